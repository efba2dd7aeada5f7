/*
 * Builds the six action tiles in a fixed order, pairing a localized label with a framework icon.
 * Each tile's position is named by a constant that ActionClickListener switches on.
 */
package com.veltatra.apkanalyzer.features.apps;

import android.content.Context;

import com.veltatra.apkanalyzer.R;

import java.util.ArrayList;

/**
 * The tiles of the action dialog; a tile's position names its action (see ActionClickListener).
 */
public class ActionProvider {

    /**
     * Each constant is the index of its tile in the list from createActions; reordering the adds
     * without changing the constants sends clicks to the wrong action.
     */
    static final int LAUNCH = 0;
    static final int DETAILS = 1;
    static final int BACKUP = 2;
    static final int SHARE = 3;
    static final int UNINSTALL = 4;
    static final int REMOVE = 5;

    /**
     * A new list is built on every call, so one caller's changes never reach another caller's
     * list.
     */
    public static ArrayList<ActionItem> createActions(Context context) {
        ArrayList<ActionItem> actions = new ArrayList<>();
        actions.add(new ActionItem(context.getString(R.string.action_item_launch), android.R.drawable.ic_media_play));
        actions.add(new ActionItem(context.getString(R.string.action_item_details), android.R.drawable.ic_menu_info_details));
        actions.add(new ActionItem(context.getString(R.string.action_item_backup), android.R.drawable.ic_menu_save));
        actions.add(new ActionItem(context.getString(R.string.action_item_share), android.R.drawable.ic_menu_share));
        actions.add(new ActionItem(context.getString(R.string.action_item_uninstall), android.R.drawable.ic_menu_delete));
        actions.add(new ActionItem(context.getString(R.string.action_item_remove), android.R.drawable.ic_menu_close_clear_cancel));
        return actions;
    }
}
