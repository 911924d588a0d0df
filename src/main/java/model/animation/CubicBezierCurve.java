/*
 * Easing shaped by a cubic bezier from (0,0) to (1,1) with control points (x1, y1) and (x2, y2).
 * The transform method solves x(t) = fraction by bisection over t, then evaluates y at that t.
 */
package model.animation;

import androidx.compose.animation.core.Easing;

public final class CubicBezierCurve implements Easing {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final boolean isLinear;

    public CubicBezierCurve(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        // Control points on the diagonal make the curve the identity, for example (0.2, 0.2, 0.8,
        // 0.8), so transform can skip the search.
        isLinear = Math.abs(x1 - y1) < 0.0001F && Math.abs(x2 - y2) < 0.0001F;
    }

    // One coordinate of a cubic bezier from (0,0) to (1,1) at parameter t
    public static float bezier(float p1, float p2, float t) {
        float inverse = 1 - t;
        // Bernstein form with end values 0 and 1: 3(1-t)²t·p1 + 3(1-t)t²·p2 + t³. Example: p1 = 0,
        // p2 = 1 and t = 0.5 give 0 + 0.375 + 0.125 = 0.5.
        return t * t * t + (3 * p2 * inverse * t * t + p1 * 3 * inverse * inverse * t);
    }

    // Finds t with x(t) == fraction by bisection, then returns y(t)
    @Override
    public final float transform(float fraction) {
        if (isLinear) {
            return fraction;
        }
        float low = 0.0F;
        // Fractions at or below 0 and at or above 1 skip the loop and come back unchanged.
        if (fraction > 0.0F) {
            float high = 1.0F;
            if (fraction < 1.0F) {
                while (true) {
                    float mid = (low + high) / 2;
                    float x = bezier(x1, x2, mid);
                    // Stops once x(mid) is within 0.0001 of the target; otherwise the half of
                    // [low, high] that still contains the target is kept.
                    if (Math.abs(fraction - x) < 0.0001F) {
                        return bezier(y1, y2, mid);
                    }
                    if (x < fraction) {
                        low = mid;
                        continue;
                    }
                    high = mid;
                }
            }
        }
        return fraction;
    }
}
