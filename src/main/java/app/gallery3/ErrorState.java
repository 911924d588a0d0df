/*
 * Session state that carries the ImageData for an error.
 */
package app.gallery3;

import app.image.ImageData;

public final class ErrorState extends SessionState {
    public final ImageData error;

    public ErrorState(ImageData error) {
        this.error = error;
    }
}
