/*
 * Session state that carries the ImageData once it is ready.
 */
package app.gallery3;

import app.image.ImageData;

public final class ReadyState extends SessionState {
    public final ImageData ready;

    public ReadyState(ImageData ready) {
        this.ready = ready;
    }
}
