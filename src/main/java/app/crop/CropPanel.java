/*
 * Acts as a composable content lambda that forwards every stored field, plus the Composer, to
 * AppHelpers.UserListScreen. The int argument is ignored. changedFlags is sent with bit 0 set,
 * through B0.b_2.D. defaultFlags goes through B0.b_2.D without that change.
 */
package app.crop;

import androidx.compose.runtime.MutableState;

import app.balance.ChatFeatureState;
import app.profile3.PublicProfileModel;
import app.ui.screen.AppHelpers;
import app.ads.settings.AdSettingsLoader;
import app.ads.settings.AdSettingsRepository;

import java.util.List;

public final class CropPanel implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public final PublicProfileModel cropSettings;

    public final int pageIndex;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final boolean enabled;

    public final List items;

    public final MutableState selected;

    public final androidx.compose.runtime.snapshots.SnapshotStateMap layout;

    public final AdSettingsRepository cropper;

    public final AdSettingsLoader viewModel;

    public final androidx.compose.ui.Modifier actionModifier;

    public final ChatFeatureState dialogHost;

    public final kotlin.jvm.functions.Function1 onAction;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * The constructor's parameter order is the same as the argument order of UserListScreen below,
     * through to the two flag ints. Keep the two in step when adding or moving a parameter.
     */
    public CropPanel(androidx.compose.ui.Modifier contentModifier, PublicProfileModel publicProfileModel, int pageIndex, kotlinx.coroutines.CoroutineScope coroutineScope, boolean enabled, List list, MutableState mutableState, androidx.compose.runtime.snapshots.SnapshotStateMap layout, AdSettingsRepository cropper, AdSettingsLoader viewModel, androidx.compose.ui.Modifier contentModifier2, ChatFeatureState chatFeatureState, kotlin.jvm.functions.Function1 emitter, int changedFlags, int defaultFlags) {
        this.modifier = contentModifier;
        this.cropSettings = publicProfileModel;
        this.pageIndex = pageIndex;
        this.scope = coroutineScope;
        this.enabled = enabled;
        this.items = list;
        this.selected = mutableState;
        this.layout = layout;
        this.cropper = cropper;
        this.viewModel = viewModel;
        this.actionModifier = contentModifier2;
        this.dialogHost = chatFeatureState;
        this.onAction = emitter;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on only here; for example, changedFlags 0 becomes 1 before conversion
        // while defaultFlags 0 stays 0.
        int changed = B0.b_2.D(this.changedFlags | 1);
        int defaults = B0.b_2.D(this.defaultFlags);
        ChatFeatureState host = this.dialogHost;
        kotlin.jvm.functions.Function1 action = this.onAction;

        // Argument order must match UserListScreen. actionModifier is the second androidx.compose.ui.Modifier and comes
        // after viewModel, while modifier comes first.
        AppHelpers.UserListScreen(this.modifier, this.cropSettings, this.pageIndex, this.scope, this.enabled, this.items, this.selected, this.layout, this.cropper, this.viewModel, this.actionModifier, host, action, composer, changed, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
