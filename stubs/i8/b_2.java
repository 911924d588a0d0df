// Stand-in for ML Kit face detection: a face contour (FaceContour); a = contour type, b = its points.
package i8;

import android.graphics.PointF;
import java.util.List;

public class b_2 {
    public final int a;
    public final List<PointF> b;

    public b_2(int type, List<PointF> points) {
        this.a = type;
        this.b = points;
    }
}
