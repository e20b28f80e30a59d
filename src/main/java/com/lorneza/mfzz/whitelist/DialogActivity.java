package com.lorneza.mfzz.whitelist;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started by LockScreenOverlayService (from a service, so in the app's task) to bring the app's
 * task to the front. It has no content of its own and closes at once, leaving the task's top
 * screen in front.
 */
public class DialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
