/*
 * Re-invokes one of twelve calls with a value captured when the instance was created. invoke casts
 * its first argument to the Composer, picks a branch by switchId, and casts receiver to the type
 * that branch expects. It then calls the target with that Composer and with the captured flags,
 * bit 0 set, passed through B0.b_2.D. The second argument never feeds the call: some branches
 * unbox it and drop the value, and others ignore it.
 */
package app.chat.preview;

import app.attachment.FileData;
import app.balance.BalanceContent;
import app.header.HeaderData;
import app.icons.VectorIcons;
import app.items.ItemData;
import app.model.ItemModel;
import app.progress.ProgressState;
import app.scaffold.ScaffoldData;
import app.ui.screen.AlertCards;
import app.ui.common.AppUiHelpers;
import app.ui.screen.AttachmentPanelKt;
import app.ui.util.UiUtils;
import app.util.AppUtils;
import app.vector.VectorSource;

import kotlin.Unit;

import androidx.compose.material3.SnackbarHostState;

// Restart entry shared by several composables; switchId selects which one is called again.
public final class ComposeLambdaDispatch implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 10 have their own case, and any other value,
     * negative ones included, takes the default branch, which expects a BalanceContent.
     */
    public final int switchId;
    /**
     * The single captured argument, typed only as Object. It must match the type its branch casts
     * to, or the cast throws ClassCastException.
     */
    public final Object receiver;
    /**
     * Changed flags captured from the original call. invoke never reads fresh flags and always ORs
     * in 1 first, so for flags 6 the value handed on is derived from 7.
     */
    public final int flags;

    public ComposeLambdaDispatch(Object receiver, int flags, int switchId) {
        this.switchId = switchId;
        this.receiver = receiver;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every branch forwards this same Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Every branch returns Unit.INSTANCE, so the return value carries nothing. The only effect is the
        // composable call.
        switch (switchId) {
            case 0: {
                    HeaderData headerData = (HeaderData) receiver;
                    ((Number) object2).intValue();
                    // The second argument was unboxed above and its value discarded; only the
                    // captured flags, with bit 0 set, feed this call.
                    int updateChangedFlags = B0.b_2.D(flags | 1);
                    AttachmentPanelKt.DialogHeader(headerData, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1: {
                    // Cases 1, 2, 4 and 10 do not touch the second argument at all.
                    kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) receiver;
                    int updateChangedFlags = B0.b_2.D(flags | 1);
                    AppUiHelpers.TopAppBar(onEvent, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2: {
                    VectorSource vectorSource = (VectorSource) receiver;
                    int updateChangedFlags = B0.b_2.D(flags | 1);
                    VectorIcons.Icon(vectorSource, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 3: {
                    ItemModel itemModel = (ItemModel) receiver;
                    ((Number) object2).intValue();
                    int updateChangedFlags = B0.b_2.D(flags | 1);
                    // qd.j_2.c receives the model, the Composer and the flags in the same order as
                    // the named static calls.
                    qd.j_2.c(itemModel, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 4: {
                    String text = (String) receiver;
                    int updateChangedFlags = B0.b_2.D(flags | 1);
                    AppUtils.DrawableButton(text, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 5: {
                    SnackbarHostState rowStyle = (SnackbarHostState) receiver;
                    ((Number) object2).intValue();
                    int updateChangedFlags = B0.b_2.D(flags | 1);
                    AppUiHelpers.SettingsRow(rowStyle, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 6: {
                    FileData fileData = (FileData) receiver;
                    ((Number) object2).intValue();
                    int updateChangedFlags = B0.b_2.D(flags | 1);
                    AlertCards.FilePreviewItem(fileData, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 7: {
                    ScaffoldData scaffoldData = (ScaffoldData) receiver;
                    ((Number) object2).intValue();
                    int updateChangedFlags = B0.b_2.D(flags | 1);
                    // Here the target is a method on the receiver itself, and it takes the flags
                    // before the Composer, unlike the static calls.
                    scaffoldData.ConstraintContent(updateChangedFlags, composer);
                    return Unit.INSTANCE;
                }
            case 8: {
                    ItemData itemData = (ItemData) receiver;
                    ((Number) object2).intValue();
                    int updateChangedFlags = B0.b_2.D(flags | 1);
                    AttachmentPanelKt.CenterHeaderRow(itemData, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 9: {
                    ProgressState progressState = (ProgressState) receiver;
                    ((Number) object2).intValue();
                    int updateChangedFlags = B0.b_2.D(flags | 1);
                    UiUtils.showProgressIndicator(progressState, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 10: {
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) receiver;
                    int updateChangedFlags = B0.b_2.D(flags | 1);
                    AlertCards.ListItem(content, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // Reached for switchId 11 and for every value without its own case.
            default: {
                    BalanceContent balanceContent = (BalanceContent) receiver;
                    ((Number) object2).intValue();
                    int updateChangedFlags = B0.b_2.D(flags | 1);
                    // Same argument order as case 7: flags first, then the Composer.
                    balanceContent.Content(updateChangedFlags, composer);
                    return Unit.INSTANCE;
                }
        }
    }
}
