/*
 * Tile type whose getAspectRatio returns its fixed width of 250.
 */
package app.layout;

import app.util.AppUtils;

public final class Width250Tile extends AppUtils {
    public final float width = 250;

    @Override
    public final float getAspectRatio() {
        return this.width;
    }
}
