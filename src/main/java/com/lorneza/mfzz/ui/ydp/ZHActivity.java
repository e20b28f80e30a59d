/*
 * Shows a congratulation page with a two-colour message, an image whose path comes from the RES_ZH
 * configuration, and a button that opens TQActivity. The configuration is read from a local cache
 * first and fetched through ConfigMgr only when the cache is empty. Both paths end in loadData2UI,
 * which parses the JSON into ZHPCfgData and loads its zhp image. onCreate must run initUI before
 * initListener, because the listener is attached to a view that initUI looks up.
 */
package com.lorneza.mfzz.ui.ydp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;
import com.lorneza.mfzz.ui.cfg.ConfigMgr;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.TextViewUtils;
import com.lorneza.mfzz.utils.UserImgHelper;

/**
 * 页面Ydp祝贺页面
 *
 */
public class ZHActivity  extends BaseAppCompatActivity{

    //祝贺
    private TextView mtvSpec;
    private ImageView mivZH;
    private TextView mtvGet;

    /**
     * Starts this page with the fromSrc extra. From a non-Activity context it adds NEW_TASK, which
     * Android requires there, plus CLEAR_TASK. From another Activity it adds only CLEAR_TASK, and
     * from ZHActivity itself it adds no flags. Launch errors are printed, not rethrown.
     */
    public static void launch(Context context, String src) {
        try{
            Intent i = new Intent(context, ZHActivity.class);
            i.putExtra("fromSrc", src);
            if(!(context instanceof Activity)){
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }else{
                if(!(context instanceof ZHActivity)){
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
            }
            context.startActivity(i);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is printed and swallowed, so the page can open with only some
        // of its views or listeners in place.
        try{
            super.onCreate(savedInstanceState);
            initUI();
            initListener();
            setupFloatWnd();
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 普通初始化
     */
    private void initUI(){
        mtvSpec = findViewById(R.id.tv_spec);
        mivZH = findViewById(R.id.iv_zh);
        mtvGet = findViewById(R.id.tv_get);

        TextViewUtils.SpannableText sNot = new TextViewUtils.SpannableText();
        int from1Color       =     Color.parseColor("#8A8A8A");
        int from2Color       =     Color.parseColor("#FF9370");
        sNot.appendDef("\"感谢您耐心回答，根据您提供的情况，小蜜为您推荐的" , 32, from1Color).append("专注方案！", from2Color);
        mtvSpec.setText(sNot.getSsb());

        // An empty cached value triggers a fetch through ConfigMgr.getResConfig. Only an OK error
        // code loads the image, and failures are handed to the application's errorProc.
        String data = ConfigMgr.getLoadRegConfigAync(ConfigMgr.RES_ZH);
        if(StringUtils.isEmpty(data)){
            ConfigMgr.getResConfig(ConfigMgr.RES_ZH, new ConfigMgr.ConfigMgrListener() {
                @Override
                public void onSuccessed(int errCode, String message, String data, Object totalCount) {
                    if (errCode == ErrCode.OK.getValue()) {
                        loadData2UI(data);
                    }
                }
                @Override
                public void onFailed(int errCode, String message) {
                    MfzzApplication.getInstance().errorProc(errCode, message);
                }
            });
        }else{
            loadData2UI(data);
        }
    }

    /**
     * Parses the config JSON into ZHPCfgData and shows its zhp image, resolved through
     * UserImgHelper, in mivZH, with the bundled zhv drawable also passed. A parse or load failure
     * is printed and leaves the image as the layout set it.
     */
    private void loadData2UI(String json){
        try{
            //加载配置中的ZHP图片
            ZHPCfgData data = JsonUtils.get().fromJson(json, ZHPCfgData.class);
            LoadImg2View.showEx(this, R.drawable.zhv, UserImgHelper.getPath(data.getZhp()), mivZH);
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 初始化事件监听
     */
    private void initListener(){
        // Tapping tv_get opens TQActivity, passing this activity as the context and ydy as the
        // source string.
        mtvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //领取
                TQActivity.launch(ZHActivity.this, "ydy");
            }
        });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.ydpage_zh_activity;
    }

    /**
     * 直接进入首页
     */
    private void toAppHomePage(){
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }
}
