package app.list.appicon;

import android.view.View;

import g.y.b.l_2;

import l.f.a.e.a;

/**
 * Passes the holder's current item to the click callback when the icon is tapped.
 */
public final class AppIconItemClickListener implements View.OnClickListener {

    public final AppIconItemInitializer owner;
    public final a viewHolder;

    public AppIconItemClickListener(AppIconItemInitializer owner, a viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ((l_2) owner.callbacks.onClickListener).k(viewHolder.y());
    }
}
