/*
 * Static table from Orientation ordinals to switch case numbers, filled out of order: ordinal 0
 * gives 1, 5 gives 2, 2 gives 3, 4 gives 4, 1 gives 5, 6 gives 6, 3 gives 7 and 7 gives 8. Any
 * ordinal past 7 keeps the default 0.
 */
package ads.sdk;

public abstract class OrientationSwitchMap {

    public static final int[] indexMap;

    static {
        int[] map = new int[Orientation.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {}
        indexMap = map;
    }

}
