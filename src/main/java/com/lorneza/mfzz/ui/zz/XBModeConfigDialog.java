/*
 * Full-width settings dialog, not cancellable, whose controls write straight into ZZModeMgr on
 * each click, with no separate save step. The sw_xbm switch sets the mode to ZZ_MODE_XB or
 * ZZ_MODE_NORMAL and shows or hides the ll_tx_mode and ll_whitelist_set rows. The sw_xbm_yg switch
 * sets the submode. Two cards choose the reminder or intercept processing mode and are restyled by
 * setProcModeReminderUI. The ll_whitelist_set row opens XBReminderDialog or
 * XBWhitelistSelectDialog depending on the stored processing mode. initView seeds every control
 * from ZZModeMgr's current state before the dialog is shown.
 */
package com.lorneza.mfzz.ui.zz;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.logic.ZZModeMgr;
import com.lorneza.mfzz.ui.h5.H5Activity;
import com.lorneza.mfzz.utils.HelpHelper;
import com.lorneza.mfzz.utils.HelpItem;

import java.util.List;

public class XBModeConfigDialog extends DialogBase implements View.OnClickListener {
    private WinClickEventListener mWinClickEventListener;

    public XBModeConfigDialog(Context context, Application application, WinClickEventListener winEventListener){
        super(context, R.style.AppTheme_GeneralDialog);
        setDensityV3(420, 1f);

        this.setContentView(R.layout.dialog_xbmode_config2);
        this.mWinClickEventListener = winEventListener;

        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;

        // Width fills the screen while height follows the content, replacing whatever size the
        // window had from its theme.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;;

        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
        initData();
    }

    private void displayEnd() {
        closeWindow();
    }

    private void closeWindow() {
        this.dismiss();
    }

    /**
     * Asks HelpHelper for help document 3 and, when the callback delivers a non-empty list, opens
     * only the first item's URL in H5Activity. A null or empty result does nothing.
     */
    private void help(){
        HelpHelper.getInstance().getHelpDoc(3, new HelpHelper.HelpListener() {
            @Override
            public void onReciver(List<HelpItem> arrs) {
                if(arrs!=null && arrs.size()>0){
                    H5Activity.launch(getContext(), arrs.get(0).getUrl());
                }
            }
        });
    }

    private void initView() {
        findViewById(R.id.iv_title_close).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Settings were already written to ZZModeMgr by each control's click, so closing
                // only dismisses the dialog and reports code 0.
                closeWindow();

                if(mWinClickEventListener!=null) {
                    mWinClickEventListener.onClickEvent(0);
                }
            }
        });

        findViewById(R.id.iv_title_help).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                help();
            }
        });

        final Switch sw_xbm=(Switch) findViewById(R.id.sw_xbm);
        sw_xbm.setChecked(ZZModeMgr.getInstance().isXB());
        // An OnClickListener fires only on user taps, so the setChecked call above does not write
        // a mode. By the time onClick runs, the switch has already toggled, so isChecked gives the
        // new state.
        sw_xbm.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                LinearLayout ll_whitelist_set= findViewById(R.id.ll_whitelist_set);
                LinearLayout ll_tx_mode= findViewById(R.id.ll_tx_mode);
                if(sw_xbm.isChecked()){
                    ll_tx_mode.setVisibility(View.VISIBLE);
                    ll_whitelist_set.setVisibility(View.VISIBLE);
                    ZZModeMgr.getInstance().setZzMode(DataConstants.ZZ_MODE_XB);
                } else {
                    ll_tx_mode.setVisibility(View.GONE);
                    ll_whitelist_set.setVisibility(View.GONE);
                    ZZModeMgr.getInstance().setZzMode(DataConstants.ZZ_MODE_NORMAL);
                }
            }
        });

        final Switch sw_xbm_yg=(Switch) findViewById(R.id.sw_xbm_yg);
        // Only a submode of 1 shows as checked; any other stored value shows as unchecked.
        sw_xbm_yg.setChecked(ZZModeMgr.getInstance().getSubmode()==1);
        sw_xbm_yg.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Checked writes submode 1 and unchecked writes 0.
                ZZModeMgr.getInstance().setSubmode(sw_xbm_yg.isChecked()? 1:0);
            }
        });

        // Shared by both mode cards: the cards are restyled first, then the processing mode is
        // stored. Any view other than fl_reminder_mode selects intercept, and fl_lj_mode is the
        // only other view given this listener.
        View.OnClickListener micl=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int vid= view.getId();

                setProcModeReminderUI(vid);

                if(R.id.fl_reminder_mode==vid){
                    ZZModeMgr.getInstance().setProcMode(DataConstants.ZZ_PROC_MODE_REMINDER);

                } else {
                    ZZModeMgr.getInstance().setProcMode(DataConstants.ZZ_PROC_MODE_INTERCEPT);
                }
            }
        };

        FrameLayout fl_reminder_mode=(FrameLayout)findViewById(R.id.fl_reminder_mode);
        FrameLayout fl_lj_mode=(FrameLayout) findViewById(R.id.fl_lj_mode);
        fl_reminder_mode.setOnClickListener(micl);
        fl_lj_mode.setOnClickListener(micl);



        ((LinearLayout)findViewById(R.id.ll_whitelist_set)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored processing mode decides which dialog opens: reminder mode opens
                // XBReminderDialog, and every other value opens XBWhitelistSelectDialog.
                int mode= ZZModeMgr.getInstance().getProcMode();
                if(mode== DataConstants.ZZ_PROC_MODE_REMINDER){
                    showXBMReminderDlg();

                } else {
                   showXBMWhilteSetDlg();
                }
            }
        });

        // Initial card styling follows the stored processing mode. Any value other than the
        // reminder mode styles the fl_lj_mode card as selected.
        int mode= ZZModeMgr.getInstance().getProcMode();
        if(DataConstants.ZZ_PROC_MODE_REMINDER==mode){
            setProcModeReminderUI(R.id.fl_reminder_mode);
        } else {
            setProcModeReminderUI(R.id.fl_lj_mode);
        }

        //显示当前学霸模式状态
        updateStatus();
    }

    /**
     * Shows both rows only when the stored mode is ZZ_MODE_XB, then writes a mode back. Any stored
     * value other than ZZ_MODE_XB is written back as ZZ_MODE_NORMAL, so opening this dialog
     * normalizes the mode.
     */
    private void  updateStatus(){
        final LinearLayout ll_whitelist_set= findViewById(R.id.ll_whitelist_set);
        final LinearLayout ll_tx_mode= findViewById(R.id.ll_tx_mode);

        if(ZZModeMgr.getInstance().getZZMode()==DataConstants.ZZ_MODE_XB){

            ll_tx_mode.setVisibility(View.VISIBLE);
            ll_whitelist_set.setVisibility(View.VISIBLE);

            ZZModeMgr.getInstance().setZzMode(DataConstants.ZZ_MODE_XB);
        } else {

            ll_tx_mode.setVisibility(View.GONE);
            ll_whitelist_set.setVisibility(View.GONE);

            ZZModeMgr.getInstance().setZzMode(DataConstants.ZZ_MODE_NORMAL);
        }
    }

    /**
     * The child dialog's listener only prints the button id. Exceptions from creating or showing
     * the child dialog are caught and printed, leaving this dialog open.
     */
    private void showXBMReminderDlg(){
        try {
            new XBReminderDialog(getContext(), MfzzApplication.getInstance(), new XBReminderDialog.WinClickEventListener() {
                @Override
                public void onClickEvent(int btnid) {
                    System.out.println("XBReminderDialog "+btnid);
                }
            }).show();

        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Works like showXBMReminderDlg but opens the whitelist selection dialog.
     */
    private void showXBMWhilteSetDlg() {
        try {
            XBWhitelistSelectDialog dlg= new XBWhitelistSelectDialog(getContext(), MfzzApplication.getInstance(), new XBWhitelistSelectDialog.WinClickEventListener() {
                @Override
                public void onClickEvent(int btnid) {
                    System.out.println("showXBMReminderDlg "+btnid);
                }
            });

            dlg.show();

        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void initData() {

    }

    @Override
    public void onClick (View view) {

    }

    //激活提示语界面
    private void  setProcModeReminderUI(int vid){
        // The card whose id equals vid gets the corners_btn_bg_mode_s background and the select
        // colors, and the other card gets corners_btn_bg and the unselect colors. Any vid other
        // than fl_reminder_mode selects the fl_lj_mode card. An exception leaves the styling
        // partly applied and is only printed.
        try {
            int color_select= Color.parseColor("#F48382");
            int color_unselect=Color.parseColor("#BDAFAF");

            int colort_select= Color.parseColor("#FFA7A6");
            int colort_unselect=Color.parseColor("#C4C4C4");
            FrameLayout fl_reminder_mode=(FrameLayout)findViewById(R.id.fl_reminder_mode);
            FrameLayout fl_lj_mode=(FrameLayout) findViewById(R.id.fl_lj_mode);

            TextView tv_reminder_mode=(TextView)findViewById(R.id.tv_reminder_mode);
            TextView tv_reminder_mode_desc=(TextView)findViewById(R.id.tv_reminder_mode_desc);
            TextView tv_lanjie_mode=(TextView)findViewById(R.id.tv_lanjie_mode);
            TextView tv_lanjie_mode_desc=(TextView)findViewById(R.id.tv_lanjie_mode_desc);

            TextView tv_set_whitelist=(TextView)findViewById(R.id.tv_set_whitelist);
            TextView tv_set_whitelist_desc=(TextView)findViewById(R.id.tv_set_whitelist_desc);

            if(R.id.fl_reminder_mode== vid){
                fl_reminder_mode.setBackgroundResource(R.drawable.corners_btn_bg_mode_s);
                tv_reminder_mode.setTextColor(color_select);
                tv_reminder_mode_desc.setTextColor(colort_select);

                fl_lj_mode.setBackgroundResource(R.drawable.corners_btn_bg);
                tv_lanjie_mode.setTextColor(color_unselect);
                tv_lanjie_mode_desc.setTextColor(colort_unselect);

                // The whitelist row's label and description change with the mode, matching the
                // dialog that row opens in its click handler.
                tv_set_whitelist.setText("自定义学霸模式提示语");
                tv_set_whitelist_desc.setText("计时中途离开专注页时会弹出提示语");
            } else {
                fl_reminder_mode.setBackgroundResource(R.drawable.corners_btn_bg);
                tv_reminder_mode.setTextColor(color_unselect);
                tv_reminder_mode_desc.setTextColor(colort_unselect);

                fl_lj_mode.setBackgroundResource(R.drawable.corners_btn_bg_mode_s);
                tv_lanjie_mode.setTextColor(color_select);
                tv_lanjie_mode_desc.setTextColor(colort_select);

                tv_set_whitelist.setText("设置白名单APP");
                tv_set_whitelist_desc.setText("计时开启后，助您快速进入专注状态");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only code 0 is sent in this class, by the title close button.
     */
    public interface WinClickEventListener {
        void onClickEvent( int btnid);
    }




}
