/*
 * Holds one plan entry as plain mutable fields with a getter and setter each; none of the setters
 * check or convert their input.
 */
package com.dorrobex.widgetplan.been;

public class Plan {

    /**
     * Every text field starts as an empty string, so a new Plan returns "" rather than null from
     * its getters until a setter stores null.
     */
    private String Id="";
    private String Tags="";
    /**
     * The only numeric field, starting at 0.
     */
    private int HandlerStatus=0;
    private String RemindStartTime="";
    /**
     * Times and the cycle are kept as plain strings; nothing here parses them.
     */
    private String RemindTime="";
    private String RemindCycle="";
    private String TripTime="";
    private String UserId="";
    private String TripBody="";
    private String SortCode="";

    public String getRemindStartTime() {
        return RemindStartTime;
    }

    public void setRemindStartTime(String remindStartTime) {
        RemindStartTime = remindStartTime;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTags() {
        return Tags;
    }

    public void setTags(String tags) {
        Tags = tags;
    }

    public int getHandlerStatus() {
        return HandlerStatus;
    }

    public void setHandlerStatus(int handlerStatus) {
        HandlerStatus = handlerStatus;
    }

    public String getRemindTime() {
        return RemindTime;
    }

    public void setRemindTime(String remindTime) {
        RemindTime = remindTime;
    }

    public String getRemindCycle() {
        return RemindCycle;
    }

    public void setRemindCycle(String remindCycle) {
        RemindCycle = remindCycle;
    }

    public String getTripTime() {
        return TripTime;
    }

    public void setTripTime(String tripTime) {
        TripTime = tripTime;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getTripBody() {
        return TripBody;
    }

    public void setTripBody(String tripBody) {
        TripBody = tripBody;
    }

    public String getSortCode() {
        return SortCode;
    }

    public void setSortCode(String sortCode) {
        SortCode = sortCode;
    }


}
