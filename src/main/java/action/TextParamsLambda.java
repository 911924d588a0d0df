/*
 * Captures a string, a width, a height and flags. When invoked with a Composer and an Integer, it
 * calls ComposeBorderModifier.drawBorder with them and returns Unit.
 */
package action;

import graphics.ComposeBorderModifier;

public final class TextParamsLambda implements kotlin.jvm.functions.Function2 {
    public final float width;
    public final float height;
    public final String text;
    public final int flags;

    public TextParamsLambda(int flags, String text, float width, float height) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) (obj);
        ((Integer) (obj2)).intValue();
        int i = this.flags;
        // Bit 0 is forced on before B0.b_2.D, so flags 0 becomes 1 and flags 3 stays 3.
        int i1 = i | 1;
        float width = this.width;
        float height = this.height;
        ComposeBorderModifier.drawBorder(this.text, width, height, composer, B0.b_2.D(i1));
        return kotlin.Unit.INSTANCE;
    }
}
