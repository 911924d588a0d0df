/*
 * Modifier node whose h() always returns the one shared DEFAULT_SAVER; wasLaunched starts false.
 */
package app.animation2;

public final class SaveableHolder
extends androidx.compose.ui.Modifier.Node
implements l1.y0_2 {
    public static final b8.a_2 DEFAULT_SAVER = new b8.a_2(3);
    public boolean wasLaunched;

    @Override
    public final Object h() {
        return DEFAULT_SAVER;
    }
}
