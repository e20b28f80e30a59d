/*
 * Shows a dialog pinned to the bottom of the screen for picking days of the week, plus a holidays
 * switch; the dialog cannot be cancelled by back or outside touch. The constructor keeps only
 * incoming codes whose value lies between Monday's and Sunday's. That set, mRepeatCodes, is what
 * the seven day rows toggle, what the result line describes, and what OK hands to
 * WinClickEventListener with count 1; close sends count 0 with null. The switch state is saved
 * through RepeatUtils on each click and is not added to the set.
 */
package com.lorneza.mfzz.ui.task;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.RepeatUtils;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.utils.StringUtils;

import java.util.HashSet;
import java.util.Set;

public class SelectWeekDialog extends DialogBase {

	private WinClickEventListener mWinClickEventListener;
	private Set<RepeatCode> mRepeatCodes;

	public SelectWeekDialog(Context context, Application application, String jsonRepeatCodes, WinClickEventListener winClickEventListener) {
		super(context, R.style.AppTheme_GeneralDialog);
		this.setDensityV3(540f, 1f);
		this.setContentView(R.layout.new_reminder_repeat_week_dialog);

		// Inclusive range test on getValue. Any code whose value falls outside Monday..Sunday is
		// dropped, and the result goes into a fresh HashSet.
		Set<RepeatCode> inRepeatCodes = RepeatCode.parseJson(jsonRepeatCodes);
		mRepeatCodes = new HashSet<>();
		for (RepeatCode code : inRepeatCodes) {
			if (code.getValue() >= RepeatCode.Monday.getValue() && code.getValue() <= RepeatCode.Sunday.getValue()) {
				mRepeatCodes.add(code);
			}
		}

		mWinClickEventListener = winClickEventListener;

		Window window = getWindow(); // 得到对话框
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.gravity = Gravity.BOTTOM; // 设置重力
		wl.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度适应屏幕宽度
		window.setAttributes(wl);
		this.setCancelable(false);
		this.setCanceledOnTouchOutside(false);

		initView();
		initData();
	}

	private void closeWindow() {
		dismiss();
	}

	public interface WinClickEventListener {
		void onClickEvent(int selectedCount, Set<RepeatCode> weeks);
	}

	private CheckboxHelper mcbW1;
	private CheckboxHelper mcbW2;
	private CheckboxHelper mcbW3;
	private CheckboxHelper mcbW4;
	private CheckboxHelper mcbW5;
	private CheckboxHelper mcbW6;
	private CheckboxHelper mcbW7;
	private Switch mswGotoLegalHolidays;

	/**
	 * 设置各组件对应的事件
	 */
	private void initView() {
		View ivTitleClose = findViewById(R.id.iv_title_close);
		ivTitleClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeWindow();
				if (mWinClickEventListener != null) {
					mWinClickEventListener.onClickEvent(0, null);
				}
			}
		});

		// Hands over mRepeatCodes itself after dismissing; SelectRepeatDialog copies its contents
		// into its own set.
		findViewById(R.id.iv_title_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeWindow();
				if (mWinClickEventListener != null) {
					mWinClickEventListener.onClickEvent(1, mRepeatCodes);
					closeWindow();
				}
			}
		});

		{
			TextView tvTitleName = (TextView) findViewById(R.id.tv_title_name);
			tvTitleName.setText("选择周重复");
		}

		// Runs before the day rows are built. It only needs mRepeatCodes and tv_result, so the
		// first text already reflects the incoming days.
		updateResultText();

		// Shared by all seven day rows and the switch. The switch branch only saves its checked
		// state. A day-row branch reads its CheckboxHelper from the view tag, adds or removes that
		// day depending on isBChecked at click time, then refreshes the result text. Exceptions
		// are printed and swallowed.
		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (v.getId() == R.id.sw_goto_legal_holidays) {
						RepeatUtils.setKeySwGotoLegalHolidays(getContext(), mswGotoLegalHolidays.isChecked());
					} else {
						CheckboxHelper helper = (CheckboxHelper) v.getTag();
						if (helper.isBChecked()) {
							mRepeatCodes.add(helper.getRepeatCode());
						} else {
							mRepeatCodes.remove(helper.getRepeatCode());
						}

						updateResultText();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};

		// Each helper ties a panel, image and text to one day code and starts unchecked; initUI
		// then checks the days present in the set.
		mcbW1 = CheckboxHelper.builder().ivBtn((ImageView) findViewById(R.id.iv_w1)).tvText((TextView) findViewById(R.id.tv_w1)).llPanel((LinearLayout) findViewById(R.id.ll_w1)).bChecked(false).repeatCode(RepeatCode.Monday).build();
		mcbW2 = CheckboxHelper.builder().ivBtn((ImageView) findViewById(R.id.iv_w2)).tvText((TextView) findViewById(R.id.tv_w2)).llPanel((LinearLayout) findViewById(R.id.ll_w2)).bChecked(false).repeatCode(RepeatCode.Tuesday).build();
		mcbW3 = CheckboxHelper.builder().ivBtn((ImageView) findViewById(R.id.iv_w3)).tvText((TextView) findViewById(R.id.tv_w3)).llPanel((LinearLayout) findViewById(R.id.ll_w3)).bChecked(false).repeatCode(RepeatCode.Wednesday).build();
		mcbW4 = CheckboxHelper.builder().ivBtn((ImageView) findViewById(R.id.iv_w4)).tvText((TextView) findViewById(R.id.tv_w4)).llPanel((LinearLayout) findViewById(R.id.ll_w4)).bChecked(false).repeatCode(RepeatCode.Thursday).build();
		mcbW5 = CheckboxHelper.builder().ivBtn((ImageView) findViewById(R.id.iv_w5)).tvText((TextView) findViewById(R.id.tv_w5)).llPanel((LinearLayout) findViewById(R.id.ll_w5)).bChecked(false).repeatCode(RepeatCode.Friday).build();
		mcbW6 = CheckboxHelper.builder().ivBtn((ImageView) findViewById(R.id.iv_w6)).tvText((TextView) findViewById(R.id.tv_w6)).llPanel((LinearLayout) findViewById(R.id.ll_w6)).bChecked(false).repeatCode(RepeatCode.Saturday).build();
		mcbW7 = CheckboxHelper.builder().ivBtn((ImageView) findViewById(R.id.iv_w7)).tvText((TextView) findViewById(R.id.tv_w7)).llPanel((LinearLayout) findViewById(R.id.ll_w7)).bChecked(false).repeatCode(RepeatCode.Sunday).build();

		mcbW1.setOnClickListener(onClickListener);
		mcbW2.setOnClickListener(onClickListener);
		mcbW3.setOnClickListener(onClickListener);
		mcbW4.setOnClickListener(onClickListener);
		mcbW5.setOnClickListener(onClickListener);
		mcbW6.setOnClickListener(onClickListener);
		mcbW7.setOnClickListener(onClickListener);

		// The switch starts from the saved preference, and initUI can still force it on when the
		// set holds IgnoreHolidays. It must be assigned before initUI, which uses it.
		mswGotoLegalHolidays = (Switch) this.findViewById(R.id.sw_goto_legal_holidays);
		mswGotoLegalHolidays.setChecked(RepeatUtils.isGotoHolidays(this.getContext()));
		mswGotoLegalHolidays.setOnClickListener(onClickListener);

		initUI();
	}

	/**
	 * Joins the set's names with commas. A non-empty result is put into the "每周的%s重复" sentence,
	 * while an empty set clears the line. Returns the joined string.
	 */
	private String updateResultText() {
		TextView tvResult = (TextView) this.findViewById(R.id.tv_result);

		String weeks = Set2StringUtils.set2StringEx(mRepeatCodes);
		if (!StringUtils.isEmpty(weeks)) {
			tvResult.setText(String.format("每周的%s重复", weeks));
		} else {
			tvResult.setText("");
		}

		return weeks;
	}

	private void initUI() {
		for (RepeatCode code : mRepeatCodes) {
			if (code == RepeatCode.IgnoreHolidays) {
				mswGotoLegalHolidays.setChecked(true);
			} else {
				setCB(code, true);
			}
		}
	}

	/**
	 * Routes a day code to its helper; a code that is not a single weekday only prints "not
	 * supported".
	 */
	private void setCB(RepeatCode code, boolean b) {
		switch (code) {
			case Monday:
				mcbW1.checked(b);
				break;
			case Tuesday:
				mcbW2.checked(b);
				break;
			case Wednesday:
				mcbW3.checked(b);
				break;
			case Thursday:
				mcbW4.checked(b);
				break;
			case Friday:
				mcbW5.checked(b);
				break;
			case Saturday:
				mcbW6.checked(b);
				break;
			case Sunday:
				mcbW7.checked(b);
				break;
			default:
				System.out.println("not supported");
				break;
		}
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
	}

}
