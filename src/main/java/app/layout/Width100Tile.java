/*
 * Tile type whose getAspectRatio returns its fixed width of 100.
 */
package app.layout;

import app.util.AppUtils;

public final class Width100Tile extends AppUtils {
    public final float width = 100;

    @Override
    public final float getAspectRatio() {
        return this.width;
    }
}
