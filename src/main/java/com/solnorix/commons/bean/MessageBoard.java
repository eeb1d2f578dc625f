/*
 * Holds one page of Message2 items, its max and min ids, and its counts. pid, cid and
 * overallTotalNumber have setters only in this class, so nothing here reads them back.
 */
package com.solnorix.commons.bean;

import java.util.List;

/**
 * 信息板的一页: 信息和它们的编号范围, 条数, 以及查询的省市.
 */
public class MessageBoard {

    private long pid;
    private long cid;
    private long totalNumber;
    private long overallTotalNumber;
    private long max;
    private long min;
    private List<Message2> msgs;

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public long getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(long totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setOverallTotalNumber(long overallTotalNumber) {
        this.overallTotalNumber = overallTotalNumber;
    }

    public long getMax() {
        return max;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public long getMin() {
        return min;
    }

    public void setMin(long min) {
        this.min = min;
    }

    public List<Message2> getMsgs() {
        return msgs;
    }

    /**
     * The parameter is a raw List stored as List<Message2>, so an element of another type fails
     * only when it is read as a Message2.
     */
    public void setMsgs(List msgs) {
        this.msgs = msgs;
    }
}
