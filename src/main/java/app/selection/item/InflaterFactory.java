/*
 * A single shared one-argument function that returns a LayoutInflater built from the context of
 * the ViewGroup passed to it.
 */
package app.selection.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InflaterFactory extends Lambda implements Function1 {
	public static final InflaterFactory INSTANCE = new InflaterFactory();

	@Override
	public Object invoke(Object parent) {
		return LayoutInflater.from(((ViewGroup) parent).getContext());
	}

	public InflaterFactory() {
		super(1);
	}
}
