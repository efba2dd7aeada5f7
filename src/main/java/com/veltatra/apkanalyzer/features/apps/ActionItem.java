package com.veltatra.apkanalyzer.features.apps;

/**
 * One tile of the action dialog: its label and its drawable.
 */
public class ActionItem {

    private final String label;
    /**
     * A drawable resource id. createActions uses platform drawables.
     */
    private final int iconResId;

    public ActionItem(String label, int iconResId) {
        this.label = label;
        this.iconResId = iconResId;
    }

    public String getLabel() {
        return label;
    }

    public int getIconResId() {
        return iconResId;
    }
}
