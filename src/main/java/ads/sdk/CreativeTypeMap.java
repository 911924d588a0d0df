/*
 * Static table that turns a zero-based index into LogFormatter.values(6) into a one-based switch
 * case number: index 0 gives 1, up to index 5, which gives 6. Any later entries keep the array
 * default of 0.
 */
package ads.sdk;

import app.camera.ui.LogFormatter;

public abstract class CreativeTypeMap {
    public static final int[] indexMap;

    static {
        int[] map = new int[LogFormatter.values(6).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        indexMap = map;
    }
}
