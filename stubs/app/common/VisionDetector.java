// Stand-in for ML Kit vision's detector base (MobileVisionBase): the task that processes each input.
package app.common;

import app.vision.VisionInput;
import com.google.mlkit.common.sdkinternal.MLTask;

import java.util.List;

public abstract class VisionDetector {
    public final MLTask<List, VisionInput> processor;

    protected VisionDetector(MLTask<List, VisionInput> processor) {
        this.processor = processor;
    }
}
