package app.purchase;

import app.ui.base.BaseViewModel;
import app.menu.MenuViewModel;
import app.ui.screen.AlertCards;
import app.ui.screen.UiHelpers;

/**
 * Two composables share this class. The constructor used fixes $r8$classId: 0 for the purchase
 * screen content, 1 for the account screen.
 */
public final class SwitchableComposeLambda implements yb.h_2 {
    public final int $r8$classId;
    /**
     * Typed Object because it holds the x0.v2_2 host in the first form and a yb.a_2 in the second.
     * Each branch casts it back.
     */
    public final Object $contentFive;
    public final yb.a_2 $contentFour;
    public final BaseViewModel $contentOne;
    public final yb.a_2 $contentThree;
    public final yb.a_2 $contentTwo;
    public final yb.a_2 $contentSix;
    public final yb.a_2 $contentSeven;
    public final int $trailing;

    public SwitchableComposeLambda(PurchaseViewModel purchaseViewModel, x0.v2_2 snackbarHostState, yb.a_2 function0, yb.a_2 function02, yb.a_2 function03, yb.a_2 function04, yb.a_2 function05, int i) {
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
     * Here function06 lands in $contentFive, so it is passed last to AccountScreen rather than in
     * its constructor position.
     */
    public SwitchableComposeLambda(MenuViewModel menuViewModel, yb.a_2 function0, yb.a_2 function02, yb.a_2 function03, yb.a_2 function04, yb.a_2 function05, yb.a_2 function06, int i) {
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
                B0.r_2 composer = (B0.r_2) obj;
                ((Integer) obj2).intValue();
                int $changed$iv = B0.b_2.D(this.$trailing | 1);
                UiHelpers.ScreenContent((PurchaseViewModel) this.$contentOne, (x0.v2_2) this.$contentFive, this.$contentTwo, this.$contentThree, this.$contentFour, this.$contentSix, this.$contentSeven, composer, $changed$iv);
                return app.lazy.A_2.a;
            // Any id other than 0 casts $contentOne to MenuViewModel. Only the two constructors
            // set the id, so it is 1 here.
            default:
                B0.r_2 composer2 = (B0.r_2) obj;
                ((Integer) obj2).intValue();
                int $changed$iv2 = B0.b_2.D(this.$trailing | 1);
                AlertCards.AccountScreen((MenuViewModel) this.$contentOne, this.$contentTwo, this.$contentThree, this.$contentFour, this.$contentSix, this.$contentSeven, (yb.a_2) this.$contentFive, composer2, $changed$iv2);
                return app.lazy.A_2.a;
        }
    }
}
