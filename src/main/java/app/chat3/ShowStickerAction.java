/*
 * Another ViewAction that holds a single final ImageData payload passed to its constructor.
 */
package app.chat3;

import app.image.ImageData;

public final class ShowStickerAction extends ViewAction {

    public final ImageData payload;

    public ShowStickerAction(ImageData payload) {
        this.payload = payload;
    }
}
