// Stand-in for the calendar view library com.necer (NCalendar), which no package registry serves.
// Written from this app's callers only (ui/CalendarActivity, ui/cj/MyScoresActivity, ui/punch/PunchListActivity).
// How days get checked: one day, checked from the start (the default); one day, none at the start;
// or any number of days (toggled by tapping, or set with setCheckedDates).
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED,
    SINGLE_DEFAULT_UNCHECKED,
    MULTIPLE
}
