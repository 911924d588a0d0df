// Stand-in for ML Kit vision's input image (InputImage), the input a detector's task takes: the
// picture it was made from (InputImage.fromBitmap).
package app.vision;

import android.graphics.Bitmap;
import com.google.mlkit.common.sdkinternal.MLTaskInput;

public final class VisionInput implements MLTaskInput {
    public final Bitmap bitmap;

    public VisionInput(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
