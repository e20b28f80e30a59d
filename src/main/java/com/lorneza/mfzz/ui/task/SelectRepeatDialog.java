/*
 * Shows a dialog pinned to the bottom of the screen that lets the user pick one repeat rule for a
 * task from fixed rows: None, Weekday, Nonweekday, Holiday, Everyday and Week. The constructor
 * parses the incoming JSON into mRepeatCodes, the one set the whole dialog reads and writes.
 * initList turns that set into RepeatInfo rows and RepeatAdapter draws them. A row tap goes
 * through mSelectListener, which either replaces the set with one code or opens SelectWeekDialog
 * for the Week row. The title buttons dismiss the dialog and report to WinClickEventListener:
 * close sends count 0 with null, OK sends count 1 with the set itself.
 */
package com.lorneza.mfzz.ui.task;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.SelectListener;
import com.lorneza.mfzz.comui.DialogBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Also implements SelectListener itself, but row clicks are routed to the separate mSelectListener
 * built in initListener.
 */
public class SelectRepeatDialog extends DialogBase implements SelectListener {

    /**
     * Holds the current choice. It is emptied and given one code for single rows, or filled from
     * the week dialog's result, and the OK button hands out this same set object rather than a
     * copy.
     */
    private Set<RepeatCode> mRepeatCodes;
    /**
     * The adapter shares this list by reference, so initList refills it in place instead of
     * assigning a new list.
     */
    private List<RepeatInfo> mList;
    private RepeatAdapter mRepeatAdapter;
    private RecyclerView mRecyclerView;

    private WinClickEventListener mWinClickEventListener;
    private SelectListener mSelectListener;

    /**
     * One row: its repeat code, whether its radio image shows as selected, whether the extra image
     * iv_repeat_ext is visible, and extText, which only the Week row uses as its label.
     */
    public static class RepeatInfo {
        private RepeatCode repeatCode;
        private boolean selected;
        private boolean hasExt;
        private String extText;

        public RepeatInfo(RepeatCode repeatCode, boolean selected, boolean hasExt, String extText) {
            this.repeatCode = repeatCode;
            this.selected = selected;
            this.hasExt = hasExt;
            this.extText = extText;
        }

        public static RepeatInfoBuilder builder() {
            return new RepeatInfoBuilder();
        }

        public RepeatCode getRepeatCode() {
            return this.repeatCode;
        }

        public boolean isSelected() {
            return this.selected;
        }

        public boolean isHasExt() {
            return this.hasExt;
        }

        public String getExtText() {
            return this.extText;
        }

        public void setExtText(String extText) {
            this.extText = extText;
        }

        public void setHasExt(boolean hasExt) {
            this.hasExt = hasExt;
        }

        public void setRepeatCode(RepeatCode repeatCode) {
            this.repeatCode = repeatCode;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Fields that are never set stay at Java defaults when build runs: null for repeatCode and
         * extText, false for the flags.
         */
        public static class RepeatInfoBuilder {
            private RepeatCode repeatCode;
            private boolean selected;
            private boolean hasExt;
            private String extText;

            RepeatInfoBuilder() {
            }

            public RepeatInfo.RepeatInfoBuilder extText(String extText) {
                this.extText = extText;
                return this;
            }

            public RepeatInfo.RepeatInfoBuilder hasExt(boolean hasExt) {
                this.hasExt = hasExt;
                return this;
            }

            public RepeatInfo.RepeatInfoBuilder repeatCode(RepeatCode repeatCode) {
                this.repeatCode = repeatCode;
                return this;
            }

            public RepeatInfo.RepeatInfoBuilder selected(boolean selected) {
                this.selected = selected;
                return this;
            }

            public RepeatInfo build() {
                return new RepeatInfo(this.repeatCode, this.selected, this.hasExt, this.extText);
            }

            public String toString() {
                return "SelectRepeatDialog.RepeatInfo.RepeatInfoBuilder(repeatCode=" + this.repeatCode + ", selected=" + this.selected + ", hasExt=" + this.hasExt + ", extText=" + this.extText + ")";
            }
        }

        protected boolean canEqual(Object other) {
            return other instanceof SelectRepeatDialog.RepeatInfo;
        }

        /**
         * Compares repeatCode, selected, hasExt and extText, with null equal only to null. Calling
         * canEqual on the other object keeps the test symmetric, so a subclass that narrows
         * canEqual refuses equality in both directions.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof SelectRepeatDialog.RepeatInfo)) {
                return false;
            } else {
                SelectRepeatDialog.RepeatInfo other = (SelectRepeatDialog.RepeatInfo) o;
                if (!other.canEqual(this)) {
                    return false;
                } else {
                    Object this$repeatCode = this.getRepeatCode();
                    Object other$repeatCode = other.getRepeatCode();
                    if (this$repeatCode == null) {
                        if (other$repeatCode != null) {
                            return false;
                        }
                    } else if (!this$repeatCode.equals(other$repeatCode)) {
                        return false;
                    }

                    if (this.isSelected() != other.isSelected()) {
                        return false;
                    } else if (this.isHasExt() != other.isHasExt()) {
                        return false;
                    } else {
                        Object this$extText = this.getExtText();
                        Object other$extText = other.getExtText();
                        if (this$extText == null) {
                            if (other$extText != null) {
                                return false;
                            }
                        } else if (!this$extText.equals(other$extText)) {
                            return false;
                        }

                        return true;
                    }
                }
            }
        }

        /**
         * Starts at 1 and folds each field in as result*59+h, using 43 for null and 79/97 for
         * true/false. With every field null or false: 1*59+43=102, 102*59+97=6115,
         * 6115*59+97=360882, 360882*59+43=21292081. selected and extText are mutable and part of
         * the hash, so a row's hash changes when it is selected or relabelled.
         */
        public int hashCode() {
            int result = 1;
            Object $repeatCode = this.getRepeatCode();
            result = result * 59 + ($repeatCode == null ? 43 : $repeatCode.hashCode());
            result = result * 59 + (this.isSelected() ? 79 : 97);
            result = result * 59 + (this.isHasExt() ? 79 : 97);
            Object $extText = this.getExtText();
            result = result * 59 + ($extText == null ? 43 : $extText.hashCode());
            return result;
        }

        public String toString() {
            return "SelectRepeatDialog.RepeatInfo(repeatCode=" + this.getRepeatCode() + ", selected=" + this.isSelected() + ", hasExt=" + this.isHasExt() + ", extText=" + this.getExtText() + ")";
        }

        public RepeatInfo() {
        }
    }

    /**
     * Binds RepeatInfo rows to the new_repeat_item layout. Its list is the dialog's mList, so a
     * refill by initList shows up after notifyDataSetChanged.
     */
    class RepeatAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

        private Context mContext;
        private List<RepeatInfo> mDataList;

        public RepeatAdapter(Context context, List<RepeatInfo> dataList) {
            mContext = context;
            mDataList = dataList;
        }

        /**
         * Compares by identity, so only the instance passed in ends up selected and every other
         * row is cleared, including copies that are equals-equal. Passing an object that is not in
         * the list clears all rows.
         */
        public void changeSelected(RepeatInfo repeatInfo) {
            for (RepeatInfo repeatInfo2 : mDataList) {
                if (repeatInfo2 == repeatInfo) {
                    repeatInfo2.setSelected(true);
                } else {
                    repeatInfo2.setSelected(false);
                }
            }
        }

        /**
         * Joins the codes' names with commas and writes the result to each Week row. Unlike
         * initList, it adds no Week-name prefix.
         */
        public void updateWeekText(Set<RepeatCode> repeatCodes) {
            String weeks = Set2StringUtils.set2StringEx(repeatCodes);
            updateWeekText(weeks);
        }

        public void updateWeekText(String weeks) {
            for (RepeatInfo repeatInfo2 : mDataList) {
                if (repeatInfo2.getRepeatCode() == RepeatCode.Week) {
                    repeatInfo2.setExtText(weeks);
                }
            }
        }

        @Override
        public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.new_repeat_item, viewGroup, false);
            RepeatHolder holder = new RepeatHolder(view);

            return holder;
        }

        @Override
        public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
            RepeatInfo RepeatPointInfo = mDataList.get(position);
            if (holder instanceof RepeatHolder) {
                RepeatHolder viewHolder = (RepeatHolder) holder;
                // Stores the row as the view's tag so the click handler in RepeatHolder can read
                // it back.
                viewHolder.itemView.setTag(RepeatPointInfo);

                if (RepeatPointInfo.isSelected()) {
                    viewHolder.iv_repeat_rb.setImageResource(R.drawable.radio_select);
                } else {
                    viewHolder.iv_repeat_rb.setImageResource(R.drawable.radio_unselect);
                }

                if (RepeatPointInfo.isHasExt()) {
                    viewHolder.iv_repeat_ext.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_repeat_ext.setVisibility(View.GONE);
                }

                String labelName;
                // The Week row takes its label from extText, cut to 100 characters because it can
                // carry a list of day names. Other rows use the code's name, cut to 50. A Week row
                // needs a non-null extText here, and initList always sets one.
                if (RepeatPointInfo.getRepeatCode() == RepeatCode.Week) {
                    labelName = RepeatPointInfo.getExtText();
                    if (labelName.length() > 100) {
                        labelName = labelName.substring(0, 100);
                    }
                } else {
                    labelName = RepeatPointInfo.getRepeatCode().getName();
                    if (labelName.length() > 50) {
                        labelName = labelName.substring(0, 50);
                    }
                }


                viewHolder.tv_repeat_name.setText(labelName);
            }

        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

    }

    /**
     * Caches the row's three child views. Its click handler depends on onBindViewHolder having set
     * the tag to the row's RepeatInfo.
     */
    public class RepeatHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        ImageView iv_repeat_rb;
        ImageView iv_repeat_ext;
        TextView tv_repeat_name;
        View itemView;

        public RepeatHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.iv_repeat_rb = (ImageView) itemView.findViewById(R.id.iv_repeat_rb);
            this.tv_repeat_name = (TextView) this.itemView.findViewById(R.id.tv_repeat_name);
            this.iv_repeat_ext = (ImageView) this.itemView.findViewById(R.id.iv_repeat_ext);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the tapped item before the listener runs. The listener then clears
                    // every other row through changeSelected, or for the Week row rebuilds all
                    // rows from mRepeatCodes through initList.
                    RepeatInfo repeatInfo = (RepeatInfo) v.getTag();
                    repeatInfo.setSelected(true);
                    mSelectListener.onSelected(repeatInfo);
                }
            });
        }

    }

    /**
     * The order of steps matters. The layout must be set before initView looks up views, and
     * mRepeatCodes must be parsed before initView because initList reads it to decide which row is
     * selected. Turning off cancel and outside-touch dismissal means the dialog only closes
     * through its own buttons or the week callback.
     */
    public SelectRepeatDialog(Context context, Application application, String jsonRepeatCodes, WinClickEventListener winClickEventListener) {
        super(context, R.style.AppTheme_GeneralDialog);
        this.setDensityV3(540, 1f);
        this.setContentView(R.layout.new_reminder_repeat_dialog2);

        mWinClickEventListener = winClickEventListener;
        mRepeatCodes = RepeatCode.parseJson(jsonRepeatCodes);

        Window window = getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM; // 设置重力
        wl.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度适应屏幕宽度
        window.setAttributes(wl);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        initListener();
        initView();
        initData();
    }

    private void closeWindow() {
        dismiss();
    }

    /**
     * selectedCount is 0 with a null set on close, and 1 with the chosen set on OK or after a week
     * choice.
     */
    public interface WinClickEventListener {
        void onClickEvent(int selectedCount, Set<RepeatCode> repeatCodes);

        void onSelected(Set<RepeatCode> repeatCodes);
    }

    /**
     * Builds the row-click handler, which only runs on taps, after initView has created
     * mRepeatAdapter. The Week row opens the week dialog and, because showing it does not block,
     * rebuilds the rows from the set as it is at that moment; the week result arrives later
     * through selectWeek's callback. Any other row reduces the set to one code and moves the radio
     * mark to that row.
     */
    private void initListener() {
        mSelectListener = new SelectListener() {
            @Override
            public void onSelected(Object object) {
                if (object instanceof RepeatInfo) {
                    RepeatInfo repeatInfo = (RepeatInfo) object;
                    if (repeatInfo.getRepeatCode() == RepeatCode.Week) {
                        selectWeek();
                        initList();
                    } else {
                        // Clearing first keeps the set to a single code, so OK reports exactly the
                        // tapped row.
                        mRepeatCodes.clear();
                        mRepeatCodes.add(RepeatCode.parse(repeatInfo.getRepeatCode().getName()));
                        mRepeatAdapter.changeSelected(repeatInfo);
                    }
                    // Redraws every row after either branch so the radio images and the Week label
                    // match the list.
                    mRepeatAdapter.notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Uses the same selection rule as mSelectListener but decides by hasExt instead of the Week
     * code, and leaves the rows and adapter untouched.
     */
    @Override
    public void onSelected(Object object) {
        if (object instanceof RepeatInfo) {
            RepeatInfo repeatInfo = (RepeatInfo) object;
            if (repeatInfo.hasExt == true) {
                selectWeek();
            } else {
                mRepeatCodes.clear();
                mRepeatCodes.add(repeatInfo.repeatCode);
            }
        }
    }

    /**
     * 设置各组件对应的事件
     */
    private void initView() {

        // Close dismisses and then reports count 0 with a null set, so callers can tell a cancel
        // from OK.
        ImageView ivTitleClose = (ImageView) findViewById(R.id.iv_title_close);
        ivTitleClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWindow();
                if (mWinClickEventListener != null) {
                    mWinClickEventListener.onClickEvent(0, null);
                }
            }
        });

        ImageView ivTitleOk = (ImageView) findViewById(R.id.iv_title_ok);
        // OK dismisses and then reports count 1 with mRepeatCodes itself, not a copy.
        findViewById(R.id.iv_title_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWindow();
                if (mWinClickEventListener != null) {
                    mWinClickEventListener.onClickEvent(1, mRepeatCodes);
                }
            }
        });

        {
            TextView tvTitleName = (TextView) findViewById(R.id.tv_title_name);
            tvTitleName.setText("选择重复周期");
        }

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        // 设置RecyclerView 布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // 创建Adapter，并指定数据集
        initList();
        // initList has already run, so the adapter receives the filled mList.
        mRepeatAdapter = new RepeatAdapter(this.getContext(), mList);
        // 设置Adapter
        mRecyclerView.setAdapter(mRepeatAdapter);
    }

    /**
     * Refills mList in place with six rows in fixed order, all unselected, then selects each row
     * whose code is in mRepeatCodes. If nothing matched, the set is treated as a custom day list:
     * the Week row is selected and labelled with the Week name, a hyphen and the names joined by
     * commas in the set's iteration order, for example the Week name, "-", then Monday's and
     * Friday's names. An empty set also takes this branch and yields the Week name followed by a
     * bare hyphen.
     */
    private void initList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }

        mList.clear();
        mList.add(RepeatInfo.builder().hasExt(false).repeatCode(RepeatCode.None).selected(false).build());
        mList.add(RepeatInfo.builder().hasExt(false).repeatCode(RepeatCode.Weekday).selected(false).build());
        mList.add(RepeatInfo.builder().hasExt(false).repeatCode(RepeatCode.Nonweekday).selected(false).build());
        mList.add(RepeatInfo.builder().hasExt(false).repeatCode(RepeatCode.Holiday).selected(false).build());
        mList.add(RepeatInfo.builder().hasExt(false).repeatCode(RepeatCode.Everyday).selected(false).build());
        RepeatInfo weekItem = RepeatInfo.builder().hasExt(true).repeatCode(RepeatCode.Week).selected(false).build();
        mList.add(weekItem);

        boolean isAddWeek = true;
        for (RepeatInfo item : mList) {
            if (isExistEx(item.repeatCode)) {
                item.setSelected(true);
                isAddWeek = false;
            }
        }

        if (isAddWeek) {
            String weekText = Set2StringUtils.set2StringEx(mRepeatCodes);
            weekItem.setExtText(RepeatCode.Week.getName() + "-" + weekText);
            weekItem.setSelected(true);
        } else {
            weekItem.setExtText(RepeatCode.Week.getName());
        }
    }

    /**
     * Matches by display name, whereas isExistEx below matches enum constants by identity.
     */
    private boolean isExist(String repeatCode) {
        for (RepeatCode code : mRepeatCodes) {
            if (code.getName().equals(repeatCode)) {
                return true;
            }
        }

        return false;
    }

    private boolean isExistEx(RepeatCode repeatCode) {
        for (RepeatCode code : mRepeatCodes) {
            if (code == repeatCode) {
                return true;
            }
        }

        return false;
    }

    /**
     * Maps a code to a radio-button id. Any code not listed, including Holiday and Week, gives -1.
     */
    private int getIdByText(RepeatCode repeatCode) {
        switch (repeatCode) {
            case None:
                return R.id.rb_none;
            case Weekday:
                return R.id.rb_work;
            case Nonweekday:
                return R.id.rb_unwork;
            case Everyday:
                return R.id.rb_everyday;
            default:
                return -1;
        }
    }

    /**
     * Opens the week picker, seeded with the current set as JSON. On OK the picked days replace
     * mRepeatCodes, the caller is told with count 1, and this dialog closes as well, so a week
     * choice finishes the selection without this dialog's OK. Exceptions from building or showing
     * the picker, or from the callback, are printed and swallowed.
     */
    private void selectWeek() {
        try {
            SelectWeekDialog dialog = new SelectWeekDialog(this.getContext(), MfzzApplication.getInstance(), RepeatCode.toJson(mRepeatCodes), new SelectWeekDialog.WinClickEventListener() {
                @Override
                public void onClickEvent(int selectedCount, Set<RepeatCode> repeatCodes) {
                    // 取消时不改动已选的重复周期
                    if (repeatCodes == null) {
                        return;
                    }
                    try {
                        mRepeatCodes.clear();
                        mRepeatCodes.addAll(repeatCodes);
                        mWinClickEventListener.onClickEvent(1, repeatCodes);
                        closeWindow();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
    }

}
