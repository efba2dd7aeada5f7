package app.list.infocard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.component.simplecarditem.SimpleCardItemView;

import g.y.b.p_2;
import g.y.c.i;
import g.y.c.j;

import java.util.Objects;

import app.databinding.SimpleCardPairBinding;

/**
 * Two-argument function that inflates the info card, whose root view is itself the
 * SimpleCardItemView.
 */
public final class SimpleInfoCardItemViewFactory extends j implements p_2 {

    public static final SimpleInfoCardItemViewFactory instance = new SimpleInfoCardItemViewFactory();

    public SimpleInfoCardItemViewFactory() {
        super(2);
    }

    @Override
    public Object i(Object inflaterObj, Object parentObj) {
        LayoutInflater l = (LayoutInflater) inflaterObj;
        ViewGroup p = (ViewGroup) parentObj;
        i.e(l, "layoutInflater");
        i.e(p, "parent");
        View view = l.inflate(R.layout.simple_info_card_item_holder, p, false);
        Objects.requireNonNull(view, "rootView");
        // The cast assumes the root of simple_info_card_item_holder is a SimpleCardItemView.
        SimpleCardItemView cardview = (SimpleCardItemView) view;

        SimpleCardPairBinding viewBinding =
                new SimpleCardPairBinding(cardview, cardview);
        i.d(viewBinding, "SimpleInfoCardItemHolder…tInflater, parent, false)");
        return viewBinding;
    }
}
