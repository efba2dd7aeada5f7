/*
 * Final class with no members, so it declares no bindings and no behaviour.
 */
package app.settings;

public final class SettingsFragmentModule {}
