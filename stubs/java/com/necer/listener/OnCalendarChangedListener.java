// Stand-in for the calendar view library com.necer (NCalendar), which no package registry serves.
// Written from this app's callers only (ui/CalendarActivity, ui/cj/MyScoresActivity, ui/punch/PunchListActivity).
// Told the shown year and month (1-12) and the checked day (null when none is checked) on each change.
package com.necer.listener;

import com.necer.enumeration.DateChangeBehavior;

import java.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChange(int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
