/*
 * One Function2 type backing two screens, selected by the $r8$classId each constructor sets. The
 * PurchaseViewModel constructor sets 0, and invoke then calls
 * screens.PurchaseScreens.ScreenContent. The MenuViewModel constructor sets 1, and invoke then
 * calls AlertCards.AccountScreen. Both paths ignore the Integer argument and build the mask by
 * ORing bit 1 into $trailing before B0.b_2.D. Fields are shared between the two forms, so one
 * field can feed different parameter positions.
 */
package app.purchase;

import app.ui.base.BaseViewModel;
import app.menu.MenuViewModel;
import app.ui.screen.AlertCards;
import app.ui.screen.UiHelpers;

public final class SwitchableComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    /**
     * Typed Object because it holds the androidx.compose.material3.SnackbarHostState host in the first form and a kotlin.jvm.functions.Function0 in the second.
     * Each branch casts it back.
     */
    public final Object $contentFive;
    public final kotlin.jvm.functions.Function0 $contentFour;
    /**
     * Typed as BaseViewModel so it can hold either view model; each branch casts it to the type
     * its constructor stored.
     */
    public final BaseViewModel $contentOne;
    public final kotlin.jvm.functions.Function0 $contentThree;
    public final kotlin.jvm.functions.Function0 $contentTwo;
    public final kotlin.jvm.functions.Function0 $contentSix;
    public final kotlin.jvm.functions.Function0 $contentSeven;
    public final int $trailing;

    public SwitchableComposeLambda(PurchaseViewModel purchaseViewModel, androidx.compose.material3.SnackbarHostState snackbarHostState, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, int i) {
        this.$r8$classId = 0;
        this.$contentOne = purchaseViewModel;
        this.$contentFive = snackbarHostState;
        this.$contentTwo = function0;
        this.$contentThree = function02;
        this.$contentFour = function03;
        this.$contentSix = function04;
        this.$contentSeven = function05;
        this.$trailing = i;
    }

    /**
     * The six Function0 arguments fill $contentTwo, $contentThree, $contentFour, $contentSix,
     * $contentSeven and then $contentFive, so the last callback sits in $contentFive.
     */
    public SwitchableComposeLambda(MenuViewModel menuViewModel, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function0 function06, int i) {
        this.$r8$classId = 1;
        this.$contentOne = menuViewModel;
        this.$contentTwo = function0;
        this.$contentThree = function02;
        this.$contentFour = function03;
        this.$contentSix = function04;
        this.$contentSeven = function05;
        this.$contentFive = function06;
        this.$trailing = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int $changed$iv = B0.b_2.D(this.$trailing | 1);
                // The snackbar host from $contentFive goes second, right after the view model,
                // followed by the five callbacks in field order.
                screens.PurchaseScreens.ScreenContent((PurchaseViewModel) this.$contentOne, (androidx.compose.material3.SnackbarHostState) this.$contentFive, this.$contentTwo, this.$contentThree, this.$contentFour, this.$contentSix, this.$contentSeven, composer, $changed$iv);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int $changed$iv2 = B0.b_2.D(this.$trailing | 1);
                // Here $contentFive is passed last among the callbacks, which restores the
                // constructor's argument order.
                AlertCards.AccountScreen((MenuViewModel) this.$contentOne, this.$contentTwo, this.$contentThree, this.$contentFour, this.$contentSix, this.$contentSeven, (kotlin.jvm.functions.Function0) this.$contentFive, composer2, $changed$iv2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
