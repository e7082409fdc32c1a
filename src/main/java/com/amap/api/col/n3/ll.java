/*
 * Abstract RelativeLayout base: subclasses must implement the four abstract a, b and c overloads,
 * while a(), b(boolean) and a(int) do nothing by default and a() returns null.
 */
package com.amap.api.col.n3;

import android.content.Context;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.smssdk.gui.R;

import com.amap.api.navi.model.InnerNaviInfo;

public abstract class ll extends RelativeLayout {
    protected int[] resIds;

    public ll(Context context) {
        super(context, null);
        // Loads resIds with a fixed list of drawable ids, the first two from the smssdk resources;
        // the field is protected so subclasses can read it.
        this.resIds = new int[]{R.drawable.smssdk_dialog_btn_back, R.drawable.smssdk_dialog_btn_back, 2130837745, 2130837746, 2130837747, 2130837748, 2130837749, 2130837750, 2130837751, 2130837752, 2130837738, 2130837739, 2130837740, 2130837741, 2130837742, 2130837743, 2130837744};
    }

    public Button a() {
        return null;
    }

    public void b(boolean flag) {
    }

    public void a(int index) {
    }

    public abstract void a(boolean flag);

    public abstract void a(InnerNaviInfo naviInfo);

    public abstract void c(boolean flag);

    public abstract void b();
}
