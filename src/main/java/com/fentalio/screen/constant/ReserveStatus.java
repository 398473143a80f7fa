/*
 * Integer reservation states: 0 to 9 run in order, and BILLING stands apart at 70, outside that
 * run.
 */
package com.fentalio.screen.constant;

public class ReserveStatus {
    public static final int UNDO = 0;
    public static final int ACCEPTED = 1;
    public static final int REJECTED = 2;
    public static final int CANCELED = 3;
    public static final int EXPIRED = 4;
    public static final int FINISHED = 5;
    public static final int ARRIVED = 6;
    public static final int BILLED = 7;
    public static final int VIOLATE = 8;
    public static final int STAFFMODIFY = 9;
    public static final int BILLING = 70;
}
