/*
 * Starts a WebView screen from any context, passing a url and an optional title as intent extras.
 * In onCreate it reads them back, sets the title bar and loads the page with JavaScript enabled.
 * Failures while launching or building the view are caught and printed, not thrown. The WebView is
 * destroyed in onDestroy before the superclass runs.
 */
package com.lorneza.mfzz.ui.h5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;

/**
 * Shows a web page (agreements, help documents) in a WebView under the given title.
 */
public class H5Activity extends BaseAppCompatActivity {
    private WebView mwvH5;

    public static void launch(Context context, String url) {
        launch(context, url, null);
    }

    public static void launch(Context context, String url, String title) {
        try {
            Intent jumpIntent = new Intent(context, H5Activity.class);
            jumpIntent.putExtra("url", url);
            jumpIntent.putExtra("title", title);
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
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
        return R.layout.h5_activity;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If super.onCreate or initView throws, the exception is only printed and the activity
        // stays open in whatever state it reached.
        try {
            super.onCreate(savedInstanceState);
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        TextView tvTitleName = findViewById(R.id.tv_title_name);
        tvTitleName.setText(title == null ? "" : title);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mwvH5 = findViewById(R.id.wv_h5);
        WebSettings settings = mwvH5.getSettings();
        settings.setJavaScriptEnabled(true);
        // Links stay inside this page instead of opening a browser.
        mwvH5.setWebViewClient(new WebViewClient());
        // Without a url the WebView stays blank.
        if (url != null) {
            mwvH5.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // Null when initView stopped before the WebView was assigned.
        if (mwvH5 != null) {
            mwvH5.destroy();
        }
        super.onDestroy();
    }
}
