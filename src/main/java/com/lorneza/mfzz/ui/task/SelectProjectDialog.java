/*
 * A modal, centered dialog that lists projects in a vertical RecyclerView and reports the one the
 * user picks. The constructor builds the views, then starts a LoadDataAsync. Its queryDB step
 * reads every project from the database, seeding the table from ProjectManger.getDataList when it
 * is empty. Its onPostExecute step maps the entities to ProjectInfo, marks the one whose name
 * matches the given project name, refills mList and refreshes the adapter. A row tap, the OK icon
 * or a project created in the nested SelectProjectNewDialog dismisses this dialog and passes the
 * chosen ProjectInfo to the WinClickEventListener.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.ProjectEntity;
import com.lorneza.mfzz.db.ProjectInfo;
import com.lorneza.mfzz.db.ProjectMapstruct;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.UserImgHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目选择对话框
 */
public class SelectProjectDialog extends DialogBase implements View.OnClickListener, LoadDataAsync.LoadDataAsyncListener {

    private RecyclerView mRecyclerView;
    private ProjectAdapter mProjectAdapter;
    /**
     * Created by loadData before the adapter exists and handed to it by reference; onPostExecute
     * clears and refills this same instance, so assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<ProjectInfo> mList;
    private ProjectSelectListener mAppSelectListener;
    private WinClickEventListener mWinClickEventListener;
    /**
     * Last chosen project, set by a row tap or by the new-project callback; it is still null if
     * the OK icon is pressed before any choice.
     */
    private ProjectInfo mProjectInfo;
    private LoadDataAsync mLoadDataAsync;

    /**
     * Recorded from the nested new-project dialog's icon and color callbacks.
     */
    private Integer mIconId;
    private String mColor;
    /**
     * Name of the project to show as selected; an empty value means no row starts selected.
     */
    private String mDefProjectName;

    public SelectProjectDialog(Context context, Application activity, String projectName, WinClickEventListener winClickEventListener) {
        super(context, R.style.AppTheme_GeneralDialog);
        setDensityV3(300, 0.85f);
        setContentView(R.layout.new_project_select_dialog);
        mWinClickEventListener = winClickEventListener;

        mDefProjectName = projectName;

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // Back presses and outside touches do not close the dialog, so it ends only through its
        // icons or a selection.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        initView();
        initData();
    }

    @Override
    public Object queryDB(Object obj) {
        List<ProjectEntity> todoEntityList = null;
        try {
            todoEntityList = MFZZDatabase.getInstance()
                    .getProjectDao().getAll();
            if(todoEntityList == null || todoEntityList.size() <= 0){
                todoEntityList = ProjectManger.getDataList();
                MFZZDatabase.getInstance().getProjectDao().insertAll(todoEntityList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return todoEntityList;
    }

    @Override
    public void onPostExecute(Object obj) {
        // A null result leaves mList as it was, which is empty on the first load.
        if (obj == null) {
            return;
        }
        List<ProjectEntity> projectEntities = (List<ProjectEntity>) obj;
        List<ProjectInfo> tmps = new ArrayList<>();
        mList.clear();
        // With mDefProjectName "Work", only entries whose name equals "Work" exactly
        // (case-sensitive) get selected; several entries with that name would all be marked.
        boolean isInit = !StringUtils.isEmpty(mDefProjectName);//如果是null 则不选中任何项目
        for (ProjectEntity p : projectEntities) {
            ProjectInfo s = ProjectMapstruct.MAPPER.from(p);
            if(isInit)
                s.setSelected(mDefProjectName.equals(s.getProjectName()));
            else s.setSelected(false);

            tmps.add(s);
        }

       // Refilled in place so the adapter, which holds the same list, sees the new rows.
       mList.addAll(tmps);
       mProjectAdapter.notifyDataSetChanged();
    }

    private void initData() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(lm);
        // Row-tap handler: flags the tapped item as selected without clearing the others, then
        // closes the dialog and forwards the item. Exceptions are printed and swallowed.
        mAppSelectListener = new ProjectSelectListener() {

            @Override
            public void onCheckedChanged(ProjectInfo projectInfo) {
                try {
                    mProjectInfo = projectInfo;
                    mProjectInfo.setSelected(true);
                    closeWindow();

                    if (mWinClickEventListener != null) {
                        mWinClickEventListener.onSelectedProject(mProjectInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Must run before the adapter is built, because loadData is what creates mList; otherwise
        // the adapter would receive null.
        loadData();
        mProjectAdapter = new ProjectAdapter(getContext(), mList);
        mRecyclerView.setAdapter(mProjectAdapter);
    }

    private void loadData() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // A new LoadDataAsync is created and started on each call, with this dialog as its
        // listener.
        mLoadDataAsync = new LoadDataAsync(this);
        mLoadDataAsync.execute();
    }


    @Override
    public void onClick(View v) {

    }


    private void displayEnd() {
        this.closeWindow();
    }

    private void closeWindow() {
        dismiss();
    }


    private void initView() {
        //关闭窗口
        ImageView iv_title_close = (ImageView) findViewById(R.id.iv_title_close);
        iv_title_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeWindow();
                if (mWinClickEventListener != null)
                    mWinClickEventListener.onClickEvent(0, null);
            }
        });
        // The close icon is hidden, but its listener stays attached.
        iv_title_close.setVisibility(View.GONE);


        //确定并关闭窗口
        ImageView iv_title_ok = (ImageView) findViewById(R.id.iv_title_ok);
        findViewById(R.id.iv_title_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeWindow();
                if (mWinClickEventListener != null)
                    mWinClickEventListener.onSelectedProject(mProjectInfo);
            }
        });
        iv_title_ok.setVisibility(View.GONE);

        //标题名称
        TextView titleName = findViewById(R.id.tv_title_name);
        titleName.setText("选择项目");

        //底部新增
        View textNew = findViewById(R.id.tv_new);
        textNew.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    // The nested dialog reports back through mWinClickEvent, which closes this
                    // dialog too.
                    SelectProjectNewDialog dialog = new SelectProjectNewDialog(getContext(), MfzzApplication.getInstance(), mWinClickEvent);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Callback from the new-project dialog. A created entity is mapped, marked selected and
     * forwarded just like a tapped row. If mapping throws before closeWindow, the error is printed
     * and this dialog stays open.
     */
    private SelectProjectNewDialog.WinClickEventListener mWinClickEvent = new SelectProjectNewDialog.WinClickEventListener(){
        @Override
        public void onClickEvent(int eventID, ProjectEntity projectEntity) {
            try {
                mProjectInfo = ProjectMapstruct.MAPPER.from(projectEntity);
                mProjectInfo.setSelected(true);
                closeWindow();

                if (mWinClickEventListener != null) {
                    mWinClickEventListener.onSelectedProject(mProjectInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSelectedIcon(Integer res) {
            mIconId = res;
        }

        @Override
        public void onSelectedColor(String color) {
            mColor = color;
        }
    };


    /**
     * Scans from the last character to the first and returns true only for a non-empty string made
     * entirely of digits, so "123" gives true while "12a" and "" give false.
     */
    public boolean isNumber(String str){
        if(StringUtils.isEmpty(str))
            return false;
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i)))
                return false;
        }
        return true;
    }

    /**
     * 项目列表适配器
     */
    class ProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<ProjectInfo> mDataList;

        public ProjectAdapter(Context cxt, List<ProjectInfo> settingInfos) {
            mContext = cxt;
            mDataList = settingInfos;
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = null;
            view = LayoutInflater.from(mContext).inflate(R.layout.new_project_select_item, parent, false);
            ProjectHolder projectHolder = new ProjectHolder(view);
            return projectHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
           // The item is stored as the row's tag so that ProjectHolder's click listener can
           // recover it.
           ProjectInfo p = mDataList.get(position);
            try {
                if (holder instanceof ProjectHolder) {
                    ProjectHolder projectHolder = (ProjectHolder) holder;
                    projectHolder.itemView.setTag(p);
                    String ns = p.getProjectName();
                    // A name longer than 30 characters keeps only characters 0 to 29; a null name
                    // throws here, and the catch leaves the row unbound.
                    if (ns.length() > 30) {
                        ns = ns.substring(0, 30);
                    }

                    if (p.isSelected()) {
                        projectHolder.iv_project_rb.setImageResource(R.drawable.radio_select);
                    } else  {
                        projectHolder.iv_project_rb.setImageResource(R.drawable.radio_unselect);
                    }

                    // The icon is hidden when empty. An all-digit value is parsed and used as a
                    // drawable resource id; a digit string beyond int range makes parseInt throw,
                    // which the catch prints. Any other value is resolved by UserImgHelper.getPath
                    // and loaded with project_rc_n passed alongside.
                    if (StringUtils.isEmpty(p.getProjectIcon())) {
                        projectHolder.iv_project_icon.setVisibility(View.GONE);
                    } else if (isNumber(p.getProjectIcon())) {
                        int i = Integer.parseInt(p.getProjectIcon());
                        projectHolder.iv_project_icon.setImageResource(i);
                    } else {
                        LoadImg2View.showEx(getContext(), R.drawable.project_rc_n,
                                UserImgHelper.getPath(p.getProjectIcon()), projectHolder.iv_project_icon);
                    }

                    projectHolder.tv_project_name.setText(ns);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            // Reads the shared list, so the count follows each refill after notifyDataSetChanged.
            return mDataList.size();
        }
    }

    public class ProjectHolder extends RecyclerView.ViewHolder {
        ImageView iv_project_rb, iv_project_icon;

        TextView tv_project_name;

        /**
         * Shadows ViewHolder.itemView; the constructor points both at the same view.
         */
        View itemView;

        public ProjectHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            iv_project_rb = itemView.findViewById(R.id.iv_project_rb);
            iv_project_icon = this.itemView.findViewById(R.id.iv_project_icon);
            tv_project_name = this.itemView.findViewById(R.id.tv_project_name);

            // The item comes from the tag set in onBindViewHolder, so a click always reports the
            // row's current item.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProjectInfo p = (ProjectInfo) view.getTag();
                    mAppSelectListener.onCheckedChanged(p);

                }
            });
        }
    }

    public interface ProjectSelectListener {
        void onCheckedChanged(ProjectInfo appInfo);
    }

    /**
     * Callbacks to the dialog's owner; the close icon sends eventID 0 with a null userId.
     */
    public interface WinClickEventListener {
        /**
         * @param eventID 0:关闭
         */
        void onClickEvent(int eventID, String userId);

        void onSelectedProject(ProjectInfo projectInfo);
    }
}
