package com.lorneza.mfzz.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorneza.mfzz.logic.PlanExecuteStatusCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

/**
 * Opens the app's database through MFZZDatabase (schema of MFZZBD_Impl) and runs the rows of a
 * punch through the DAO calls the punch list and DataSubmitActivity make: target, plan of the day,
 * punch, plan status, yearly sums. Room refuses the main thread, so the rows go through a worker
 * thread as in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class MFZZDatabaseTest {

    @Test
    public void punchRowsRoundTrip() throws Throwable {
        try {
            Executors.newSingleThreadExecutor().submit(() -> {
                punchRows();
                return null;
            }).get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    private void punchRows() {
        MFZZBD db = MFZZDatabase.getInstance();
        long userId = 7L, day = 1700000000000L, now = day + 3600_000L;

        ProjectEntity project = new ProjectEntity();
        project.setProjectId(11);
        project.setProjectName("study");
        project.setProjectStatus(3);
        db.getProjectDao().insert(project);

        UserObjectEntity target = new UserObjectEntity();
        target.setObjectId(21L);
        target.setObjectName("read");
        target.setObjectCate(11);
        target.setUserId(userId);
        target.setEnableZZ(true);
        target.setZzTimeLen(25);
        target.setDissaed(true); // already turned into plans, so TaskDisassembleService leaves it
        target.setCreateTime(day);
        db.getUserObjectDao().insert(target);

        UserObjectPlanEntity plan = new UserObjectPlanEntity();
        plan.setObjectId(21L);
        plan.setUserId(userId);
        plan.setPlanCnt(1);
        plan.setRealCnt(0);
        plan.setPlanExecuteTime(day);
        plan.setExecuteStatus(PlanExecuteStatusCode.WaitStatrup.getValue());
        db.getUserObjectPlanDao().insert(plan);

        // punch list: today's plans of running projects, joined with target and project
        List<Integer> open = Arrays.asList(PlanExecuteStatusCode.WaitStatrup.getValue(),
                PlanExecuteStatusCode.Running.getValue());
        List<UserObjectWithProject3> list = db.getUserObjectPlanDao().getListsForExecute3(day, 0, 100, 3, open);
        assertEquals(1, list.size());
        UserObjectWithProject3 row = list.get(0);
        assertEquals(Long.valueOf(21L), row.getObjectId());
        assertEquals("read", row.getObjectName());
        assertEquals("study", row.getProjectName());
        assertEquals(Long.valueOf(day), row.getPlanExecuteTime());
        assertEquals(Integer.valueOf(25), row.getZzTimeLen());

        // DataSubmitActivity: store the punch, finish the plan, sum up the year
        PunchEntity punch = new PunchEntity();
        punch.setObjectId(21L);
        punch.setUserId(userId);
        punch.setPunchMode(1);
        punch.setPlanStarttime(day);
        punch.setPunchStarttime(now);
        punch.setPunchEndtime(now);
        punch.setPunchDate("20231114");
        punch.setDesc("done");
        db.getPunchDao().insert(punch);
        assertEquals(1, db.getUserObjectPlanDao().updateStatus(21L, day,
                PlanExecuteStatusCode.Finished.getValue(), now));

        CJSumEntity sum = new CJSumEntity();
        sum.setRecordTime(2023L);
        sum.setUserId(userId);
        sum.setPunchTimes(1L);
        sum.setAwardIdMax(3);
        db.getCJSumDao().insert(sum);

        List<PunchEntity> punches = db.getPunchDao().getAllById(21L, day, day);
        assertEquals(1, punches.size());
        assertEquals("done", punches.get(0).getDesc());
        assertEquals(Long.valueOf(now), punches.get(0).getPunchStarttime());
        assertEquals(1, db.getPunchDao().getPunchTimes(userId, day, day));
        assertEquals(1, db.getPunchDao().getPunchTimesForObject(21L, now, now));
        assertEquals(1, db.getPunchDao().getDayCntEx(userId, day, day));
        assertEquals(0, db.getUserObjectPlanDao().getListsForExecute3(day, 0, 100, 3, open).size());
        List<UserObjectWithProject3> done = db.getUserObjectPlanDao().getListsForExecute3(day, 0, 100, 3,
                Arrays.asList(PlanExecuteStatusCode.Finished.getValue()));
        assertEquals(1, done.size());
        assertEquals(Long.valueOf(now), done.get(0).getRealExecuteTime());
        CJSumEntity stored = db.getCJSumDao().getData(2023L, userId);
        assertNotNull(stored);
        assertEquals(Long.valueOf(1L), stored.getPunchTimes());
        assertEquals(Integer.valueOf(3), stored.getAwardIdMax());
    }
}
