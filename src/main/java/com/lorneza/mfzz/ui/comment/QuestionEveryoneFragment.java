/*
 * Builds a vertical list that shows AskEveryoneAdapter rows followed by a FooterAdapter row,
 * joined in a ConcatAdapter in that order. The footer's tap calls loadDataAuto on the question
 * adapter, and an observer puts the footer back whenever that adapter reports a full data change.
 */
package com.lorneza.mfzz.ui.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;

public class QuestionEveryoneFragment extends Fragment {
    private RecyclerView recyclerView;
    private AskEveryoneAdapter mAskEveryoneAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip_user_comment, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_feed);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAskEveryoneAdapter = new AskEveryoneAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        // This second manager replaces the one set on the list a few lines above.
        recyclerView.setLayoutManager(manager);
        ConcatAdapter mConcatAdapter = new ConcatAdapter();
        mConcatAdapter.addAdapter(mAskEveryoneAdapter);
        FooterAdapter mFooterAdapter = new FooterAdapter();
        // The footer starts as one click-to-load row. A tap runs loadDataAuto, then the footer
        // hides itself until the next page arrives.
        mFooterAdapter.waitClickLoadMore(1, new Runnable() {
            @Override
            public void run() {
                mAskEveryoneAdapter.loadDataAuto();
            }
        });
        // Only onChanged is overridden, so range notifications such as inserts do not restore the
        // footer; only a full data change does.
        mAskEveryoneAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mFooterAdapter.waitClickLoadMore(1, mAskEveryoneAdapter::loadDataAuto);
            }
        });
        // Added after the question adapter, so the footer row sits at the end of the list.
        mConcatAdapter.addAdapter(mFooterAdapter);
        recyclerView.setAdapter(mConcatAdapter);
        loadData();
        return view;
    }

    private void loadData() {
    }
}
