/*
 * Shows a centered dialog, not closed by back or an outside tap, where the user names a new
 * project, picks one icon from a five-column grid and one color from a second five-column grid,
 * then saves it. The two adapters render the choices and store defaults in the outer dialog's
 * fields, so the first list entry starts as both the chosen icon and the chosen color. A tap on a
 * grid cell goes through an inner select listener, which updates the selection field, forwards the
 * choice to the caller's WinClickEventListener and rebinds the grid to move the highlight. The
 * confirm button validates the name and icon, builds a ProjectEntity from the current fields and
 * inserts it through LoadDataAsync; it then reports event 1 with the entity and dismisses. The
 * close button dismisses and reports event 0.
 */
package com.lorneza.mfzz.ui.task;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.ProjectEntity;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

public class SelectProjectNewDialog extends DialogBase implements View.OnClickListener {
    private RecyclerView mrwIcons;
    private IconsSelectListener mIconSelectListener;
    /**
     * Icon that IconsAdapter highlights while binding; IconsHolder clicks set it directly.
     */
    private Integer mSelectedIcon;
    private ColorsSelectListener mColorsSelectListener;
    /**
     * Color saved with the project and highlighted by ColorsAdapter; it defaults to the first
     * palette entry once the adapter is built.
     */
    private String mSelectedColor;
    private RecyclerView mrwColors;
    private WinClickEventListener mWinClickEventListener;

    private IconsAdapter mIconsAdapter;
    private ColorsAdapter mColorsAdapter;
    /**
     * Icon id written to the entity on confirm, kept apart from mSelectedIcon; the select listener
     * updates it on every tap.
     */
    private Integer mSelectedIconId;

    /**
     * The caller's listener is stored before initView and initData run, because the handlers they
     * install read it later on clicks.
     */
    public SelectProjectNewDialog(@NonNull Context context, Application app, WinClickEventListener winClickEventListener) {

        super(context, R.style.AppTheme_GeneralDialog);
        this.setDensityV3(300, 0.85f);
        setContentView(R.layout.new_project_new_dialog);
        this.mWinClickEventListener = winClickEventListener;

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Both calls together leave the close and confirm buttons as the only ways the dialog
        // dismisses itself.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
    }


    /**
     * Builds both grids and their adapters; each adapter constructor fills in the default
     * selections as a side effect.
     */
    private void initData() {
        this.mrwIcons = findViewById(R.id.rv_icons);
        // Five columns: the 14 icons fill rows of 5, 5 and 4, and the 18 colors fill rows of 5, 5,
        // 5 and 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 5);
        this.mrwIcons.setLayoutManager(gridLayoutManager);

        this.mrwColors = findViewById(R.id.rv_colors);
        GridLayoutManager cgridLayoutManager = new GridLayoutManager(this.getContext(), 5);
        this.mrwColors.setLayoutManager(cgridLayoutManager);

        // Runs when an IconsHolder is tapped; mIconsAdapter is only read at tap time, so it may be
        // assigned after this listener is created.
        this.mIconSelectListener = new IconsSelectListener() {
            @Override
            public void onCheckedChanged(Integer iconId) {
                try {
                    mSelectedIconId = iconId;
                    mWinClickEventListener.onSelectedIcon(iconId);
                    // Rebinding every item lets onBindViewHolder clear the old highlight and draw
                    // the new one; exceptions here are printed, not rethrown.
                    mIconsAdapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        };
        this.mIconsAdapter = new IconsAdapter(this.getContext(), getIcons());
        this.mrwIcons.setAdapter(this.mIconsAdapter);

        // Color counterpart of the icon listener: it stores the tapped color, forwards it and
        // rebinds the color grid.
        this.mColorsSelectListener = new ColorsSelectListener() {
            @Override
            public void onSelectColor(String color) {
                try {
                    mSelectedColor = color;
                    mWinClickEventListener.onSelectedColor(color);
                    mColorsAdapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        this.mColorsAdapter = new ColorsAdapter(this.getContext(), getColors());
        this.mrwColors.setAdapter(this.mColorsAdapter);
    }

    /**
     * Palette in display order; each entry must be a string that Color.parseColor accepts, or
     * binding that cell throws.
     */
    private List<String> getColors() {
        List<String> colors = new ArrayList<>();
        colors.add("#FC7A7B");
        colors.add("#FFB445");
        colors.add("#FF7C9F");
        colors.add("#F0936F");
        colors.add("#D85AD0");

        colors.add("#F69392");
        colors.add("#F7BAAE");
        colors.add("#8ACDA2");
        colors.add("#8ACDC0");
        colors.add("#D287CD");

        colors.add("#8AB1EC");
        colors.add("#89CD72");
        colors.add("#EFAB0F");
        colors.add("#4CCDA1");
        colors.add("#DBC0E1");

        colors.add("#B1AAE0");
        colors.add("#E4EBB2");
        colors.add("#F0CECB");
        return colors;
    }

    /**
     * Drawable resource ids in grid order; the first one becomes the default icon.
     */
    private List<Integer> getIcons() {
        List<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.project_ly_s);
        icons.add(R.drawable.project_xl_s);
        icons.add(R.drawable.project_yd_s);
        icons.add(R.drawable.project_work_s);
        icons.add(R.drawable.project_sm_s);
        icons.add(R.drawable.project_rz_s);
        icons.add(R.drawable.project_rc_s);
        icons.add(R.drawable.punch_rose);
        icons.add(R.drawable.punch_reward);
        icons.add(R.drawable.project_dq);
        icons.add(R.drawable.project_js);
        icons.add(R.drawable.project_read);
        icons.add(R.drawable.project_xb);
        icons.add(R.drawable.project_yj);
        return icons;
    }


    private void displayEnd() {
        CloseWindow();
    }

    private void CloseWindow() {
        this.dismiss();
    }

    private void initView() {
        // Dismisses before notifying, and sends event 0 with a null entity so the caller can tell
        // a cancel from a save.
        this.findViewById(R.id.iv_title_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseWindow();
                if (mWinClickEventListener != null)
                    mWinClickEventListener.onClickEvent(0, null);
            }
        });

        // Confirm handler: with no listener it only closes; otherwise it validates, saves and
        // reports.
        this.findViewById(R.id.iv_title_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWinClickEventListener != null) {
                    EditText et_search = findViewById(R.id.et_search);
                    String projectName = et_search.getText().toString();
                    // Names of fewer than two characters are rejected, e.g. "A" fails and "Ab"
                    // passes, and the dialog stays open for another try.
                    if (StringUtils.isEmpty(projectName) || projectName.length() < 2) {
                        ToastUtils.show(getContext(), "请输入项目名称！");
                        return;
                    }
                    // mSelectedIconId starts as the icon that IconsAdapter preselects and follows
                    // each tap, so an untouched dialog saves with the highlighted default icon.
                    if (mSelectedIconId == null || mSelectedIconId <= 0) {
                        ToastUtils.show(getContext(), "请选择一个图标！");
                        return;
                    }

                    // Each field comes from dialog state at tap time; the icon is stored as text,
                    // e.g. resource id 2131165300 becomes "2131165300".
                    ProjectEntity projectEntity = new ProjectEntity();
                    projectEntity.setProjectId(DateCalcUtils.nowTS());
                    projectEntity.setProjectColor(mSelectedColor);
                    projectEntity.setProjectIcon(mSelectedIconId + "");
                    projectEntity.setProjectStatus(DataConstants.PROJECT_STATUS_OK);
                    projectEntity.setCreateTime(DateCalcUtils.nowTSms());
                    // Copies the creation value instead of reading the clock again, so both
                    // timestamps are equal on a new project.
                    projectEntity.setUpdateTime(projectEntity.getCreateTime());
                    projectEntity.setProjectName(projectName);
                    projectEntity.setProjectType(0);
                    // The insert runs in the queryDB callback, and the dialog closes only in
                    // onPostExecute, not right after execute(), so it stays visible until the save
                    // callback arrives.
                    LoadDataAsync loadDataAsync = new LoadDataAsync(
                            new LoadDataAsync.LoadDataAsyncListener() {
                                @Override
                                public Object queryDB(Object obj) {
                                    MFZZDatabase.getInstance().getProjectDao().insert(projectEntity);
                                    return null;
                                }

                                @Override
                                public void onPostExecute(Object obj) {
                                    // The entity passed here is the same object handed to the
                                    // insert.
                                    mWinClickEventListener.onClickEvent(1, projectEntity);
                                    CloseWindow();
                                }
                            },projectEntity
                    );
                    loadDataAsync.execute();

                } else {
                    CloseWindow();
                }
            }
        });

        // The title is set in code; the close and confirm views above come from the same layout.
        TextView tv_title_name = findViewById(R.id.tv_title_name);
        tv_title_name.setText("新建项目");
    }


    @Override
    public void onClick(View v) {
    }

    public interface IconsSelectListener {
        void onCheckedChanged(Integer iconId);
    }

    public interface ColorsSelectListener {
        void onSelectColor(String color);
    }

    public interface WinClickEventListener {
        void onClickEvent(int eventType, ProjectEntity projectEntity);

        void onSelectedIcon(Integer iconId);

        void onSelectedColor(String color);
    }

    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ProjectInfo {
        private String name;
        private int iconId;
        private boolean selected;
    }

    /**
     * Inner, non-static holder so its click handler can write the dialog's selection fields and
     * call its color listener.
     */
    public class ColorsHolder extends RecyclerView.ViewHolder {
        TextView tv_project_color;
        FrameLayout fl_color;

        public ColorsHolder(@NonNull View itemView) {
            super(itemView);
            tv_project_color = itemView.findViewById(R.id.tv_project_color);
            fl_color = itemView.findViewById(R.id.fl_color);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the hex string that onBindViewHolder stored on this item view.
                    String selectColor = (String) v.getTag();
                    mSelectedColor = selectColor;
                    mColorsSelectListener.onSelectColor(selectColor);

                }
            });

        }
    }

    /**
     * Renders one swatch per palette string, with a selected or unselected border around it.
     */
    class ColorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        // 定义数据，将数据存入list
        private List<String> mDataList = null;


        private Context mContext;

        // 构造函数，用于传入数据
        public ColorsAdapter(Context context, List<String> dataList) {
            mContext = context;
            mDataList = dataList;
            // Sets the default only when nothing is chosen yet; with an empty list the color stays
            // unset.
            if (StringUtils.isEmpty(mSelectedColor) && mDataList.size() > 0)
                mSelectedColor = mDataList.get(0);
        }

        // 创建新View
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.new_project_new_color_item, parent, false);
            ColorsHolder viewHolder = new ColorsHolder(view);
            return viewHolder;
        }

        // 填充View
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The swatch fills tv_project_color, while the border drawable goes on the enclosing
            // fl_color frame.
            String data = mDataList.get(position);
            if (holder instanceof ColorsHolder) {
                ColorsHolder itemHolder = (ColorsHolder) holder;
                // Recycled views get a fresh tag on each bind, so a click always reads the color
                // shown in that cell.
                itemHolder.itemView.setTag(data);
                itemHolder.tv_project_color.setBackgroundColor(Color.parseColor(data));
                // Compares ignoring case, so "#fc7a7b" would still match "#FC7A7B".
                if (!StringUtils.isEmpty(mSelectedColor) && data.equalsIgnoreCase(mSelectedColor))
                    itemHolder.fl_color.setBackgroundResource(R.drawable.custom_select_border_ran);
                else
                    itemHolder.fl_color.setBackgroundResource(R.drawable.custom_unselect_border_ran);

            }
        }

        // 获取数据数量
        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    //图标
    public class IconsHolder extends RecyclerView.ViewHolder {
        /**
         * The icon view carries the border background, unlike the color item, which puts it on the
         * frame.
         */
        ImageView iv_project_icon;
        FrameLayout fl_project;


        public IconsHolder(@NonNull View itemView) {
            super(itemView);
            iv_project_icon = itemView.findViewById(R.id.iv_project_icon);
            fl_project = itemView.findViewById(R.id.fl_project);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the boxed resource id set in onBindViewHolder; the highlight
                    // field changes first, then the listener updates the saved id and rebinds the
                    // grid.
                    Integer selectIcon = (Integer) v.getTag();
                    mSelectedIcon = selectIcon;
                    mIconSelectListener.onCheckedChanged(selectIcon);

                }
            });

        }
    }

    /**
     * Renders one cell per drawable id and marks the cell equal to mSelectedIcon with the selected
     * border.
     */
    class IconsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        // 定义数据，将数据存入list
        private List<Integer> mDataList = null;


        private Context mContext;

        // 构造函数，用于传入数据
        public IconsAdapter(Context context, List<Integer> dataList) {
            mContext = context;
            mDataList = dataList;
            // This presets the highlighted icon to the first resource when none is set, and the
            // saved icon id takes the same default until the user taps another icon.
            if (mSelectedIcon == null && mDataList.size() > 0)
                mSelectedIcon = mDataList.get(0);
            // Only fills the saved id when it has not been set, so one set earlier in the dialog
            // is kept.
            if (mSelectedIconId == null)
                mSelectedIconId = mSelectedIcon;
        }

        // 创建新View
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.new_project_new_icon_item, parent, false);
            IconsHolder viewHolder = new IconsHolder(view);
            return viewHolder;
        }

        // 填充View
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Integer data = mDataList.get(position);
            if (holder instanceof IconsHolder) {
                IconsHolder itemHolder = (IconsHolder) holder;
                // Tagging on every bind keeps the click target in step with recycled cells.
                itemHolder.itemView.setTag(data);
                itemHolder.iv_project_icon.setImageResource(data);
                // The value tested here is the same boxed object from mDataList that the tag and
                // the default assignment hand out.
                if (mSelectedIcon != null && mSelectedIcon == data)
                    itemHolder.iv_project_icon.setBackgroundResource(R.drawable.custom_select_border);
                else
                    itemHolder.iv_project_icon.setBackgroundResource(R.drawable.custom_unselect_border);

            }
        }

        // 获取数据数量
        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }
}
