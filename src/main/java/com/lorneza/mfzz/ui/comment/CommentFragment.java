/*
 * Hosts the comment list: a CommentAdapter followed by a FooterAdapter inside one ConcatAdapter,
 * where a footer tap calls loadDataAuto for the next page. Building the adapter already starts the
 * first load, from the stored list or from the network.
 */
package com.lorneza.mfzz.ui.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;

public class CommentFragment extends Fragment {

    private CommentAdapter mCommentAdapter;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_vip_user_comment, container, false);
        this.recyclerView = root.findViewById(R.id.rv_feed);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        this.mCommentAdapter = new CommentAdapter(this.getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // This vertical manager replaces the one set just after inflation.
        recyclerView.setLayoutManager(layoutManager);

        ConcatAdapter concatAdapter = new ConcatAdapter();
        concatAdapter.addAdapter(this.mCommentAdapter);
        FooterAdapter footerAdapter = new FooterAdapter();
        footerAdapter.waitClickLoadMore(1, new Runnable() {
            @Override
            public void run() {
                mCommentAdapter.loadDataAuto();
            }
        });

        // The footer hides itself after a tap; each page that arrives shows it again.
        mCommentAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // procNetData ends in notifyDataSetChanged, which arrives here as onChanged;
                // item-level notices would not reach this override.
                footerAdapter.waitClickLoadMore(1, mCommentAdapter::loadDataAuto);
            }
        });

        // Added after the comment adapter, so the footer is always the last row.
        concatAdapter.addAdapter(footerAdapter);
        recyclerView.setAdapter(concatAdapter);

        this.loadData();
        return root;
    }

    private void loadData() {

    }
}
