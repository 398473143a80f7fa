/*
 * Holds a schedule as text: a first start and end pair, a second pair, and an interval flag for
 * each. All values are raw strings with no parsing or validation here, so format checks fall to
 * whoever reads them.
 */
package com.fentalio.screen.bean.v2;

public class StTime {

    private String start;
    private String end;
    /**
     * The second-shift fields stay null when nothing sets them, so readers must check before using
     * them.
     */
    private String twiceStart;// 第二排班开始时间
    private String twiceEnd;// 第二排班结束时间
    private String intervalFlag;// 排班间隔标志
    private String twiceIntervalFlag;// 第二排班间隔标志

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getTwiceStart() {
        return twiceStart;
    }

    public void setTwiceStart(String twiceStart) {
        this.twiceStart = twiceStart;
    }

    public String getTwiceEnd() {
        return twiceEnd;
    }

    public void setTwiceEnd(String twiceEnd) {
        this.twiceEnd = twiceEnd;
    }

    public String getIntervalFlag() {
        return intervalFlag;
    }

    public void setIntervalFlag(String intervalFlag) {
        this.intervalFlag = intervalFlag;
    }

    public String getTwiceIntervalFlag() {
        return twiceIntervalFlag;
    }

    public void setTwiceIntervalFlag(String twiceIntervalFlag) {
        this.twiceIntervalFlag = twiceIntervalFlag;
    }
}
