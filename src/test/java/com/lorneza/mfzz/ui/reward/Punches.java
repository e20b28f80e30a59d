package com.lorneza.mfzz.ui.reward;

import android.content.Intent;
import android.os.AsyncTask;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.db.MFZZBD;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.ProjectEntity;
import com.lorneza.mfzz.db.UserObjectEntity;
import com.lorneza.mfzz.db.UserObjectPlanEntity;
import com.lorneza.mfzz.db.UserObjectWithProject3;
import com.lorneza.mfzz.logic.PlanExecuteStatusCode;
import com.lorneza.mfzz.ui.gy.GyManager;
import com.lorneza.mfzz.ui.punch.DataSubmitActivity;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;

import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import static com.lorneza.mfzz.Looping.waitFor;

/** Test data: consent and a signed-in user with one target and today's plan, punched through DataSubmitActivity. */
public final class Punches {
    private Punches() {
    }

    /** Room refuses the main thread: run DAO calls on a worker, as the app does. */
    public static <T> T db(Callable<T> work) throws Throwable {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    public static int count(Callable<Integer> query) {
        try {
            return db(query);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** Consent as at first start (startup reply, award dictionary, sayings), then the user signed in. */
    public static void start(long userId) throws InterruptedException {
        MfzzApplication.getInstance().agreePra();
        // its reloads empty the award and saying caches first: let them run before the caches are read
        settle();
        waitFor(() -> BaseDataMgr.getInstance().startupedReturnStatus() && RewardEngine.getInstance().getAwardInfo(3) != null
                && GyManager.getInstance().getGYByRand(GyManager.GY_UOR) != null);
        BaseDataMgr.getInstance().setUserId(userId);
    }

    /** Lets the app's queued background work (AsyncTask's serial executor) finish. */
    public static void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await();
    }

    /** A target (id = objectId, of the current user) with a plan of one punch today; returns the punch list's row. */
    public static UserObjectWithProject3 target(long objectId, String name) throws Throwable {
        long userId = BaseDataMgr.getInstance().getUserId();
        long today = DateCalcUtils.todayTSms();
        return db(() -> {
            MFZZBD db = MFZZDatabase.getInstance();
            ProjectEntity project = new ProjectEntity();
            project.setProjectId((int) objectId);
            project.setProjectName("学习");
            project.setProjectIcon(String.valueOf(R.drawable.project_read));
            project.setProjectStatus(3);
            db.getProjectDao().insert(project);
            UserObjectEntity target = new UserObjectEntity();
            target.setObjectId(objectId);
            target.setObjectName(name);
            target.setObjectCate((int) objectId);
            target.setUserId(userId);
            target.setZzTimeLen(25);
            target.setZzTimerType(0);
            target.setDissaed(true);
            target.setObjectStarttime(today);
            target.setObjectEndtime(today + 30 * 86400_000L);
            target.setCreateTime(System.currentTimeMillis());
            db.getUserObjectDao().insert(target);
            UserObjectPlanEntity plan = new UserObjectPlanEntity();
            plan.setPlanId(objectId * 1000);
            plan.setObjectId(objectId);
            plan.setUserId(userId);
            plan.setPlanCnt(1);
            plan.setRealCnt(0);
            plan.setPlanExecuteTime(today);
            plan.setExecuteStatus(PlanExecuteStatusCode.WaitStatrup.getValue());
            plan.setCreateTime(today);
            db.getUserObjectPlanDao().insert(plan);
            for (UserObjectWithProject3 row : db.getUserObjectPlanDao().getListsForExecute3(today, 0, 100, 3,
                    Arrays.asList(PlanExecuteStatusCode.WaitStatrup.getValue(), PlanExecuteStatusCode.Running.getValue()))) {
                if (row.getObjectId() == objectId) {
                    return row;
                }
            }
            throw new AssertionError("target not in the punch list");
        });
    }

    /** Punch as the punch list does: DataSubmitActivity with the row, submit, until done holds. */
    public static DataSubmitActivity punch(UserObjectWithProject3 row, BooleanSupplier done) throws Throwable {
        Intent intent = new Intent().putExtra("fromSrc", "punch_list").putExtra("data", JsonUtils.get().toJson(row))
                .putExtra("realPunchMode", 0);
        DataSubmitActivity submit = Robolectric.buildActivity(DataSubmitActivity.class, intent).setup().get();
        submit.findViewById(R.id.tv_submit).performClick();
        waitFor(done);
        return submit;
    }
}
