// Stand-in for the one-key login SDK (com.chuanglan.shanyan_sdk), which no package registry serves.
// Written from this app's callers only. One-key login needs a carrier and its SIM check, and there is
// none here: openLoginAuth reports at once that the auth page could not be opened (a failure code,
// not 1000/1024), and a login click reports a failed login, so the app's own fallback (phone number
// + SMS code login) runs. No auth page is ever shown.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.util.Log;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {

    private static final String TAG = "OneKeyLoginManager";

    /** Reported for every attempt: no carrier, so one-key login is not available. */
    private static final int CODE_NOT_AVAILABLE = 2000;
    private static final String RESULT_NOT_AVAILABLE = "{\"innerDesc\":\"本机号码一键登录不可用\"}";

    private static OneKeyLoginManager instance;

    private ShanYanUIConfig mConfig;
    private OneKeyLoginListener mOneKeyLoginListener;
    private boolean mCheckBoxValue;
    private CheckBox mPrivacyCheckBox;

    public static synchronized OneKeyLoginManager getInstance() {
        if (instance == null) {
            instance = new OneKeyLoginManager();
        }
        return instance;
    }

    /** Initialising finds no carrier to talk to: reported as not available. */
    public void init(Context context, String appId, InitListener listener) {
        Log.i(TAG, "init: no carrier, one-key login not available");
        if (listener != null) {
            listener.getInitStatus(CODE_NOT_AVAILABLE, RESULT_NOT_AVAILABLE);
        }
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        mConfig = config;
        mPrivacyCheckBox = null;
    }

    /** There is no pre-login here, so no timeout to keep. */
    public void setTimeOutForPreLogin(int seconds) {
    }

    /** No auth page, so no actions to report: the listener is not kept. */
    public void setActionListener(ActionListener listener) {
    }

    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        mOneKeyLoginListener = loginListener;
        Log.i(TAG, "openLoginAuth: no carrier, one-key login not available");
        if (openListener != null) {
            openListener.getOpenLoginAuthStatus(CODE_NOT_AVAILABLE, RESULT_NOT_AVAILABLE);
        }
    }

    /** A press of the (never shown) login button: the login fails for want of a carrier. */
    public void performLoginClick() {
        if (mOneKeyLoginListener != null) {
            mOneKeyLoginListener.getOneKeyLoginStatus(CODE_NOT_AVAILABLE, RESULT_NOT_AVAILABLE);
        }
    }

    public void setCheckBoxValue(boolean checked) {
        mCheckBoxValue = checked;
        if (mPrivacyCheckBox != null) {
            mPrivacyCheckBox.setChecked(checked);
        }
    }

    /** The agreement box of the auth page, made from the Context of the config's custom views. */
    public CheckBox getPrivacyCheckBox() {
        if (mPrivacyCheckBox == null && mConfig != null && !mConfig.getCustomViews().isEmpty()) {
            mPrivacyCheckBox = new CheckBox(mConfig.getCustomViews().get(0).view.getContext());
            mPrivacyCheckBox.setChecked(mCheckBoxValue);
        }
        return mPrivacyCheckBox;
    }

    /** No auth page is open here, so there is nothing to close. */
    public void finishAuthActivity() {
        Log.i(TAG, "finishAuthActivity: no auth page open");
    }

    /** The auth page's loading view; there is no page, so this only logs. */
    public void setLoadingVisibility(boolean visible) {
        Log.i(TAG, "setLoadingVisibility " + visible + ": no auth page open");
    }

    public void removeAllListener() {
        mOneKeyLoginListener = null;
    }
}
