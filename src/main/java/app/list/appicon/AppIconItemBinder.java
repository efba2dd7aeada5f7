package app.list.appicon;

import g.r_2;
import g.y.b.l_2;
import g.y.c.i;
import g.y.c.j;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.factory.c;
import l.f.a.e.a;
import o.h.j.p_2;

import app.cache.AppUtils;
import app.databinding.ConstraintImageBinding;

/**
 * Per-bind step that sets the icon's transition name and loads the app icon image into it.
 */
public final class AppIconItemBinder extends j implements l_2 {

    public final a viewHolder;

    public AppIconItemBinder(a viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override
    public Object k(Object items) {
        i.e((List) items, "it");
        a holder = viewHolder;
        ConstraintImageBinding binding = (ConstraintImageBinding) holder.x;
        // reading the field initialises the view helper class
        AtomicInteger nextViewId = p_2.a;
        // The package name serves as the transition name, so it must be unique among visible rows.
        binding.image.setTransitionName(((AppIconItem) holder.y()).packageName);
        c.d(viewHolder.v).p(AppUtils.appIconModel(((AppIconItem) viewHolder.y()).packageName)).E(binding.image);
        return r_2.a;
    }
}
