/*
 * Phone-use timer screen. The user drags a ruler to pick a duration in minutes, then taps start,
 * which runs startLock (VIP gate), then startLockCore (stop or choose an unlock method), then a
 * fingerprint or password step, and finally lockDevice. lockDevice needs the overlay permission
 * and creates a TopWin for the chosen length. mTopWin is the shared state: non-null and not exited
 * means a lock is running, which changes the start button's text, enabled state and tap behaviour.
 * Permission and settings round-trips come back through onRequestPermissionsResult and
 * onActivityResult, which re-enter the flow. A local broadcast receiver, registered in initView
 * and unregistered in onDestroyView, forwards service commands to sendMessage.
 */
package com.lorneza.mfzz.ui.lock;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.Fore2BackSwitch;
import com.lorneza.mfzz.base.GeneralDialog;
import com.lorneza.mfzz.base.Service2UIProtocol;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.ruler.RulerView;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.ui.BaseFragment;
import com.lorneza.mfzz.ui.ydp.FcbHBActivity;
import com.lorneza.mfzz.ui.zz.UIEvent;
import com.lorneza.mfzz.utils.FingerprintUtils;
import com.lorneza.mfzz.utils.TextViewUtils;
import com.lorneza.mfzz.utils.ToastUtils;
import com.lorneza.mfzz.utils.UmengHelper;

public class LockFragment extends BaseFragment {
    /**
     * Request code for the USE_FINGERPRINT runtime permission; checked in
     * onRequestPermissionsResult.
     */
    private final static int CODE_USE_FINGERPRINT = 6;
    /**
     * Request code for the overlay settings screen opened by requestOverWindPerm; checked in
     * onActivityResult and also handled in onRequestPermissionsResult.
     */
    private final static int CODE_USE_OVER_WIN = 7;

    private RulerView mRulerView ;
    private TextView mtvTimeLen;
    private TextView mtvTimeLenSettingDesc;
    private TextView mtvStart;

    /**
     * Running lock window. It is cleared when TopWin reports an unlock, or when the user stops it
     * in startLockCore.
     */
    private TopWin mTopWin;
    private boolean mFirstEnter = true;
    /**
     * Chosen duration, shown with the minutes suffix and passed to TopWin.create. As a field it
     * survives view re-creation, so initView can restore the ruler from it.
     */
    private int mObjzzTimeLen = 15;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        mtvTimeLen = (TextView)mRoot.findViewById(R.id.tv_timelen_value);
        mRulerView = (RulerView)mRoot.findViewById(R.id.rv_new);
        // Sets a starting position of 15 before the listener exists. The later setNowRule call
        // moves the ruler to the retained mObjzzTimeLen.
        mRulerView.setNowRule(15);
        mRulerView.setBigNum(50);
        mRulerView.setPaintColor("#B9AAAA");
        mRulerView.enableShowText(true);
        mRulerView.setSpecPointColor(true);
        mRulerView.setNumListener(new RulerView.NumListener() {
            @Override
            public void getnum(int nowNum) {
                System.out.println("num:" + nowNum);
                setTimeLenText(nowNum);
                // Records that the ruler has been moved at least once; nothing in this class
                // resets it.
                if (!isAdjustTime) {
                    isAdjustTime = true;
                }
            }
        });

        mRulerView.setNowRule(mObjzzTimeLen);
        mtvStart = (TextView)mRoot.findViewById(R.id.tv_start);
        mtvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    UmengHelper.capureData("lock_start");
                    checkPermAndExecute();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // If a lock from before the view was rebuilt is still active, the button reads as a stop
        // action, matching the stop branch in startLockCore.
        if (mTopWin != null && !mTopWin.isExit()) {
            mtvStart.setText("停止");
        }

        mRoot.findViewById(R.id.iv_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FCM, ActionType.ACTION_IMB);
                FcbHBActivity.launch(getContext(), "fcm");
            }
        });

        mRoot.findViewById(R.id.tv_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FcbHBActivity.launch(getContext(), "fcm");
            }
        });

        mtvTimeLenSettingDesc = (TextView)mRoot.findViewById(R.id.tv_timelen_set_desc);

        TextViewUtils.SpannableText spannableText = new TextViewUtils.SpannableText();
        int description_normal_color = Color.parseColor("#6D6C6C");
        int description_highlight_color = Color.parseColor("#FF5860");
        spannableText.appendDef("通过", 16, description_normal_color)
                .append("左右拖动标尺", 16, description_highlight_color)
                .append("来设置使用时长", 16, description_normal_color);

        mtvTimeLenSettingDesc.setText(spannableText.getSsb());

        TextViewUtils.SpannableText spannableText2 = new TextViewUtils.SpannableText();
        int mi_color = Color.parseColor("#323232");
        int feng_color = Color.parseColor("#F1C34F");

        spannableText2.appendDef("蜜", 48, feng_color)
                .append("蜂", 48, mi_color)
                .append("时", 48, feng_color)
                .append("钟", 48, mi_color);

        TextView tvBeeClock = (TextView)mRoot.findViewById(R.id.tv_bee_clock);
        tvBeeClock.setText(spannableText2.getSsb());

        // Registered once per view; the matching unregister is in onDestroyView. Registering
        // anywhere else without that pairing would leak or double-register the receiver.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mResultReceiver, new IntentFilter("com.lorneza.mfzz.RESULT_ACTION"));
        // Each time the view is built, the cached unlock mode is set to 0. With 0 cached,
        // startLockCore takes the password-dialog branch.
        UnlockModeConfigCache.getInstance().setUnlockMode(0);
        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FCM, ActionType.ACTION_IN);
    }

    /**
     * When canExpirFcmFuc is false, startLockCore runs only from the listener that safeExectueVip
     * calls. Otherwise it runs directly.
     */
    private void startLock() {
        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FCM, ActionType.ACTION_START);
        if (!BaseDataMgr.getInstance().canExpirFcmFuc()) {
            BaseDataMgr.getInstance().safeExectueVip(getActivity(), new BaseDataMgr.SafeExecuteListener() {
                    @Override
                    public void onExecute() {
                        startLockCore();
                    }
                });
        }
        else {
            startLockCore();
        }
    }

    /**
     * Acts as a toggle. With an active TopWin, a tap stops it, clears the reference and restores
     * the button text. Otherwise the tap starts the unlock-method selection: mode 1 or -1 goes to
     * the fingerprint checks, and any other mode goes to the password dialog.
     */
    private void startLockCore() {
        if (mTopWin != null && !mTopWin.isExit()) {
            mTopWin.stop();
            mTopWin = null;
            ToastUtils.show(getContext(), "已停止手机使用计时！");
            mtvStart.setText("开始计时");
            return;
        }

        int unlockMode = UnlockModeConfigCache.getInstance().getUnlockMode();
        if (unlockMode == 1 || unlockMode == -1) {
            showUnlockModeDlg();
        }
        else {
            showSetLockPwd();
        }
    }

    /**
     * Only delegates. Permission checks happen later, in showUnlockModeDlg (fingerprint) and
     * lockDevice (overlay).
     */
    private void checkPermAndExecute() {
        startLock();
    }

    /**
     * Opens the system overlay-permission page for this package. The return arrives in
     * onActivityResult with CODE_USE_OVER_WIN.
     */
    private void requestOverWindPerm() {
        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FCM, ActionType.ACTION_QX);
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + MfzzApplication.getInstance().getPackageName()));
        startActivityForResult(intent, CODE_USE_OVER_WIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not examined; the real overlay state decides. startLock re-runs the whole
        // flow, so the VIP check and unlock dialog appear again before the lock starts.
        if (requestCode == CODE_USE_OVER_WIN && Settings.canDrawOverlays(getContext())) {
            startLock();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case CODE_USE_FINGERPRINT:
                // grantResults can be empty when the request is interrupted, so the length check
                // comes before reading index 0.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showUnlockModeDlg();
                }
                else {
                    GeneralDialog.alertPermissionDenied(getActivity(), R.string.pingerprint_permission, true);
                }
                break;

            case CODE_USE_OVER_WIN:
                // On denial, the dialog explains why the overlay is needed, and its OK button
                // opens the settings page through requestOverWindPerm.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限已被授予
                    startLock();
                } else {
                    // 权限被拒绝
                    // 向用户说明为什么需要悬浮窗权限，并引导用户去设置打开权限
                    new AlertDialog.Builder(requireContext())
                            .setTitle("需要悬浮窗权限")
                            .setMessage("此功能需要悬浮窗权限才能防止随机时段使用手机，请授予权限。")
                            .setPositiveButton("确定", (dialog, which) -> {
                                // 用户点击确定，引导用户去设置打开权限
                                requestOverWindPerm();
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
        }
    }

    /**
     * When the permission is already held, this goes straight to showUnlockModeDlg. Otherwise it
     * asks the system and waits for the CODE_USE_FINGERPRINT result.
     */
    private void requestFingprintPermissions() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.USE_FINGERPRINT) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.USE_FINGERPRINT},
                    CODE_USE_FINGERPRINT);
        }
        else {
            showUnlockModeDlg();
        }
    }

    /**
     * Decision chain. Permission missing leads to a request. Permission held but no fingerprint
     * hardware falls back to the password dialog. Hardware present with no enrolled fingers opens
     * enrollment settings and stops, so the user must tap start again. Only when fingers are
     * enrolled does the lock start.
     */
    private void showUnlockModeDlg() {
        if (FingerprintUtils.getInstance().checkSelfPermission(getContext())) {
            boolean hasFingerprintDevice = FingerprintUtils.getInstance().isHardwareDetected(getContext());
            if (hasFingerprintDevice) {
                boolean hasEnrolledFingerprints = FingerprintUtils.getInstance().hasEnrolledFingerprints();
                if (!hasEnrolledFingerprints) {
                    FingerprintUtils.getInstance().openFingerprintEnrollmentSettings(getContext());
                }
                else {
                    lockDevice();
                }
            }
            else {
                showSetLockPwd();
            }
        }
        else {
            requestFingprintPermissions();
        }
    }

    /**
     * Only button 1 from the password dialog starts the lock; any other button leaves the screen
     * as it was. Errors from constructing or showing the dialog are logged.
     */
    private void showSetLockPwd() {
        try {
            new UnlockPwdInDialog(getContext(), MfzzApplication.getInstance(), new UnlockPwdInDialog.WinClickEventListener() {
                @Override
                public void onClickEvent(int button) {
                    if (button == 1) {
                        lockDevice();
                    }
                }
            }, false).show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without the overlay permission, this only asks for it; onActivityResult later restarts the
     * flow. With it, the TopWin is created first, and then the button is disabled and relabelled.
     */
    private void lockDevice() {
        if (!Settings.canDrawOverlays(getContext())) {
            requestOverWindPerm();
        } else {
            mTopWin = new TopWin();
            mTopWin.create(getActivity(), mObjzzTimeLen, new TopWin.UnlockEventListener() {
                @Override
                public void UnlockResult(int result) {
                    try {
                        mtvStart.setText("开始计时");
                        mtvStart.setEnabled(true);
                        mTopWin = null;
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            mtvStart.setText("使用中");
            mtvStart.setEnabled(false);
            BaseDataMgr.getInstance().setExpirFcmTimes(1);
            BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_MFZ, ActionType.ACTION_START);
        }
    }

    /**
     * Mode chooser that acts at once. Button 1 only sends the user to fingerprint enrollment when
     * no finger is enrolled, button 2 opens the password dialog, and button 3 locks immediately
     * without any unlock check.
     */
    private void showSetLockMode() {
        try {
            new UnlockModeDialog(getContext(), new UnlockModeDialog.WinClickEventListener() {
                @Override
                public void onClickEvent(int button) {
                    switch (button) {
                        case 1: {
                            if (!FingerprintUtils.getInstance().hasEnrolledFingerprints()) {
                                FingerprintUtils.getInstance().openFingerprintEnrollmentSettings(getContext());
                            }
                            break;
                        }

                        case 2: {
                            showSetLockPwd();
                            break;
                        }

                        case 3: {
                            lockDevice();
                            break;
                        }
                    }
                }
            }, false).show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Settings variant of the same dialog; it saves the choice instead of locking. Button 1 stores
     * mode 1 even if the enrollment page had to be opened, and button 2 stores mode 0.
     */
    private void showSetLockModeSetting() {
        try {
            new UnlockModeDialog(getContext(), new UnlockModeDialog.WinClickEventListener() {
                @Override
                public void onClickEvent(int button) {
                    switch (button) {
                        case 1: {
                            if (!FingerprintUtils.getInstance().hasEnrolledFingerprints()) {
                                FingerprintUtils.getInstance().openFingerprintEnrollmentSettings(getContext());
                            }
                            UnlockModeConfigCache.getInstance().setUnlockModeWithSave(1);
                            break;
                        }

                        case 2: {
                            UnlockModeConfigCache.getInstance().setUnlockModeWithSave(0);
                            break;
                        }
                    }
                }
            }, true).show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the value and renders it. For example, 25 becomes "25" in the highlight colour at
     * size 35, followed by the minutes suffix in grey at size 15.
     */
    private void setTimeLenText(int timeLen) {
        mObjzzTimeLen = timeLen;
        TextViewUtils.SpannableText spannableText = new TextViewUtils.SpannableText();
        int text_normal_color = Color.parseColor("#757575");
        int time_highlight_color = Color.parseColor("#FF5860");
        spannableText.appendDef("" + timeLen, 35, time_highlight_color)
                 .append("分钟", 15, text_normal_color);

        mtvTimeLen.setText(spannableText.getSsb());
    }

    private boolean isAdjustTime = false;

    @Override
    public void onResume() {
        super.onResume();

        try {
            // While a lock is active, returning to this screen keeps start disabled and hands
            // MainActivity to Fore2BackSwitch.moveTaskToBack. A failed cast or a null context is
            // caught and logged.
            if (mTopWin != null && !mTopWin.isExit()) {
                mtvStart.setEnabled(false);
                Fore2BackSwitch.moveTaskToBack((MainActivity) MainActivity.getContext(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the "cmd" extra and parses it into a UIEvent. Only the FINISHED event also forwards
     * the "ext" string; every other event forwards just its id.
     */
    private BroadcastReceiver mResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String actionType = intent.getStringExtra("cmd");
            System.out.println(actionType);
            UIEvent uiEvent = UIEvent.parse(actionType);
            if (uiEvent.getId() == Service2UIProtocol.FINISHED.getValue()) {
                String ext = intent.getStringExtra("ext");
                sendMessage(uiEvent.getId(), ext);
            }
            else {
                sendMessage(uiEvent.getId());
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView, while getContext still returns the host.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mResultReceiver);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_lock;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    @Override
    protected void onEventBusProc(AsyncEvent ev) {

    }

    @Override
    protected boolean onUIMessage(Message msg) {
        // Returns false for every message, including those that mResultReceiver posts through
        // sendMessage.
        return false;
    }
}
