// Stand-in for ML Kit face detection's task (the face detector's MLTask): answers from the image it
// is handed. A picture all of the colour of its top-left pixel has no face; otherwise one face is
// reported, bounded by the pixels of another colour, with no tracking id, no probabilities, level
// head angles and no landmarks or contours.
package app.detector;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;
import app.vision.VisionInput;
import com.google.mlkit.common.sdkinternal.MLTask;
import i8.a_2;
import i8.b_2;
import i8.e_2;

import java.util.ArrayList;
import java.util.List;

public final class FaceDetectorTask extends MLTask<List, VisionInput> {
    @Override
    public void load() {
    }

    @Override
    protected void release() {
    }

    @Override
    public List run(VisionInput input) {
        Bitmap image = input.bitmap;
        int background = image.getPixel(0, 0);
        int left = image.getWidth(), top = image.getHeight(), right = -1, bottom = -1;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if (image.getPixel(x, y) != background) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x + 1);
                    bottom = Math.max(bottom, y + 1);
                }
            }
        }
        List<a_2> faces = new ArrayList<>();
        if (right >= 0) {
            faces.add(new a_2(new Rect(left, top, right, bottom), -1, -1f, -1f, -1f, 0f, 0f, 0f,
                    new SparseArray<e_2>(), new SparseArray<b_2>()));
        }
        return faces;
    }
}
