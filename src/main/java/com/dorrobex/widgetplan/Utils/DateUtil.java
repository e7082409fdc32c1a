/*
 * Converts a day-of-week number to its Chinese weekday name, using the numbering where 1 is Sunday
 * and 7 is Saturday, as java.util.Calendar.DAY_OF_WEEK does.
 */
package com.dorrobex.widgetplan.Utils;

public class DateUtil {
    public static String numberToWeekday(int i) {
        // Stays empty for any number outside 1 to 7, so such input returns "".
        String s="";
        switch (i)
        {
            case 1:
                s= "星期日";
                break;
            case 2:
                s= "星期一";
                break;
            case 3:
                s="星期二";
                break;
            case 4:
                s="星期三";
                break;
            case 5:
                s="星期四";
                break;
            case 6:
                s="星期五";
                break;
            case 7:
               s="星期六";
                break;
        }
        return s;
    }
}
