package app.list.header;

import android.widget.TextView;

import g.r_2;
import g.y.b.l_2;
import g.y.c.i;
import g.y.c.j;

import java.util.List;

import l.f.a.e.a;

import app.databinding.FrameTextBinding;

/**
 * Per-bind step that shows the holder's current header text.
 */
public final class SimpleHeaderItemBinder extends j implements l_2 {

    public final a viewHolder;

    public SimpleHeaderItemBinder(a viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override
    public Object k(Object items) {
        i.e((List) items, "it");
        FrameTextBinding b = (FrameTextBinding) viewHolder.x;
        TextView txtHeader = b.txtHeader;
        i.d(txtHeader, "txtHeader");
        // The cast assumes this holder is bound only to SimpleHeaderItem entries, which the header
        // predicate ensures.
        txtHeader.setText(((SimpleHeaderItem) viewHolder.y())
                        .header
        );
        return r_2.a;
    }
}
