// Stand-in for ML Kit face detection: a face landmark (FaceLandmark); a = landmark type, b = its position.
package i8;

import android.graphics.PointF;

public class e_2 {
    public final int a;
    public final PointF b;

    public e_2(int type, PointF position) {
        this.a = type;
        this.b = position;
    }
}
