/*
 * RecyclerView adapter for a picker that looks endless: getItemCount reports Integer.MAX_VALUE and
 * every position is folded into maxValue two-digit labels. Binding sets only tv_cur of a
 * time_select_item2 row. Instead of filling neighbor views, each bind reports the wrapped previous
 * and next positions and labels through onItemPre and onItemNext. Clicks report the folded index
 * and the row text through onItemClick.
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

public class TimeSelectorAdapter3 extends RecyclerView.Adapter<TimeSelectorAdapter3.TimeViewHolder> {
    private List<String> timeOptions = new ArrayList<>();
    private OnItemClickListener listener;
    private int mMaxValue=60;
    /**
     * Builds labels "00" up to maxValue-1. maxValue must be at least 2 for setNext's read of index
     * 1.
     */
    public TimeSelectorAdapter3( int maxValue,int se) {
        mMaxValue=maxValue;
        timeOptions.clear();
        for (int i = 0; i < mMaxValue; i++) {
            timeOptions.add(String.format("%02d", i));
        }
    }

    @Override
    public TimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_select_item2, parent, false);
        return new TimeViewHolder(view);
    }

    /**
     * Folds a raw position into the labels: a negative value maps to the last label and any other
     * value uses modulo. With 60 labels, 125 gives "05" and -3 gives "59".
     */
    public String getItem(int position){
        int index=position;
        if(index < 0){
            index=timeOptions.size()-1;
        }
        return timeOptions.get(index%timeOptions.size());
    }

    /**
     * Reports the neighbor before position, wrapping 0 to mMaxValue-1. It fires on every bind, so
     * the listener hears about each bound row, not only the one in the middle.
     */
    private void setPre(final int position){
        int newPos=0;
        String  text="";
        if(position<=0){
            text=timeOptions.get(mMaxValue-1);
            newPos=mMaxValue-1;
        }else {
            text=timeOptions.get(position-1);
            newPos=position-1;
        }
        if(listener!=null){
            listener.onItemPre(newPos,text);
        }
    }
    /**
     * Reports the neighbor after position. Index 0 gives 1, the last index wraps to 0 because
     * newPos keeps its initial 0, and every other index adds one.
     */
    private void setNext(final int position){
        int newPos=0;
        String  text="";
        if(position<=0){
            text=timeOptions.get(1);
            newPos=1;
        }else if(position>=mMaxValue-1){
            text=timeOptions.get(0);
        }else {
            text=timeOptions.get(position+1);
            newPos=position+1;
        }
        if(listener!=null) {
            listener.onItemNext(newPos,text);
        }
    }

    @Override
    public void onBindViewHolder(TimeViewHolder holder, final int position) {
        // position2 wraps indexes past the list end; finalPosition guards against negatives.
        final int position2=position%mMaxValue;
        final int finalPosition=position2>=0?position2:0;
        // The callbacks run after the current label is set, previous neighbor first and then next.
        holder.tv_cur.setText(timeOptions.get(finalPosition));
        setPre(finalPosition);
        setNext(finalPosition);
        // The handler captures the folded index, so with 60 labels the raw positions 5 and 65 both
        // report 5.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(finalPosition, holder.tv_cur.getText().toString());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A huge count lets the list scroll almost without end; onBindViewHolder clamps every
        // position into 0..maxValue-1 with modulo, as getItem does.
        return Integer.MAX_VALUE;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String time);
        void onItemPre(int position, String time);
        void onItemNext(int position, String time);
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
