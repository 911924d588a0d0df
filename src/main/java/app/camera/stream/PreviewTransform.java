/*
 * Builds the Android Matrix objects that map a camera buffer of sourceSize onto the view rectangle
 * viewBounds, taking sensorRotation, the scale type and front-camera mirroring into account. The
 * public fields must be filled in first: isReady gates every method, so getPreviewRect,
 * getPreviewTransform and getSurfaceTransform fail through ProfileScreens.requireState when it is
 * false, and computeInverse returns null. getSurfaceTransform does the main work, and
 * getPreviewRect and computeInverse build on its result.
 */
package app.camera.stream;

import androidx.camera.core.Logger;
import app.profile.ui.ProfileScreens;
import app.transform.TransformUtils;
import androidx.camera.core.impl.utils.CameraOrientationUtil;
import androidx.camera.view.PreviewView.ScaleType;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public final class PreviewTransform {
    public Size sourceSize;
    public Rect viewBounds;
    /**
     * Rotation passed to computeMatrix; through getTargetSize it also decides whether the width
     * and height of viewBounds are swapped.
     */
    public int sensorRotation;
    /**
     * Copied and then followed by the surface transform in computeInverse, so it must be non-null
     * before computeInverse runs.
     */
    public Matrix sensorToView;
    /**
     * Read as a surface rotation by CameraOrientationUtil for front cameras; -1 marks it unset and
     * makes isReady fail while isFrontCamera is true.
     */
    public int lensFacing;
    /**
     * Has effect only together with isFrontCamera, at the end of getSurfaceTransform.
     */
    public boolean mirrorEnabled;
    public boolean isFrontCamera;
    public ScaleType scaleType;

    /**
     * Inverts sensorToView followed by the surface transform, then scales target pixels to the
     * unit square. Example: in a 1080x1920 target, (1080,1920) becomes (1,1).
     * Returns null when not isReady().
     */
    public final Matrix computeInverse(Size sourceSize, int surfaceRotation, Rect target) {
        if (!isReady()) return null;
        Matrix matrix = new Matrix();
        Matrix sensorToSurface;
        if (!isReady()) {
            sensorToSurface = null;
        } else {
            sensorToSurface = new Matrix(sensorToView);
            sensorToSurface.postConcat(getSurfaceTransform(sourceSize, surfaceRotation));
        }
        // The inverse carries points from the transformed space back to sensor space, and the fill
        // matrix appended next then normalises them.
        sensorToSurface.invert(matrix);
        Matrix fillMatrix = new Matrix();
        fillMatrix.setRectToRect(
            new RectF(0.0f, 0.0f, target.width(), target.height()),
            new RectF(0.0f, 0.0f, 1.0f, 1.0f),
            Matrix.ScaleToFit.FILL
        );
        matrix.postConcat(fillMatrix);
        return matrix;
    }

    public final RectF getPreviewRect(Size sourceSize, int surfaceRotation) {
        ProfileScreens.requireState(null, isReady());
        Matrix surfaceTransform = getSurfaceTransform(sourceSize, surfaceRotation);
        // The rectangle comes from the stored sourceSize field, while the sourceSize argument only
        // feeds getSurfaceTransform.
        RectF rectF = new RectF(0.0f, 0.0f, this.sourceSize.getWidth(), this.sourceSize.getHeight());
        surfaceTransform.mapRect(rectF);
        return rectF;
    }

    /**
     * Swaps the view's width and height when TransformUtils.isQuarterTurn accepts sensorRotation,
     * so a 1080x1920 view becomes a 1920x1080 target.
     */
    public final Size getTargetSize() {
        if (TransformUtils.isQuarterTurn(sensorRotation)) {
            return new Size(viewBounds.height(), viewBounds.width());
        }
        return new Size(viewBounds.width(), viewBounds.height());
    }

    public final Matrix getPreviewTransform() {
        ProfileScreens.requireState(null, isReady());
        RectF rectF = new RectF(0.0f, 0.0f, sourceSize.getWidth(), sourceSize.getHeight());
        int degrees;
        // Front cameras rotate by the negated degrees of lensFacing read as a surface rotation, so
        // a lensFacing of 1 (ROTATION_90) gives -90; other cameras use sensorRotation directly.
        if (!isFrontCamera) {
            degrees = sensorRotation;
        } else {
            degrees = -CameraOrientationUtil.surfaceRotationToDegrees(lensFacing);
        }
        // Source and destination are the same rectangle, so only the rotation shapes the result.
        return TransformUtils.computeMatrix(rectF, rectF, degrees, false);
    }

    /**
     * Works out which region of the source to show, then hands viewBounds and that region to
     * TransformUtils.computeMatrix with sensorRotation.
     */
    public final Matrix getSurfaceTransform(Size sourceSize, int surfaceRotation) {
        RectF rectF;
        ProfileScreens.requireState(null, isReady());
        // When the source fits within the target size, the whole source is used and the scale type
        // is ignored.
        if (!TransformUtils.fitsWithin(sourceSize, true, getTargetSize())) {
            RectF rectF2 = new RectF(0.0f, 0.0f, sourceSize.getWidth(), sourceSize.getHeight());
            Size targetSize = getTargetSize();
            rectF = new RectF(0.0f, 0.0f, targetSize.getWidth(), targetSize.getHeight());
            Matrix matrix = new Matrix();
            ScaleType scaleType = this.scaleType;
            // Ordinals 0 and 3 align to START, 1 and 4 to CENTER, and 2 and 5 to END; any other
            // ordinal logs a warning and falls back to FILL.
            int ordinal = scaleType.ordinal();
            Matrix.ScaleToFit scaleToFit;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            scaleToFit = Matrix.ScaleToFit.START;
                        } else if (ordinal == 4) {
                            scaleToFit = Matrix.ScaleToFit.CENTER;
                        } else if (ordinal != 5) {
                            Logger.w("PreviewTransform", "Unexpected crop rect: " + scaleType);
                            scaleToFit = Matrix.ScaleToFit.FILL;
                        } else {
                            scaleToFit = Matrix.ScaleToFit.END;
                        }
                    } else {
                        scaleToFit = Matrix.ScaleToFit.END;
                    }
                } else {
                    scaleToFit = Matrix.ScaleToFit.CENTER;
                }
            } else {
                scaleToFit = Matrix.ScaleToFit.START;
            }
            // FIT types fit the target rectangle into the source; the other types fit the source
            // into the target and then invert the matrix, so in both cases mapRect below yields a
            // region in source coordinates.
            if (scaleType != ScaleType.FIT_CENTER && scaleType != ScaleType.FIT_START && scaleType != ScaleType.FIT_END) {
                matrix.setRectToRect(rectF2, rectF, scaleToFit);
                matrix.invert(matrix);
            } else {
                matrix.setRectToRect(rectF, rectF2, scaleToFit);
            }
            matrix.mapRect(rectF);
            // Mirror horizontally around the center of the source
            if (surfaceRotation == 1) {
                float width = sourceSize.getWidth() / 2.0f;
                float f = 2;
                rectF = new RectF((width * f) - rectF.right, rectF.top, (width * f) - rectF.left, rectF.bottom);
            }
        } else {
            rectF = new RectF(0.0f, 0.0f, sourceSize.getWidth(), sourceSize.getHeight());
        }
        Matrix computeMatrix = TransformUtils.computeMatrix(new RectF(viewBounds), rectF, sensorRotation, false);
        // Front-camera mirroring flips about the centre of viewBounds before the rest of the
        // mapping; on a quarter turn the y axis is flipped instead of x, and the method returns
        // early.
        if (mirrorEnabled && isFrontCamera) {
            if (TransformUtils.isQuarterTurn(sensorRotation)) {
                computeMatrix.preScale(1.0f, -1.0f, viewBounds.centerX(), viewBounds.centerY());
                return computeMatrix;
            }
            computeMatrix.preScale(-1.0f, 1.0f, viewBounds.centerX(), viewBounds.centerY());
        }
        return computeMatrix;
    }

    /**
     * True only when viewBounds and sourceSize are set and, for a front camera, lensFacing is not
     * -1.
     */
    public final boolean isReady() {
        boolean z = true;
        if (isFrontCamera && lensFacing == -1) {
            z = false;
        }
        if (viewBounds == null || sourceSize == null || !z) {
            return false;
        }
        return true;
    }
}
