package com.amap.api.col.n3;

import android.content.Context;
import android.widget.ImageView;

import com.amap.api.navi.model.InnerNaviInfo;

/** The README's short example of a map panel on the ll base: it shows the icon of the next turn. */
public class TurnPanel extends ll {
    private final ImageView icon;

    public TurnPanel(Context context) {
        super(context);
        icon = new ImageView(context);
        addView(icon);
    }

    @Override
    public void a(boolean flag) {
        setVisibility(flag ? VISIBLE : GONE);
    }

    @Override
    public void a(InnerNaviInfo naviInfo) {
        icon.setImageResource(resIds[naviInfo.getIconType() % resIds.length]);
    }

    @Override
    public void c(boolean flag) {
        icon.setEnabled(flag);
    }

    @Override
    public void b() {
        icon.setImageDrawable(null);
    }
}
