/*
 * Turns an in-memory input into a coil3 fetch result, with the constructor's integer tag choosing
 * the conversion. Tag 0 handles a Bitmap, 1 a byte array, 2 a ByteBuffer, and any other value a
 * Drawable. Bitmaps and drawables become ImageFetchResult values, while byte data becomes a
 * SourceFetchResult for a later decoder to read. Every result is marked as coming from memory. The
 * input is cast to the type the tag implies, so a tag paired with the wrong input type fails with
 * ClassCastException.
 */
package image.decode;

import image.ImageOptions;

import coil3.decode.ByteBufferMetadata;
import coil3.decode.ImageSourceKt;
import coil3.decode.DataSource;

import okio.BufferedSource;
import okio.Buffer;
import okio.Okio;

import request.ConfigResolver;
import coil3.request.Options;

import bitmaps.BitmapConfigs;

import coil3.size.Precision;

import kotlin.coroutines.Continuation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.ByteBuffer;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import coil3.util.DrawableUtils;

public final class ImageDecodeTask implements Decoder {
    public final int _classId;
    public final Object input;
    public final Options request;

    /**
     * i selects the branch in decode and must match the runtime type of obj.
     */
    public ImageDecodeTask(Object obj, Options options, int i) {
        this._classId = i;
        this.input = obj;
        this.request = options;
    }

    @Override
    public final Object decode(Continuation continuation) {
        Drawable bitmapDrawable;
        switch (this._classId) {
            case 0:
                Bitmap bitmap = (Bitmap) this.input;
                // The request context's Resources give the BitmapDrawable that context's display
                // density.
                Resources resources = this.request.getContext().getResources();
                // false is the isSampled flag: the bitmap is passed through at its own size.
                return new coil3.fetch.ImageFetchResult(ImageOptions.asImage(new BitmapDrawable(resources, bitmap)), false, DataSource.MEMORY);
            case 1:
                Buffer sourceBuffer = new Buffer();
                // The bytes are copied into an Okio Buffer that serves as the source; no metadata
                // is attached.
                sourceBuffer.write((byte[]) this.input);
                return new coil3.fetch.SourceFetchResult(ImageSourceKt.ImageSource(sourceBuffer, this.request.getFileSystem(), null), null, DataSource.MEMORY);
            case 2:
                ByteBuffer byteBuffer = (ByteBuffer) this.input;
                // The bytes are read lazily through ByteBufferSource, and the original buffer
                // travels along as ByteBufferMetadata.
                BufferedSource bufferedSource = Okio.buffer(new ByteBufferSource(byteBuffer));
                return new coil3.fetch.SourceFetchResult(ImageSourceKt.ImageSource(bufferedSource, this.request.getFileSystem(), new ByteBufferMetadata(byteBuffer)), null, DataSource.MEMORY);
            default:
                Bitmap.Config[] configArr = BitmapConfigs.CONFIGS;
                Drawable drawable = (Drawable) this.input;
                // Vector and animated drawables are rasterized to a bitmap first
                boolean z = drawable instanceof VectorDrawable || drawable instanceof VectorDrawableCompat;
                // Rasterizes at the request's size and scale with the config from ConfigResolver;
                // INEXACT precision lets the conversion settle on a size other than the exact
                // target.
                if (z) {
                    Options options = this.request;
                    Bitmap.Config c = ConfigResolver.resolveConfig(options);
                    bitmapDrawable = new BitmapDrawable(options.getContext().getResources(), DrawableUtils.INSTANCE.convertToBitmap(drawable, c, options.getSize(), options.getScale(), options.getPrecision() == Precision.INEXACT));
                } else {
                    bitmapDrawable = drawable;
                }
                // z doubles as isSampled: true when the drawable was rasterized for this request,
                // false when it is passed through unchanged.
                return new coil3.fetch.ImageFetchResult(ImageOptions.asImage(bitmapDrawable), z, DataSource.MEMORY);
        }
    }
}
