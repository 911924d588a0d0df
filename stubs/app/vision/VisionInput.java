// Stand-in for ML Kit vision's input image (InputImage), the input a detector's task takes.
package app.vision;

import com.google.mlkit.common.sdkinternal.MLTaskInput;

public final class VisionInput implements MLTaskInput {
}
