/*
 * Shows a non-cancelable dialog that lists the permissions the app still lacks and sends each
 * tapped row to a matching system settings screen. The constructor inflates the layout. initView
 * then wires the close button, builds the shared row click listener and fills the RecyclerView
 * through loadPerm, which checks the current permission state. PermAdapter binds each Perm to a
 * PermHolder row and stores the Perm as that row's tag, and PermHolder forwards taps to the dialog
 * listener, which dispatches on the Perm id. Battery and overlay requests go to the caller's
 * PermWinClickEventListener as Settings action strings, while notification and auto-start requests
 * start settings activities directly.
 */
package com.lorneza.mfzz.ui.home;

import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.reminder.BatteryOptimizationHelper;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

public class PermDialog extends DialogBase {

    /**
     * Caller-supplied callback for the close button and for permission requests; overPerm and
     * backendPerm call it without a null check.
     */
    private PermWinClickEventListener  mWinClickEventListener;
    private RecyclerView mRecyclerView;
    private PermAdapter mPermAdapter;

    /**
     * The order matters: setContentView must run before initView, because initView looks up views
     * with findViewById.
     */
    public PermDialog(Context context, Application application, PermWinClickEventListener winClickEventListener) {
        super(context, R.style.AppTheme_GeneralDialog);
        setDensityV3(540, 1);
        setContentView(R.layout.home_perm);

        this.mWinClickEventListener = winClickEventListener;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the dialog spans the full window width.
        lp.width = -1;
        window.setAttributes(lp);
        // Back press and outside touches are disabled, so the close button is the only exit the
        // dialog itself offers.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
        initData();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }
    //关闭弹窗
    private void closeWindow(){
        dismiss();
    }

    private void initData(){
    }
    private void checkNotifyPerm(){

    }

    private View.OnClickListener monClickListener;
    private void initView(){
        // The dialog is dismissed first, then the listener gets id 0, which is distinct from the
        // Perm ids 1–4.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                closeWindow();
                if (mWinClickEventListener != null)
                    mWinClickEventListener.onClickEvent(0);
            }
        });
        // One listener is shared by every row and is assigned before loadPerm binds any row,
        // because PermHolder reads this field when a row is tapped.
        this.monClickListener = new View.OnClickListener(){
            public void onClick(View v) {
                try {
                    // The tag is the Perm set in onBindViewHolder; a view without one throws a
                    // NullPointerException here, which the catch below absorbs, as it does any
                    // exception from the four handlers.
                    Perm perm = (Perm)v.getTag();
                    switch (perm.getId()){
                        case 1:
                            backendPerm();
                            break;
                        case 2:
                            autorestartPerm();
                            break;
                        case 3:
                            overPerm();
                            break;
                        case 4:
                            notifyPerm(getContext());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        mRecyclerView = (RecyclerView)findViewById(R.id.recyclerView);//需要显示的RecyclerView控件
        mPermAdapter = new PermAdapter(getContext(), new ArrayList<Perm>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mPermAdapter);

        loadPerm();
    }

    /**
     * Rebuilds the row list from the current system state, so a permission already granted gets no
     * row. For example, on API 26 with battery optimisation active, the overlay granted and
     * notifications off, the list is ids 1, 2 and 4, giving three rows.
     */
    private void loadPerm(){
        List<Perm> permList = new ArrayList<>();
        //后台运行
        if(!BatteryOptimizationHelper.isIgnoringBatteryOptimizations(getContext()))
            permList.add(Perm.builder().id(1).name("设置允许后台运行")
                    .desc("防止锁屏后被休眠，使提醒更及时").build());


        //自动启动
        permList.add(Perm.builder().id(2).name("设置允许启动")
                .desc("允许启动定时提醒 或 锁机界面").build());

        // The auto-start row above is added on every call, because no check exists for it. Below
        // API 23, overlay permission is granted at install, so no overlay row is added there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(!Settings.canDrawOverlays(getContext()))
                permList.add(Perm.builder().id(3).name("设置允许悬浮窗")
                        .desc("防止锁机 和 深度专注 被干扰").build());
        }

        boolean bApp = isNotificationEnabled(getContext());
        if(!bApp)
            permList.add(Perm.builder().id(4).name("设置允许通知")
                    .desc("防止错过打卡时间，专注提醒").build());


        // updateData only swaps the list reference, so notifyDataSetChanged is needed to redraw
        // the rows.
        mPermAdapter.updateData(permList);
        mPermAdapter.notifyDataSetChanged();
    }
    /**
     * Re-checks the overlay permission at tap time, so a grant made after the list was built sends
     * no request.
     */
    private void overPerm(){
        //悬浮窗
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(!Settings.canDrawOverlays(getContext()))
                mWinClickEventListener.onApplyPerm(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        }
    }

    /**
     * Picks the settings intent by API level: the documented notification-settings action from API
     * 26, the same action string with the app_package and app_uid extras on API 21–25, and the
     * general app details page below API 21.
     */
    private void notifyPerm(Context contexnt){
        Intent localIntent = new Intent();
        //直接跳转到应用通知设置的代码：
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, contexnt.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("app_package", contexnt.getPackageName());
            localIntent.putExtra("app_uid", contexnt.getApplicationInfo().uid);
        } else {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", contexnt.getPackageName(), null));
        }
        contexnt.startActivity(localIntent);
    }


    /**
     * Treats the app as notification-disabled if any one channel is blocked. For example, two
     * channels with one at IMPORTANCE_NONE gives false even when app-level notifications are on.
     * An empty channel list, or an API level below 26, falls through to the app-level check.
     */
    public static boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                List<NotificationChannel> channels = notificationManager.getNotificationChannels();
                if (channels != null) {
                    for (NotificationChannel channel : channels) {
                        if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                            return false;
                        }
                    }
                }
            }
        }

        // NotificationManagerCompat reports only the app-wide switch, not per-channel state.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }


    // 判断系统中是否存在电池优化设置页面
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        // Returns true only on API 23+ when some activity resolves the battery-optimisation
        // settings action; loadPerm uses BatteryOptimizationHelper's method of the same name
        // instead.
        boolean isIgnoring = false;
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            context.getPackageName();
            Intent intent = new Intent();
            intent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
            if (context.getPackageManager().resolveActivity(intent, 0) != null) isIgnoring = true;
        }
        return isIgnoring;
    }
    /**
     * Below API 23 this does nothing, because the request action does not exist there.
     */
    private void backendPerm(){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            mWinClickEventListener.onApplyPerm(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        }

    }

    // OPPO 自动启动设置，依次尝试各版本的设置页面
    public static void gotoOppoAutoStartSetting(Context m_Context) {
        // Each explicit component is tried in turn; a startActivity failure moves on to the next
        // one, and the last fallback is the app details page.
        try {
            Intent intent = new Intent();
            intent.setClassName("com.coloros.safecenter",
                    "com.coloros.safecenter.permission.startup.StartupAppListActivity");
            m_Context.startActivity(intent);
        } catch (Exception xxx) {
            try {
                Intent intent = new Intent();
                intent.setClassName("com.oppo.safe",
                        "com.oppo.safe.permission.startup.StartupAppListActivity");
                m_Context.startActivity(intent);
            } catch (Exception ee) {
                try {
                    Intent intent = new Intent();
                    intent.setClassName("com.coloros.oppoguardelf",
                            "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity");
                    m_Context.startActivity(intent);
                } catch (Exception e) {
                    gotoAppDetailSetting(m_Context);
                }
            }
        }
    }
    /**
     * If the app details page cannot be started, the general settings screen is opened. An
     * exception from that second call is not caught here.
     */
    public static void gotoAppDetailSetting(Context m_Context) {

        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // For example, this gives "package:com.lorneza.mfzz" when that is the package name.
            String PACKAGE_URL_SCHEME = "package:";
            intent.setData(Uri.parse(PACKAGE_URL_SCHEME + m_Context.getPackageName()));
            m_Context.startActivity(intent);
        } catch (Exception err) {
            m_Context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /**
     * The manufacturer string comes from BaseDataMgr. The first check ignores case and, on a
     * match, shows an explanatory alert whose positive button opens the vendor screens, then
     * returns.
     */
    private void autorestartPerm(){
        String sManufacturer = BaseDataMgr.getInstance().getManufacturer();
        if("oppo".equalsIgnoreCase(sManufacturer)){
            new AlertDialog.Builder(getContext())
                    .setTitle("自启动权限设置")
                    .setMessage("为了确保应用正常工作，请按以下步骤操作：\n\n" +
                            "1. 耗电管理\n" +
                            "2. 打开「允许应用自动自启动」开关\n" +
                            "3. 同时建议开启「允许完全后台行为」")
                    .setPositiveButton("立即设置", (dialog, which) -> {
                        gotoOppoAutoStartSetting(getContext());
                    })
                    .setNegativeButton("取消", null)
                    .show();
            return;
        }

        Intent intent = new Intent();
        String ROMName = sManufacturer;
        // The switch is case-sensitive, so only the exact lowercase names match. Any other value
        // returns without starting anything, and a null manufacturer throws a
        // NullPointerException, which the row click listener's catch absorbs.
        switch (ROMName) {
            case "xiaomi":
                intent.setClassName("com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity");
                break;
            case "honor":
            // Both names share one settings component.
            case "huawei":
                intent.setClassName("com.huawei.systemmanager",
                        "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                break;
            case "oppo":
                intent.setClassName("com.coloros.safecenter",
                        "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                break;
            case "vivo":
                intent.setClassName("com.vivo.abe",
                        "com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity");
                break;
            default:
                return;
        }
        // If the vendor component is absent, startActivity throws and the app details page opens
        // instead.
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            Intent appDetailIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            appDetailIntent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
            getContext().startActivity(appDetailIntent);
        }
    }


    /**
     * Inner class, so its rows depend on the enclosing dialog instance and its shared click
     * listener.
     */
    class PermAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        //定义一个集合，用来存放item数据，泛型的类型是自定义Perm类
        private List<Perm> mDataList;
        private Context mContext;

        public PermAdapter(Context context, List<Perm> dataList) {
            this.mContext = context;
            this.mDataList = dataList;
        }

        //更新函数，替换mDataList中的item数据
        public void updateData(List<Perm> dataList) {
            // The list is not copied, and no redraw happens here; the caller must notify the
            // adapter.
            this.mDataList = dataList;
        }

        //用于创建View的ViewHolder，方法中的parent为RecyclerView控件
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.home_perm_item, parent, false);//获得的view不在创建时添加到parent容器中

            return new PermHolder(view, mContext);
        }

        //将数据和view进行绑定的函数，方法中的holder就是上面的ViewHolder对象，position是绘制item的位置
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                Perm map1 = mDataList.get(position);
                if (holder instanceof PermHolder) {
                    PermHolder h = (PermHolder) holder;
                    // The tag is the only link between a tapped row and its Perm, and
                    // monClickListener reads it to choose the action.
                    h.ll_item.setTag(map1);
                    h.tv_name.setText(map1.getName());
                    h.tv_desc.setText(map1.getDesc());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        //返回item个数
        public int getItemCount() {
            return mDataList.size();//返回item个数
        }
    }
    /**
     * Non-static inner class, so the row click handler can reach the dialog's monClickListener
     * field.
     */
    public class PermHolder extends RecyclerView.ViewHolder {//自定义类继承ViewHolder，目的是使用ViewHolder汇总经常需要被调用的数据

        TextView tv_name;
        TextView tv_desc;
        private LinearLayout ll_item;
        // 构造函数，初始化
        public PermHolder(View itemView,Context mContext) {
            super(itemView);//获得一个view，整个item的view
            tv_name = itemView.findViewById(R.id.tv_name);//将view中的获取到的元素赋值到自定义类中声明的变量
            tv_desc = itemView.findViewById(R.id.tv_desc);
            ll_item =  itemView.findViewById(R.id.ll_item);
            // Forwards the tapped view to the outer listener, which reads that view's tag.
            ll_item.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v) {
                    monClickListener.onClick(v);
                }
            });
        }
    }

    /**
     * Lombok generates the getters, setters, builder and both constructors; the id value 1–4
     * selects the action in monClickListener.
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Perm{

        private String name;
        private String desc;
        private int id;
    }

    public interface PermWinClickEventListener {
        /**
         * Receives 0 when the close button is tapped.
         */
        void onClickEvent(int id);
        /**
         * Receives Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS for the battery row or
         * Settings.ACTION_MANAGE_OVERLAY_PERMISSION for the overlay row; starting the screen is up
         * to the implementer.
         */
        void onApplyPerm(String action);
    }
}
