/*
 * Picks one destination screen from an integer fixed at construction and composes it through a
 * single function-typed invoke. Every branch runs the same steps in the same order. It gets a
 * store owner and throws when there is none, resolves a Koin view model in that owner's store,
 * builds or reuses each callback, then calls the screen function with the view model, the
 * callbacks, the composer and trailing zeros. The callbacks are NavigationAction, RouteAction,
 * ActionTask, RouteUrlFunction or ApiRequestFunction objects built from key and an integer code,
 * so key is the only value they share with this class. Kind 2 alone also gives Koin a parameter
 * factory built from the item argument. It is the only branch that reads item or changed.
 */
package app.actions3

import V9.ChatScreens
import profile.edit.BioViewModel
import app.calendar.ui.CoinsViewModel
import app.ui.common.AppUiHelpers
import datepicker.DatePicker
import app.datepicker.TimePickerViewModel
import app.ui.dialog.DialogContent
import feature.FeatureScreens
import feature.FeatureViewModel
import app.gallery3.ActionTask
import app.gallery3.PhotoGalleryViewModel
import app.location2.LocationSearchViewModel
import app.notifications.NotificationsViewModel
import app.picker2.PickerViewModel
import app.gallery.PreviewGalleryViewModel
import screens.GalleryScreens
import app.search.SearchViewModel
import app.settings3.SettingsViewModel
import app.showcase.ShowCaseScreen
import state.StateHelper
import app.text2.ScreenUtils
import viewmodel.ScreenViewModel
import wallet.CoinsScreens
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

/**
 * Content of a navigation scene; [kind] selects which screen is shown.
 * Each branch resolves the screen's view model from the current owner and
 * remembers its callbacks in the composition, keyed on [key].
 */
class SceneContent(
    @JvmField val key: pc.y_2,
    @JvmField val kind: Int,
) : (Y.m_2, pc.e_2, B0.r_2, Int) -> Unit {
    /**
     * Runs as the body of the function type this class implements and returns nothing. Its effect
     * is the screen call made in the chosen branch, or an IllegalStateException when no store
     * owner is available. item and changed are read only when kind is 2.
     */
    override fun invoke(
        animatedVisibilityScope: Y.m_2,
        item: pc.e_2,
        composer: B0.r_2,
        changed: Int,
    ) {
        // kind never changes after construction, so one instance always composes the same screen.
        // Values 0 through 10 each have a branch. Every other value, negative ones included, falls
        // to the last branch instead of throwing.
        when (kind) {
            // Kind 0 builds two NavigationAction callbacks from the same key, with codes 15 and
            // 16. It passes them in that order after the SettingsViewModel to
            // AppUiHelpers.DeleteAccountScreen.
            0 -> {
                // This group brackets only the owner lookup and the view-model resolution. Its
                // endReplaceGroup comes right after resolveViewModel, so any step added in between
                // must stay inside the pair.
                composer.startReplaceGroup(-924953623)
                // The owner comes from I2.a_2.a(composer) and is read again on every pass. Without
                // an owner there is no viewModelStore to resolve against, hence the null check.
                val backStackEntry = I2.a_2.a(composer)
                if (backStackEntry == null) {
                    val errorMessage = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    // The throw ends the pass before the screen is called, so no screen is ever
                    // composed without its view model. Every branch uses the same message text.
                    throw IllegalStateException(errorMessage.toString())
                } else {
                    val viewModelStoreOwner = backStackEntry
                    // defaultExtras builds the creation extras for this owner. resolveViewModel
                    // hands them on when it has to create a new instance.
                    val extras = defaultExtras(viewModelStoreOwner)
                    // The Koin scope used to find the view model's definition is taken from
                    // Vc.a_2.a(composer) each time this branch runs.
                    val koinScope = Vc.a_2.a(composer)
                    // resolveViewModel returns the SettingsViewModel already held in the owner's
                    // store, or creates one through the scope and stores it. Later passes with the
                    // same owner therefore get the same instance. The nulls leave the key, the
                    // qualifier and the parameters unset.
                    val viewModel3 = resolveViewModel(
                        SettingsViewModel::class,
                        viewModelStoreOwner.viewModelStore, null,
                        extras, null,
                        koinScope,
                        null
                    )
                    composer.endReplaceGroup()
                    // The cast restores the requested class from the generic result. Both the
                    // callbacks and the screen call below use this typed value.
                    val settingsViewModel = viewModel3 as SettingsViewModel
                    // Each callback is memoized in its own group. The value from rememberedValue
                    // is kept unless changedInstance(key) is true or the value is identical to
                    // B0.k.a. Only then is a new object built and written back with
                    // updateRememberedValue.
                    composer.startReplaceGroup(5004770)
                    // changedInstance is called once per block, so each callback makes its own
                    // rebuild decision even though all of them read the same key.
                    var keyChanged = composer.changedInstance(key)
                    var onNavigateBack = composer.rememberedValue()
                    // Either condition alone forces a rebuild. Because the check on B0.k.a uses
                    // ===, only that exact object counts, not an equal one.
                    if (keyChanged || onNavigateBack === B0.k.a) {
                        // The callback captures only key and the constant code. Rebuilding it only
                        // when key changes therefore keeps one instance for as long as key stays
                        // the same, and the screen gets an identical argument on each pass.
                        onNavigateBack = NavigationAction(key, 15)
                        composer.updateRememberedValue(onNavigateBack)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onDeleted = composer.rememberedValue()
                    // Same rule as the block above, with code 16. The two callbacks are separate
                    // objects, each stored in its own group, even though both are built from key.
                    if (keyChanged || onDeleted === B0.k.a) {
                        onDeleted = NavigationAction(key, 16)
                        composer.updateRememberedValue(onDeleted)
                    }
                    composer.endReplaceGroup()
                    // Each cast from the remembered value holds only while its block stored a
                    // NavigationAction. A value of another class would make the cast throw
                    // ClassCastException before the screen is called.
                    AppUiHelpers.DeleteAccountScreen(
                        settingsViewModel,
                        onNavigateBack as NavigationAction,
                        onDeleted as NavigationAction,
                        composer,
                        0
                    )
                }
            }
            // Kind 1 follows kind 0 step for step, with FeatureViewModel and a single
            // NavigationAction, and calls FeatureScreens.FeatureScreen.
            1 -> {
                composer.startReplaceGroup(-924953623)
                val backStackEntry2 = I2.a_2.a(composer)
                if (backStackEntry2 == null) {
                    val errorMessage2 = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    throw IllegalStateException(errorMessage2.toString())
                } else {
                    val viewModelStoreOwner2 = backStackEntry2
                    val extras2 = defaultExtras(viewModelStoreOwner2)
                    val koinScope2 = Vc.a_2.a(composer)
                    // The same lookup as kind 0, so the FeatureViewModel survives recomposition as
                    // long as the owner's store keeps it.
                    val viewModel4 = resolveViewModel(
                        FeatureViewModel::class,
                        viewModelStoreOwner2.viewModelStore, null,
                        extras2, null,
                        koinScope2,
                        null
                    )
                    composer.endReplaceGroup()
                    val featureViewModel = viewModel4 as FeatureViewModel
                    composer.startReplaceGroup(5004770)
                    val keyChanged = composer.changedInstance(key)
                    var onNavigateBack2 = composer.rememberedValue()
                    if (keyChanged || onNavigateBack2 === B0.k.a) {
                        // Across the branches, the NavigationAction codes are 12, 15, 16, 20, 26
                        // and 27, and each is used once.
                        onNavigateBack2 = NavigationAction(key, 12)
                        composer.updateRememberedValue(onNavigateBack2)
                    }
                    composer.endReplaceGroup()
                    FeatureScreens.FeatureScreen(
                        featureViewModel,
                        onNavigateBack2 as NavigationAction,
                        composer,
                        0
                    )
                }
            }
            // Kind 2 is the only branch whose view model depends on the item argument. For that
            // reason the parameter factory is remembered before the owner group opens.
            2 -> {
                // The factory is re-created when the entry changes, as told by the
                // caller's change bits or, when they are uncertain, by the composer.
                composer.startReplaceGroup(5004770)
                // && binds tighter than ||. Worked cases for the 0x70 bits of changed: with 0x20,
                // the xor gives 0x10 (16), so the first test fails, but changed and 0x30 is 32, so
                // the factory is rebuilt without asking the composer. With 0x30, the xor gives 0
                // and changed and 0x30 is 48, so the factory is kept. With 0x10, the xor gives 32,
                // which is not above 32, and changed and 0x30 is 16, so it is kept. With 0x00, the
                // xor gives 48, so changedInstance(item) decides.
                val itemChanged =
                    ((changed and 0x70) xor 0x30) > 32 && composer.changedInstance(item) || (changed and 0x30) == 32
                // While itemChanged is false and the read value is not B0.k.a, the stored factory
                // is reused. It keeps the item it was built from on an earlier pass.
                var argsFactory = composer.rememberedValue()
                if (itemChanged || argsFactory === B0.k.a) {
                    // ArgsFactory captures item and the integer 1. This branch reaches item only
                    // through this factory.
                    argsFactory = ArgsFactory(item, 1)
                    composer.updateRememberedValue(argsFactory)
                }
                composer.endReplaceGroup()
                // The factory group has already closed here, so the two groups sit side by side
                // rather than nested. Moving the factory block inside the owner group would change
                // the group structure.
                composer.startReplaceGroup(-924953623)
                val backStackEntry3 = I2.a_2.a(composer)
                if (backStackEntry3 == null) {
                    val errorMessage3 = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    throw IllegalStateException(errorMessage3.toString())
                } else {
                    val viewModelStoreOwner3 = backStackEntry3
                    val extras3 = defaultExtras(viewModelStoreOwner3)
                    val koinScope3 = Vc.a_2.a(composer)
                    // The remembered factory goes in as the parameters argument, and the cast
                    // holds only while ArgsFactory is a function returning a ParametersHolder.
                    // Koin calls the factory when it has to create the PreviewGalleryViewModel.
                    // When the store already holds one, that instance is returned, so a newer
                    // factory or item does not replace it.
                    val viewModel5 = resolveViewModel(
                        PreviewGalleryViewModel::class,
                        viewModelStoreOwner3.viewModelStore, null,
                        extras3, null,
                        koinScope3,
                        argsFactory as () -> org.koin.core.parameter.ParametersHolder
                    )
                    // The owner group closes only after resolveViewModel has consumed the factory
                    // remembered above.
                    composer.endReplaceGroup()
                    val previewGalleryViewModel = viewModel5 as PreviewGalleryViewModel
                    composer.startReplaceGroup(5004770)
                    val keyChanged = composer.changedInstance(key)
                    var onNavigateBack3 = composer.rememberedValue()
                    if (keyChanged || onNavigateBack3 === B0.k.a) {
                        // Code 20 is the only callback for the preview screen, built under the
                        // same key rule as in the other branches.
                        onNavigateBack3 = NavigationAction(key, 20)
                        composer.updateRememberedValue(onNavigateBack3)
                    }
                    composer.endReplaceGroup()
                    GalleryScreens.PreviewGalleryScreen(
                        previewGalleryViewModel,
                        onNavigateBack3 as NavigationAction,
                        composer,
                        0
                    )
                }
            }
            // Kind 3 pairs CoinsViewModel with one NavigationAction using code 26 and calls
            // CoinsScreens.CoinsScreen.
            3 -> {
                composer.startReplaceGroup(-924953623)
                val backStackEntry4 = I2.a_2.a(composer)
                if (backStackEntry4 == null) {
                    val errorMessage4 = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    throw IllegalStateException(errorMessage4.toString())
                } else {
                    val viewModelStoreOwner4 = backStackEntry4
                    val extras4 = defaultExtras(viewModelStoreOwner4)
                    val koinScope4 = Vc.a_2.a(composer)
                    // Like kinds 0 and 1, no parameters are passed, so the CoinsViewModel does not
                    // depend on the item argument.
                    val viewModel6 = resolveViewModel(
                        CoinsViewModel::class,
                        viewModelStoreOwner4.viewModelStore, null,
                        extras4, null,
                        koinScope4,
                        null
                    )
                    composer.endReplaceGroup()
                    val coinsViewModel = viewModel6 as CoinsViewModel
                    composer.startReplaceGroup(5004770)
                    val keyChanged = composer.changedInstance(key)
                    var onNavigateBack4 = composer.rememberedValue()
                    if (keyChanged || onNavigateBack4 === B0.k.a) {
                        onNavigateBack4 = NavigationAction(key, 26)
                        composer.updateRememberedValue(onNavigateBack4)
                    }
                    composer.endReplaceGroup()
                    CoinsScreens.CoinsScreen(
                        coinsViewModel,
                        onNavigateBack4 as NavigationAction,
                        composer,
                        0
                    )
                }
            }
            // Kind 4 builds two callbacks of different classes from the same key: a
            // NavigationAction with code 27 and a RouteUrlFunction with code 9. They are passed in
            // that order after the view model.
            4 -> {
                composer.startReplaceGroup(-924953623)
                val backStackEntry5 = I2.a_2.a(composer)
                if (backStackEntry5 == null) {
                    val errorMessage5 = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    throw IllegalStateException(errorMessage5.toString())
                } else {
                    val viewModelStoreOwner5 = backStackEntry5
                    val extras5 = defaultExtras(viewModelStoreOwner5)
                    val koinScope5 = Vc.a_2.a(composer)
                    val viewModel7 = resolveViewModel(
                        NotificationsViewModel::class,
                        viewModelStoreOwner5.viewModelStore, null,
                        extras5, null,
                        koinScope5,
                        null
                    )
                    composer.endReplaceGroup()
                    val notificationsViewModel = viewModel7 as NotificationsViewModel
                    composer.startReplaceGroup(5004770)
                    var keyChanged = composer.changedInstance(key)
                    var onNavigateBack5 = composer.rememberedValue()
                    if (keyChanged || onNavigateBack5 === B0.k.a) {
                        onNavigateBack5 = NavigationAction(key, 27)
                        composer.updateRememberedValue(onNavigateBack5)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onGeneratePhoto = composer.rememberedValue()
                    if (keyChanged || onGeneratePhoto === B0.k.a) {
                        // This is the only RouteUrlFunction built in this class. It follows the
                        // same rebuild rule as the NavigationAction above it, in a separate group.
                        onGeneratePhoto = RouteUrlFunction(key, 9)
                        composer.updateRememberedValue(onGeneratePhoto)
                    }
                    composer.endReplaceGroup()
                    // Each cast matches the class created in its own block. Swapping the two
                    // blocks without swapping the arguments would make a cast throw
                    // ClassCastException.
                    GalleryScreens.NotificationsScreen(
                        notificationsViewModel,
                        onNavigateBack5 as NavigationAction,
                        onGeneratePhoto as RouteUrlFunction,
                        composer,
                        0
                    )
                }
            }
            // Kind 5 has the most callbacks: 30 memoized objects, all built from key. There are 27
            // RouteAction objects with codes 3 through 29, each code used once, plus two
            // ActionTask objects with codes 0 and 1 and one ApiRequestFunction with code 3.
            5 -> {
                composer.startReplaceGroup(-924953623)
                val backStackEntry6 = I2.a_2.a(composer)
                if (backStackEntry6 == null) {
                    val errorMessage6 = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    throw IllegalStateException(errorMessage6.toString())
                } else {
                    val viewModelStoreOwner6 = backStackEntry6
                    val extras6 = defaultExtras(viewModelStoreOwner6)
                    val koinScope6 = Vc.a_2.a(composer)
                    val viewModel8 = resolveViewModel(
                        PhotoGalleryViewModel::class,
                        viewModelStoreOwner6.viewModelStore, null,
                        extras6, null,
                        koinScope6,
                        null
                    )
                    composer.endReplaceGroup()
                    val photoGalleryViewModel = viewModel8 as PhotoGalleryViewModel
                    // The blocks run in the same order as the ProfileScreen arguments, not in code
                    // order. For example, 14 follows 23, and 4 follows the two ActionTask blocks.
                    // A new callback therefore needs both a block here and an argument in the
                    // call.
                    composer.startReplaceGroup(5004770)
                    var keyChanged = composer.changedInstance(key)
                    var onNavigateBack6 = composer.rememberedValue()
                    if (keyChanged || onNavigateBack6 === B0.k.a) {
                        // When changedInstance(key) is false and the read value is not B0.k.a in
                        // every block, no object is allocated on that pass and the screen receives
                        // the same 30 instances again.
                        onNavigateBack6 = RouteAction(key, 3)
                        composer.updateRememberedValue(onNavigateBack6)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onEditAvatar = composer.rememberedValue()
                    if (keyChanged || onEditAvatar === B0.k.a) {
                        onEditAvatar = RouteAction(key, 5)
                        composer.updateRememberedValue(onEditAvatar)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onProfileDelete = composer.rememberedValue()
                    if (keyChanged || onProfileDelete === B0.k.a) {
                        onProfileDelete = RouteAction(key, 16)
                        composer.updateRememberedValue(onProfileDelete)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onProfileCreate = composer.rememberedValue()
                    if (keyChanged || onProfileCreate === B0.k.a) {
                        onProfileCreate = RouteAction(key, 17)
                        composer.updateRememberedValue(onProfileCreate)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onPreFill = composer.rememberedValue()
                    if (keyChanged || onPreFill === B0.k.a) {
                        onPreFill = RouteAction(key, 18)
                        composer.updateRememberedValue(onPreFill)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onAboutMeClick = composer.rememberedValue()
                    if (keyChanged || onAboutMeClick === B0.k.a) {
                        onAboutMeClick = RouteAction(key, 19)
                        composer.updateRememberedValue(onAboutMeClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onPublicPostsGallery = composer.rememberedValue()
                    if (keyChanged || onPublicPostsGallery === B0.k.a) {
                        onPublicPostsGallery = RouteAction(key, 20)
                        composer.updateRememberedValue(onPublicPostsGallery)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onMyPostsGallery = composer.rememberedValue()
                    if (keyChanged || onMyPostsGallery === B0.k.a) {
                        onMyPostsGallery = RouteAction(key, 21)
                        composer.updateRememberedValue(onMyPostsGallery)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onContact = composer.rememberedValue()
                    if (keyChanged || onContact === B0.k.a) {
                        onContact = RouteAction(key, 22)
                        composer.updateRememberedValue(onContact)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onLogout = composer.rememberedValue()
                    if (keyChanged || onLogout === B0.k.a) {
                        onLogout = RouteAction(key, 23)
                        composer.updateRememberedValue(onLogout)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var showNotifications = composer.rememberedValue()
                    if (keyChanged || showNotifications === B0.k.a) {
                        // Code 14 sits between 23 and 24 in block order. Reordering blocks to sort
                        // the codes would also require reordering the call's arguments.
                        showNotifications = RouteAction(key, 14)
                        composer.updateRememberedValue(showNotifications)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onPhotoShoot = composer.rememberedValue()
                    if (keyChanged || onPhotoShoot === B0.k.a) {
                        onPhotoShoot = RouteAction(key, 24)
                        composer.updateRememberedValue(onPhotoShoot)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onSubscription = composer.rememberedValue()
                    if (keyChanged || onSubscription === B0.k.a) {
                        onSubscription = RouteAction(key, 25)
                        composer.updateRememberedValue(onSubscription)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onPublic = composer.rememberedValue()
                    if (keyChanged || onPublic === B0.k.a) {
                        onPublic = RouteAction(key, 26)
                        composer.updateRememberedValue(onPublic)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onPrivate = composer.rememberedValue()
                    if (keyChanged || onPrivate === B0.k.a) {
                        onPrivate = RouteAction(key, 27)
                        composer.updateRememberedValue(onPrivate)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onAutofill = composer.rememberedValue()
                    if (keyChanged || onAutofill === B0.k.a) {
                        onAutofill = RouteAction(key, 28)
                        composer.updateRememberedValue(onAutofill)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onInviteFriend = composer.rememberedValue()
                    if (keyChanged || onInviteFriend === B0.k.a) {
                        onInviteFriend = RouteAction(key, 29)
                        composer.updateRememberedValue(onInviteFriend)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onShareApp = composer.rememberedValue()
                    if (keyChanged || onShareApp === B0.k.a) {
                        // ActionTask appears here with codes 0 and 1. Kinds 6 through 10 and the
                        // last branch use codes 2 through 7, so each ActionTask code in this class
                        // is used once.
                        onShareApp = ActionTask(key, 0)
                        composer.updateRememberedValue(onShareApp)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onShowRulePrivacy = composer.rememberedValue()
                    if (keyChanged || onShowRulePrivacy === B0.k.a) {
                        onShowRulePrivacy = ActionTask(key, 1)
                        composer.updateRememberedValue(onShowRulePrivacy)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onForgotPasswordClick = composer.rememberedValue()
                    if (keyChanged || onForgotPasswordClick === B0.k.a) {
                        // The RouteAction codes from 4 to 15, apart from 5 and 14, are created in
                        // this second run of blocks, after the ActionTask pair.
                        onForgotPasswordClick = RouteAction(key, 4)
                        composer.updateRememberedValue(onForgotPasswordClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onDeleteAccount = composer.rememberedValue()
                    if (keyChanged || onDeleteAccount === B0.k.a) {
                        onDeleteAccount = RouteAction(key, 6)
                        composer.updateRememberedValue(onDeleteAccount)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onResetSuccess = composer.rememberedValue()
                    if (keyChanged || onResetSuccess === B0.k.a) {
                        onResetSuccess = RouteAction(key, 7)
                        composer.updateRememberedValue(onResetSuccess)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onCameraClick = composer.rememberedValue()
                    if (keyChanged || onCameraClick === B0.k.a) {
                        onCameraClick = RouteAction(key, 8)
                        composer.updateRememberedValue(onCameraClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onEditProfile = composer.rememberedValue()
                    if (keyChanged || onEditProfile === B0.k.a) {
                        onEditProfile = RouteAction(key, 9)
                        composer.updateRememberedValue(onEditProfile)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var preFillData = composer.rememberedValue()
                    if (keyChanged || preFillData === B0.k.a) {
                        preFillData = RouteAction(key, 10)
                        composer.updateRememberedValue(preFillData)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var updateBirthDate = composer.rememberedValue()
                    if (keyChanged || updateBirthDate === B0.k.a) {
                        updateBirthDate = RouteAction(key, 11)
                        composer.updateRememberedValue(updateBirthDate)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var updateOnErrorListener = composer.rememberedValue()
                    if (keyChanged || updateOnErrorListener === B0.k.a) {
                        updateOnErrorListener = RouteAction(key, 12)
                        composer.updateRememberedValue(updateOnErrorListener)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onMenuSettingsClick = composer.rememberedValue()
                    if (keyChanged || onMenuSettingsClick === B0.k.a) {
                        onMenuSettingsClick = RouteAction(key, 13)
                        composer.updateRememberedValue(onMenuSettingsClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onNavigateToSettings = composer.rememberedValue()
                    if (keyChanged || onNavigateToSettings === B0.k.a) {
                        onNavigateToSettings = RouteAction(key, 15)
                        composer.updateRememberedValue(onNavigateToSettings)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    keyChanged = composer.changedInstance(key)
                    var onPhotoClick = composer.rememberedValue()
                    if (keyChanged || onPhotoClick === B0.k.a) {
                        // ApiRequestFunction(key, 3) is the only callback of its class. It shares
                        // code 3 with the first RouteAction but is a different class, built in its
                        // own group.
                        onPhotoClick = ApiRequestFunction(key, 3)
                        composer.updateRememberedValue(onPhotoClick)
                    }
                    composer.endReplaceGroup()
                    // T0.b_2.ProfileScreen receives the view model, the 30 callbacks in block
                    // order, the composer and four zeros. Each cast matches the class created in
                    // its block, and a different stored class would throw ClassCastException.
                    T0.b_2.ProfileScreen(
                        photoGalleryViewModel,
                        onNavigateBack6 as RouteAction,
                        onEditAvatar as RouteAction,
                        onProfileDelete as RouteAction,
                        onProfileCreate as RouteAction,
                        onPreFill as RouteAction,
                        onAboutMeClick as RouteAction,
                        onPublicPostsGallery as RouteAction,
                        onMyPostsGallery as RouteAction,
                        onContact as RouteAction,
                        onLogout as RouteAction,
                        showNotifications as RouteAction,
                        onPhotoShoot as RouteAction,
                        onSubscription as RouteAction,
                        onPublic as RouteAction,
                        onPrivate as RouteAction,
                        onAutofill as RouteAction,
                        onInviteFriend as RouteAction,
                        onShareApp as ActionTask,
                        onShowRulePrivacy as ActionTask,
                        onForgotPasswordClick as RouteAction,
                        onDeleteAccount as RouteAction,
                        onResetSuccess as RouteAction,
                        onCameraClick as RouteAction,
                        onEditProfile as RouteAction,
                        preFillData as RouteAction,
                        updateBirthDate as RouteAction,
                        updateOnErrorListener as RouteAction,
                        onMenuSettingsClick as RouteAction,
                        onNavigateToSettings as RouteAction,
                        onPhotoClick as ApiRequestFunction,
                        composer,
                        0,
                        0,
                        0,
                        0
                    )
                }
            }
            // Kinds 6 to 10 and the last branch share one shape: a view model and a single
            // ActionTask. The code runs from 2 for kind 6 up to 7 for the last branch.
            6 -> {
                composer.startReplaceGroup(-924953623)
                val backStackEntry7 = I2.a_2.a(composer)
                if (backStackEntry7 == null) {
                    val errorMessage7 = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    throw IllegalStateException(errorMessage7.toString())
                } else {
                    val viewModelStoreOwner7 = backStackEntry7
                    val extras7 = defaultExtras(viewModelStoreOwner7)
                    val koinScope7 = Vc.a_2.a(composer)
                    val viewModel9 = resolveViewModel(
                        LocationSearchViewModel::class,
                        viewModelStoreOwner7.viewModelStore, null,
                        extras7, null,
                        koinScope7,
                        null
                    )
                    composer.endReplaceGroup()
                    val locationSearchViewModel = viewModel9 as LocationSearchViewModel
                    composer.startReplaceGroup(5004770)
                    val keyChanged = composer.changedInstance(key)
                    var onNavigateBack7 = composer.rememberedValue()
                    if (keyChanged || onNavigateBack7 === B0.k.a) {
                        // Code 2 goes with LocationSearchViewModel. The pair is handed to
                        // StateHelper.NavScreen below.
                        onNavigateBack7 = ActionTask(key, 2)
                        composer.updateRememberedValue(onNavigateBack7)
                    }
                    composer.endReplaceGroup()
                    StateHelper.NavScreen(
                        locationSearchViewModel,
                        onNavigateBack7 as ActionTask,
                        composer,
                        0
                    )
                }
            }
            // Kind 7 shows BioViewModel through ChatScreens.showScreen, with ActionTask code 3.
            7 -> {
                composer.startReplaceGroup(-924953623)
                val backStackEntry8 = I2.a_2.a(composer)
                if (backStackEntry8 == null) {
                    val errorMessage8 = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    throw IllegalStateException(errorMessage8.toString())
                } else {
                    val viewModelStoreOwner8 = backStackEntry8
                    val extras8 = defaultExtras(viewModelStoreOwner8)
                    val koinScope8 = Vc.a_2.a(composer)
                    val viewModel10 = resolveViewModel(
                        BioViewModel::class,
                        viewModelStoreOwner8.viewModelStore, null,
                        extras8, null,
                        koinScope8,
                        null
                    )
                    composer.endReplaceGroup()
                    val bioViewModel = viewModel10 as BioViewModel
                    composer.startReplaceGroup(5004770)
                    val keyChanged = composer.changedInstance(key)
                    var onNavigateBack8 = composer.rememberedValue()
                    if (keyChanged || onNavigateBack8 === B0.k.a) {
                        // Rebuilt only on a key change or a B0.k.a read, like every other callback
                        // in this class.
                        onNavigateBack8 = ActionTask(key, 3)
                        composer.updateRememberedValue(onNavigateBack8)
                    }
                    composer.endReplaceGroup()
                    ChatScreens.showScreen(
                        bioViewModel,
                        onNavigateBack8 as ActionTask,
                        composer,
                        0
                    )
                }
            }
            // Kind 8 shows TimePickerViewModel through the top-level DatePicker function, with
            // ActionTask code 4.
            8 -> {
                composer.startReplaceGroup(-924953623)
                val backStackEntry9 = I2.a_2.a(composer)
                if (backStackEntry9 == null) {
                    val errorMessage9 = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    throw IllegalStateException(errorMessage9.toString())
                } else {
                    val viewModelStoreOwner9 = backStackEntry9
                    val extras9 = defaultExtras(viewModelStoreOwner9)
                    val koinScope9 = Vc.a_2.a(composer)
                    val viewModel11 = resolveViewModel(
                        TimePickerViewModel::class,
                        viewModelStoreOwner9.viewModelStore, null,
                        extras9, null,
                        koinScope9,
                        null
                    )
                    composer.endReplaceGroup()
                    val timePickerViewModel = viewModel11 as TimePickerViewModel
                    composer.startReplaceGroup(5004770)
                    val keyChanged = composer.changedInstance(key)
                    var onNavigateBack9 = composer.rememberedValue()
                    if (keyChanged || onNavigateBack9 === B0.k.a) {
                        onNavigateBack9 = ActionTask(key, 4)
                        composer.updateRememberedValue(onNavigateBack9)
                    }
                    composer.endReplaceGroup()
                    DatePicker(
                        timePickerViewModel,
                        onNavigateBack9 as ActionTask,
                        composer,
                        0
                    )
                }
            }
            // Kind 9 shows SearchViewModel through DialogContent.showSettingsScreen, with
            // ActionTask code 5.
            9 -> {
                composer.startReplaceGroup(-924953623)
                val backStackEntry10 = I2.a_2.a(composer)
                if (backStackEntry10 == null) {
                    val errorMessage10 = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    throw IllegalStateException(errorMessage10.toString())
                } else {
                    val viewModelStoreOwner10 = backStackEntry10
                    val extras10 = defaultExtras(viewModelStoreOwner10)
                    val koinScope10 = Vc.a_2.a(composer)
                    val viewModel12 = resolveViewModel(
                        SearchViewModel::class,
                        viewModelStoreOwner10.viewModelStore, null,
                        extras10, null,
                        koinScope10,
                        null
                    )
                    composer.endReplaceGroup()
                    val searchViewModel = viewModel12 as SearchViewModel
                    composer.startReplaceGroup(5004770)
                    val keyChanged = composer.changedInstance(key)
                    var onNavigateBack10 = composer.rememberedValue()
                    if (keyChanged || onNavigateBack10 === B0.k.a) {
                        onNavigateBack10 = ActionTask(key, 5)
                        composer.updateRememberedValue(onNavigateBack10)
                    }
                    composer.endReplaceGroup()
                    DialogContent.showSettingsScreen(
                        searchViewModel,
                        onNavigateBack10 as ActionTask,
                        composer,
                        0
                    )
                }
            }
            // Kind 10 shows PickerViewModel through ScreenUtils.ContentScreen, with ActionTask
            // code 6.
            10 -> {
                composer.startReplaceGroup(-924953623)
                val backStackEntry11 = I2.a_2.a(composer)
                if (backStackEntry11 == null) {
                    val errorMessage11 = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    throw IllegalStateException(errorMessage11.toString())
                } else {
                    val viewModelStoreOwner11 = backStackEntry11
                    val extras11 = defaultExtras(viewModelStoreOwner11)
                    val koinScope11 = Vc.a_2.a(composer)
                    val viewModel13 = resolveViewModel(
                        PickerViewModel::class,
                        viewModelStoreOwner11.viewModelStore, null,
                        extras11, null,
                        koinScope11,
                        null
                    )
                    composer.endReplaceGroup()
                    val pickerViewModel = viewModel13 as PickerViewModel
                    composer.startReplaceGroup(5004770)
                    val keyChanged = composer.changedInstance(key)
                    var onNavigateBack11 = composer.rememberedValue()
                    if (keyChanged || onNavigateBack11 === B0.k.a) {
                        onNavigateBack11 = ActionTask(key, 6)
                        composer.updateRememberedValue(onNavigateBack11)
                    }
                    composer.endReplaceGroup()
                    ScreenUtils.ContentScreen(
                        pickerViewModel,
                        onNavigateBack11 as ActionTask,
                        composer,
                        0
                    )
                }
            }
            else -> {
                // Any kind outside 0 to 10, such as 11 or -1, lands here. A wrong kind therefore
                // shows ShowCaseScreen with ScreenViewModel instead of throwing.
                composer.startReplaceGroup(-924953623)
                val backStackEntry12 = I2.a_2.a(composer)
                if (backStackEntry12 == null) {
                    val errorMessage12 = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    throw IllegalStateException(errorMessage12.toString())
                } else {
                    val viewModelStoreOwner12 = backStackEntry12
                    val extras12 = defaultExtras(viewModelStoreOwner12)
                    val koinScope12 = Vc.a_2.a(composer)
                    val viewModel14 = resolveViewModel(
                        ScreenViewModel::class,
                        viewModelStoreOwner12.viewModelStore, null,
                        extras12, null,
                        koinScope12,
                        null
                    )
                    composer.endReplaceGroup()
                    val screenViewModel = viewModel14 as ScreenViewModel
                    composer.startReplaceGroup(5004770)
                    val keyChanged = composer.changedInstance(key)
                    var onNavigateBack12 = composer.rememberedValue()
                    if (keyChanged || onNavigateBack12 === B0.k.a) {
                        // Code 7 is the highest ActionTask code used in this class.
                        onNavigateBack12 = ActionTask(key, 7)
                        composer.updateRememberedValue(onNavigateBack12)
                    }
                    composer.endReplaceGroup()
                    // Unlike the other branches, the callback is cast to () -> Unit rather than to
                    // ActionTask. The cast holds only while ActionTask is such a function type;
                    // otherwise it throws ClassCastException.
                    ShowCaseScreen(
                        screenViewModel,
                        onNavigateBack12 as () -> Unit,
                        composer,
                        0
                    )
                }
            }
        }
    }
}
