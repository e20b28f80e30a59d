/*
 * Builds the personal-center tab: it shows login and membership status, shows and edits two stored
 * durations, and routes taps to help, feedback, about, a payment or account page, a mode dialog,
 * an app-store rating page and a job that copies plan rows into the device calendar. initView
 * looks up the views and passes the stored durations through setters that also display them.
 * initData then attaches one shared click listener that dispatches on view id. State lives in the
 * BaseDataMgr singleton and is read again on resume and whenever the tab is shown again, while
 * calendar writes run off the main thread through LoadDataAsync.
 */
package com.lorneza.mfzz.ui.mycenter;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectPlanDao;
import com.lorneza.mfzz.db.UserObjectPlanEntity;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.ui.BaseFragment;
import com.lorneza.mfzz.ui.sug.AboutUSActivity;
import com.lorneza.mfzz.ui.sug.FeedbackActivity;
import com.lorneza.mfzz.ui.zz.XBModeConfigDialog;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.UmengHelper;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

/**
 * Most view fields are filled in initView and then used in initData and showUserState. The two
 * BindInputDialog fields start null and are created on the first tap of their rows.
 */
public class MyCenterFragment extends BaseFragment {
    /**
     * Ties the calendar permission request made in sync2RL to its result.
     * onRequestPermissionsResult ignores results that carry any other code.
     */
    private static final int PERMISSION_REQUEST_CODE = 101;
    private LinearLayout mllQXBR, mllQXS, mllStats;
    private ImageView mivUserImg, mivHelp, mivVipHat;
    private LinearLayout mllVipStatus, mllAccount, mllCJWT, mllXGNXY, mllSyncS, mllSyncRL, mllXBMS,
            mllRestTl, mllZTSJSX;
    private TextView mtvVipExpireDate;
    private TextView mtvLoginStatus, mtvVipBuyDesc;
    private TextView mtvRestTl, mtvPauseTL;
    private View.OnClickListener mOnClickListener;
    private boolean mFirstEnter = true;
    private BindInputDialog mbidRestTL, mbidPauseTL;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        return v;
    }

    protected int getLayoutResID() {
        return R.layout.my_activity;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    /**
     * Login and membership state are read in showUserState on every resume or return to this tab,
     * so a login or purchase made meanwhile shows up.
     */
    protected void initView() {
        mivUserImg = mRoot.findViewById(R.id.iv_use_img);
        mivHelp = mRoot.findViewById(R.id.iv_help);
        mllVipStatus = mRoot.findViewById(R.id.ll_vip_status);
        mtvVipExpireDate = mRoot.findViewById(R.id.tv_expire_date);
        mtvLoginStatus = mRoot.findViewById(R.id.tv_login_status);
        mivVipHat = mRoot.findViewById(R.id.iv_vip_hat);
        mtvVipBuyDesc = mRoot.findViewById(R.id.tv_vip_buy_desc);

        mllAccount = mRoot.findViewById(R.id.ll_account);
        mllCJWT = mRoot.findViewById(R.id.ll_cjwt);
        mllXGNXY = mRoot.findViewById(R.id.ll_xgnxy);
        mllSyncS = mRoot.findViewById(R.id.ll_sync_s);
        mllSyncRL = mRoot.findViewById(R.id.ll_sync_rl);
        mllXBMS = mRoot.findViewById(R.id.ll_xbms);
        mllRestTl = mRoot.findViewById(R.id.ll_rest_tl);
        mllZTSJSX = mRoot.findViewById(R.id.ll_ztsjsx);
        mllQXBR = mRoot.findViewById(R.id.ll_qx_br);
        mllQXS = mRoot.findViewById(R.id.ll_qx_s);
        mllStats = mRoot.findViewById(R.id.ll_stats);

        mtvRestTl = mRoot.findViewById(R.id.tv_rest_tl);
        mtvPauseTL = mRoot.findViewById(R.id.tv_pause_tl);
        // Passing the stored values back through these setters normalises them at startup: a
        // stored pause of 0 is rewritten as 3 and a negative rest as 0, before either dialog is
        // opened. The setters write into BaseDataMgr but do not call save.
        setRestTLText(BaseDataMgr.getInstance().getRestTimeLen());
        setPauseTLText(BaseDataMgr.getInstance().getPauseTimeLen());

        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_MY, ActionType.ACTION_IN);
    }

    /**
     * Reads two independent flags from BaseDataMgr: login picks the avatar image and status text,
     * and membership picks the hat image and whether the buy row or the expiry line is visible.
     */
    private void showUserState() {
        if (BaseDataMgr.getInstance().wasLogin()) {
            mivUserImg.setImageResource(R.drawable.vip_bee_on);
            mtvLoginStatus.setText("已登录");
        } else {
            mivUserImg.setImageResource(R.drawable.vip_bee_off);
            mtvLoginStatus.setText("未登录");
        }
        if (BaseDataMgr.getInstance().isVip()) {
            mivVipHat.setImageResource(R.drawable.vip_on);
            // Both branches switch the buy row and the expiry line as a pair, so exactly one of
            // them shows.
            mllVipStatus.setVisibility(View.GONE);
            mtvVipExpireDate.setVisibility(View.VISIBLE);
            // The date comes from getViet, is formatted by DateCalcUtils.toDateStrEx and is placed
            // before the fixed expiry suffix.
            String expireDate = DateCalcUtils.toDateStrEx(BaseDataMgr.getInstance().getViet());
            mtvVipExpireDate.setText(String.format("%s 会员到期", expireDate));
        } else {
            mivVipHat.setImageResource(R.drawable.vip_off);
            mllVipStatus.setVisibility(View.VISIBLE);
            mtvVipExpireDate.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // One listener serves every clickable view and the switch on view id picks the action. An
        // id with no matching case does nothing, since the switch has no default branch.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Stacked case labels let an icon and its row share one action. The braces
                    // only scope the block, and the break after them ends the case.
                    case R.id.iv_feedback_us:
                    case R.id.ll_feedback: {
                        UmengHelper.capureData("my_click_feed");
                        FeedbackActivity.launch(getContext(), "my");
                    }
                    break;

                    case R.id.iv_pr_ext:
                    case R.id.ll_pr: {
                        UmengHelper.capureData("my_click_about");
                        AboutUSActivity.launch(getContext(), "my");
                    }
                    break;

                    case R.id.tv_vip_buy_desc:
                    case R.id.iv_vip_hat: {
                        // an active membership opens the account page instead of the payment page
                        if (BaseDataMgr.getInstance().isVip() && !BaseDataMgr.getInstance().isWasExpired()) {
                            // A member who is not logged in gets no action here. toPay is reached
                            // only when isVip is false or isWasExpired is true.
                            if (BaseDataMgr.getInstance().wasLogin()) {
                                UmengHelper.capureData("my_click_account");
                                GRXXActivity.launch(getContext(), "my");
                            }
                        } else {
                            MfzzApplication.getInstance().toPay(getActivity());
                        }
                    }
                    break;

                    case R.id.iv_grxx_ext:
                    case R.id.iv_use_img:
                    case R.id.tv_login_status:
                    case R.id.ll_account: {
                        // Taps on these four views are ignored while logged out, and nothing in
                        // this listener starts a login.
                        if (BaseDataMgr.getInstance().wasLogin()) {
                            UmengHelper.capureData("my_click_account");
                            GRXXActivity.launch(getContext(), "my");
                        }
                    }
                    break;
                    case R.id.iv_help:
                        onHelp();
                        break;
                    case R.id.ll_cjwt:
                        onCjwt();
                        break;
                    case R.id.ll_xgnxy:
                        onXgnxy();
                        break;
                    case R.id.ll_sync_rl:
                        sync2RL();
                        break;
                    case R.id.ll_sync_s:
                        syncData();
                        break;
                    case R.id.ll_xbms:
                        showXBModeDialog();
                        break;
                    case R.id.ll_rest_tl:
                        setRestTimeLen();
                        break;
                    case R.id.ll_ztsjsx:
                        setPauseTimeLen();
                        break;
                }
            }
        };

        // These calls dereference views that initView looked up, so initData must run after
        // initView or it throws NullPointerException.
        mivHelp.setOnClickListener(mOnClickListener);
        mllAccount.setOnClickListener(mOnClickListener);
        mllCJWT.setOnClickListener(mOnClickListener);
        mllXGNXY.setOnClickListener(mOnClickListener);
        mllSyncS.setOnClickListener(mOnClickListener);
        mllSyncRL.setOnClickListener(mOnClickListener);
        mllXBMS.setOnClickListener(mOnClickListener);
        mllRestTl.setOnClickListener(mOnClickListener);
        mllZTSJSX.setOnClickListener(mOnClickListener);
        mllQXBR.setOnClickListener(mOnClickListener);
        mllQXS.setOnClickListener(mOnClickListener);
        mllStats.setOnClickListener(mOnClickListener);

        // These views are not kept in fields and are looked up once here only to attach the
        // listener.
        mRoot.findViewById(R.id.ll_feedback).setOnClickListener(mOnClickListener);
        mRoot.findViewById(R.id.iv_feedback_us).setOnClickListener(mOnClickListener);
        mRoot.findViewById(R.id.ll_pr).setOnClickListener(mOnClickListener);
        mRoot.findViewById(R.id.iv_pr_ext).setOnClickListener(mOnClickListener);
        mRoot.findViewById(R.id.iv_grxx_ext).setOnClickListener(mOnClickListener);

        mivUserImg.setOnClickListener(mOnClickListener);
        mllVipStatus.setOnClickListener(mOnClickListener);
        mtvVipExpireDate.setOnClickListener(mOnClickListener);
        mtvLoginStatus.setOnClickListener(mOnClickListener);
        mivVipHat.setOnClickListener(mOnClickListener);
        mtvVipBuyDesc.setOnClickListener(mOnClickListener);
    }

    protected void onEventBusProc(AsyncEvent event) {
    }

    protected boolean onUIMessage(Message msg) {
        return false;
    }

    private void onHelp() {
        UmengHelper.capureData("my_click_help");
        HelpActivity.launch(getContext(), "my_center", 1);
    }

    /**
     * Opens the same HelpActivity page with the same arguments as onHelp; only the analytics event
     * name differs.
     */
    private void onCjwt() {
        UmengHelper.capureData("my_click_cjwt");
        HelpActivity.launch(getContext(), "my_center", 1);
    }

    /**
     * Without WRITE_CALENDAR this only asks for it (and for READ_CALENDAR, which finding the
     * calendar needs), and the flag is recorded later by the result callback. With it granted,
     * the flag is enabled and writePlan2RL runs at once.
     */
    private void sync2RL() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            // Requested through the fragment, so the result reaches the override below.
            requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, PERMISSION_REQUEST_CODE);
        } else {
            // The flag is stored before the write starts. writePlan2RL returns at once because its
            // work runs on LoadDataAsync.
            RLUtils.enableSyncRl(getContext(), true);
            writePlan2RL();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                RLUtils.enableSyncRl(getContext(), true);
            } else {
                RLUtils.enableSyncRl(getContext(), false);
            }
        }
    }

    /**
     * Writes each plan row from today on, as the punch list lists them, into the first calendar
     * that takes events: one all-day event titled with the target's name on the plan's day.
     */
    public void writePlan2RL() {
        // The resolver is obtained here on the calling thread, so queryDB, which runs later on the
        // worker, does not need getContext.
        final ContentResolver cr = getContext().getContentResolver();
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object extData) {
                long calendarId;
                // Takes the first calendar whose access level is contributor or higher, the levels
                // that can add events. With no such calendar the task ends with null and writes
                // nothing. Try-with-resources closes the cursor before any writes begin.
                try (Cursor c = cr.query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars._ID},
                        CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=?",
                        new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null)) {
                    if (!c.moveToFirst()) {
                        return null;
                    }
                    calendarId = c.getLong(0);
                }
                UserObjectPlanDao dao = MFZZDatabase.getInstance().getUserObjectPlanDao();
                // The first row of getListAll(0, 1) supplies the loop's last day through
                // getPlanExecuteTime. With no rows the loop body never runs.
                List<UserObjectPlanEntity> last = dao.getListAll(0, 1);
                // Each day is turned into a timestamp with toTSms and compared with that time,
                // inclusive. With today the 10th and a plan time equal to toTSms of the 12th, the
                // loop visits the 10th, 11th and 12th. A plan time before today gives no
                // iterations.
                for (LocalDate day = LocalDate.now(); !last.isEmpty()
                        && DateCalcUtils.toTSms(day.toString()) <= last.get(0).getPlanExecuteTime(); day = day.plusDays(1)) {
                    // The day's rows are fetched by passing the same toTSms value used in the loop
                    // test.
                    for (UserObjectWithProject3 row : dao.getListsForExecuteAll(DateCalcUtils.toTSms(day.toString()), 0, 100, 3)) {
                        // all-day events start at midnight UTC of their day
                        long start = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                        // replace a plan row already written to this calendar on this day
                        cr.delete(CalendarContract.Events.CONTENT_URI, CalendarContract.Events.CALENDAR_ID + "=? AND "
                                        + CalendarContract.Events.DTSTART + "=? AND " + CalendarContract.Events.TITLE + "=? AND "
                                        + CalendarContract.Events.ALL_DAY + "=1",
                                new String[]{String.valueOf(calendarId), String.valueOf(start), String.valueOf(row.getObjectName())});
                        // Delete then insert keeps repeat syncs from piling up, so syncing twice
                        // leaves one event per name per day. Two rows with the same object name on
                        // one day end as a single event, because the second delete removes the
                        // first insert.
                        ContentValues event = new ContentValues();
                        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                        event.put(CalendarContract.Events.TITLE, row.getObjectName());
                        event.put(CalendarContract.Events.DTSTART, start);
                        // The end is start plus 24 * 3600 * 1000 = 86,400,000 ms, the next UTC
                        // midnight, so each event spans exactly its one day.
                        event.put(CalendarContract.Events.DTEND, start + 24 * 3600 * 1000L);
                        event.put(CalendarContract.Events.ALL_DAY, 1);
                        // The calendar provider requires all-day events to use UTC, which matches
                        // the UTC-midnight start.
                        event.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");
                        cr.insert(CalendarContract.Events.CONTENT_URI, event);
                    }
                }
                // onPostExecute is empty, so neither success nor the no-calendar case is reported
                // to the UI.
                return null;
            }

            @Override
            public void onPostExecute(Object result) {
            }
        }, null).execute();
    }

    private void syncData() {
    }

    private void onXgnxy() {
        UmengHelper.capureData("my_click_xgnxy");

        // Manufacturer names are compared in lowercase, so values such as Xiaomi or HUAWEI still
        // match. A manufacturer without a case gets no action, since the switch has no default.
        String imei = Build.MANUFACTURER;
        switch (imei.toLowerCase()) {
            case "vivo": {
                openVivoAppMarketRatingPage();
            }
            break;
            case "oppo":
                openOppoAppMarketRatingPage();
                break;
            case "xiaomi":
                openXiaomiAppGalleryRatingPage();
                break;
            case "honor":
                openHonorAppGalleryRatingPage();
                break;
            case "huawei": {
                openHuaweiAppGalleryRatingPage();
            }
            break;
        }
    }

    /**
     * Asks PackageManager for the package's info. NameNotFoundException means not installed, and
     * any other exception is printed and also reported as not installed.
     */
    private static boolean isMarketInstalled(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    private void openAppMarketRatingPage(String scheme, String packageName) {
        String curPackageName = getContext().getPackageName();
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(scheme + "://details?id=" + curPackageName));
            intent.setPackage(packageName);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // VIVO
    public static void gotoVivoMarket(Context context) {
        try {
            String[] markets = {"com.bbk.appstore", "com.vivo.appstore"};

            for (String market : markets) {
                if (isMarketInstalled(context, market)) {
                    try {
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setPackage(market);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        // Returning here stops after the first launch that does not throw. A
                        // failed launch is printed and the loop moves on to the next package.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            gotoVivoWebMarket(context);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the store web page with whatever handles the https link, and shows a short toast if
     * that launch also throws.
     */
    private static void gotoVivoWebMarket(Context context) {
        try {
            String url = "https://appstore.vivo.com.cn/appinfo?appId=" + context.getPackageName();
            Uri uri = Uri.parse(url);
            Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(webIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "无法跳转到应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    // Oppo
    public static void gotoOppoMarket(Context context) {
        try {
            String[] markets = {"com.oppo.market", "com.heytap.market"};

            for (String market : markets) {
                if (isMarketInstalled(context, market)) {
                    try {
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setPackage(market);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            gotoWebMarketOppo(context);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void gotoWebMarketOppo(Context context) {
        try {
            String url = "https://store.oppomobile.com/product/" + context.getPackageName();
            Uri uri = Uri.parse(url);
            Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(webIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "无法跳转到应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    private void openVivoAppMarketRatingPage() {
        gotoVivoMarket(getContext());
    }

    private void openOppoAppMarketRatingPage() {
        gotoOppoMarket(getContext());
    }

    /**
     * Huawei and Honor share the appmarket scheme and differ only in the store package the intent
     * is aimed at.
     */
    private void openHuaweiAppGalleryRatingPage() {
        openAppMarketRatingPage("appmarket", "com.huawei.appmarket");
    }

    private void openHonorAppGalleryRatingPage() {
        openAppMarketRatingPage("appmarket", "com.hihonor.appmarket");
    }

    private void openXiaomiAppGalleryRatingPage() {
        openAppMarketRatingPage("mimarket", "com.xiaomi.market");
    }

    /**
     * Sets the value as well as showing it (submit saves it). Zero or negative means no rest: it stores 0 and
     * shows "不休息". Positive values are stored with no upper bound, so 15 stores 15 and shows
     * "15分钟".
     */
    private void setRestTLText(int mByValue) {
        if (mByValue <= 0) {
            BaseDataMgr.getInstance().setRestTimeLen(0);
            mtvRestTl.setText("不休息");
        } else {
            BaseDataMgr.getInstance().setRestTimeLen(mByValue);
            mtvRestTl.setText(String.format("%d分钟", mByValue));
        }
    }

    /**
     * Also sets the value. Any value of 1 or below, including 0 and negatives, is replaced by 3. So 1
     * stores 3, while 2 stores 2.
     */
    private void setPauseTLText(int mByValue) {
        if (mByValue <= 1) {
            BaseDataMgr.getInstance().setPauseTimeLen(3);
            mtvPauseTL.setText("3分钟");
        } else {
            BaseDataMgr.getInstance().setPauseTimeLen(mByValue);
            mtvPauseTL.setText(String.format("%d分钟", mByValue));
        }
    }

    /**
     * The dialog is built on first use and reused afterwards, and getValePre supplies the current
     * pause length as the preset value. submit parses the text, stores it through setPauseTLText,
     * persists it with save, then closes the dialog. Non-numeric or empty text makes parseInt
     * throw; the exception is printed, the dialog stays open and nothing is saved.
     */
    private void setPauseTimeLen() {
        try {
            if (mbidPauseTL == null) {
                mbidPauseTL = new BindInputDialog(getContext(),
                        new BindInputDialog.WinClickEventListener() {
                            @Override
                            public void onClickEvent(int event, String finalValue) {
                            }

                            @Override
                            public String getTitleName() {
                                return "自定义暂停时间上限";
                            }

                            @Override
                            public String getHintText() {
                                return "专注暂停最大时长（分钟）";
                            }

                            @Override
                            public String failedReminderText() {
                                return null;
                            }

                            public void submit(String finalValue) {
                                try {
                                    setPauseTLText(Integer.parseInt(finalValue));
                                    // save runs after setPauseTLText, so the normalised value is
                                    // what gets persisted: an input of 1 is saved as 3.
                                    BaseDataMgr.getInstance().save(getContext());
                                    mbidPauseTL.closeWindow();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public boolean checkInputText(String value) {
                                return true;
                            }

                            @Override
                            public boolean IsInputTypeNumber() {
                                return true;
                            }

                            @Override
                            public Object getValePre() {
                                return BaseDataMgr.getInstance().getPauseTimeLen();
                            }
                        });
            }
            mbidPauseTL.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same lazy dialog and submit flow as setPauseTimeLen, with its own instance and titles and a
     * preset taken from getRestTimeLen. Submitted text goes through setRestTLText.
     */
    private void setRestTimeLen() {
        try {
            if (mbidRestTL == null) {
                mbidRestTL = new BindInputDialog(getContext(),
                        new BindInputDialog.WinClickEventListener() {
                            @Override
                            public void onClickEvent(int event, String finalValue) {
                            }

                            @Override
                            public String getTitleName() {
                                return "自定义休息时长";
                            }

                            @Override
                            public String getHintText() {
                                return "请输入休息时长（分钟）";
                            }

                            @Override
                            public String failedReminderText() {
                                return null;
                            }

                            public void submit(String finalValue) {
                                try {
                                    setRestTLText(Integer.parseInt(finalValue));
                                    // As with the pause dialog, text that fails to parse throws
                                    // before save, so the stored rest length keeps its old value.
                                    BaseDataMgr.getInstance().save(getContext());
                                    mbidRestTL.closeWindow();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public boolean checkInputText(String value) {
                                return true;
                            }

                            @Override
                            public boolean IsInputTypeNumber() {
                                return true;
                            }

                            @Override
                            public Object getValePre() {
                                return BaseDataMgr.getInstance().getRestTimeLen();
                            }
                        });
            }
            mbidRestTL.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A fresh XBModeConfigDialog is built on each tap, unlike the cached duration dialogs, and its
     * click events are ignored here. Any exception from building or showing it is printed and
     * swallowed.
     */
    public void showXBModeDialog() {
        try {
            UmengHelper.capureData("my_click_xbmc");

            new XBModeConfigDialog(getContext(), MfzzApplication.getInstance(), new XBModeConfigDialog.WinClickEventListener() {
                @Override
                public void onClickEvent(int event) {
                }
            }).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showUserState();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tabs are switched with hide/show, so a return to this tab also reads the state anew.
        if (!hidden) {
            showUserState();
        }
    }
}
