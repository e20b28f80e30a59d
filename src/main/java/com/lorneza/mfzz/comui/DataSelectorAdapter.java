/*
 * RecyclerView adapter for a single-choice list of ItemData labels. Selection is held both in each
 * item's selected flag and in mPostionLast, the index chosen last. A click clears the old item's
 * flag, sets the new one, reports the item to the listener, and then rebinds every row so the
 * backgrounds follow the flags. The adapter mutates the caller's ItemData objects directly.
 */
package com.lorneza.mfzz.comui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

public class DataSelectorAdapter extends RecyclerView.Adapter<DataSelectorAdapter.ItemDataViewHolder> {


    private List<ItemData> itemOptions;
    private int mPostionLast = 0;
    /**
     * The constructor sets no flags, so the caller must mark the item at mPostionLast as selected
     * for the first click to clear the right one.
     */
    public DataSelectorAdapter(int mPostionLast,List<ItemData> itemOptions) {
        this.itemOptions = itemOptions;
        this.mPostionLast = mPostionLast;
    }
    public int getPostionLast(){
        return this.mPostionLast;
    }

    @NonNull
    @Override
    public DataSelectorAdapter.ItemDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_object_item, parent, false);
        return new DataSelectorAdapter.ItemDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemDataViewHolder holder, final int finalPosition) {
        ItemData option = itemOptions.get(finalPosition);
        // Lets code holding only the row view get its ItemData back.
        holder.itemView.setTag(option);
        holder.tv_label.setText(option.showText);
        if(option.selected){
            holder.tv_label.setBackgroundResource(R.drawable.corners_new_obj_date_bg_s);
        }else {
            holder.tv_label.setBackgroundResource(R.drawable.corners_new_obj_date_bg);
        }

        // finalPosition is captured at bind time. It stays correct because each click calls
        // notifyDataSetChanged, which rebinds every row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks change neither the flags nor mPostionLast.
                if (listener != null) {
                    try {
                        // If mPostionLast is out of range, get throws. The catch logs it, and the
                        // listener is not called.
                        ItemData itemOption =itemOptions.get(mPostionLast);
                        itemOption.setSelected(false);
                        mPostionLast = finalPosition;
                        itemOption = itemOptions.get(finalPosition);
                        itemOption.setSelected(true);

                        // The listener runs before the rebind, so it sees the updated flags but
                        // the old row backgrounds.
                        listener.onItemClick(finalPosition,itemOption );
                        notifyDataSetChanged();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemOptions.size();
    }

    static public class ItemDataViewHolder extends  RecyclerView.ViewHolder{

        TextView tv_label;
        public ItemDataViewHolder( @NonNull View itemView) {
            super(itemView);
            tv_label = itemView.findViewById(R.id.tv_label);
        }
    }
    /**
     * Lombok generates the accessors (including the setSelected used above), equals, hashCode,
     * toString, a builder and both constructors.
     */
    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ItemData{
        private String showText;
        private String dataValue;
        private int intValue;
        private boolean selected;

    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position,ItemData itemOption);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
