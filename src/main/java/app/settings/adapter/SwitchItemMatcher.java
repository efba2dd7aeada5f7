/*
 * Decides whether a list entry is drawn as a switch row: true only for SettingsSwitchItem
 * instances, ignoring the list and position arguments.
 */
package app.settings.adapter;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.settings.switchitem.SettingsSwitchItem;

public final class SwitchItemMatcher extends Lambda implements Function3 {
    public static final SwitchItemMatcher INSTANCE = new SwitchItemMatcher();

    public SwitchItemMatcher() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object items, Object position) {
        return item instanceof SettingsSwitchItem;
    }
}
