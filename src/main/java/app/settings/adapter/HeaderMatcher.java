/*
 * Decides whether a list entry is drawn as a header row. It returns true only for
 * SettingsSimpleHeader items and ignores the item list and position arguments.
 */
package app.settings.adapter;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.settings.simpleheader.SettingsSimpleHeader;

public final class HeaderMatcher extends Lambda implements Function3 {
    public static final HeaderMatcher INSTANCE = new HeaderMatcher();

    public HeaderMatcher() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object items, Object position) {
        return item instanceof SettingsSimpleHeader;
    }
}
