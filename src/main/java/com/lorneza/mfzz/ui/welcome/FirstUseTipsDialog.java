/*
 * Shows a centered first-launch prompt with two tip texts filled by WenBDPrivacy, a
 * gradient-painted title and two image buttons, and gives the user no other way out. Tapping yes
 * reports 1 to the caller's WinClickEventListener and then dismisses the dialog. Tapping no ends
 * the whole process. All views are looked up and wired in the constructor, so the dialog is ready
 * as soon as it is built.
 */
package com.lorneza.mfzz.ui.welcome;

import android.app.Activity;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.ui.privacy.WenBDPrivacy;

public class FirstUseTipsDialog extends DialogBase {

    private WinClickEventListener mWinClickEventListener;

    private TextView mtvTips1;
    private TextView mtvTips2;

    private ImageView mivBtnYes;
    private ImageView mivBtnNo;

    private Activity mActivity;

    public FirstUseTipsDialog(Activity context, WinClickEventListener wcl) {
        super(context, R.style.FullScreenDialog);
        mActivity = context;
        setDensityV3(300, 0.85f);
        setContentView(R.layout.first_use_tips_dialog);
        setStatusBarTranslucentEx();
        mWinClickEventListener = wcl;
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // With both cancel paths off, back presses and outside taps do nothing, so only the two
        // buttons can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
    }

    private void initView() {
        mivBtnNo = (ImageView)findViewById(R.id.iv_no);
        mivBtnYes = (ImageView)findViewById(R.id.iv_yes);

        mtvTips1 = findViewById(R.id.tv_tips1);
        mtvTips2 = findViewById(R.id.tv_tips2);

        // Both tip texts are filled at size 16 from the dialog's own context rather than the
        // Activity.
        WenBDPrivacy.setTextFirstTips1(mtvTips1,getContext(), 16);
        WenBDPrivacy.setTextFirstTips2(mtvTips2,getContext(), 16);

        TextView title = findViewById(R.id.tv_app_name);
        int height = title.getHeight();
        // Colors are passed with null positions, so the four colors are spread evenly along the
        // line from (0,0) to (height, textSize). CLAMP repeats the end colors beyond it.
        LinearGradient linearGradient = new LinearGradient(0,0, height,
                title.getTextSize(), new int[]{
                mActivity.getColor(R.color.first_start_color),
                mActivity.getColor(R.color.first_start_color1),
                mActivity.getColor(R.color.first_start_color2),
                mActivity.getColor(R.color.first_end_color)}, null, Shader.TileMode.CLAMP);
        title.getPaint().setShader(linearGradient);

        // One listener serves both buttons and picks the action by view id.
        OnSingleClickListener sl = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                switch (v.getId()){
                    case R.id.iv_no:
                        // This stops the app process itself, not just the dialog, so nothing after
                        // it runs and the listener is never told.
                        System.exit(0);
                        break;
                    case R.id.iv_yes:
                        // The listener runs before dismiss, so it can still use the dialog's owner
                        // while the dialog is showing.
                        mWinClickEventListener.onClickEvent(1);
                        dismiss();
                        break;
                    default:
                        break;
                }
            }
        };

        mivBtnNo.setOnClickListener(sl);
        mivBtnYes.setOnClickListener(sl);
    }

    private void initData() {

    }

    /**
     * The only result this dialog ever sends is 1, for yes.
     */
    public interface WinClickEventListener {

        void onClickEvent(int result);
    }
}
