package com.android.databinding.library.baseAdapters;

/**
 * Property ids for data binding; the numbers must stay equal to com.fentalio.screen.BR and to
 * InnerBrLookup in DataBinderMapperImpl, which maps them back to names.
 */
public class BR {
    /**
     * Id 0 is the catch-all, so notifying with it refreshes every bound property at once.
     */
    public static final int _all = 0;

    public static final int alphaFlag = 1;

    public static final int chime_appointment = 2;

    public static final int chime_location_status = 3;

    public static final int chime_offduty_status = 4;

    public static final int chime_time_status = 5;

    public static final int dianNum = 6;

    public static final int empInfo = 7;

    public static final int ivState = 8;

    public static final int lunNum = 9;

    public static final int msg = 10;

    public static final int overFlag = 11;

    public static final int r_name = 12;

    public static final int roomInfo = 13;

    public static final int showBell = 14;

    public static final int showBottom = 15;

    public static final int showLate = 16;

    public static final int showTimes = 17;

    public static final int state = 18;

    public static final int timeFlag = 19;

    public static final int timeText = 20;

    public static final int timeTitle = 21;
}
