/*
 * A screen event carrying one ImageData; it has the same shape as FeatureCloseEvent but is a
 * separate type.
 */
package app.feature2;

import app.image.ImageData;

/** Событие с изображением. */
public final class FeatureOpenEvent extends FeatureEvent {
    public final ImageData data;

    public FeatureOpenEvent(ImageData data) {
        this.data = data;
    }
}
