/*
 * Applies one step of a pan-and-zoom gesture to three shared states. The stored zoom times the
 * step's zoom factor goes through R4.g_2.E with threshold and velocity. While the stored result
 * stays above 1, the pan is added to the x and y offsets; otherwise zoom returns to 1 and both
 * offsets to 0.
 */
package action;

public final class DragUpdateHandler implements kotlin.jvm.functions.Function4 {
    public final float threshold;
    public final float velocity;
    public final androidx.compose.runtime.MutableState anchorState;
    public final androidx.compose.runtime.MutableState offsetXState;
    public final androidx.compose.runtime.MutableState offsetYState;

    public DragUpdateHandler(androidx.compose.runtime.MutableState anchorState, float threshold, float velocity, androidx.compose.runtime.MutableState offsetXState, androidx.compose.runtime.MutableState offsetYState) {
        this.anchorState = anchorState;
        this.threshold = threshold;
        this.velocity = velocity;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.ui.geometry.Offset centroid = (androidx.compose.ui.geometry.Offset) obj;
        long pan = ((androidx.compose.ui.geometry.Offset) (obj2)).getPackedValue();
        float floatValue = (Float) (obj3);
        ((Float) (obj4)).floatValue();
        androidx.compose.runtime.MutableState zoomState = this.anchorState;
        // For example, a stored 1.5 and a step factor of 1.2 give 1.8, which R4.g_2.E receives
        // together with threshold and velocity.
        float floatValue2 = ((Number) zoomState.getValue()).floatValue() * floatValue;
        zoomState.setValue(R4.g_2.E(floatValue2, this.threshold, this.velocity));
        // Reads the value just stored rather than the local product, so the branch follows
        // whatever R4.g_2.E returned.
        if (((Number) zoomState.getValue()).floatValue() > 1.0f) {
            // The pan offset packs x in the high and y in the low 32 bits.
            float newOffsetX = ((Number) this.offsetXState.getValue()).floatValue() + Float.intBitsToFloat((int) (pan >> 32));
            this.offsetXState.setValue(newOffsetX);
            float newOffsetY = ((Number) this.offsetYState.getValue()).floatValue() + Float.intBitsToFloat((int) (pan & 4294967295L));
            this.offsetYState.setValue(newOffsetY);
        } else {
            zoomState.setValue(1.0f);
            this.offsetXState.setValue(0.0f);
            this.offsetYState.setValue(0.0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
