/*
 * Single-method callback, usable as a lambda, that hands the clicked SettingsItem to its
 * implementer.
 */
package app.settings.item;

public interface SettingsItemClickListener {
    void onItemClicked(SettingsItem item);
}
