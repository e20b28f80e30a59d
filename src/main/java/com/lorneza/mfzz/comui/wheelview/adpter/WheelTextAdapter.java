/*
 * Supplies an endless wheel of integer values: each index wraps into a copied list, is formatted
 * as text, and is bound into the wheelview_birthday layout by the parent class, which also
 * highlights the item at currentIndex.
 */
package com.lorneza.mfzz.comui.wheelview.adpter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WheelTextAdapter extends AbstractCityWheelTextAdapter {
    private List<Integer> mDataList = new ArrayList<>();
    private String formatT = null;

    /**
     * The parent constructor leaves the text view id at NO_RESOURCE, so setItemTextResource must
     * follow it for tvCity to be found; addAll copies the entries, while getDataList returns the
     * internal list itself.
     */
    public WheelTextAdapter(Context context,int currentIndex, List<Integer> list, String formatT) {
        super(context, R.layout.wheelview_birthday, currentIndex);
        this.formatT = formatT;
        setItemTextResource(R.id.tvCity);
        mDataList.addAll(list);
    }

    public List<Integer> getDataList(){
        return mDataList;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = super.getItem(index,convertView,parent);
        try{
            // super returns null for an out-of-range index, which fails this check; only a
            // TextView root gets the fixed color.
            if(view instanceof TextView){
                setTextColorSize((TextView) view,26,"#757575");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }
    @Override
    public CharSequence getItemText(int index) {
        if(!StringUtils.isEmpty(formatT)){
            // Wraps the index, e.g. 12 entries and index 25 give 25 % 12 = 1; an empty list makes
            // the modulo throw ArithmeticException.
            return String.format(formatT,mDataList.get(index % mDataList.size()));
        }
        return String.format("%d",mDataList.get(index % mDataList.size()));
    }

    @Override
    public Object getItemObject(int index) {
        return mDataList.get(index % mDataList.size());
    }
    @Override
    public void setTextColorSize(TextView textView,int textSize, String color){
        textView.setTextColor(Color.parseColor(color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
    }

    @Override
    public int getItemsCount() {
        // An unbounded count keeps the wheel scrolling, relying on the modulo wrap in getItemText.
        return Integer.MAX_VALUE;
    }
}
