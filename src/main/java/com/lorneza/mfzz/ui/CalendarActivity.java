/*
 * Shows a month calendar with single-date selection and controls to page by month or jump by year,
 * tracking the displayed year and month through the calendar's change listener. launch starts it
 * with a fromSrc flag and task flags chosen by the kind of context that calls it.
 */
package com.lorneza.mfzz.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorneza.mfzz.R;
import com.necer.calendar.NCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.time.LocalDate;

public class CalendarActivity extends AppCompatActivity {
    NCalendar monthCalendar;
    TextView tvNext;
    TextView tvToday;
    Button intent;
    int currentYear, currentMonth;

    public static void launch(Context context, boolean fromSrc) {
        Intent starter = new Intent(context, CalendarActivity.class);
        starter.putExtra("fromSrc", fromSrc);
        // Activity外无法使用startActivity，故添加此判断
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {    // 从其他页面跳转时清空任务栈
            // From a CalendarActivity itself no task flags are added.
            if (!(context instanceof CalendarActivity)) {
                starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.date_select_dialog);

        intent();
    }

    public void intent() {
        // Exceptions from initCalendar are printed rather than thrown, so a missing view leaves
        // the screen open with only the setup done before it.
        try {
            initCalendar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initCalendar() {
        monthCalendar = findViewById(R.id.month_calendar);
        monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED); // 单选模式，默认不勾选
        monthCalendar.setWeekHoldEnable(true);

        tvNext = findViewById(R.id.tv_next);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monthCalendar.toNextPager();
            }
        });

        tvToday = findViewById(R.id.tv_today);
        tvToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthCalendar.toToday();
            }
        });

        // currentYear and currentMonth hold the last values this listener received; they stay 0
        // until it first fires, and the year jumps below depend on them.
        monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                try {
                    currentYear = year;
                    currentMonth = month;
                    System.out.println(year + " " + month);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The View parameter fits the signature of a layout onClick handler.
     */
    public void lastMonth(View view) {
        monthCalendar.toLastPager();
    }

    public void nextMonth(View view) {
        monthCalendar.toNextPager();
    }

    /**
     * Jumps to day 1 of the same month one year on: after a change to year y, month 3, it goes to
     * y + 1, month 3, day 1.
     */
    public void nextYear(View view) {
        monthCalendar.jumpDate(currentYear + 1, currentMonth, 1);
    }

    /**
     * Mirror of nextYear, one year back, also landing on day 1.
     */
    public void lastYear(View view) {
        monthCalendar.jumpDate(currentYear - 1, currentMonth, 1);
    }
}
