/*
 * Holds the configuration deserialized from JSON in ZHActivity.loadData2UI, with nested types for
 * membership options, a special-offer entry and benefit modules. That activity reads only the zhp
 * image path.
 */
package com.lorneza.mfzz.ui.ydp;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates getters, setters, equals/hashCode, toString, a builder and both constructors.
 * The primitive byd is 0 when not set, while the object fields stay null.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ZHPCfgData {
    //权益列表s
    private List<TQ> tqs;

    //特购会员选项列表
    private List<HYTC> hys;

    //包邮的档次
    private int byd;
    //先人特享内容
    private XRTX xrt;

    //祝贺图
    private String  zhp;

    //到店图
    private String  zhpd;

    //先人特享选项
    private HYTC xrtc;

    /**
     * One membership package option. Wrapper fields such as hyPrice and dayCnt can be null when
     * absent, while selected and isFirst fall back to false.
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class HYTC{
        private Integer id;

        //会员套餐名称
        private String hyName;

        //会员套餐价格
        private Float hyPrice;
        //会员套餐广告价格
        private Float hyAdprice;

        //会员套餐默认是否选中
        private boolean selected;

        //天数
        private Integer dayCnt;

        //是否首页的会员套餐
        private boolean isFirst;
    }

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class XRTX{
        private Integer id;
        //最低使用多少金额
        private Float dprice;
        //先人特享内容
        private String content;
        //使用多少天
        private int dt;
    }

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class TQ{
        private Integer id;
        //标记一个独立的模块
        private String tqFlag;
        //标题
        private String tqName;
        //模块内容
        private String tqDesc;
    }
}
