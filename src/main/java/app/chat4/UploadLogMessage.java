/*
 * Builds log lines about a photo being uploaded, as a Function0 whose kind picks the fact
 * reported. The fact is the byte size, the byte size with the format name, or the width and
 * height.
 */
package app.chat4;

import com.applovin.impl.A_2;

import ads.sdk.BodyBuilders;

import format.ErrorsKt;


import app.image.Image2;

import app.image.ImageFormat;

public final class UploadLogMessage implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Image2 photo;

    /**
     * photo must be non-null, its data must be a byte array and its format an ImageFormat;
     * otherwise the casts throw.
     */
    public UploadLogMessage(Image2 photo, int kind) {
        this.kind = kind;
        this.photo = photo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Image2 image2 = this.photo;
                return A_2.m(((byte[]) image2.data).length, "Upload Photo --> Optimized ", " , ", ((ImageFormat) image2.format).name());
            case 1:
                return ErrorsKt.startBuilder(this.photo.width, "Image dimensions -> ", " ").append(this.photo.height).toString();
            case 2:
                // For 2048 bytes of data this returns "Upload Photo --> captured size-> 2048".
                return "Upload Photo --> captured size-> " + ((byte[]) this.photo.data).length;
            case 3:
                // The text ends with a space after the format name, and the default branch builds
                // the same string.
                return "Upload Photo --> Optimized " + ((byte[]) this.photo.data).length + " type: " + ((ImageFormat) this.photo.format).name() + " ";
            case 4:
                return ErrorsKt.startBuilder(this.photo.width, "Image dimensions -> ", " ").append(this.photo.height).toString();
            case 5:
                return BodyBuilders.withLength(((byte[]) this.photo.data).length, "Upload Photo --> Optimized ");
            case 6:
                return ErrorsKt.startBuilder(this.photo.width, "Image dimensions -> ", " ").append(this.photo.height).toString();
            default:
                return "Upload Photo --> Optimized " + ((byte[]) this.photo.data).length + " type: " + ((ImageFormat) this.photo.format).name() + " ";
        }
    }
}
