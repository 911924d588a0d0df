/*
 * Holds the arguments of one composable call and replays that call when Compose invokes it with a
 * Composer. The constructor fixes kind, which picks the target function. invoke casts the two
 * stored arguments to that target's parameter types, forwards the composer, and passes the stored
 * change flags with bit 0 set through RecomposeScopeImplKt.updateChangedFlags. No field changes
 * after construction, so one instance makes the same call every time it is invoked.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account.ProfileViewModel;
import app.auth.ui.AuthViewModel;
import app.browse.PageViewModel;
import app.calendar.ui.CoinsViewModel;
import app.camera.CameraSettingsViewModel;
import app.chat.preview.PreviewChatAdminViewModel;
import app.chat.state.FileUploadViewModel;
import app.content.ContentViewModel;
import app.detail.DetailViewModel;
import app.gallery.PreviewGalleryViewModel;
import app.invite.InviteFriendsViewModel;
import app.language.ui.NameViewModel;
import app.main.MainViewModel;
import app.message.MessageViewModel;
import app.picker.NumberPickerViewModel;
import app.profile.ui.ProfileScreens;
import app.proxy.ComposeUtils;
import app.screen.ScreenViewModel;
import app.selection.SelectionViewModel;
import app.settings.SettingsViewModel;
import app.signin.SignInViewModel;
import app.state.StateHolder;
import app.status.StateViewModel;
import app.toggle.ToggleViewModel;
import app.ui.account.AccountScreens;
import app.ui.camera.SettingsHost;
import app.ui.common.AppUiHelpers;
import app.ui.compose.ComposeHelpers;
import app.ui.gallery.GalleryHost;
import app.ui.home.HomeViewModel;
import app.ui.lists.CountryPickerViewModel;
import app.ui.screen.AlertCards;
import app.ui.screen.AppHelpers;
import app.ui.screen.AttachmentPanelKt;
import app.ui.screen.ChatScreens;
import app.ui.screen.ContentScreens;
import app.ui.settings.SettingsPanels;
import app.ui.state.StateHelper;
import app.ui.util.UiUtils;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import search.ui.SearchViewModel;
import util.fold.ContentModifier;

// Re-invokes the composable picked by kind with updated change flags.
public final class ComposableUpdater implements Function2 {
    /**
     * First argument of the target call, with a type that depends on kind: a view model for most
     * kinds, a Flow for kind 2, a String for kind 17, a MutableIntState for kind 18 and a
     * ContentModifier for kind 21.
     */
    public final Object $args;
    /**
     * Change flags from the original call; invoke never stores the adjusted value back, so every
     * replay starts from this same number.
     */
    public final int $changed;
    /**
     * Second argument of the target call: a Function0 callback for most kinds, but a Function1 for
     * kinds 2, 18 and 21.
     */
    public final Object $content;
    /**
     * Selects the switch branch in invoke; any value outside 0 to 28, negative ones included,
     * reaches the default branch.
     */
    public final int kind;

    /**
     * Parameters arrive as args, content, changed, kind, so the two ints must be passed in that
     * order. Nothing is checked here, and a wrong argument type only shows up as a
     * ClassCastException when invoke runs.
     */
    public ComposableUpdater(Object obj, Object obj2, int changed, int kind) {
        this.kind = kind;
        this.$args = obj;
        this.$content = obj2;
        this.$changed = changed;
    }

    /**
     * The second parameter, the int that Compose supplies, is ignored; only the Composer in the
     * first parameter is used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cast without a null check, so a first argument that is not a Composer fails here before
        // any branch runs.
        Composer composer = (Composer) obj;
        // Each branch makes exactly one call and returns Unit, so the returned value never depends
        // on kind.
        switch (this.kind) {
            case 0:
                // Worked flags: with $changed = 4 the call passes updateChangedFlags(4 | 1), that
                // is updateChangedFlags(5); when bit 0 is already set, as with 5, the OR leaves
                // the value unchanged. Every branch builds its last argument this same way.
                ProfileScreens.ProfileEditScreen((PagerViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                StateHelper.NumberPicker((NumberPickerViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                // Kind 2 pairs a Flow with a Function1 handler, the first of the three kinds whose
                // content is not a Function0.
                AppUiHelpers.CollectFlowEvents((kotlinx.coroutines.flow.Flow) this.$args, (Function1) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                AppUiHelpers.SettingsScreen((PageViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 4:
                ComposeHelpers.StateScreen((StateViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 5:
                AlertCards.content((ContentViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 6:
                UiUtils.showMessageScreen((MessageViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 7:
                ComposeUtils.showMainScreen((SelectionViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 8:
                AppUtils.PageScreen((SearchViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 9:
                AppUiHelpers.ProfileScreen((HomeViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 10:
                // Kinds 3 and 10 both target a SettingsScreen, but on different holders:
                // AppUiHelpers with PageViewModel and AccountScreens with ProfileViewModel. The
                // kind, not the function name, fixes the model type that args must have.
                AccountScreens.SettingsScreen((ProfileViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 11:
                SettingsPanels.SettingsPanel((SettingsViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 12:
                ChatScreens.ShowScreen((NameViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 13:
                // Kinds 0 and 13 both call into ProfileScreens, but with different model types,
                // PagerViewModel and CountryPickerViewModel.
                ProfileScreens.ProfileScreen((CountryPickerViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 14:
                // Kind 14 takes androidx.compose.runtime.MutableState as content, and the default branch takes x0.v2_2, so
                // callers of these kinds must supply those types.
                AttachmentPanelKt.BindState((StateHolder) this.$args, (androidx.compose.runtime.MutableState) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 15:
                AttachmentPanelKt.Screen((PreviewChatAdminViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 16:
                AccountScreens.ProfileScreen((FileUploadViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 17:
                // Kind 17 is the only branch whose first argument is a plain String rather than a
                // state or model object.
                StateHelper.ActionLabel((String) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 18:
                // Kind 18 passes a MutableIntState and a Function1 to qd.j_2.O; both casts must
                // match what the creator of this instance stored.
                qd.j_2.O((androidx.compose.runtime.MutableIntState) this.$args, (Function1) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 19:
                ComposeHelpers.ToggleSection((ToggleViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 20:
                ContentScreens.screenContent((ScreenViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 21:
                // Kind 21 takes a ContentModifier with a Function1, the third and last kind with
                // Function1 content.
                AlertCards.VerificationCard((ContentModifier) this.$args, (Function1) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 22:
                AppHelpers.DetailScreen((DetailViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 23:
                SettingsHost.CameraSettings((CameraSettingsViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 24:
                AttachmentPanelKt.signInScreen((SignInViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 25:
                ChatScreens.MainScreen((MainViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 26:
                ComposeHelpers.CoinsScreen((CoinsViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 27:
                GalleryHost.GalleryScreen((PreviewGalleryViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 28:
                AppUtils.inviteFriendsScreen((InviteFriendsViewModel) this.$args, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                // Reached for kind 29 and for every unlisted value, so an out-of-range kind is not
                // rejected but lands here and has its args cast as AuthViewModel whatever was
                // stored.
                StateHelper.AuthScreen((AuthViewModel) this.$args, (x0.v2_2) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
