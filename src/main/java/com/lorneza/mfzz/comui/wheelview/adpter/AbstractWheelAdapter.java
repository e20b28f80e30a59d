package com.lorneza.mfzz.comui.wheelview.adpter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base wheel adapter: no empty item; the wheel's data never changes after it is set, so no
 * observer is kept.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
