/*
 * Application entry that splits start-up into an offline part run in onCreate and an online part
 * started by agreePra. agreePra runs the first-time network loads once and then calls startup.
 * startup sends at most one startup request at a time, and none once a reply is stored; its
 * outcome (1 or -1) reaches every registered StartupListener through startupFinished. mAgreed and
 * mStartupRunning are read and written under the instance's lock, because agreePra and the reply
 * callback can run on different threads. errorProc turns a code or message into a toast posted to
 * the main thread, so it can be called from any thread.
 */
package com.lorneza.mfzz;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.db.DesiredObjectEntity;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.ProjectEntity;
import com.lorneza.mfzz.logic.DataStatsService;
import com.lorneza.mfzz.logic.TaskDisassembleService;
import com.lorneza.mfzz.logic.ZZModeMgr;
import com.lorneza.mfzz.reminder.NotificationUtils;
import com.lorneza.mfzz.reminder.ReminderService;
import com.lorneza.mfzz.retrofit.RetrofitManager;
import com.lorneza.mfzz.ui.gy.GyManager;
import com.lorneza.mfzz.ui.reward.RewardEngine;
import com.lorneza.mfzz.ui.task.ProjectManger;
import com.lorneza.mfzz.ui.ydp.ApiObserver;
import com.lorneza.mfzz.ui.ydp.PlanHelper;
import com.lorneza.mfzz.ui.ydp.TCBuyDialog2;
import com.lorneza.mfzz.ui.ydp.ZHPCfgData;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.schedulers.Schedulers;

/**
 * 应用入口：本地数据在 onCreate 中加载；联网的部分（startup、配置）只在用户同意隐私协议后
 * （agreePra）才开始。
 */
public class MfzzApplication extends Application {

    private static final String SY_APP_ID = "SHANYAN_APP_ID_PLACEHOLDER";

    /**
     * Set in onCreate before anything else runs; read from any thread.
     */
    private static volatile MfzzApplication instance;

    /**
     * Copy-on-write lets startupFinished iterate from the reply's thread without a lock, and lets
     * a listener unregister itself inside onFinished without breaking the loop.
     */
    private final List<StartupListener> mStartupListeners = new CopyOnWriteArrayList<>();
    private Handler mMainHandler;
    private boolean mAgreed = false;
    private boolean mStartupRunning = false;

    public interface StartupListener {
        /**
         * @param result 1 startup reply stored, -1 the request or its reply failed
         */
        void onFinished(int result);
    }

    public static MfzzApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Created here, on the main thread, so errorProc can later post toasts from any thread.
        mMainHandler = new Handler(Looper.getMainLooper());

        // 本地数据，不联网
        BaseDataMgr.getInstance().load(this);
        ZZModeMgr.getInstance().load();
        NotificationUtils.createNotificationChannel(this);
        TaskDisassembleService.getInstance().init();
        DataStatsService.getInstance().init();
        ReminderService.getInstance().init();
    }

    /**
     * 同意隐私协议后调用，可重复调用：设备号、startup 请求、配置加载。
     * The startup request is sent again only if no reply is stored and none is on the way.
     */
    public void agreePra() {
        boolean first;
        // Test and set happen under one lock, so two callers racing on the first agreement cannot
        // both run the one-time block below.
        synchronized (this) {
            first = !mAgreed;
            mAgreed = true;
        }
        if (first) {
            BaseDataMgr.getInstance().checkDid(this, new BaseDataMgr.OAIDFinishedListener() {
                @Override
                public void onResult(String oaid) {
                }
            });
            GyManager.getInstance().load();
            RewardEngine.getInstance().checkAndAsync();
            ProjectManger.checkAndAsync(new ProjectManger.ProjectUpdateListener() {
                @Override
                public void onChange(List<ProjectEntity> projectList) {
                }
            });
        }
        // Called on every agreement, not only the first: startup itself decides whether a request
        // is needed, which lets a later call retry after a failed one.
        startup();
    }

    public void initShanyan() {
        try {
            OneKeyLoginManager.getInstance().init(getApplicationContext(), SY_APP_ID, new InitListener() {
                @Override
                public void getInitStatus(int code, String result) {
                    System.out.println("shanyan init code=" + code + " result=" + result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 已登录用户进入首页前：本地还没有计划时生成计划（同 PlanFragment.loadAsync）。
     */
    public void checkPlan() {
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object o) {
                // Generates a plan only when the current user has no desired object stored yet. A
                // failing query or generation is only printed, and onPostExecute has nothing to
                // do.
                try {
                    DesiredObjectEntity doe = MFZZDatabase.getInstance().getDseiredObjectDao()
                            .getDataLast(BaseDataMgr.getInstance().getUserId());
                    if (doe == null) {
                        PlanHelper.getInstance().genPlan(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onPostExecute(Object obj) {

            }
        }, "").execute();
    }

    /**
     * 打开会员购买弹窗
     */
    public void toPay(Activity activity) {
        try {
            // The click listener ignores the result; any exception while building or showing the
            // dialog is only printed.
            TCBuyDialog2 buyDialog = new TCBuyDialog2(activity, this, new TCBuyDialog2.WinClickEventListener() {
                @Override
                public void onClickEvent(int resultCode, ZHPCfgData.HYTC hytc) {
                }
            }, 1);
            buyDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerStartupListener(StartupListener listener) {
        // Null and already registered listeners are ignored, so each listener hears each outcome
        // once.
        if (listener != null && !mStartupListeners.contains(listener)) {
            mStartupListeners.add(listener);
        }
    }

    public void unregisterStartupListener(StartupListener listener) {
        mStartupListeners.remove(listener);
    }

    private void startup() {
        synchronized (this) {
            // The check and the set happen together under the lock, so concurrent agreePra calls
            // send one request; a stored reply skips the request altogether.
            if (mStartupRunning || BaseDataMgr.getInstance().startupedReturnStatus()) {
                return;
            }
            mStartupRunning = true;
        }
        try {
            BaseDataMgr bdm = BaseDataMgr.getInstance();
            // The call runs on the io scheduler and no observeOn is applied, so onNext, onError
            // and the listeners they notify are not moved back to the main thread here.
            RetrofitManager.getInstance().api().startupV2(bdm.getDid(), bdm.getToken(), bdm.getUserId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ApiObserver<MessageTrans.MessageStartupResponse>() {
                        @Override
                        public void onNext(MessageTrans.MessageStartupResponse startupResponse) {
                            int result = -1;
                            try {
                                BaseDataMgr.getInstance().setStartupData(startupResponse);
                                // 1 is reported only when storing the reply did not throw; a reply
                                // that cannot be stored counts as a failure, like a transport
                                // error.
                                result = 1;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            startupFinished(result);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            startupFinished(-1);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // A throw while building the call must still clear mStartupRunning, or every later
            // agreePra would return early and never retry.
            startupFinished(-1);
        }
    }

    private void startupFinished(int result) {
        synchronized (this) {
            // Cleared before the listeners run, so a listener that reacts to -1 by calling
            // agreePra again gets a new request.
            mStartupRunning = false;
        }
        for (StartupListener listener : mStartupListeners) {
            try {
                listener.onFinished(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 统一错误处理：在主线程提示服务端的信息，没有信息时提示错误码对应的文字。
     * -1/-2/-3 (transport, call not built, reply unreadable) have no ErrCode and show the network
     * failure text.
     */
    public void errorProc(int code, String msg) {
        final String text;
        // A server message wins over the code. For example, code 3 with an empty msg shows
        // ErrCode.parse(3).getName(), and code -2 with an empty msg shows the network failure
        // text.
        if (StringUtils.isNotEmpty(msg)) {
            text = msg;
        } else if (code < 0) {
            text = getString(R.string.page_network_fail_msg);
        } else {
            text = ErrCode.parse(code).getName();
        }
        System.out.println("errorProc code=" + code + " msg=" + msg);
        // The text is fixed before posting, and the toast runs on the main looper whatever thread
        // reported the error.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(MfzzApplication.this, text);
            }
        });
    }

    public void errorProc(ErrCode errCode) {
        // The code's own name goes in as msg, so it is shown unless it is empty.
        errorProc(errCode.getValue(), errCode.getName());
    }
}
