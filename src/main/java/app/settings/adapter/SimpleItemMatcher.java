/*
 * Decides whether a list entry is drawn as a plain settings row: true only for SettingsItem
 * instances, ignoring the list and position arguments.
 */
package app.settings.adapter;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.settings.item.SettingsItem;

public final class SimpleItemMatcher extends Lambda implements Function3 {
    public static final SimpleItemMatcher INSTANCE = new SimpleItemMatcher();

    public SimpleItemMatcher() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object items, Object position) {
        return item instanceof SettingsItem;
    }
}
