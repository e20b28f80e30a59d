package com.lorneza.mfzz.ui.ydp;

import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.db.DesiredObjectEntity;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectEntity;
import com.lorneza.mfzz.logic.TaskDisassembleService;
import com.lorneza.mfzz.retrofit.RetrofitManager;
import com.lorneza.mfzz.ui.task.ObjectStatusCode;
import com.lorneza.mfzz.ui.task.RepeatCode;
import com.lorneza.mfzz.utils.DateCalcUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import io.reactivex.schedulers.Schedulers;

/**
 * 生成计划: gets the plan from the server (app/pl) and stores it as a dseired_object row (one core
 * project and up to three supporting ones) together with the targets (user objects) it names,
 * which TaskDisassembleService turns into daily plan rows. Runs on an io thread.
 */
public class PlanHelper {
    private static PlanHelper instance = new PlanHelper();

    public static PlanHelper getInstance() {
        return instance;
    }

    /**
     * @param type 1 生成计划（无计划时），2 升级计划（付费/补全后）
     */
    public void genPlan(int type) {
        MessageTrans.MessagePlanRequest.Builder builder = MessageTrans.MessagePlanRequest.newBuilder();
        builder.setT(type);
        try {
            RetrofitManager.getInstance().api().getPlan2(builder.build(),
                            BaseDataMgr.getInstance().getDid(),
                            BaseDataMgr.getInstance().getToken(),
                            BaseDataMgr.getInstance().getUserId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ApiObserver<MessageTrans.MessagePlanResponse>() {
                        @Override
                        public void onNext(MessageTrans.MessagePlanResponse plan) {
                            try {
                                super.onNext(plan);
                                if (ErrCode.OK.getValue() == plan.getR().getE()) {
                                    // 生成计划 only for a user who has none
                                    if (type != 1 || MFZZDatabase.getInstance().getDseiredObjectDao()
                                            .getDataLast(BaseDataMgr.getInstance().getUserId()) == null) {
                                        save(plan);
                                    }
                                } else {
                                    MfzzApplication.getInstance().errorProc(plan.getR().getE(), plan.getR().getS());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                MfzzApplication.getInstance().errorProc(-3, "");//数据异常
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            MfzzApplication.getInstance().errorProc(ErrCode.NET_FAILED);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void save(MessageTrans.MessagePlanResponse plan) {
        long now = DateCalcUtils.nowTSms();
        long userId = BaseDataMgr.getInstance().getUserId();
        // The plan runs from today for dc days.
        long start = DateCalcUtils.todayTSms();
        long end = start + plan.getDc() * 24L * 3600 * 1000;

        DesiredObjectEntity doe = new DesiredObjectEntity();
        doe.setRecordTime(now);
        doe.setUserId(userId);
        doe.setDayCnt(plan.getDc());
        doe.setCoreObjectId(plan.getCo().getId());
        doe.setCoreObjectName(plan.getCo().getN());
        List<MessageTrans.PlanObject> subs = plan.getSoList();
        if (subs.size() > 0) {
            doe.setSubObjectId1(subs.get(0).getId());
            doe.setSubObjectName1(subs.get(0).getN());
        }
        if (subs.size() > 1) {
            doe.setSubObjectId2(subs.get(1).getId());
            doe.setSubObjectName2(subs.get(1).getN());
        }
        if (subs.size() > 2) {
            doe.setSubObjectId3(subs.get(2).getId());
            doe.setSubObjectName3(subs.get(2).getN());
        }
        doe.setCreateTime(now);
        doe.setUpdateTime(now);
        // Stored before the targets: each plan-row batch posts AsyncEvent(2), and the plan tab
        // reloading then must find this row, or it would ask for a new plan.
        MFZZDatabase.getInstance().getDseiredObjectDao().insert(doe);

        // 目标：核心和支撑项目下的每一项
        long objectId = now;
        List<UserObjectEntity> held = MFZZDatabase.getInstance().getUserObjectDao().getPage(0, Integer.MAX_VALUE);
        objectId = saveObjects(plan.getCo(), held, objectId, start, end, userId, now);
        for (int i = 0; i < subs.size() && i < 3; i++) {
            objectId = saveObjects(subs.get(i), held, objectId, start, end, userId, now);
        }
    }

    /**
     * Returns the next free object id; ids are consecutive from the save time, in ms. A task the
     * user already holds as a target of the same project under the same name is not stored again.
     */
    private long saveObjects(MessageTrans.PlanObject po, List<UserObjectEntity> held, long objectId, long start, long end,
                             long userId, long now) {
        for (MessageTrans.PlanTask task : po.getTsList()) {
            if (held.stream().anyMatch(o -> Objects.equals(o.getUserId(), userId)
                    && Objects.equals(o.getObjectCate(), po.getId()) && task.getN().equals(o.getObjectName()))) {
                continue;
            }
            UserObjectEntity obj = new UserObjectEntity();
            obj.setObjectId(objectId++);
            obj.setObjectName(task.getN());
            obj.setObjectCate(po.getId());
            obj.setObjectStarttime(start);
            obj.setObjectEndtime(end);
            obj.setEnableZZ(task.getZl() > 0);
            obj.setZzTimeLen(task.getZl());
            obj.setZzTimerType(1);
            obj.setObjectFinishCnt(task.getC());
            obj.setObjectFinishUnit(task.getU());
            obj.setObjectReward("");
            obj.setReminderTimes("");
            obj.setRepeatDuration(RepeatCode.toJson(Collections.singleton(RepeatCode.Everyday)));
            obj.setObjectStatus(ObjectStatusCode.WaitStatrup.getValue());
            obj.setDissaed(false);
            obj.setDissaTimeLast(0L);
            obj.setUserId(userId);
            obj.setCreateTime(now);
            obj.setUpdateTime(now);
            MFZZDatabase.getInstance().getUserObjectDao().insert(obj);
            TaskDisassembleService.getInstance().append(obj);
        }
        return objectId;
    }
}
