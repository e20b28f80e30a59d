package com.lorneza.mfzz;

/**
 * Callback for a picked item; the item's type depends on the list it came from.
 */
public interface SelectListener {
    void onSelected(Object object);
}
