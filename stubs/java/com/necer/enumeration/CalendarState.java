// Stand-in for the calendar view library com.necer (NCalendar), which no package registry serves.
// Written from this app's callers only (ui/CalendarActivity, ui/cj/MyScoresActivity, ui/punch/PunchListActivity).
// Whether the calendar shows a whole month or one week.
package com.necer.enumeration;

public enum CalendarState {
    MONTH,
    WEEK
}
