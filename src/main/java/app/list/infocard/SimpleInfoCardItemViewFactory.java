/*
 * Creates the binding for a new info card row by inflating the holder layout without attaching it
 * to the parent. The layout's root is itself the card view, so one view serves both as the binding
 * root and as the second card that SimpleInfoCardItemBinder fills.
 */
package app.list.infocard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.component.simplecarditem.SimpleCardItemView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import app.databinding.SimpleCardPairBinding;

public final class SimpleInfoCardItemViewFactory extends Lambda implements Function2 {

    public static final SimpleInfoCardItemViewFactory instance = new SimpleInfoCardItemViewFactory();

    public SimpleInfoCardItemViewFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object inflaterObj, Object parentObj) {
        LayoutInflater l = (LayoutInflater) inflaterObj;
        ViewGroup p = (ViewGroup) parentObj;
        Intrinsics.checkNotNullParameter(l, "layoutInflater");
        Intrinsics.checkNotNullParameter(p, "parent");
        View view = l.inflate(R.layout.simple_info_card_item_holder, p, false);
        // A null root fails here with the message rootView, before the cast to the card view type.
        Objects.requireNonNull(view, "rootView");
        SimpleCardItemView cardview = (SimpleCardItemView) view;

        SimpleCardPairBinding viewBinding =
                new SimpleCardPairBinding(cardview, cardview);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "SimpleInfoCardItemHolder…tInflater, parent, false)");
        return viewBinding;
    }
}
