/*
 * Holds the settings of one focus session (modes, target length, names, shown time, rest flag and
 * source sub mode) and turns the whole object into a JSON string, or back, through the shared
 * JsonUtils converter.
 */
package com.lorneza.mfzz.ui.zz;

import com.lorneza.mfzz.utils.JsonUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 自习的一堆各种各样的东东的集合
 */
@Data
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ZZContext {

    //地址类型
    private int jsMode;

    //专注模式
    private int zzMode;

    //是哪个子模型
    private int submode;

    //目标时长
    private int objTimelen;

    //目标名称
    private String objName;

    //展示Time
    private String showTime;

    //目标描述
    private String objDesc;

    //目标信息
    private String objectInfo;

    //泡钟信息
    private String planInfo;

    //是否休息ing
    private boolean isRest;

    //从哪个子模型跳过来的
    private String subFromSrc;









    public String toJSON(){
        return JsonUtils.get().toJson(this);
    }

    /**
     * Counterpart of toJSON. It uses the same shared converter, so a string saved from toJSON can
     * be read back here.
     */
    public static ZZContext parse(String json){
        return JsonUtils.get().fromJson(json,ZZContext.class);
    }
}
