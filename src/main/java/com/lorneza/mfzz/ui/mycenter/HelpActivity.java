/*
 * Lists help documents for the type given in the launch intent, in a RecyclerView. initData asks
 * HelpHelper for that type. Its callback refills mHelpItems and notifies the adapter, which reads
 * the same list for its count and rows. Tapping a row opens its URL in H5Activity, with the topic
 * as the title. The adapter must exist before that callback runs, which the order of calls in
 * onCreate ensures.
 */
package com.lorneza.mfzz.ui.mycenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;
import com.lorneza.mfzz.ui.h5.H5Activity;
import com.lorneza.mfzz.utils.HelpHelper;
import com.lorneza.mfzz.utils.HelpItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Help page: lists the help documents of one type (HelpHelper, app/hl); a row opens its page in
 * H5Activity.
 */
public class HelpActivity extends BaseAppCompatActivity {
    /**
     * Final and changed only in place. The adapter reads this list directly, so replacing the
     * object would leave the adapter showing stale data.
     */
    private final List<HelpItem> mHelpItems = new ArrayList<>();
    private HelpAdapter mHelpAdapter;

    /**
     * type selects which help set is fetched. A missing extra falls back to HELP_NORMAL in
     * initData.
     */
    public static void launch(Context context, String fromSrc, int type) {
        try {
            Intent jumpIntent = new Intent(context, HelpActivity.class);
            jumpIntent.putExtra("fromSrc", fromSrc);
            jumpIntent.putExtra("type", type);
            if (!(context instanceof Activity)) {
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //如果是服务里调用，必须加入new task标识
            }
            context.startActivity(jumpIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.help_activity;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // initView has to run first, because it creates mHelpAdapter, which the data callback
            // notifies.
            initView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RecyclerView rvHelp = findViewById(R.id.recycler);
        rvHelp.setLayoutManager(new LinearLayoutManager(this));
        mHelpAdapter = new HelpAdapter();
        rvHelp.setAdapter(mHelpAdapter);
    }

    private void initData() {
        int type = getIntent().getIntExtra("type", HelpHelper.HELP_NORMAL);
        HelpHelper.getInstance().getHelpDoc(type, new HelpHelper.HelpListener() {
            @Override
            public void onReciver(List<HelpItem> list) {
                // Each result replaces the whole list. A null result leaves the page empty instead
                // of keeping old rows.
                mHelpItems.clear();
                if (list != null) {
                    mHelpItems.addAll(list);
                }
                // A full refresh, since the whole list may have changed.
                mHelpAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Rows mirror mHelpItems one to one. Each row shows a topic and a description.
     */
    private class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpHolder> {

        @NonNull
        @Override
        public HelpHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_item, parent, false);
            return new HelpHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull HelpHolder holder, int position) {
            // Kept final so the click listener opens the item bound at this position.
            final HelpItem item = mHelpItems.get(position);
            holder.tvTopic.setText(item.getTopic());
            holder.tvDesc.setText(item.getDesc());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    H5Activity.launch(HelpActivity.this, item.getUrl(), item.getTopic());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mHelpItems.size();
        }

        class HelpHolder extends RecyclerView.ViewHolder {
            TextView tvTopic;
            TextView tvDesc;

            HelpHolder(View itemView) {
                super(itemView);
                tvTopic = itemView.findViewById(R.id.tv_topic);
                tvDesc = itemView.findViewById(R.id.tv_desc);
            }
        }
    }
}
