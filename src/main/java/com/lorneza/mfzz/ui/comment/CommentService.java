/*
 * Drives a paged comment list: getLiveData builds, once, a LivePagedListBuilder whose factory
 * creates a MyDataSource over MFZZDatabase, with pages of ten fetched on MyThreadPool's executor.
 * create must run first to wire a MyPagedListAdapter and a FooterAdapter into the RecyclerView.
 * onResume then observes the LiveData with the stored owner, and each delivered PagedList is
 * submitted to the adapter. The data source reports its state through StateCallback, which records
 * a status and drives the footer for a retry or a load-more tap. Tapping load-more invalidates the
 * current source so the factory builds a new one.
 */
package com.lorneza.mfzz.ui.comment;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.utils.MyThreadPool;

public class CommentService {
    private static final int LOAD_SUCCESS = 0;
    private static final int LOADING = 1;
    private static final int LOAD_FAIL = 2;
    private static final int LOAD_FINISHED = 3;
    private MyPagedListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private FooterAdapter footerAdapter;
    private LifecycleOwner mOwner;
    /**
     * Set by the callbacks: LOADING while loading, LOAD_SUCCESS on idle, LOAD_FINISHED on
     * completed; failure leaves it unchanged.
     */
    private int mLoadStatus;
    private LiveData<PagedList<UserComment>> liveData;
    /**
     * Handed to the next data source the factory creates, then cleared.
     */
    private Object refreshedData;

    private boolean isBindData = false;

    public void create(Context context, RecyclerView recyclerView, LifecycleOwner owner) {
        this.mRecyclerView = recyclerView;
        this.mOwner = owner;

        this.mAdapter = new MyPagedListAdapter(context);

        ConcatAdapter concatAdapter = new ConcatAdapter();
        concatAdapter.addAdapter(this.mAdapter);
        this.footerAdapter = new FooterAdapter();
        concatAdapter.addAdapter(this.footerAdapter);
        mRecyclerView.setAdapter(concatAdapter);
    }

    public void onDestroyView() {
        // Cleared so the next onResume observes again with the owner; the LiveData itself is kept,
        // and a new active observer receives its latest PagedList.
        isBindData = false;
    }

    public void onResume() {
        // Keeps a second resume of the same view from adding another observer.
        if (!isBindData) {
            isBindData = true;
            loadData();
        }
    }

    /**
     * Observes the LiveData with the stored owner and submits each list it delivers.
     */
    private void loadData() {
        getLiveData().observe(mOwner, new Observer<PagedList<UserComment>>() {
            @Override
            public void onChanged(PagedList<UserComment> mPageList) {
                if (mPageList != null) {
                    mAdapter.submitList(mPageList);
                }
            }
        });
    }

    /**
     * Invalidating the current source makes the LiveData build a fresh MyDataSource through the
     * factory and emit a new PagedList; if no list has been delivered yet, nothing happens.
     */
    private void loadMoreData() {
        PagedList<UserComment> mPageList = getLiveData().getValue();
        if (mPageList != null) {
            refreshedData = null;
            mPageList.getDataSource().invalidate();
        }
    }

    private LiveData<PagedList<UserComment>> getLiveData() {
        // Built once and reused for every observer, so the factory and paging configuration stay
        // fixed for this service.
        if (this.liveData == null) {
            this.liveData = ((new LivePagedListBuilder<Integer, UserComment>(
                    new DataSource.Factory<Integer, UserComment>() {

                        @Override
                        public DataSource<Integer, UserComment> create() {

                            Object data = refreshedData;
                            // Take-and-clear: only the first source created after refreshedData is
                            // set receives it.
                            refreshedData = null;
                            return new MyDataSource(data, MFZZDatabase.getInstance(), new MyDataSource.StateCallback() {
                                @Override
                                public void loading(boolean isInitial) {
                                    mLoadStatus = LOADING;
                                }

                                @Override
                                public void idle() {
                                    mLoadStatus = LOAD_SUCCESS;
                                }

                                @Override
                                public void completed() {
                                    mLoadStatus = LOAD_FINISHED;
                                }

                                @Override
                                public void failure(int error, String errMsg, Runnable retry) {
                                    // The footer shows one row holding the source's retry action.
                                    footerAdapter.updateSize(1, retry);
                                }

                                @Override
                                public void loadmore(Runnable retry) {
                                    // A null retry means more can be loaded on request, so the
                                    // footer waits for a tap that calls loadMoreData; otherwise it
                                    // shows the given retry.
                                    if (retry == null) {
                                        footerAdapter.waitClickLoadMore(1, new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        loadMoreData();
                                                    }
                                                }
                                        );
                                    } else {
                                        footerAdapter.updateSize(1, retry);
                                    }
                                }
                            });
                        }
                    },
                    new PagedList.Config.Builder()
                            .setEnablePlaceholders(false)   // 关闭空占位（如果没有空占位模式，就需要你自己在item的视图中进行加载动画）
                            .setPrefetchDistance(2)       // 距离最后一项item小于2时，就进行加载
                            .setPageSize(10)               // 单页加载数量
                            .setInitialLoadSizeHint(10)   // 第一次加载的数量
                            .build()
            ))
            .setFetchExecutor(MyThreadPool.getExecutor()))
            .build();

        }

        return this.liveData;
    }
}
