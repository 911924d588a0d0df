// Stand-in for ML Kit face detection: a detected face (Face); a = bounds, b = tracking id (-1 none), c/d/e = smiling/left-eye/right-eye probabilities, f/g/h = head Euler angles X/Y/Z, i = landmarks, j = contours.
package i8;

import android.graphics.Rect;
import android.util.SparseArray;

public class a_2 {
    public final Rect a;
    public final int b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;
    public final SparseArray<e_2> i;
    public final SparseArray<b_2> j;

    public a_2(Rect bounds, int trackingId, float smiling, float leftEyeOpen, float rightEyeOpen,
               float eulerX, float eulerY, float eulerZ, SparseArray<e_2> landmarks, SparseArray<b_2> contours) {
        this.a = bounds;
        this.b = trackingId;
        this.c = smiling;
        this.d = leftEyeOpen;
        this.e = rightEyeOpen;
        this.f = eulerX;
        this.g = eulerY;
        this.h = eulerZ;
        this.i = landmarks;
        this.j = contours;
    }
}
