/*
 * One Function2 type serving two composable calls, chosen by $r8$classId. A value of 0 calls
 * UiHelpers.GoBackTopBar, and any other value calls ToolbarActions.showGoBack. Both get the
 * captured MutableState and Function0 plus a mask built from $trailing.
 */
package app.purchase;

import app.ui.screen.UiHelpers;
import app.ui.toolbar.ToolbarActions;

public final class SwitchableComposeAdapter implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final androidx.compose.runtime.MutableState $text;
    public final int $trailing;
    public final kotlin.jvm.functions.Function0 $onClick;

    public SwitchableComposeAdapter(androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        // The fourth constructor argument selects the branch, and the third becomes $trailing.
        this.$r8$classId = i2;
        this.$text = mutableState;
        this.$onClick = function0;
        this.$trailing = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                // Bit 1 is ORed into $trailing before B0.b_2.D; the unboxed Integer argument is
                // not used.
                int $changed$iv = B0.b_2.D(this.$trailing | 1);
                UiHelpers.GoBackTopBar(this.$text, this.$onClick, composer, $changed$iv);
                return kotlin.Unit.INSTANCE;
            default:
                int $changed$iv2 = B0.b_2.D(this.$trailing | 1);
                ToolbarActions.showGoBack(this.$text, this.$onClick, composer, $changed$iv2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
