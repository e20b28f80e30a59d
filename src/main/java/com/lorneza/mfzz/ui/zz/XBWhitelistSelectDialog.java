/*
 * Lets the user choose whitelisted apps from the installed-app list in a dialog that cannot be
 * cancelled, and filters the list as the user types in a search box. Each row's checkbox calls the
 * dialog's AppSelectListener, which adds the app to or removes it from the AppWhitelist singleton;
 * if the add does not take, the holder unchecks the box again. The row's AppInfo is stored as the
 * tag of its name view so that the checkbox listener can find it. initView runs before initData,
 * so initData's close listener replaces the one set in initView, and the confirm button is hidden.
 */
package com.lorneza.mfzz.ui.zz;

import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.lock.AppInfoDiffCallback;
import com.lorneza.mfzz.base.lock.AppInstalledList;
import com.lorneza.mfzz.base.lock.AppWhitelist;
import com.lorneza.mfzz.base.lock.InstalledAppsUtil;
import com.lorneza.mfzz.comui.DialogBase;

import java.util.List;
import java.util.Map;

public class XBWhitelistSelectDialog extends DialogBase implements View.OnClickListener {
    // adapter
    class AppWhitelistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Replaced as a whole by update and updateEX rather than edited in place.
         */
        private List<AppInstalledList.AppInfo> mDataList;
        private Context mContext;

        /**
         * Assigns the dialog's mOnClickListener field, which every AppWhitelistHolder reads, so
         * this constructor must run before any row gets its checkbox events.
         */
        public AppWhitelistAdapter(Context context, List<AppInstalledList.AppInfo> dataList, AppSelectListener onClickListener) {
            mContext = context;
            mDataList = dataList;
            mOnClickListener = onClickListener;
        }

        public void update(List<AppInstalledList.AppInfo> newDatas) {
            List<AppInstalledList.AppInfo> oldDatas = mDataList;
            mDataList = newDatas;

            // detectMoves is true, and DiffUtil sends item-level change, move, insert and remove
            // calls instead of a full refresh.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AppInfoDiffCallback(oldDatas, mDataList), true);
            diffResult.dispatchUpdatesTo(AppWhitelistAdapter.this);
        }

        public void updateEX(List<AppInstalledList.AppInfo> newDatas) {
            mDataList = newDatas;

            // A full refresh, with no animation and no diff, is what doSearch uses after each
            // keystroke.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            View view = layoutInflater.inflate(R.layout.dialog_xb_whitelist_app_item, viewGroup, false);
            return new AppWhitelistHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            AppInstalledList.AppInfo item = mDataList.get(position);
            if (viewHolder instanceof AppWhitelistHolder) {
                AppWhitelistHolder _appWhitelistHolder = (AppWhitelistHolder) viewHolder;
                String appName = item.getAppName();
                // Names longer than 30 characters are cut, so a 45-character name shows its first
                // 30.
                if (appName.length() > 30) {
                    appName = appName.substring(0, 30);
                }
                _appWhitelistHolder.tv_app_name.setText(appName);
                // The tag is set before setChecked because the checkbox listener reads it to find
                // which app the row holds.
                _appWhitelistHolder.tv_app_name.setTag(item);
                _appWhitelistHolder.iv_app_logo.setImageDrawable(item.getAppIcon());
                // The listener was attached in the holder constructor, so if a recycled box's
                // state differs this call fires it for this item, and the whitelist sees an add or
                // remove for this app.
                _appWhitelistHolder.cb_checked.setChecked(item.isInWhitelist());
            }
        }


        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        /**
         * Changes only the backing list and sends no notify call; a position at or past the size
         * is ignored.
         */
        public void remove(int position) {
            if (mDataList != null && mDataList.size() > 0 && mDataList.size() > position) {
                mDataList.remove(position); // 更新数据源
            }
        }
    }
    // holder

    public class AppWhitelistHolder extends RecyclerView.ViewHolder {
        TextView tv_app_name;
        ImageView iv_app_logo;
        CheckBox cb_checked;

        public AppWhitelistHolder(View itemView) {
            super(itemView);
            iv_app_logo = (ImageView) itemView.findViewById(R.id.iv_app_logo);
            tv_app_name = (TextView) itemView.findViewById(R.id.tv_app_name);
            cb_checked = (CheckBox) itemView.findViewById(R.id.cb_checked);
            cb_checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    AppInstalledList.AppInfo info = (AppInstalledList.AppInfo) tv_app_name.getTag();
                    mOnClickListener.onCheckedChanged(isChecked, info);
                    // Reverts the box when the package is still absent after the listener ran, as
                    // when canAdd refused it; that unchecking fires the listener again, which
                    // calls remove for the package.
                    if (isChecked && !AppWhitelist.getInstance().contains(info.getPkgName())) {
                        compoundButton.setChecked(false);
                    }
                }
            });
        }
    }
    // listener
    interface AppSelectListener {
        public void onCheckedChanged(boolean isChecked, AppInstalledList.AppInfo info);
    }

    /**
     * clickType is 0 for closing and 1 for a finished change.
     */
    public interface WinClickEventListener {
        abstract public void onClickEvent(int clickType);
    }

    private WinClickEventListener mWinClickEventListener;

    private RecyclerView mRecyclerView;
    private AppWhitelistAdapter mAppWhitelistAdapter;
    // select listener
    private AppSelectListener mOnClickListener;

    public XBWhitelistSelectDialog(Context context, Application application, WinClickEventListener winClickEventListener) {
        super(context, R.style.AppTheme_GeneralDialog);
        {
            float dialogW = (float) 350;
            float dialogH = 0.75f;
            setDensityV3(dialogW, dialogH);
        }
        setContentView(R.layout.dialog_xb_whitelist_app_cfg);
        mWinClickEventListener = winClickEventListener;
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(layoutParams);
        setCancelable(false);// 不允许返回
        setCanceledOnTouchOutside(false);// 不允许外部点击取消本dialog

        // initView must run first so AppWhitelist is initialised before initData builds the
        // adapter whose listener queries it.
        initView();
        initData();
    }

    private void initData() {
        // 初始化数据
        AppInstalledList.getInstance().init(getContext());
        InstalledAppsUtil.getInstalledApps(getContext());
        Map<String, AppInstalledList.AppInfo> appList = AppInstalledList.getInstance().getAppList();

        findViewById(R.id.iv_title_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the listener set in initView, so closing only dismisses and sends no
                // clickType to mWinClickEventListener.
                dismiss();
            }
        });
        // With the confirm button hidden, the listener initView gave it cannot be reached.
        findViewById(R.id.iv_title_ok).setVisibility(View.GONE);

        // init
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAppWhitelistAdapter = new AppWhitelistAdapter(getContext(), AppInstalledList.getInstance().toList(appList), new AppSelectListener() {
            @Override
            public void onCheckedChanged(boolean isChecked, AppInstalledList.AppInfo info) {
                try {
                    // Adding a package already on the whitelist does nothing, and a refused canAdd
                    // returns without adding, leaving the holder to uncheck the box.
                    if (isChecked) {
                        // check  to add
                        if (!AppWhitelist.getInstance().contains(info.getPkgName())) {
                            if (!AppWhitelist.getInstance().canAdd(info.getPkgName())) {
                                return;
                            }
                            AppWhitelist.getInstance().add(info);
                        }
                    } else {
                        // remove
                        AppWhitelist.getInstance().remove(info.getPkgName());
                    }
                } catch (Exception E) {
                    // After an exception the holder still checks contains and unchecks the box if
                    // the add did not take.
                    E.printStackTrace();
                }

            }
        });
        mRecyclerView.setAdapter(mAppWhitelistAdapter);
    }

    private void displayEnd() {
        closeWindow();
    }

    private void closeWindow() {
        dismiss();
    }

    private void initView() {
        AppWhitelist.getInstance().init(getContext());
        findViewById(R.id.iv_title_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWindow();
                if (mWinClickEventListener != null) {
                    mWinClickEventListener.onClickEvent(0);
                }
            }
        });
        findViewById(R.id.iv_title_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWindow();
                if (mWinClickEventListener != null) {
                    mWinClickEventListener.onClickEvent(1);// 完成变更
                }
            }
        });
        EditText editText = (EditText) findViewById(R.id.et_search);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters the whole installed-app map.
                doSearch(s.toString());
            }
        });
    }

    private void doSearch(String appKeywords) {
        try {
            // 按关键字过滤应用列表
            Map<String, AppInstalledList.AppInfo> appList = AppInstalledList.getInstance().getAppList();
            // Keywords are trimmed before filtering, so spaces alone give the same list as an
            // empty query.
            List<AppInstalledList.AppInfo> appInfos = AppInstalledList.getInstance().toList(appList, appKeywords.trim());

            mAppWhitelistAdapter.updateEX(appInfos);
        } catch (Exception E) {
            // On failure the adapter keeps its previous list.
            E.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
    }
}
