/*
 * Groups a list of Plan entries under one tag and a color string.
 */
package com.dorrobex.widgetplan.been;

import java.util.ArrayList;
import java.util.List;

public class PlanData {
    private String Tags="";
    /**
     * Defaults to the hex string "#ffffff" when never set.
     */
    private String Color="#ffffff";
    private List<Plan> LstTripPlanData =new ArrayList<>();

    public String getTags() {
        return Tags;
    }

    public void setTags(String tags) {
        Tags = tags;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    /**
     * Returns the stored list itself, so callers adding to it change this object.
     */
    public List<Plan> getLstTripPlanData() {
        return LstTripPlanData;
    }

    public void setLstTripPlanData(List<Plan> lstTripPlanData) {
        LstTripPlanData = lstTripPlanData;
    }

}
