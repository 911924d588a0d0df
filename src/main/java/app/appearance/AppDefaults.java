/*
 * Builds a set of shared rounded-corner shapes and a padding value once, in the static
 * initializer, from ShapeFactory and ShapeTokens. Callers read them through the public fields or
 * the three getters.
 */
package app.appearance;

import checks.Preconditions;
import app.shape.ShapeFactory;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.ui.lambda.ShapeTokens;

public abstract class AppDefaults {
    public static final RoundedCornerShape endShape;
    public static final RoundedCornerShape largeShape;
    public static final RoundedCornerShape mediumShape;
    public static final float padding = 7;
    public static final RoundedCornerShape startShape;
    public static final RoundedCornerShape topShape;

    static {
        RoundedCornerShape circleShape = ShapeFactory.circle;
        float smallPercent = 24;
        if (smallPercent < 0.0F || smallPercent > 100.0F) {
            Preconditions.fail("The percent should be in the range of [0, 100]");
        }
        float mediumPercent = 32;
        if (mediumPercent < 0.0F || mediumPercent > 100.0F) {
            Preconditions.fail("The percent should be in the range of [0, 100]");
        }
        float largePercent = 48;
        if (largePercent < 0.0F || largePercent > 100.0F) {
            Preconditions.fail("The percent should be in the range of [0, 100]");
        }
        // topShape reuses the ShapeTokens.roundedFull instance rather than building a new shape.
        topShape = ShapeTokens.roundedFull;
        mediumShape = ShapeFactory.roundedPercent(20);
        float small = 12;
        // startShape and endShape both pass 12 for three corner arguments and 0 for the remaining
        // one. That zero is the third argument for startShape and the fourth for endShape, and
        // their last arguments differ, 4 against 8.
        startShape = ShapeFactory.roundedCorners(small, small, 0, small, 4);
        endShape = ShapeFactory.roundedCorners(small, small, small, 0, 8);
        largeShape = ShapeFactory.roundedPercent(36);
    }

    /**
     * Each getter returns the static instance itself, so every caller shares one shape object.
     */
    public static final RoundedCornerShape getTopShape() {
        return topShape;
    }

    public static final RoundedCornerShape getEndShape() {
        return endShape;
    }

    public static final RoundedCornerShape getStartShape() {
        return startShape;
    }
}
