package com.lorneza.mfzz.utils;

import java.util.List;

public class SysUtils {
    /**
     * Joins the items of a JSON array text with sep, e.g. ["a","b"] and "、" give "a、b".
     * Text that is not a JSON array is returned as it is.
     */
    public static String list2String(String jsonList, String sep) {
        if (StringUtils.isEmpty(jsonList)) {
            return "";
        }
        try {
            List<?> list = JsonUtils.get().fromJson(jsonList, List.class);
            StringBuilder sb = new StringBuilder();
            for (Object item : list) {
                if (sb.length() > 0) {
                    sb.append(sep);
                }
                sb.append(item);
            }
            return sb.toString();
        } catch (Exception e) {
            return jsonList;
        }
    }
}
