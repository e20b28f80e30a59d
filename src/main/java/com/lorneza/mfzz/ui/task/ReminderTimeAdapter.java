/*
 * Shows reminder times in a RecyclerView, ending in a "+" placeholder row that the user taps to
 * add a time. Taps go to OnItemClickListener, which is expected to call update with the chosen
 * time and the tapped index. update fills the slot and appends a new placeholder while the list,
 * placeholder included, stays under mMaxValue. Delete icons remove rows through deleteItem, and
 * getTimes or toJson collect the valid times back out.
 */
package com.lorneza.mfzz.ui.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

public class ReminderTimeAdapter extends RecyclerView.Adapter<ReminderTimeAdapter.TimeViewHolder> {
    /**
     * Row taps are ignored while this is null.
     */
    private OnItemClickListener listener;
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ReminderTime {
        private String timeText;
        private boolean hasValid;
    }
    //items to be displayed
    private List<ReminderTime> timeOptions;
    /**
     * Cap on the row count, the placeholder included; both constructors assign it.
     */
    private int mMaxValue = 3;

    /**
     * Each input string becomes a valid row, one placeholder follows, and the cap is fixed at 5.
     */
    public ReminderTimeAdapter(List<String> timeValues) {
        mMaxValue = 5;
        timeOptions = new ArrayList<>();
        for (String item: timeValues) {
            timeOptions.add(ReminderTime.builder().timeText(item).hasValid(true).build());
        }
        timeOptions.add(ReminderTime.builder().timeText("+").hasValid(false).build());
    }

    /**
     * Keeps valid rows whose text contains a colon, so an empty entry is dropped. The HashSet
     * collapses duplicates and loses order, and Set2StringUtils formats the result.
     */
    public String getTimes() {
        Set<String> timevs = new HashSet<>();
        for (ReminderTime item: timeOptions) {
            if(item.hasValid && item.timeText.split(":").length > 1) {
                timevs.add(item.getTimeText());
            }
        }
        String timesStr = Set2StringUtils.set2String(timevs);
        return timesStr;
    }

    /**
     * times is split on commas; an empty string yields one valid row with empty text, which is
     * shown but filtered out by getTimes and toJson.
     */
    public ReminderTimeAdapter(int maxSize, String times) {
        mMaxValue = maxSize;
        timeOptions = new ArrayList<>();
        for (String item: times.split(",")) {
            timeOptions.add(ReminderTime.builder().timeText(item).hasValid(true).build());
        }
        timeOptions.add(ReminderTime.builder().timeText("+").hasValid(false).build());
    }

    /**
     * Uses the same selection as getTimes but serializes the set as a JSON array of strings.
     */
    public String toJson() {
        Set<String> timevs = new HashSet<>();
        for (ReminderTime item: timeOptions) {
            if(item.hasValid && item.timeText.split(":").length > 1) {
                timevs.add(item.getTimeText());
            }
        }
        String timesStr = JsonUtils.get().toJson(timevs);
        return timesStr;
    }

    /**
     * With maxSize 3 and times "08:00" the rows are [08:00, +]. update("09:00", 1) fills the
     * placeholder and, since size 2 is below 3, appends one, giving [08:00, 09:00, +].
     * update("10:00", 2) fills it, but size 3 is not below 3, so the list ends with no
     * placeholder. Updating an existing time only replaces its text, and an out-of-range idx
     * throws from get.
     */
    public void update(String timeStr, int idx) {
        ReminderTime item = timeOptions.get(idx);
        if(item != null) {
            if(!item.hasValid) {
                if(timeOptions.size() < mMaxValue) {
                    timeOptions.add(ReminderTime.builder().timeText("+").hasValid(false).build());
                }
            }
            item.setTimeText(timeStr);
            item.setHasValid(true);
        }
        // Rebinds every row, which also refreshes the positions captured in the click handlers.
        notifyDataSetChanged();
    }

    /**
     * Refuses the placeholder and any delete unless more than two rows exist, so [08:00, +] keeps
     * its only time; returns whether a row was removed.
     */
    private boolean deleteItem(int index) {
        String timeStr = timeOptions.get(index).getTimeText();
        if("+".equals(timeStr)) {
            return false;
        }
        if(timeOptions.size() > 2) {
            timeOptions.remove(index);
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reminder_time_item, parent, false);

        return new TimeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeViewHolder holder, int position) {
        // The position is captured at bind time; it stays right because every change calls
        // notifyDataSetChanged, which rebinds all rows.
        final int finalPosition = position;
        ReminderTime timeData = timeOptions.get(position);
        holder.tv_reminder_time.setText(timeData.getTimeText());
        // The row object is the tag of both views, so the click handlers read the row from the
        // clicked view.
        holder.itemView.setTag(timeData);
        holder.iv_reminder_time_delete.setTag(timeData);
        if("+".equals(timeData.getTimeText())) {
            holder.iv_reminder_time_delete.setVisibility(View.GONE);
        } else {
            // The delete icon shows only when more than two rows exist, matching the check in
            // deleteItem.
            if(timeOptions.size() > 2) {
                holder.iv_reminder_time_delete.setVisibility(View.VISIBLE);
            } else {
                holder.iv_reminder_time_delete.setVisibility(View.GONE);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    ReminderTime item = (ReminderTime) v.getTag();
                    // isCreate is true for the placeholder, telling the listener to add a time
                    // rather than edit one.
                    listener.onItemClick(finalPosition, item.getTimeText(), !item.hasValid);
                }
            }
        });
        holder.iv_reminder_time_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ReminderTime item = (ReminderTime) v.getTag();
                    // The listener hears about a delete only after a row was actually removed; any
                    // exception here is printed and swallowed.
                    if(deleteItem(finalPosition)) {
                        listener.onItemClickDelete(finalPosition, item.getTimeText());
                    }
                }catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder row when one is present.
        return timeOptions.size();
    }

    public static class TimeViewHolder extends RecyclerView.ViewHolder {
        TextView tv_reminder_time;
        ImageView iv_reminder_time_delete;
        public TimeViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_reminder_time = itemView.findViewById(R.id.tv_reminder_time);
            iv_reminder_time_delete = itemView.findViewById(R.id.iv_reminder_time_delete);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemclickListener) {
        listener = itemclickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(int idx, String itemData, boolean isCreate);
        void onItemClickDelete(int idx, Object extraObj);
    }
}
