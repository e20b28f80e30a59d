/*
 * Shows a list of punch records in a RecyclerView as colored cells, one inflated sub-item row per
 * record. Each cell's background color depends on whether its record has a punch, and updateData
 * swaps the whole list and redraws every row.
 */
package com.lorneza.mfzz.ui.cj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;

import java.util.List;

public class DayPunchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PunchRecord> mDataList;

    public DayPunchAdapter(Context context, List<PunchRecord> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    /**
     * Keeps the given list reference rather than a copy; notifyDataSetChanged rebinds every row,
     * so a list of a different size also works.
     */
    public void updateData(List<PunchRecord> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cj_month_punch_item_sub_item, parent, false);
        return new DayPunchHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PunchRecord bean = mDataList.get(position);
        if (holder instanceof DayPunchHolder){
            DayPunchHolder subHolder = (DayPunchHolder) holder;
            // Punched records use getMHasColor and all others getMDefColor; either value goes
            // straight to setBackgroundColor as a color int.
            if (bean.isMHasPunch()){
                subHolder.ll_item.setBackgroundColor(bean.getMHasColor());
            }else{
                subHolder.ll_item.setBackgroundColor(bean.getMDefColor());
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, since neither the constructor nor updateData checks it.
        return mDataList.size();
    }

    class DayPunchHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;

        public DayPunchHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, and the holder keeps ll_item for every later bind.
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }


}
