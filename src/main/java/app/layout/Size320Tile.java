/*
 * Tile type whose getAspectRatio returns its height, 50, while also carrying a width of 320.
 */
package app.layout;

import app.util.AppUtils;

public final class Size320Tile extends AppUtils {
    public final float width = 320;
    public final float height = 50;

    @Override
    public final float getAspectRatio() {
        return this.height;
    }
}
