/*
 * A ViewAction that carries one ImageData payload, set once at construction.
 */
package app.chat3;

import app.image.ImageData;

public final class ShowPageAction extends ViewAction {

    public final ImageData payload;

    public ShowPageAction(ImageData payload) {
        this.payload = payload;
    }
}
