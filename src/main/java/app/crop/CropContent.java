/*
 * Acts as a composable content lambda. On each composition that is not skipped, it reads the
 * dark-theme flag from AppTheme and the current visibleState. It builds an enter transition with
 * M_2.c and takes the exit transition from HomeCardTransitions. It then hands these to
 * androidx.compose.animation.b_2.d together with a HomeContentLambda, wrapped by J0.m_2.d. That
 * HomeContentLambda is built from every other stored field plus the theme flag. visibleState
 * itself is not passed on; only its current Boolean goes to the call.
 */
package app.crop;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import Y.M_2;


import app.appearance.AppTheme;
import app.balance.ChatFeatureState;
import app.profile3.PublicProfileModel;
import app.ads.settings.AdSettingsLoader;
import app.ads.settings.AdSettingsRepository;

import java.util.List;

public final class CropContent implements kotlin.jvm.functions.Function2 {
    public final MutableState visibleState;

    public final kotlin.jvm.functions.Function1 onCrop;

    public final PublicProfileModel cropSettings;

    public final int index;

    public final List items;

    public final MutableState selected;

    public final AdSettingsRepository cropper;

    public final androidx.compose.runtime.snapshots.SnapshotStateMap layout;

    public final ChatFeatureState dialogHost;

    public final AdSettingsLoader viewModel;

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.animation.core.Animatable dragState;

    public final float offset;

    public final MutableState progress;

    public final MutableState loadingState;

    public final MutableFloatState scrollState;

    public CropContent(MutableState mutableState, kotlin.jvm.functions.Function1 emitter, PublicProfileModel publicProfileModel, int index, List list, MutableState mutableState2, AdSettingsRepository cropper, androidx.compose.runtime.snapshots.SnapshotStateMap layout, ChatFeatureState chatFeatureState, AdSettingsLoader viewModel, androidx.compose.ui.Modifier contentModifier, boolean enabled, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.animation.core.Animatable buttonContent, float offset, MutableState mutableState3, MutableState mutableState4, MutableFloatState colorScheme) {
        this.visibleState = mutableState;
        this.onCrop = emitter;
        this.cropSettings = publicProfileModel;
        this.index = index;
        this.items = list;
        this.selected = mutableState2;
        this.cropper = cropper;
        this.layout = layout;
        this.dialogHost = chatFeatureState;
        this.viewModel = viewModel;
        this.modifier = contentModifier;
        this.enabled = enabled;
        this.scope = coroutineScope;
        this.dragState = buttonContent;
        this.offset = offset;
        this.progress = mutableState3;
        this.loadingState = mutableState4;
        this.scrollState = colorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only the low two bits matter. For example, 6 & 3 = 2, so an int of 6 lets the group be
        // skipped when the composer is skipping, while 7 & 3 = 3 forces the body to run.
        int intValue = ((Number) obj2).intValue();
        int changedBits = intValue & 3;
        // darkTheme starts as false and is only set once the body runs.
        boolean darkTheme = false;
        // Skips recomposition when nothing changed and the composer allows skipping.
        if (changedBits != 2 || !composer.getSkipping()) {
            if (AppTheme.isDarkTheme(composer)) {
                darkTheme = true;
            }

            // The read happens during composition, so a later change to visibleState recomposes
            // this lambda. The unboxing throws if the state holds null.
            boolean isVisible = (Boolean) this.visibleState.getValue();
            androidx.compose.animation.EnterTransition enterTransition = M_2.c(null, 0.0f, 3);
            // slideOutVertically with its defaults: a spring of stiffness 400f down to a (1, 1) offset.
            androidx.compose.animation.ExitTransition exitTransition = HomeCardTransitions.exit;
            // A new HomeContentLambda is built on each run with the current darkTheme, so a theme
            // change reaches the content through this call.
            androidx.compose.animation.b_2.d(isVisible, null, enterTransition, exitTransition, null, J0.m_2.d(-509107669, new HomeContentLambda(this.onCrop, this.cropSettings, this.index, this.items, this.selected, this.cropper, this.layout, this.dialogHost, this.viewModel, this.modifier, darkTheme, this.enabled, this.scope, this.dragState, this.offset, this.progress, this.loadingState, this.scrollState, 1), composer), composer, 200064, 18);

        } else {
            // On the skip path neither visibleState nor the theme is read.
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
