// Stand-in for the calendar view library com.necer (NCalendar), which no package registry serves.
// Written from this app's callers only (ui/CalendarActivity, ui/cj/MyScoresActivity, ui/punch/PunchListActivity).
// What made the shown page or the checked day change: the first layout, a tap on a day, paging
// (toNextPager / toLastPager), or a jump asked for by code (toToday / jumpDate).
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE,
    CLICK,
    PAGE,
    API
}
