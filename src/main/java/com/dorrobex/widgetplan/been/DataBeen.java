package com.dorrobex.widgetplan.been;

/**
 * One row of the widget list: a tag row (PlanTag set), a plan row (Content set) or an add row
 * (neither). Color is the group's colour number.
 */
public class DataBeen {
    private String PlanTag = "";
    private String Content = "";
    private String Time = "";
    private String Id = "";
    private int Color = 0;
    private int IsOk = 0;

    public String getPlanTag() {
        return PlanTag;
    }

    public void setPlanTag(String planTag) {
        PlanTag = planTag;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getColor() {
        return Color;
    }

    public void setColor(int color) {
        Color = color;
    }

    public int getIsOk() {
        return IsOk;
    }

    public void setIsOk(int isOk) {
        IsOk = isOk;
    }
}
