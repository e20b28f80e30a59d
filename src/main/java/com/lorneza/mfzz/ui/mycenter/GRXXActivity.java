/*
 * Shows the account page. It builds its rows from BaseDataMgr: the user id, the bound phone and
 * VIP expiry or non-member status. Tapping the phone row opens BindPhoneDialog only when no phone
 * is stored, and a successful bind refreshes the row from BaseDataMgr again. Logout and a
 * successful account deletion both end the same way: MainActivity opens on its "my" tab and this
 * page finishes. After a deletion, the local token and user data are cleared and saved first.
 */
package com.lorneza.mfzz.ui.mycenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.GeneralDialog;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;
import com.lorneza.mfzz.ui.login.ReleaseAccountManager;
import com.lorneza.mfzz.ui.login.UserSession;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.ToastUtils;

/**
 * Account page: user id, bound phone and membership expiry, with phone binding, logout
 * (UserSession.logout, app/logout) and the account-deletion request (ReleaseAccountManager,
 * app/du2).
 */
public class GRXXActivity extends BaseAppCompatActivity {
    /**
     * Kept as a field so showPhone can refresh it after a bind.
     */
    private TextView mtvPhone;

    /**
     * Errors while starting the activity are logged, not thrown to the caller. fromSrc is passed
     * on as an extra.
     */
    public static void launch(Context context, String fromSrc) {
        try {
            Intent jumpIntent = new Intent(context, GRXXActivity.class);
            jumpIntent.putExtra("fromSrc", fromSrc);
            if (!(context instanceof Activity)) {
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //如果是服务里调用，必须加入new task标识
            }
            context.startActivity(jumpIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.grxx_activity;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // An exception during setup is logged, and the activity stays open with whatever views
        // were set up.
        try {
            super.onCreate(savedInstanceState);
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.tv_user_id)).setText("ID：" + BaseDataMgr.getInstance().getUserId());

        mtvPhone = findViewById(R.id.tv_phone);
        // Filled from BaseDataMgr at creation, and refreshed again only through the bind callback.
        showPhone();

        TextView tvExpireDate = findViewById(R.id.tv_expire_date);
        // For a VIP, the expiry timestamp from getViet is formatted by DateCalcUtils.toDateStrEx.
        // Anyone else gets the fixed non-member label.
        if (BaseDataMgr.getInstance().isVip()) {
            String expireDate = DateCalcUtils.toDateStrEx(BaseDataMgr.getInstance().getViet());
            tvExpireDate.setText(String.format("%s 会员到期", expireDate));
        } else {
            tvExpireDate.setText("非会员");
        }

        // Once a phone is stored, tapping this row does nothing.
        findViewById(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an account without a phone can bind one here.
                if (TextUtils.isEmpty(BaseDataMgr.getInstance().getPhone())) {
                    bindPhone();
                }
            }
        });

        findViewById(R.id.tv_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });

        findViewById(R.id.tv_release_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseAccount();
            }
        });
    }

    /**
     * A null or empty phone shows the "unbound" label instead.
     */
    private void showPhone() {
        String phone = BaseDataMgr.getInstance().getPhone();
        mtvPhone.setText(TextUtils.isEmpty(phone) ? "未绑定" : phone);
    }

    private void bindPhone() {
        // canClose is true, so the user can leave without binding. That close reports type 0,
        // which is ignored here.
        new BindPhoneDialog(this, MfzzApplication.getInstance(), new BindPhoneDialog.WinClickEventListener() {
            @Override
            public void onClickEvent(int clickType, String phone) {
                if (clickType == 1) {
                    showPhone();
                }
            }
        }, true).show();
    }

    /**
     * On failure, the server's message is shown and the page stays open.
     */
    private void logout() {
        UserSession.getInstance().logout(new UserSession.LoginListener() {
            @Override
            public void loginSuccess(Object msg) {
                ToastUtils.show(GRXXActivity.this, "已退出登录");
                // Back to the my tab, which shows the logged-out state.
                MainActivity.launch(GRXXActivity.this, false, "my");
                finish();
            }

            @Override
            public void loginFailed(int errno, String errMsg) {
                ToastUtils.show(GRXXActivity.this, errMsg);
            }
        });
    }

    /**
     * Asks for confirmation first. Cancel has no listener and just closes the prompt.
     */
    private void releaseAccount() {
        new GeneralDialog(this)
                .setMsg("注销后账号数据将被删除且无法恢复，确定申请注销账号吗？")
                .setCancelBtn("取消", null)
                .setOkBtn("确定注销", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReleaseAccountManager.deleteUser(GRXXActivity.this, "",
                                new ReleaseAccountManager.ReleaseAccountListener() {
                                    // Only 0 counts as success. Any other code leaves this page
                                    // and the local data unchanged.
                                    @Override
                                    public void onReleaseResultEvent(int nErrCode) {
                                        //0---成功
                                        if (nErrCode == 0) {
                                            // The account is gone: its session ends here too, as on logout.
                                            BaseDataMgr.getInstance().setToken("");
                                            // The token is cleared and BaseDataMgr.logout runs
                                            // before save, so the saved state no longer holds the
                                            // deleted account's session.
                                            BaseDataMgr.getInstance().logout(GRXXActivity.this);
                                            BaseDataMgr.getInstance().save(GRXXActivity.this);
                                            MainActivity.launch(GRXXActivity.this, false, "my");
                                            finish();
                                        }
                                    }
                                });
                    }
                }).show();
    }
}
