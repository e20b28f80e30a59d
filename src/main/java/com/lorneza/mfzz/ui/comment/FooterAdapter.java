/*
 * Shows a footer of zero or more rows below a list, each a 50dp strip with centred text that reads
 * click-to-load once waitClickLoadMore has been called and retry before that. Callers set the row
 * count and the tap action through updateSize or waitClickLoadMore. onBindViewHolder copies the
 * mode flag into each holder and wires a click that runs the stored action and then shrinks the
 * footer to zero rows.
 */
package com.lorneza.mfzz.ui.comment;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;

/**
 * 封装了一个切换为手动点击加载更多的功能
 *
 */
public class FooterAdapter extends RecyclerView.Adapter<FooterAdapter.ViewHolder> {

    /**
     * Row count reported to the RecyclerView; both setters keep it at zero or above, and a count
     * of zero hides the footer.
     */
    private int size;
    /**
     * Once waitClickLoadMore sets this true it stays true, since updateSize leaves it as it is.
     */
    private boolean waitClickLoadMore;
    /**
     * Read when the row is tapped, not when it is bound, so the latest action passed in is the one
     * that runs.
     */
    private Runnable retryRunnable;


    public FooterAdapter() {
        this.waitClickLoadMore = false;
    }

    /**
     * 更新条目数量和点击时执行的任务
     */
    public void updateSize(int i, Runnable retryRunnable) {
        this.size = Math.max(0, i);
        this.retryRunnable = retryRunnable;
        notifyDataSetChanged();
    }

    /**
     * 切换成我们自定义的 点击加载
     */
    public void waitClickLoadMore(int i, Runnable retryRunnable) {
        this.size = Math.max(0, i);
        this.retryRunnable = retryRunnable;
        this.waitClickLoadMore = true;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final Context context = viewGroup.getContext();
        int height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());

        FrameLayout group = new FrameLayout(context);
        RecyclerView.LayoutParams params =
                new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        group.setLayoutParams(params);

        return new ViewHolder(group);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryRunnable != null) {
                    retryRunnable.run();
                    // Clearing the count and the action hides the footer at once, and a second tap
                    // before the next update finds a null action and does nothing.
                    updateSize(0, null);
                }
            }
        });
        viewHolder.waitClickLoadMore = this.waitClickLoadMore;
        viewHolder.updateText();
    }

    @Override
    public int getItemCount() {
        return size;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView textView;
        private boolean waitClickLoadMore = false;

        public ViewHolder(View itemView) {
            super(itemView);

            Context context = itemView.getContext();
            textView = new AppCompatTextView(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            // Sets the retry text at creation, because the flag is still false here;
            // onBindViewHolder then copies the real mode and calls updateText again.
            updateText();

            ((ViewGroup) itemView).addView(textView);

        }


        public void updateText() {
            if (waitClickLoadMore) {
                this.textView.setText(R.string.click_load_more);
            } else {
                this.textView.setText(R.string.click_retry);
            }
        }
    }


}
