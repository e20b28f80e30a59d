/*
 * A spinner adapter over a list of strings that draws both the closed spinner and its dropdown
 * rows with one custom layout, reusing recycled views when they are given.
 */
package com.lorneza.mfzz.comui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorneza.mfzz.R;

import java.util.List;

public class PunchListSpinnerAdapter extends ArrayAdapter<String> {

    private Context context;
    private List<String> items;
    /**
     * The resource id only reaches ArrayAdapter; the overridden view methods inflate
     * punch_list_all_xl_item instead.
     */
    public PunchListSpinnerAdapter(Context context, int resource, List<String> items) {
        super(context, resource, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.punch_list_all_xl_item, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.tv_text);

        // A null entry sets no text, so a recycled view keeps the text it showed before.
        String text = items.get(position);
        if (text != null) {
            textView.setText(text);
        }

        return convertView;
    }
}
