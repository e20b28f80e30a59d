/*
 * Fragment that only supplies the fragment_cj layout and a width of 540 to BaseFragment, and
 * leaves view creation to it. It ignores bus events and returns false for every UI message.
 */
package com.lorneza.mfzz.ui.jsj;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.ui.BaseFragment;

public class CloneFragment extends BaseFragment {
    private boolean mFirstEnter = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        /* 更新数据 TBD */
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_cj;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    @Override
    protected void onEventBusProc(AsyncEvent ev) {

    }

    @Override
    protected boolean onUIMessage(Message msg) {
        // Only a default branch exists, so every msg.what ends at return false.
        switch (msg.what) {

            default:
                break;

        }
        return false;
    }

}
