/*
 * Runs a caller-supplied query off the main thread with AsyncTask and delivers its result back on
 * the main thread. The listener's queryDB runs in doInBackground with the optional extra object,
 * and its onPostExecute then receives whatever queryDB returned.
 */
package com.lorneza.mfzz.base;

import android.os.AsyncTask;

public class LoadDataAsync extends AsyncTask<Void, Void, Object> {
    private LoadDataAsyncListener mLoadDataAsyncListener;
    /**
     * Stays null when the one-argument constructor is used, and is passed to queryDB as is.
     */
    private Object mExtData;
    public LoadDataAsync(LoadDataAsyncListener loadDataAsyncListener) {
        mLoadDataAsyncListener = loadDataAsyncListener;
    }

    public LoadDataAsync(LoadDataAsyncListener loadDataAsyncListener, Object extData) {
        mLoadDataAsyncListener = loadDataAsyncListener;
        mExtData = extData;
    }

    @Override
    protected Object doInBackground(Void... params) {
        try {
            return mLoadDataAsyncListener.queryDB(mExtData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        try {
            super.onPostExecute(result);
            mLoadDataAsyncListener.onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface LoadDataAsyncListener {
        public Object queryDB(Object extData);

        public void onPostExecute(Object result);
    }
}
