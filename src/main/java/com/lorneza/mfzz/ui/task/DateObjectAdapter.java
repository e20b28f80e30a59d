/*
 * Shows a fixed list of target-duration choices in a RecyclerView and keeps one of them selected.
 * The constructor builds seven preset end dates counted from the current time, plus a trailing
 * custom entry. It selects the preset whose label matches the passed-in choice, or the custom
 * entry if none matches. Binding paints each label with the selected or unselected background and
 * text color. A click moves the selection, reports it to the registered OnItemClickListener and
 * redraws the whole list.
 */
package com.lorneza.mfzz.ui.task;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

public class DateObjectAdapter extends RecyclerView.Adapter<DateObjectAdapter.ObjDateViewHolder>{
    public static final String LABEL_21 = "21天";
    public static final String LABEL_1M = "一个月";
    public static final String LABEL_3M = "三个月";
    public static final String LABEL_6M = "六个月";
    public static final String LABEL_9M = "九个月";
    public static final String LABEL_1Y = "一年";
    public static final String LABEL_100Y = "无限期";
    public static final String LABEL_EXT = "自定义";
    public static final String LABEL_DESC_EXT_VAL = "持续运行";
    public static final String LABEL_DESC_OTHER_FLAG = "目标将结束于";
    public static final String LABEL_DESC_EXT_FLAG = "目标将一直";


    private static final int SELECT_COLOR_TEXT = Color.parseColor("#FFFFFF");
    private static final int UNSELECT_COLOR_TEXT = Color.parseColor("#878787");

    private int mMaxValue = 8;
    private List<ObjectDate> dateOptions =  new ArrayList<>();
    /**
     * Currently selected option: newOD sets it while the presets are built, and the click handler
     * moves it afterwards.
     */
    private ObjectDate mSelectDate;

    /**
     * selectDate must not be null, since its label is read for every preset; only its showLabel is
     * compared, so its date value plays no part.
     */
    public DateObjectAdapter(int maxValue, ObjectDate selectDate){
        mMaxValue = maxValue ;
        Calendar c = Calendar.getInstance();
        c.getTime();
        // With a day offset of 21, this entry ends 21 days after now; the following month entries
        // use offsets of 1, 3, 6, 9 and 12 months.
        dateOptions.add(newOD(c,0,    21, LABEL_21, selectDate.getShowLabel()));
        dateOptions.add(newOD(c,1,    1, LABEL_1M, selectDate.getShowLabel()));
        dateOptions.add(newOD(c,1,    3, LABEL_3M, selectDate.getShowLabel()));
        dateOptions.add(newOD(c,1,    6, LABEL_6M, selectDate.getShowLabel()));
        dateOptions.add(newOD(c,1,    9, LABEL_9M, selectDate.getShowLabel()));
        dateOptions.add(newOD(c,1,   12, LABEL_1Y, selectDate.getShowLabel()));
        // 无限期：按100年计算
        ObjectDate lastItem = newOD(c,2,  100, LABEL_100Y, selectDate.getShowLabel());
        // The shown end date is replaced by a running description for the unlimited option, while
        // dataValue still holds the date 100 years ahead.
        lastItem.setDescText("持续进行");
        dateOptions.add(lastItem);
        // 最后一个选项为【自定义】
        ObjectDate extItem = ObjectDate.builder().dataValue("-1").showLabel(LABEL_EXT).selected(mSelectDate == null).build();
        if(extItem.isSelected())mSelectDate = extItem ;
        dateOptions.add(extItem);
    }

    /**
     * Returns an option whose dataValue is the shifted date in TimeUtils' default format and whose
     * descText is the same date written as year, month and day; an unknown dtype yields null.
     */
    private ObjectDate newOD(Calendar c, int dtype, int interval, String showLabel, String selLabel){
        // 每个选项都从同一起始时间计算
        c = (Calendar) c.clone();
        // dtype: 0-天 1-月 2-年 3-小时 4-分钟
        switch (dtype){
            case 0:
                c.add(Calendar.DATE, interval);
                break ;
            case 1:
                c.add(Calendar.MONTH, interval);
                break ;
            case 2:
                c.add(Calendar.YEAR, interval);
                break ;
            case 3:
                c.add(Calendar.HOUR, interval);
                break ;
            case 4:
                c.add(Calendar.MINUTE, interval);
                break ;
            default:
                return null;
        }
        Date td = c.getTime();
        String rt = TimeUtils.toDateStr(td);
        String ttl = TimeUtils.toDateStr(td, "yyyy年MM月dd日");
        // The match is by display label, so the selection follows the label text rather than the
        // stored date.
        boolean boolSelected = showLabel.equals(selLabel);
        ObjectDate rod = ObjectDate.builder().dataValue(rt).showLabel(showLabel).descText(ttl).selected(boolSelected).build();
        // Preset labels are all different, so at most one preset claims the selection.
        if(boolSelected)mSelectDate = rod ;
        return rod;
    }

    @NonNull
    @Override
    public ObjDateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.date_object_item,parent,false);
        return new ObjDateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ObjDateViewHolder holder, int position) {
        // The index is captured at bind time and is the position the click handler reports.
        final int finalPosition = position + 0 ;
        ObjectDate item = dateOptions.get(finalPosition);
        holder.tv_label.setText(item.getShowLabel());
        // The item is stored as the row's tag so the click handler recovers it from the clicked
        // view.
        holder.itemView.setTag(item);
        holder.tv_label.setTag(item);
        if(item.isSelected()){
            holder.tv_label.setBackgroundResource(R.drawable.corners_new_obj_date_bg_s);
            holder.tv_label.setTextColor(SELECT_COLOR_TEXT);
        }else{
            holder.tv_label.setBackgroundResource(R.drawable.corners_new_obj_date_bg);
            holder.tv_label.setTextColor(UNSELECT_COLOR_TEXT);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener a click changes nothing, not even the highlight.
                if (listener != null) {
                    try {
                        ObjectDate od = (ObjectDate)v.getTag();
                        // Clearing the previous item before marking the new one keeps a single
                        // selection; notifyDataSetChanged then rebinds every row so the colors
                        // follow the flags.
                        if(mSelectDate != null) mSelectDate.setSelected(false);
                        od.setSelected(true);
                        mSelectDate = od ;
                        listener.onItemClick(finalPosition, od);
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        return dateOptions.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ObjectDate objectDate);
    }
    private DateObjectAdapter.OnItemClickListener listener;
    public void setOnItemClickListener(DateObjectAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    @Setter
    @ToString
    @Data
    @Builder
    public static class ObjectDate{
        private String showLabel ;
        /**
         * Human-readable end date, or the running description for the unlimited option; it is
         * unset for the custom option.
         */
        private String descText ;

        // 日期字符串（自定义项为 "-1"）
        private String dataValue ;
        private boolean selected = false ;
    }

    public static class ObjDateViewHolder extends RecyclerView.ViewHolder{
        TextView tv_label ;

        public ObjDateViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_label = itemView.findViewById(R.id.tv_label);
        }
    }

}
