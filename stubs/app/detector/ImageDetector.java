// Stand-in for ML Kit face detection's detector (a MobileVisionBase over faces); none runs here.
package app.detector;

import app.common.VisionDetector;
import app.vision.VisionInput;
import com.google.mlkit.common.sdkinternal.MLTask;

import java.util.List;

public final class ImageDetector extends VisionDetector {
    public ImageDetector(MLTask<List, VisionInput> processor) {
        super(processor);
    }
}
