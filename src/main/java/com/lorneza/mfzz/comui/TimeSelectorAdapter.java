/*
 * RecyclerView adapter that shows maxValue two-digit labels, from "00" up to maxValue-1. Each row
 * displays its own label between the previous and next labels, wrapping around at both ends.
 * Clicks go to an optional OnItemClickListener with the row index and its text.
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

public class TimeSelectorAdapter extends RecyclerView.Adapter<TimeSelectorAdapter.TimeViewHolder> {
    private List<String> timeOptions = new ArrayList<>();
    private OnItemClickListener listener;
    private int mMaxValue=60;
    /**
     * Builds the labels once. maxValue must be at least 2, because setNext reads index 1 and
     * setPre reads index maxValue-1.
     */
    public TimeSelectorAdapter( int maxValue,int se) {
        mMaxValue=maxValue;
        timeOptions.clear();
        for (int i = 0; i < mMaxValue; i++) {
            timeOptions.add(String.format("%02d", i));
        }
    }

    @Override
    public TimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_select_item, parent, false);
        return new TimeViewHolder(view);
    }

    /**
     * Wraps backward. With maxValue 60, row 0 shows "59" above it and row 5 shows "04".
     */
    private void setPre(final int position, final TextView view){
        if(position<=0){
            view.setText(timeOptions.get(mMaxValue-1));
        }else {
            view.setText(timeOptions.get(position-1));
        }
    }
    /**
     * Wraps forward. With maxValue 60, row 59 shows "00" below it and row 0 shows "01".
     */
    private void setNext(final int position, final TextView view){
        if(position<=0){
            view.setText(timeOptions.get(1));
        }else if(position>=mMaxValue-1){
            view.setText(timeOptions.get(0));
        }else {
            view.setText(timeOptions.get(position+1));
        }
    }

    @Override
    public void onBindViewHolder(TimeViewHolder holder, final int position) {
        // Clamps the index into 0..mMaxValue-1. Because getItemCount equals mMaxValue,
        // RecyclerView positions already fall in that range.
        final int position2=position<=mMaxValue-1?position:mMaxValue-1;
        final int finalPosition=position2>=0?position2:0;
        holder.tv_cur.setText(timeOptions.get(finalPosition));
        setPre(finalPosition,holder.tv_pre);
        setNext(finalPosition,holder.tv_next);
        // A new click handler is attached on every bind so that it captures this row's index. The
        // text passed on is read from tv_cur at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(finalPosition, holder.tv_cur.getText().toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return timeOptions.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String time);
    }

    public static class TimeViewHolder extends RecyclerView.ViewHolder {
        TextView tv_pre;
        TextView tv_cur;
        TextView tv_next;

        public TimeViewHolder(View itemView) {
            super(itemView);
            tv_pre = itemView.findViewById(R.id.tv_pre);
            tv_cur = itemView.findViewById(R.id.tv_cur);
            tv_next = itemView.findViewById(R.id.tv_next);
        }
    }
}
