/*
 * Shows the apps returned by AppInstalledList.getWhitelist in a three-column grid inside a
 * centered dialog that cannot be cancelled. Tapping an app passes its AppInfo to
 * WinClickEventListener.onSelectedApp and then closes the dialog. The title close and ok buttons
 * dismiss the dialog and call onClickEvent with 0 or 1. The constructor runs initView, which wires
 * the title bar, and then initData, which prepares AppInstalledList, creates the selection
 * listener, and attaches the adapter. AppHolder is an inner class of the dialog, so its click
 * handler reaches the dialog's mAppSelectListener directly.
 */
package com.lorneza.mfzz.ui.zz;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.lock.AppInstalledList;
import com.lorneza.mfzz.comui.DialogBase;

import java.util.List;

public class WhitelistAppDialog extends DialogBase implements View.OnClickListener {
    private WinClickEventListener mWinClickEventListener;
    private RecyclerView mRecyclerView;
    private ApplistAdapter mApplistAdapter;
    private AppSelectListener mAppSelectListener;
    /**
     * Sent as the outdata argument when the ok button is tapped.
     */
    private String mObjectApp;

    public WhitelistAppDialog(Context context, Application application, WinClickEventListener winEventListener){
        super(context, R.style.AppTheme_GeneralDialog);
        setDensityV3(326, 0.85f);
        this.setContentView(R.layout.dialog_whitelist_app);
        this.mWinClickEventListener = winEventListener;

        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
    }

    private void initData() {
        // AppInstalledList is initialized with this dialog's context each time the dialog is
        // built, before its whitelist is requested below.
        AppInstalledList.getInstance().init(getContext());


        mRecyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Assigned before the adapter is attached, so any item click that reaches AppHolder finds
        // this listener already set.
        mAppSelectListener= new AppSelectListener() {
            @Override
            public void onCheckedChanged(AppInstalledList.AppInfo app) {
                try {
                    // The listener runs before the dialog closes. If it throws, the exception is
                    // printed and closeWindow is skipped, so the dialog stays open.
                    mWinClickEventListener.onSelectedApp(app);
                    closeWindow();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };

        // The adapter keeps the returned list as is and reads it on every bind.
        mApplistAdapter =new ApplistAdapter(getContext(), AppInstalledList.getInstance().getWhitelist(null));
        mRecyclerView.setAdapter(mApplistAdapter);
    }

    private void displayEnd() {
        closeWindow();
    }

    private void closeWindow() {
        this.dismiss();
    }

    private void initView() {
        // The dialog is dismissed first, then the listener gets code 0 with null data. The null
        // check lets the dialog be built without a listener.
        findViewById(R.id.iv_title_close).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                closeWindow();

                if(mWinClickEventListener!=null) {
                    mWinClickEventListener.onClickEvent(0, null);
                }
            }
        });

        // The ok button reports code 1 along with mObjectApp as the data string.
        findViewById(R.id.iv_title_ok).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                closeWindow();

                if(mWinClickEventListener!=null) {
                    mWinClickEventListener.onClickEvent(1, mObjectApp);
                }
            }
        });

        TextView tv_title_name= (TextView) findViewById(R.id.tv_title_name);
        // Sets the fixed title text shown in the dialog header.
        tv_title_name.setText("白名单APP");
    }

    @Override
    public void onClick (View view) {

    }

    /**
     * Only binds data; click handling lives in AppHolder.
     */
    class  ApplistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<AppInstalledList.AppInfo> mDataList;
        private Context mContext;

        public ApplistAdapter(Context context, List<AppInstalledList.AppInfo> dataList){
            this.mContext = context;
            this.mDataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_whitelist_app_item, parent, false);
            return new WhitelistAppDialog.AppHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppInstalledList.AppInfo app=mDataList.get(position);

            if(holder instanceof WhitelistAppDialog.AppHolder) {
                WhitelistAppDialog.AppHolder eholder= (WhitelistAppDialog.AppHolder) holder;

                String appName=app.getAppName();
                // App names longer than 30 characters are cut to their first 30, for example a
                // 35-character name shows characters 0 to 29.
                if(appName.length()>30){
                    appName=appName.substring(0,30);
                }


                eholder.tv_app_name.setText(appName);
                eholder.tv_app_name.setTag(app);

                // This is the tag AppHolder's click handler reads. Setting it on each bind keeps
                // recycled holders tied to the app they currently show.
                eholder.itemView.setTag(app);

                eholder.iv_app_logo.setImageDrawable(app.getAppIcon());
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    /**
     * Declared on the dialog rather than the adapter so its click handler can use
     * mAppSelectListener.
     */
    public class AppHolder extends RecyclerView.ViewHolder {
        ImageView iv_app_logo;
        TextView tv_app_name;
        /**
         * Shadows ViewHolder.itemView. Both refer to the same view because this field is set from
         * the constructor argument passed to super.
         */
        View itemView;

        public AppHolder(final View itemView) {
            super(itemView);

            this.itemView=itemView;
            iv_app_logo = (ImageView)itemView.findViewById(R.id.iv_app_logo);
            tv_app_name = (TextView)this.itemView.findViewById(R.id.tv_app_name);

            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The AppInfo comes from the tag set in onBindViewHolder, and a holder is
                    // bound before it is shown to be tapped.
                    AppInstalledList.AppInfo app = (AppInstalledList.AppInfo) v.getTag();
                    mAppSelectListener.onCheckedChanged(app);
                }
            });
        }
    }

    public interface AppSelectListener {
        void onCheckedChanged(AppInstalledList.AppInfo appinfo);
    }


    public interface WinClickEventListener {
        void onClickEvent( int btnid, String outdata);

        void onSelectedApp(AppInstalledList.AppInfo app);
    }
}
