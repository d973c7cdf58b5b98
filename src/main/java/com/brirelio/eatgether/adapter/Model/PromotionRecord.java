/*
 * Holds one promotion record: its id, area, date text, viewer count and a MeetupPromotionStatus,
 * each with a plain getter and setter.
 */
package com.brirelio.eatgether.adapter.Model;

import com.brirelio.eatgether.customEnum.MeetupPromotionStatus;

public class PromotionRecord {
    String area;
    String date;
    String recordId;
    /**
     * status starts null until setStatus runs, and a switch on a null enum throws
     * NullPointerException.
     */
    MeetupPromotionStatus status;
    /**
     * viewerSum starts at 0, and nothing here rejects negatives.
     */
    int viewerSum;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public MeetupPromotionStatus getStatus() {
        return status;
    }

    public void setStatus(MeetupPromotionStatus status) {
        this.status = status;
    }

    public int getViewerSum() {
        return viewerSum;
    }

    public void setViewerSum(int viewerSum) {
        this.viewerSum = viewerSum;
    }
}
