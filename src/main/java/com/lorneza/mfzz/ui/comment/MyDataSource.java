/*
 * Supplies pages of UserComment to the paging library, ten per page, and reports each load's state
 * through StateCallback. A first load uses a list passed to the constructor if there is one.
 * Otherwise it delivers the first ten rows from the local comment table at once and also asks the
 * server, using the server's page only when the table gave nothing. Later pages come from the
 * server at offset key times ten, and every page is filtered through mLoadedDataList so items
 * already delivered are dropped.
 */
package com.lorneza.mfzz.ui.comment;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.reflect.TypeToken;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.db.CommentEntity;
import com.lorneza.mfzz.db.MFZZBD;
import com.lorneza.mfzz.ui.cfg.ConfigMgr;
import com.lorneza.mfzz.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyDataSource extends PageKeyedDataSource<Integer, UserComment> {


    private MFZZBD database;
    private final StateCallback stateCallback;
    /**
     * One-shot first page: loadInitial reads it and sets it to null, so a retried or later initial
     * load goes to the database and server instead.
     */
    private Object data;

    /**
     * Holds every item already handed to paging; unqi filters a new batch against it before
     * delivery and appendNewData records what was delivered, in that order.
     */
    private FeedCommentList mLoadedDataList;

    /**
     * 为true的时候，表示从本地数据库加载到了数据
     */
    private boolean mHasCallback;


    public MyDataSource(Object obj, MFZZBD database, StateCallback stateCallback) {
        data = obj;
        this.database = database;
        this.stateCallback = stateCallback;
        this.mLoadedDataList = new FeedCommentList();
        this.mLoadedDataList.init();
    }


    private void loadRefreshData(final LoadInitialParams<Integer> params, final LoadInitialCallback<Integer, UserComment> callback, Object obj) {
        List dataList = (List) obj;
        // The raw list is passed on unchecked, so it must hold UserComment items; next key 1 makes
        // the first loadAfter ask for offset 10.
        callback.onResult(dataList, null, 1);
        this.stateCallback.idle();
    }


    private void loadInitialOtherData(final LoadInitialParams<Integer> params, final LoadInitialCallback<Integer, UserComment> callback) {

        /**
         * 加载数据的时候，优先使用本地数据库的数据，如果没有再使用远程获取的数据
         */
        List<CommentEntity> tmpList = null;
        // Any database exception leaves tmpList null, which is handled like an empty table and
        // leaves only the server request.
        try {
            tmpList = this.database.getCommentDao().getList(0, 10);
        } catch (Exception ex) {

        }
        if (tmpList != null && tmpList.size() > 0) {
            mHasCallback = true;
            final List<UserComment> datas = new ArrayList<>(tmpList.size());
            for (final CommentEntity entity : tmpList) {
                datas.add(CommentMapStruct.MAPPER.toDTO(entity));
            }
            final List<UserComment> newDataList = mLoadedDataList.unqi(datas);
            callback.onResult(newDataList, null, 1);
            mLoadedDataList.appendNewData(newDataList);
            stateCallback.idle();
        }else {
            mHasCallback = false;
            // 本地没有数据，加载网络数据
        }

        // 从网络加载
        ConfigMgr.getResConfig(ConfigMgr.RES_COMMENT, 0, 10, new ConfigMgr.ConfigMgrListener() {
            @Override
            public void onSuccessed(int errCode, String message, final String data, Object totalCount) {
                // Only the OK code is handled; a success callback with another code neither
                // delivers a page nor changes the state.
                if(errCode == ErrCode.OK.getValue()){
                    List<UserComment> tmpData = JsonUtils.get().fromJson(data, new TypeToken<List<UserComment>>(){}.getType());
                    // When local rows were already delivered the server page is dropped, since the
                    // initial page has already been given from the database.
                    if(!mHasCallback){
                        List<UserComment> newDataList = mLoadedDataList.unqi(tmpData);
                        callback.onResult(newDataList, null, 1);
                        mLoadedDataList.appendNewData(newDataList);
                        stateCallback.idle();
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String message) {
                // 本地也没有数据时，通知失败并提供重试
                if(!mHasCallback){
                    final int cc = errCode;
                    final String msg = message;
                    stateCallback.failure(cc, msg, new Runnable() {
                        @Override
                        public void run() {
                            // Retrying reruns loadInitial, which reports loading(true) again and,
                            // with the one-shot list already used, goes back to the database and
                            // server.
                            loadInitial(params, callback);
                        }
                    });
                }
            }
        });
    }




    @Override
    public void loadInitial(@NonNull final LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, UserComment> callback) {
        stateCallback.loading(true);
        Object obj = data;
        data = null;
        if (obj != null) {
            loadRefreshData(params, callback, obj);
            return;
        }

        loadInitialOtherData(params, callback);
    }

    /**
     * Pages only grow forward: an empty result with a null previous key tells paging there is
     * nothing before the first page.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, UserComment> callback) {
        // We don't need this.
        callback.onResult(Collections.<UserComment>emptyList(), null);
    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, UserComment> callback) {
        stateCallback.loading(false);
        // Key k asks for ten items from offset k*10; for example key 1 requests offset 10, count
        // 10, and a non-empty result passes key 2 on.
        ConfigMgr.getResConfig(ConfigMgr.RES_COMMENT, (int)(params.key*10), 10, new ConfigMgr.ConfigMgrListener() {
            @Override
            public void onSuccessed(int errCode, String message, final String data, Object totalCount) {
                if(errCode == ErrCode.OK.getValue()){
                    List<UserComment> tdata = JsonUtils.get().fromJson(data, new TypeToken<List<UserComment>>(){}.getType());
                    int tmpSize2 = 0;
                    if (tdata != null) {
                        tmpSize2 = tdata.size();
                    }
                    // An empty or null page is taken as the end: onResult is not called and the
                    // state moves to completed.
                    if (tmpSize2 <= 0) {
                        stateCallback.completed();
                        // 这里判断为没有数据了。
                        // 上层自动触发loadmore无效，需要手动触发
                        stateCallback.loadmore(null);
                    }else{
                        // 去掉已经加载过的数据后再提交
                        List<UserComment> newDataList = mLoadedDataList.unqi(tdata);
                        callback.onResult(newDataList, params.key + 1);
                        mLoadedDataList.appendNewData(newDataList);
                        stateCallback.idle();
                    }

                }
            }

            @Override
            public void onFailed(int errCode, String message) {
                MfzzApplication.getInstance().errorProc(errCode,message);
                final int cc = errCode;
                final String msg = message;
                // The retry reruns loadAfter with the same key and callback, so the same page is
                // requested again.
                stateCallback.failure(cc,msg, new Runnable() {
                    @Override
                    public void run() {
                        loadAfter(params, callback);
                    }
                });
            }
        });

    }


    /**
     * loading receives true for the first load and false for later pages; failure carries a
     * Runnable that repeats the failed load.
     */
    public static interface StateCallback {

        void idle();

        void completed();

        void loading(boolean isNothing);

        void loadmore(Runnable runnable);

        void failure(int code, String msg, Runnable retryRunnable);

    }
}
