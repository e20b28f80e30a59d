/*
 * Sends login, registration and logout requests through Retrofit and applies the replies to the
 * BaseDataMgr singleton. Each public login method picks a numeric type and passes a value and an
 * extra string to login. That method attaches the stored device id, token and user id and queues
 * the call. A successful or membership-expired reply updates the stored session, saves it and then
 * calls loginSuccess. Every other outcome calls loginFailed, using OPS_FAILED for transport errors
 * and exceptions.
 */
package com.lorneza.mfzz.ui.login;

import android.content.Context;

import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.retrofit.RetrofitManager;
import com.lorneza.mfzz.utils.DateCalcUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserSession {
   
    /**
     * Each path below reports through one of these; if loginSuccess or a later print throws,
     * loginFailed is called as well.
     */
    public interface LoginListener{
        void loginSuccess(Object msg);
        void loginFailed(int errno, String errMsg);
    }
    /**
     * Created on the first getInstance call and returned unchanged afterwards.
     */
    private static  UserSession instance = null;
    public static UserSession getInstance(){
        if(instance == null){
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * The number passed to login is the request type sent to the server; email login is 4 and
     * sends the password as extra.
     */
    public void loginEmail(String email, String pwd, LoginListener loginListener){
        login(4, email, pwd, loginListener);
    }
    /**
     * User-id login sends type 3 with an empty extra, as do flash-token login (1), flash register
     * (7) and WeChat-code login (9).
     */
    public void loginID(String userId, LoginListener loginListener){
        login(3, userId, "", loginListener);
    }
    public void loginSY(String flashToken, LoginListener loginListener){
        login(1, flashToken, "", loginListener);
    }
    /**
     * SMS login (2) and SMS register (8) send the code as extra; the reply handling maps exactly
     * these two types to login type 1.
     */
    public void loginSms(String tel, String smsCode, LoginListener loginListener){
        login(2, tel, smsCode, loginListener);
    }
    public void registerSms(String tel, String smsCode, LoginListener loginListener){
        login(8, tel, smsCode, loginListener);
    }
    public void registerSY(String flashToken, LoginListener loginListener){
        login(7, flashToken, "", loginListener);
    }

    public void loginWeixin(String wexinCode, LoginListener loginListener){
        login(9, wexinCode, "", loginListener);
    }

    /**
     * Returns as soon as the call is queued, so callers learn the outcome only through
     * loginListener.
     */
    private void login(int loginMode, String val, String extra, LoginListener loginListener){
        MessageTrans.MessageLoginRequest.Builder loginRequest = MessageTrans.MessageLoginRequest.newBuilder();
        loginRequest.setT(loginMode);
        loginRequest.setV(val);
        loginRequest.setE(extra);

        try {
            // Whatever token and user id BaseDataMgr holds now are sent, even on a fresh login.
            String did = BaseDataMgr.getInstance().getDid();
            String token = BaseDataMgr.getInstance().getToken();
            long uid = BaseDataMgr.getInstance().getUserId();

            Call<MessageTrans.MessageLoginResponse> call1 = RetrofitManager.getInstance().api().login(loginRequest.build(), did, token, uid);

            call1.enqueue(new Callback<MessageTrans.MessageLoginResponse>() {
                @Override
                public void onResponse(Call<MessageTrans.MessageLoginResponse> call, Response<MessageTrans.MessageLoginResponse> response) {
                    try {
                        
                        // A missing body makes the next line throw, and the catch below turns that
                        // into OPS_FAILED.
                        MessageTrans.MessageLoginResponse loginResponse = response.body();
                         ErrCode err = ErrCode.parse(loginResponse.getR().getE());
                        Context act = MfzzApplication.getInstance().getApplicationContext();
                        switch (err){
                            case OK:
                            case REGISTER_USER_OK: {
                                BaseDataMgr.getInstance().setUserId(loginResponse.getU());
                                BaseDataMgr.getInstance().setToken(loginResponse.getT());
                                // Registration time arrives in seconds and is stored in
                                // milliseconds, e.g. 1000 becomes 1000000.
                                BaseDataMgr.getInstance().setRegTime(loginResponse.getReg() * 1000L);
                                BaseDataMgr.getInstance().login(act);
                                // Types 2 and 8 give 1; every other type, such as flash token 1,
                                // gives 2.
                                BaseDataMgr.getInstance().setLoginType(loginMode == 2 || loginMode == 8 ? 1 : 2);//1手机 2授权

                                BaseDataMgr.getInstance().setViet(loginResponse.getVe());
                                BaseDataMgr.getInstance().setLoginResponseCode(err);
                                // In this case err is OK or REGISTER_USER_OK, so this block always
                                // runs; expiry compares the current timestamp with getVe(), e.g.
                                // now 500 and Ve 400 means expired.
                                if(err != ErrCode.YOUR_MEMBERSHIP_IS_EXPIRED){
                                    int ts = DateCalcUtils.nowTS();
                                    boolean bIsExpired = ts>loginResponse.getVe()? true:false;
                                    BaseDataMgr.getInstance().setVipExpire(act, bIsExpired);
                                    // A new registration (REGISTER_USER_OK) leaves the user new.
                                    if (err == ErrCode.OK) {
                                        BaseDataMgr.getInstance().setNew(false);
                                    }
                                }

                                // Any positive getVg() marks the user as VIP; zero or negative
                                // clears it.
                                boolean bIsVip = loginResponse.getVg()>0? true:false;
                                BaseDataMgr.getInstance().setVip(bIsVip);

                                BaseDataMgr.getInstance().save(act);
                              
                                // The use count is set after save, and the listener runs last so
                                // it sees the updated values.
                                BaseDataMgr.getInstance().setCanUseTimesEx(loginResponse.getCt());
                                loginListener.loginSuccess(loginResponse);
                                System.out.println(loginResponse.getW());
                                break;
                            }
                            case YOUR_MEMBERSHIP_IS_EXPIRED://会员已过期，仍继续登录
                            {
                                // Expiry here comes from the new-user flag instead of the
                                // timestamp: a new user is marked not expired, anyone else
                                // expired, and the flag itself is left unchanged.
                                if(BaseDataMgr.getInstance().isNew()) {
                                    BaseDataMgr.getInstance().setVipExpire(act, false);
                                }else{
                                    BaseDataMgr.getInstance().setVipExpire(act, true);
                                }
                                // From here the steps match the success case.
                                BaseDataMgr.getInstance().setUserId(loginResponse.getU());
                                BaseDataMgr.getInstance().setToken(loginResponse.getT());
                                BaseDataMgr.getInstance().setRegTime(loginResponse.getReg() * 1000L);
                                BaseDataMgr.getInstance().login(act);
                                BaseDataMgr.getInstance().setLoginType(loginMode == 2 || loginMode == 8 ? 1 : 2);//1手机 2授权

                                BaseDataMgr.getInstance().setViet(loginResponse.getVe());
                                BaseDataMgr.getInstance().setLoginResponseCode(err);

                                boolean bIsVip = loginResponse.getVg()>0? true:false;
                                BaseDataMgr.getInstance().setVip(bIsVip);

                                BaseDataMgr.getInstance().save(act);

                                BaseDataMgr.getInstance().setCanUseTimesEx(loginResponse.getCt());

                                loginListener.loginSuccess(loginResponse);
                                System.out.println(loginResponse.getW());
                                break;
                            }
                            // Every other code fails with that code's own value and name.
                            default:
                                loginListener.loginFailed(err.getValue(), err.getName());
                                break;

                        }
                        
                        // Printed for every parsed reply, whichever case ran.
                        System.out.println(loginResponse.getR().getS());

                    }catch (Exception e){
                        e.printStackTrace();
                        loginListener.loginFailed(ErrCode.OPS_FAILED.getValue(), ErrCode.OPS_FAILED.getName());
                    }
                }

                @Override
                public void onFailure(Call<MessageTrans.MessageLoginResponse> call, Throwable t) {
                    System.out.println("onFailure");
                    loginListener.loginFailed(ErrCode.OPS_FAILED.getValue(), ErrCode.OPS_FAILED.getName());
                }
            });
          
        }catch (Exception e){
            // Reached only if building or queueing the call throws before it is sent.
            e.printStackTrace();
            loginListener.loginFailed(ErrCode.OPS_FAILED.getValue(), ErrCode.OPS_FAILED.getName());
        }
    }

    /**
     * 登出
     */
    public void logout(LoginListener loginListener){

        // Sends the stored session values; on any reply whose body parses, the token is emptied,
        // the new-user flag cleared and the session logged out and saved before loginSuccess,
        // whatever the error code.
        try{
            String did = BaseDataMgr.getInstance().getDid();
            String token = BaseDataMgr.getInstance().getToken();
            long uid = BaseDataMgr.getInstance().getUserId();

            Call<MessageTrans.MessageResponse> call1 = RetrofitManager.getInstance().api().logout(did, token, uid);
            call1.enqueue(new Callback<MessageTrans.MessageResponse>() {
                @Override
                public void onResponse(Call<MessageTrans.MessageResponse> call, Response<MessageTrans.MessageResponse> response) {
                    try {
                        MessageTrans.MessageResponse resp = response.body();
                        ErrCode err = ErrCode.parse(resp.getR().getE());
                        Context act = MfzzApplication.getInstance().getApplicationContext();
                            BaseDataMgr.getInstance().setToken("");
                            BaseDataMgr.getInstance().setNew(false);

                            BaseDataMgr.getInstance().logout(act);
                            BaseDataMgr.getInstance().save(act);

                            loginListener.loginSuccess(resp);
                            System.out.println(resp.getR().getS());

                    } catch (Exception e) {
                        e.printStackTrace();
                        // A missing body or a failing local step gives OPS_FAILED, and some local
                        // clearing may already have happened by then.
                        loginListener.loginFailed(ErrCode.OPS_FAILED.getValue(), ErrCode.OPS_FAILED.getName());
                    }
                }

                @Override
                public void onFailure(Call<MessageTrans.MessageResponse> call, Throwable t) {
                    System.out.println("onFailure");
                    loginListener.loginFailed(ErrCode.OPS_FAILED.getValue(), ErrCode.OPS_FAILED.getName());
                }
            });

        }catch (Exception e){
            e.printStackTrace();
            loginListener.loginFailed(ErrCode.OPS_FAILED.getValue(), ErrCode.OPS_FAILED.getName());
        }
    }


}
