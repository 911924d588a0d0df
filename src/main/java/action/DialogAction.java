/*
 * Holds the arguments for one of three composable calls and replays that call when invoked with a
 * Composer. Kind 0 shows Page.ConfirmDialog, kind 1 calls showBannerSection on a stored
 * AdBannerView, and any other kind shows CameraLensComponents.titledButton. Each constructor fixes
 * its kind and puts its values into the slots that branch casts back. The field names fit kind 2,
 * and kinds 0 and 1 reuse the same slots for other types.
 */
package action;

import ads.AdBannerView;
import ads.BannerState;
import app.camera.ui.CameraLensComponents;
import di.provider.Page;

public final class DialogAction implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final Object host;
    public final Object title;
    public final Object message;
    public final boolean dismissible;
    public final Object onConfirm;
    public final int flags;

    public DialogAction(androidx.compose.ui.Modifier modifier, String string,
                        String string2, boolean bl, kotlin.jvm.functions.Function0 function0, int n) {
        this.kind = 2;
        this.host = modifier;
        this.title = string;
        this.message = string2;
        this.dismissible = bl;
        this.onConfirm = function0;
        this.flags = n;
    }

    /**
     * The Integer argument is only unboxed and is otherwise unused; Unit is always returned.
     */
    @Override
    public final Object invoke(Object obj, Object var2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) var2).intValue();
        switch (kind) {
            case 0 -> {
                int n2 = B0.b_2.D(flags | 1);
                // Kind 0 reads host as a CoroutineScope, as stored by the constructor that takes
                // one.
                Page.ConfirmDialog((String) this.title, (String) this.message, (kotlinx.coroutines.CoroutineScope) this.host, dismissible, (kotlin.jvm.functions.Function0) this.onConfirm, composer, n2);
            }
            case 1 -> {
                // Kind 1 reads title as the banner view, message as the modifier, and host and
                // onConfirm as two BannerState values, as set by the third constructor.
                int n2 = B0.b_2.D(flags | 1);
                ((AdBannerView) this.title).showBannerSection((androidx.compose.ui.Modifier) this.message, (BannerState) this.host, (BannerState) this.onConfirm, dismissible, composer, n2);
            }
            default -> {
                int n2 = B0.b_2.D(flags | 1);
                // The trailing 0 is a fixed last argument that does not come from flags.
                CameraLensComponents.titledButton((androidx.compose.ui.Modifier) this.host, (String) this.title, (String) this.message, dismissible, (kotlin.jvm.functions.Function0) this.onConfirm, composer, n2, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public DialogAction(String string, String string2, kotlinx.coroutines.CoroutineScope host,
                        boolean bl, kotlin.jvm.functions.Function0 function0, int n) {
        this.kind = 0;
        this.title = string;
        this.message = string2;
        this.host = host;
        this.dismissible = bl;
        this.onConfirm = function0;
        this.flags = n;
    }

    public DialogAction(AdBannerView adBannerView, androidx.compose.ui.Modifier contentModifier,
                        BannerState bannerState, BannerState bannerState2, boolean bl, int n) {
        this.kind = 1;
        this.title = adBannerView;
        this.message = contentModifier;
        this.host = bannerState;
        this.onConfirm = bannerState2;
        this.dismissible = bl;
        this.flags = n;
    }
}
