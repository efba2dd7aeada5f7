package app.settings.item;

/**
 * Callback for a click on a settings item.
 */
public interface SwitchItemListener {
    void onItemClicked(SettingsItem item);
}
