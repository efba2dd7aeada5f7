/*
 * Three fixed groups of integer identifiers in public arrays; the array references are final, but
 * any caller can still overwrite their elements.
 */
package app.cache;

public final class ResourceIds {
    public static final int[] toolbarIds = {
            2130903089
    };

    public static final int[] dialogIds = {
            2130903346,
            2130903347
    };

    public static final int[] sheetIds = {
            2130903365,
            2130903366,
    };

}
