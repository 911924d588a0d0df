/*
 * Keeps Lazy holders for ResourceFactory indices 5, 6 and 8: the two_sticker and two_voice XXXHDPI
 * webp drawables and the upload_photo_placeholder xml drawable.
 */
package app.resources;

import kotlin.Lazy;
import app.ui.util.UiUtils;

public abstract class DrawableRegistry {
    public static final Lazy twoStickerDrawable = UiUtils.createUnsafeLazy(new ResourceFactory(5));
    public static final Lazy twoVoiceDrawable = UiUtils.createUnsafeLazy(new ResourceFactory(6));
    public static final Lazy uploadPhotoPlaceholderDrawable;


    static {
        UiUtils.createUnsafeLazy(new ResourceFactory(7));
        uploadPhotoPlaceholderDrawable = UiUtils.createUnsafeLazy(new ResourceFactory(8));
    }
}
