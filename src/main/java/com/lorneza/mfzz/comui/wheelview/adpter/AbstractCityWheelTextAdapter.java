package com.lorneza.mfzz.comui.wheelview.adpter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorneza.mfzz.utils.StringUtils;

import java.util.ArrayList;

/**
 * Abstract wheel adapter for text items
 *
 */
public abstract class AbstractCityWheelTextAdapter extends AbstractWheelAdapter {

    // text view resource. Used as a default view for adapter

    public static final int LABEL_COLOR = 0xff24a5e5;
    /**
     * Sentinel item resource: getView builds a plain TextView in code instead of inflating a
     * layout, and only views made this way get configureTextView styling.
     */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;

    // no resource specified
    protected static final int NO_RESOURCE = 0;

    // Default text color

    public static final int DEFAULT_TEXT_COLOR = 0xff101010;

    // Default text size
    public static final int DEFAULT_TEXT_SIZE = 26;

    // Text settings
    private int textColor = DEFAULT_TEXT_COLOR;
    /**
     * textColor and textSize are applied only through configureTextView, so they affect code-built
     * items only; inflated layouts keep the colors set in getItem.
     */
    private int textSize = DEFAULT_TEXT_SIZE;

    // Current context
    protected Context context;
    // Layout inflater
    protected LayoutInflater inflater;

    // Items resources
    protected int emptyItemResourceId;
    /**
     * While itemTextResourceId is NO_RESOURCE, the item root view itself is used as the text view.
     */
    protected int itemTextResourceId;
    protected int itemResourceId;

    //单位
    protected int itemIdentifyResourceId;
    /**
     * An empty unit means getItem leaves the unit text view untouched.
     */
    protected String unit = "";

    // 当前数字位置（如日期）
    private int currentIndex = 0;

    // 两个view集合
    private ArrayList<View> arrayList = new ArrayList<View>();
    /**
     * Each list holds every distinct text view getItem has filled, added once and never cleared
     * here, so it grows with the number of views the wheel creates.
     */
    private ArrayList<View> unitarrayList = new ArrayList<View>();

    /**
     * Returns the live list, not a copy; changes made by callers are seen by the adapter.
     */
    public ArrayList<View> getTestViews() {
        return arrayList;
    }

    public ArrayList<View> getUnitViews() {
        return unitarrayList;
    }

    /**
     * Constructor
     * @param context the current context
     * @param itemResource the resource ID for a layout file containing a TextView to use when
     *                 instantiating views
     * @param itemTextResource the resource ID for a text view in the item layout
     */
    protected AbstractCityWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentIndex) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentIndex = currentIndex;

        // context must be non-null; the inflater is fetched once and reused for every item.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Constructor
     * @param context the current context
     */
    protected AbstractCityWheelTextAdapter(Context context) {
        // With TEXT_VIEW_ITEM_RESOURCE and no text resource, each item is a bare TextView that is
        // its own text view.
        this(context, TEXT_VIEW_ITEM_RESOURCE);
    }

    /**
     * Constructor
     * @param context the current context
     * @param itemResource the resource ID for a layout file containing a TextView to use when
     *                 instantiating views
     */
    protected AbstractCityWheelTextAdapter(Context context, int itemResource) {
        this(context, itemResource, NO_RESOURCE, 0);
    }

    /**
     * Constructor
     * @param context the current context
     * @param itemResource the resource ID for a layout file containing a TextView to use when
     *                 instantiating views
     */
    protected AbstractCityWheelTextAdapter(Context context, int itemResource, int currentIndex) {
        // Delegates with index 0, then overwrites it, so the passed currentIndex wins.
        this(context, itemResource, NO_RESOURCE, 0);
        this.currentIndex = currentIndex;
    }

    /**
     * Gets text color
     * @return the text color
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * Sets text color
     * @param textColor the text color to set
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Gets text size
     * @return the text size
     */
    public int getTextSize() {
        return textSize;
    }

    /**
     * Sets text size
     * @param textSize the text size to set
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Gets resource Id for items views
     * @return the item resource Id
     */
    public int getItemResource() {
        return itemResourceId;
    }

    /**
     * Sets resource Id for items views
     * @param itemResourceId the resource Id to set
     */
    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    /**
     * Gets resource Id for text view in item layout
     * @return the item text resource Id
     */
    public int getItemTextResource() {
        return itemTextResourceId;
    }

    /**
     * Sets resource Id for text view in item layout
     * @param itemTextResourceId the item text resource Id to set
     */
    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public void setItemIdentifyTextResource(int itemIdentifyTextResourceId) {
        this.itemIdentifyResourceId = itemIdentifyTextResourceId;
    }

    public void setItemIdentifyText(String unit) {
        this.unit = unit;
    }

    /**
     * Gets resource Id for empty items views
     * @return the empty item resource Id
     */
    public int getEmptyItemResource() {
        return emptyItemResourceId;
    }

    /**
     * Sets resource Id for empty items views
     * @param emptyItemResourceId the empty item resource Id to set
     */
    public void setEmptyItemResource(int emptyItemResourceId) {
        this.emptyItemResourceId = emptyItemResourceId;
    }

    /**
     * Returns null for an index outside 0..getItemsCount()-1. The raw wheel index is compared with
     * currentIndex, so only that exact position is highlighted.
     */
    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                convertView = getView(itemResourceId, parent);
            }
            TextView textView = getTextView(convertView, itemTextResourceId);
            if (!arrayList.contains(textView)) {
                arrayList.add(textView);
            }
            if (textView != null) {
                // 设置内容
                CharSequence text = getItemText(index);
                // A null item text is shown as empty rather than leaving the recycled view's old
                // text.
                if (text == null) {
                    text = "";
                }
                textView.setText(text);
                // Both branches set size 26 sp; only the color marks the current index.
                if (index == currentIndex) {
                    textView.setTextSize(26);
                    textView.setTextColor(Color.parseColor("#505257"));//当前值颜色
                } else {
                    textView.setTextSize(26);
                    textView.setTextColor(Color.parseColor("#cbcbcb"));//其余值颜色
                }
                // Runs after the highlight colors, so for code-built items textColor and textSize
                // replace them.
                if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                    configureTextView(textView);
                }
            }
            // While itemIdentifyResourceId is unset it equals NO_RESOURCE, so a root TextView is
            // returned here and a non-empty unit replaces the item text.
            TextView unitTextView = getTextView(convertView, itemIdentifyResourceId);
            // The unit is written only when the view exists and unit is non-empty; otherwise the
            // view keeps whatever it had.
            if (unitTextView != null & StringUtils.isNotEmpty(unit)) {

                if (!unitarrayList.contains(unitTextView)){
                    unitarrayList.add(unitTextView);
                }
                unitTextView.setText(unit);
                if (index == currentIndex) {
                    unitTextView.setTextSize(26);
                    unitTextView.setTextColor(Color.parseColor("#505257"));//当前值颜色
                } else {
                    unitTextView.setTextSize(26);
                    unitTextView.setTextColor(Color.parseColor("#cbcbcb"));//其余值颜色
                }
                if (itemIdentifyResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                    configureTextView(unitTextView);
                }
            }
            return convertView;
        }
        return null;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // With the default emptyItemResourceId of NO_RESOURCE, getView returns null and so does
        // this method.
        if (convertView == null) {
            convertView = getView(emptyItemResourceId, parent);
        }
        if (emptyItemResourceId == TEXT_VIEW_ITEM_RESOURCE && convertView instanceof TextView) {
            configureTextView((TextView)convertView);
        }

        return convertView;
    }

    /**
     * Configures text view. Is called for the TEXT_VIEW_ITEM_RESOURCE views.
     * @param view the text view to be configured
     */
    protected void configureTextView(TextView view) {

        // Single line, centered, bold sans-serif; textSize goes to setTextSize(float), so it is
        // read as sp.
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(textSize);
        view.setLines(1);
        view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    /**
     * Returns text view for current view
     * @param view the current view
     * @return the text view
     */
    private TextView getTextView(View view, int textResource) {
        // NO_RESOURCE means the view itself must be the TextView, else null; any other id is
        // looked up inside the view. An id that names a non-TextView is reported as
        // IllegalStateException.
        TextView text = null;
        try {
            if (textResource == NO_RESOURCE && view instanceof TextView) {
                text = (TextView) view;
            } else if (textResource != NO_RESOURCE) {
                text = (TextView) view.findViewById(textResource);
            }
        } catch (ClassCastException e) {
            Log.e("AbstractWheelAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException(
                    "AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }

        return text;
    }

    /**
     * Returns view for specified item
     * @param resource the resource Id
     * @param parent the parent view
     * @return the item view
     */
    private View getView(int resource, ViewGroup parent) {
        // attachToRoot is false, so the inflated item gets the parent's layout params without
        // being added to it; the wheel adds it itself.
        switch (resource) {
            case NO_RESOURCE:
                return null;
            case TEXT_VIEW_ITEM_RESOURCE:
                return new TextView(context);
            default:
                return inflater.inflate(resource, parent, false);
        }
    }

    /**
     * Gets text item by index
     * @param index the item index
     * @return the item text or null
     */
    protected abstract CharSequence getItemText(int index);
    protected abstract Object getItemObject(int index);
    /**
     * Does nothing here; subclasses override it to restyle an item.
     */
    public void setTextColorSize(TextView textView,int textSize, String color){};
}
