// Stand-in for the ad attribution SDK (com.bytedance.ads.convert), which no package registry serves.
// Written from this app's caller only. Attribution is an ad service that can't be had here, so it
// reports nothing: the launch event is dropped.
package com.bytedance.ads.convert;

import android.content.Context;

public final class BDConvert {

    public static final BDConvert INSTANCE = new BDConvert();

    private BDConvert() {
    }

    /** Would report an app launch for ad attribution; there is no attribution service here. */
    public void sendLaunchEvent(Context context) {
    }
}
