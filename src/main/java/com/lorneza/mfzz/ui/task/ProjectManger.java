/*
 * Keeps one static project list shared by every caller, built by checkAndAsync and read through
 * getDataList, randIcon and randIconId. checkAndAsync reads stored system projects and user
 * projects and appends eight built-in entries when the combined result has eight or fewer. It then
 * collapses equal entries through a HashSet and hands the list to the listener. When no system
 * projects are stored it asks ConfigMgr for a remote list, which loadProjectFromRemote writes to
 * the database rather than into the list being built. The readers depend on a finished
 * checkAndAsync pass, since mDataList starts as null.
 */
package com.lorneza.mfzz.ui.task;

import com.google.gson.reflect.TypeToken;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.ProjectEntity;
import com.lorneza.mfzz.db.ProjectEntityEx;
import com.lorneza.mfzz.ui.cfg.ConfigMgr;
import com.lorneza.mfzz.utils.DateCalcUtils;
import com.lorneza.mfzz.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProjectManger {
    /**
     * Null until the first checkAndAsync pass assigns it; each pass replaces the whole list rather
     * than editing it.
     */
    private static List<ProjectEntity> mDataList;
    /**
     * Receives the rebuilt list from inside the load callback of checkAndAsync.
     */
    public interface ProjectUpdateListener{
        public void onChange(List<ProjectEntity> projectList);
    }

    public static List<ProjectEntity> getDataList() {
        return mDataList;
    }

    /**
     * Picks an entry by the current millisecond time modulo the list size, so calls within the
     * same millisecond return the same icon; a time of 1013 ms with 8 entries gives index 1013 % 8
     * = 5. An empty list throws ArithmeticException from the modulo, and a list not yet loaded
     * throws NullPointerException.
     */
    public static String randIcon() {
        //随机
        long n = System.currentTimeMillis() % mDataList.size();
        int index = (int) n;
        String idx = mDataList.get(index).getProjectIcon();
        return idx;
    }

    /**
     * Parses the chosen icon string as a decimal int; a non-numeric icon value throws
     * NumberFormatException.
     */
    public static Integer randIconId() {
        return Integer.parseInt(randIcon());
    }

    /**
     * Builds eight system projects with ids 1 to 8, all with the same status and with creation and
     * update times set to the call moment. Beyond name, icon and color they differ only in
     * projectType, 0 or 4. The first takes its name from DataConstants.DEF_PROJECT.
     */
    private static List<ProjectEntity> initLocal() {
        List<ProjectEntity> defList = new ArrayList<>();
        String now = DateCalcUtils.now2str();
        long nowTS = System.currentTimeMillis();
        ProjectEntity p1 = ProjectEntity.builder().
                projectId(1).
                projectIcon("2131231210").
                projectName(DataConstants.DEF_PROJECT).
                isSys(true).
                projectStatus(DataConstants.PROJECT_STATUS_OK).
                projectType(0).
                projectColor("#EFF8FF").createTime(nowTS).updateTime(nowTS).build();
        defList.add(p1);

        ProjectEntity p2 = ProjectEntity.builder().
                projectId(2).
                projectIcon("2131231220").
                projectName("工作").
                isSys(true).
                projectStatus(DataConstants.PROJECT_STATUS_OK).
                projectType(4).
                projectColor("#FFF3F2").createTime(nowTS).updateTime(nowTS).build();
        defList.add(p2);

        ProjectEntity p3 = ProjectEntity.builder().
                projectId(3).
                projectIcon("2131231224").
                projectName("效率").
                isSys(true).
                projectStatus(DataConstants.PROJECT_STATUS_OK).
                projectType(0).
                projectColor("#F0FDF7").createTime(nowTS).updateTime(nowTS).build();
        defList.add(p3);

        ProjectEntity p4 = ProjectEntity.builder().
                projectId(4).
                projectIcon("2131231214").
                projectName("燃脂").
                isSys(true).
                projectStatus(DataConstants.PROJECT_STATUS_OK).
                projectType(0).
                projectColor("#FEF3F5").createTime(nowTS).updateTime(nowTS).build();
        defList.add(p4);

        ProjectEntity p5 = ProjectEntity.builder().
                projectId(5).
                projectIcon("2131231227").
                projectName("运动").
                isSys(true).
                projectStatus(DataConstants.PROJECT_STATUS_OK).
                projectType(4).
                projectColor("#EFF8FF").createTime(nowTS).updateTime(nowTS).build();
        defList.add(p5);

        ProjectEntity p6 = ProjectEntity.builder().
                projectId(6).
                projectIcon("2131231217").
                projectName("睡眠").
                isSys(true).
                projectStatus(DataConstants.PROJECT_STATUS_OK).
                projectType(0).
                projectColor("#FFF3F2").createTime(nowTS).updateTime(nowTS).build();
        defList.add(p6);

        ProjectEntity p7 = ProjectEntity.builder().
                projectId(7).
                projectIcon("2131231207").
                projectName("旅游").
                isSys(true).
                projectStatus(DataConstants.PROJECT_STATUS_OK).
                projectType(4).
                projectColor("#F0FDF7").createTime(nowTS).updateTime(nowTS).build();
        defList.add(p7);

        ProjectEntity p8 = ProjectEntity.builder().
                projectId(8).
                projectIcon("2131231212").
                projectName("学习").
                isSys(true).
                projectStatus(DataConstants.PROJECT_STATUS_OK).
                projectType(4).
                projectColor("#EFF8FF").createTime(nowTS).updateTime(nowTS).build();
        defList.add(p8);
        return defList;
    }



    /**
     * The loading work and the listener call both run inside LoadDataAsync's queryDB, not in the
     * empty onPostExecute, so the listener runs wherever LoadDataAsync runs queryDB.
     */
    public static void checkAndAsync(ProjectUpdateListener updateListener) {
        //加载
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object o) {
                List<ProjectEntity> allList = new ArrayList<>();
                try {
                    //获取系统工程
                    List<Integer> okStatusIds = Arrays.asList(3);
                    List<ProjectEntity> sysList = MFZZDatabase.getInstance().getProjectDao().getAllBySys(true, okStatusIds);
                    // A null or empty system result triggers the remote fetch; its rows reach the
                    // database only through the ConfigMgr callback, so this pass continues without
                    // them.
                    if(sysList != null && sysList.size() > 0) {
                        allList.addAll(sysList);
                    } else {
                        //配置从服务器获取
                        loadProjectFromRemote();
                    }
                    List<ProjectEntity> usrList = MFZZDatabase.getInstance().getProjectDao().getAllBySys(false, okStatusIds);
                    if(usrList != null && usrList.size() > 0) {
                        allList.addAll(usrList);
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    // For example, 5 stored system and 2 user projects give 7, so the eight
                    // defaults are added for 15 entries before de-duplication, while 9 stored
                    // projects get no defaults. Since the defaults reuse ids 1 to 8, whether they
                    // merge with stored rows depends on ProjectEntity's equals and hashCode.
                    if(allList.size() <= 8) {
                        //加载内置默认的配置
                        List<ProjectEntity> defList = initLocal();
                        allList.addAll(defList);
                    }
                }catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The HashSet drops entries that ProjectEntity's equals treats as the same and
                // discards query order, so the list order can differ between loads.
                Set<ProjectEntity> datas = new HashSet<>(allList);
                mDataList = new ArrayList<ProjectEntity>(datas);
                // mDataList is already replaced before this call, so a null listener throws here
                // with the new list in place.
                updateListener.onChange(mDataList);
                return null;
            }

            @Override
            public void onPostExecute(Object o) {

            }
        }, "").execute();
    }

    /**
     * Fetches the RES_NZXM resource and, on an OK code, parses data as a JSON array of
     * ProjectEntityEx. Every row gets the same creation and update time, its id copied into
     * projectId and the system flag, and then the rows are inserted.
     */
    private static void loadProjectFromRemote() {
        ConfigMgr.getResConfig(ConfigMgr.RES_NZXM, new ConfigMgr.ConfigMgrListener() {
            @Override
            public void onSuccessed(int errCode, String message, String data, Object totalCount) {
                if(errCode == ErrCode.OK.getValue()) {
                    long now = DateCalcUtils.nowTSms();
                    Type type1 = new TypeToken<List<ProjectEntityEx>>() {
                    }.getType();
                    List<ProjectEntityEx> taskListEx = JsonUtils.get().fromJson(data, type1);
                    List<ProjectEntity> tmpData = new ArrayList<>();
                    for (ProjectEntityEx v: taskListEx) {
                        v.setUpdateTime(now);
                        v.setCreateTime(now);
                        // Copies the payload's id into projectId, the field initLocal sets
                        // explicitly for the built-in rows.
                        v.setProjectId(v.getId());
                        v.setSys(true);
                    }
                    // The ProjectEntityEx rows are added to a ProjectEntity list, so insertAll
                    // receives them through the base type.
                    tmpData.addAll(taskListEx);
                    MFZZDatabase.getInstance().getProjectDao().insertAll(tmpData);
                }
            }

            @Override
            public void onFailed(int errCode, String message) {
                System.out.println(message);
            }
        });
    }
}
