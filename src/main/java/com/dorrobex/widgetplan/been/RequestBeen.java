package com.dorrobex.widgetplan.been;

import java.util.ArrayList;
import java.util.List;

/**
 * The triplist answer: the day's plans grouped by tag.
 */
public class RequestBeen {
    private List<PlanData> Data = new ArrayList<>();

    public List<PlanData> getData() {
        return Data;
    }
}
