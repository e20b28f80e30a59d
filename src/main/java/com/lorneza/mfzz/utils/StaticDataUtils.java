/*
 * Holds a lazily built singleton using the holder idiom: the instance is created when getInstance
 * first loads InstanceHolder, and class initialization makes that thread safe. ResponseListener is
 * an untyped result callback.
 */
package com.lorneza.mfzz.utils;

public class StaticDataUtils {

    /**
     * @return StaticDataUtils 返回静态实例类
     */
    public static StaticDataUtils getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 静态内部类
     */
    private static class InstanceHolder {
        /**
         * 静态常量实例
         */
        public final static StaticDataUtils instance = new StaticDataUtils();
    }


    public interface ResponseListener {
        /**
         * 通知更新
         *
         * @param t 返回的数据
         */
        void onResponse(Object t);
    }
}
