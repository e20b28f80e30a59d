// Stand-in for the adapter library com.chad.library.adapter.base (2.x style), which no package
// registry serves. Written from this app's callers only: a ViewHolder that sets a child's text and
// visibility by view id.
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = itemView.findViewById(viewId);
        view.setText(value);
        return this;
    }

    /** Hidden views keep their space (INVISIBLE), so a row of boxes keeps its layout. */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = itemView.findViewById(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
