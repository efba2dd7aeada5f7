/*
 * Holds four constant int arrays of attribute identifiers, grouped by name for list, fab, search
 * and menu use.
 */
package app.core;

public final class ListIds {
    public static final int[] listAttrIds = {2130903752, 2130903753, 2130903754, 2130903755, 2130903758};
    public static final int[] fabAttrIds = {2130903673, 2130903674};
    public static final int[] searchAttrIds = {2130903707, 2130903708, 2130903709, 2130903710};
    public static final int[] menuAttrIds = {2130903779, 2130903780, 2130903781};
}
