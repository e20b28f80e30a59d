/*
 * RecyclerView adapter for a wrap-around picker list in which each row is an ItemData: a number
 * counted from baseValue, its two-digit text, and a display text with a unit suffix. Each bound
 * row shows its item between the wrapped previous and next items and stores the item as the view
 * tag. A click records the position in mPostionLast and hands the ItemData to the listener.
 * onChanged rebuilds the items for a new count and refreshes the whole list.
 */
package com.lorneza.mfzz.comui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

public class TimeSelectorAdapter2 extends RecyclerView.Adapter<TimeSelectorAdapter2.ItemDataViewHolder> {

    /**
     * Lombok generates accessors, equals/hashCode, toString, a builder and both constructors. The
     * adapter reads showText directly because ItemData is nested in the same class.
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ItemData{
        private String showText; //显示的文本
        private String dataValue; //数据值
        /**
         * The number behind dataValue; for example, 5 for "05".
         */
        private int intValue;
    }

    private List<ItemData> itemOptions = new ArrayList<>();
    private OnItemClickListener listener;
    private int mMaxValue=60;
    private int mBaseValue=0;
    private String mUnit="";
    /**
     * Seeded by defaultPos and changed only by a click while a listener is set. Callers read it
     * through getPostionLast.
     */
    private int mPostionLast=0; //上次选择的位置

    public TimeSelectorAdapter2(int maxValue, int defaultPos,String unit,int baseValue) {
        mUnit=unit;
        mBaseValue=baseValue;
        mMaxValue=maxValue;
        mPostionLast=defaultPos;
        genNewDatas();
    }

    /**
     * Creates mMaxValue items counting up from mBaseValue. Example: base 1, count 3 and unit "x"
     * give dataValue "01","02","03", showText "01x","02x","03x" and intValue 1–3. A value of 100
     * or more prints with three digits, because %02d only pads.
     */
    private void genNewDatas(){
        itemOptions.clear();
        for (int i = mBaseValue; i < mBaseValue+mMaxValue; i++) {
            String v=String.format("%02d", i);
            ItemData item=ItemData.builder().dataValue(v).showText(v+mUnit).intValue(i).build();
            itemOptions.add(item);
        }
    }

    public int getPostionLast(){
        return mPostionLast;
    }

    /**
     * If the count is unchanged, it returns without rebuilding or notifying. Otherwise the whole
     * list is regenerated and every row is rebound.
     */
    public void onChanged(int newMaxValue){
        if(newMaxValue==mMaxValue){
            return ;
        }
        mMaxValue=newMaxValue;
        genNewDatas();
        notifyDataSetChanged();
    }

    @Override
    public ItemDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_select_item, parent, false);
        return new ItemDataViewHolder(view);
    }

    /**
     * Uses the same wrap rules as TimeSelectorAdapter but reads showText. Both helpers rely on
     * itemOptions holding exactly mMaxValue entries, which genNewDatas ensures.
     */
    private void setPre(final int position, final TextView view){
        if(position<=0){
            view.setText(itemOptions.get(mMaxValue-1).showText);
        }else {
            view.setText(itemOptions.get(position-1).showText);
        }
    }
    private void setNext(final int position, final TextView view){
        if(position<=0){
            view.setText(itemOptions.get(1).showText);
        }else if(position>=mMaxValue-1){
            view.setText(itemOptions.get(0).showText);
        }else {
            view.setText(itemOptions.get(position+1).showText);
        }
    }

    @Override
    public void onBindViewHolder(ItemDataViewHolder holder, final int position) {
        // Clamped into 0..mMaxValue-1, matching the list size that getItemCount reports.
        final int position2=position<=mMaxValue-1?position:mMaxValue-1;
        final int finalPosition=position2>=0?position2:0;
        ItemData item=itemOptions.get(finalPosition);
        // The tag lets code that holds only the row view read that row's ItemData.
        holder.itemView.setTag(item);
        holder.tv_cur.setText(item.showText);
        setPre(finalPosition,holder.tv_pre);
        setNext(finalPosition,holder.tv_next);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is recorded only when a listener exists. The item is fetched
                    // from the current list at click time rather than captured at bind time.
                    mPostionLast=finalPosition;
                    ItemData itemData=itemOptions.get(finalPosition);
                    listener.onItemClick(finalPosition, itemData);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemOptions.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ItemData itemData);
    }

    public static class ItemDataViewHolder extends RecyclerView.ViewHolder {
        TextView tv_pre;
        TextView tv_cur;
        TextView tv_next;

        public ItemDataViewHolder(View itemView) {
            super(itemView);
            tv_pre = itemView.findViewById(R.id.tv_pre);
            tv_cur = itemView.findViewById(R.id.tv_cur);
            tv_next = itemView.findViewById(R.id.tv_next);
        }
    }
}
