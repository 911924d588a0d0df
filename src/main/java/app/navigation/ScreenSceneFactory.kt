/*
 * Picks one screen by the fixed kind, resolves that screen's view model and hands it, with
 * navigator-bound handlers, to the screen function. invoke casts its four untyped arguments and
 * then branches on kind. Most branches follow the same two steps. First, a replace group resolves
 * the view model through Koin's resolveViewModel against the current ViewModelStore. Then one or
 * more memo groups remember handler objects (SceneAction, NavigationAction or RouteUrlFunction)
 * built from navigator and a selector number; they are rebuilt only on first composition or when
 * the navigator instance changes. Kind 25 also remembers a Koin parameter factory built from the
 * it argument, kinds 26 to 28 move the same steps into private helpers, and unmatched kinds fall
 * to the main host.
 */
package app.navigation

import V9.N_2
import V9.P_2
import V9.Q_2
import app.actions3.ArgsFactory
import app.actions3.NavigationAction
import app.actions3.RouteUrlFunction
import app.browse.PageViewModel
import app.camera.settings.CameraSettingsViewModel
import app.chat.preview.PreviewChatAdminViewModel
import app.chat.state.FileUploadViewModel
import app.chat2.ChatViewModel
import app.chat3.ChatViewModel as ChatThreadViewModel
import app.chat4.TicketService
import app.chatlist.ChatListViewModel
import app.detail.DetailViewModel
import app.gps.state.LocationViewModel
import app.header.ContentHeaderViewModel
import app.host.HostScreens
import app.imagepicker.ImagePickerViewModel
import app.invite.InviteFriendsViewModel
import app.language.ui.NameViewModel
import app.languagelist.LanguageListViewModel
import app.menu.MenuViewModel
import app.pages.PageScreens
import app.photoupload.UploadViewModel
import app.picker.NumberPickerViewModel
import app.profile.ui.ProfileScreens
import app.profile2.LanguageViewModel
import app.proxy.ComposeUtils
import app.search.page.SearchPageViewModel
import search.ui.SearchViewModel
import app.searchscreen.SearchScreens
import app.selection.SelectionViewModel
import app.settings2.SettingsViewModel
import app.settingscontent.SettingsContentViewModel
import app.settingsscreen.SettingsScreens
import app.state.StateViewModel
import app.summary.SummaryViewModel
import app.ui.MainViewModel
import app.ui.common.AppUiHelpers
import app.ui.screen.AlertCards
import app.ui.helpers.ComposeHelpersKt
import app.ui.home.HomeViewModel
import app.ui.lists.CountryPickerViewModel
import app.ui.util.UiUtils
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

/**
 * Content of a navigation scene; [kind] selects which screen and view model are shown.
 */
class ScreenSceneFactory(
    val navigator: pc.y_2,
    val kind: Int
) : yb.j_2 {

    /**
     * Only composer is used by every branch; it and changed are read only by kind 25, and scope is
     * cast but never read. The result is always Unit, so the caller gets nothing back and all
     * output is the composed UI.
     */
    override fun invoke(scope: Any?, it: Any?, composer: Any?, changed: Any?): Any {
        // All four casts run before the branch, so a null or mismatched argument throws here, even
        // for a kind that never reads that argument.
        scope as Y.m_2
        it as pc.e_2
        composer as B0.r_2
        changed as Number
        // kind is a val, so one instance always takes the same branch. The order of groups and
        // remembered slots therefore stays the same on every recomposition, and the positional
        // rememberedValue reads below depend on that. Values outside 0..28, negatives included,
        // reach the else branch.
        when (kind) {
            0 -> {
                // Every view model lookup sits in a replace group keyed -924953623, and every
                // handler memo sits in one keyed 5004770. Groups with equal keys are told apart
                // only by their order, so inserting, removing or reordering a group in a branch
                // shifts which stored value each later read gets.
                composer.startReplaceGroup(-924953623)
                // When the lookup yields null, checkNotNull throws IllegalStateException with the
                // message below, and neither a view model nor a screen is produced.
                val owner1 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // Koin's defaultExtras builds the creation extras from this owner. They matter
                // only when Koin must create the view model, not when owner1's store already holds
                // one.
                val provider = defaultExtras(owner1)
                // This value fills the scope slot of resolveViewModel, so it decides which Koin
                // scope supplies the view model's dependencies.
                val session = Vc.a_2.a(composer)
                // resolveViewModel takes class, store, key, extras, qualifier, scope and
                // parameters in that order. Key, qualifier and parameters are null, so the
                // instance is looked up by class alone, and every kind-0 scene under the same
                // store gets the same ProfileEditViewModel back.
                val vm = resolveViewModel(
                    ProfileEditViewModel::class, owner1.viewModelStore, null, provider, null, session, null
                ) as ProfileEditViewModel
                // The lookup group must close before the memo group opens, so that the two are
                // siblings and not nested.
                composer.endReplaceGroup()
                // Copying the field into a local gives the change check and the constructor the
                // same reference.
                val vm2 = navigator
                composer.startReplaceGroup(5004770)
                // changedInstance compares this navigator with the one recorded in this group's
                // slot at the last composition. A different instance yields true and forces a new
                // handler.
                val vmChanged = composer.changedInstance(vm2)
                // On the first composition this slot holds B0.k.a, which the test below handles
                // like a change. Later it holds whatever updateRememberedValue stored.
                var handler = composer.rememberedValue()
                // Either condition rebuilds the handler: first composition, or a navigator that is
                // not the same instance as before. Otherwise the stored object is reused, so the
                // screen gets the same handler across recompositions.
                if (vmChanged || handler === B0.k.a) {
                    // The second argument is the selector passed into SceneAction. For kinds 0
                    // through 19 it equals kind, so kind 0 builds SceneAction(navigator, 0).
                    handler = SceneAction(vm2, 0)
                    // After this store, the next recomposition's rememberedValue returns this
                    // handler instead of B0.k.a.
                    composer.updateRememberedValue(handler)
                }
                // In this branch, the stored slot value is a SceneAction on both the new and the
                // reused path, because no other constructor ever writes to it.
                val actionHandler = handler as yb.a_2
                // Closing the memo group before the screen call keeps the screen's own groups out
                // of this group's slot range.
                composer.endReplaceGroup()
                T0.b_2.f(vm, actionHandler, composer, 0)
            }
            1 -> {
                // Kind 1 repeats the kind-0 steps. Only the view model class
                // (NumberPickerViewModel), the SceneAction selector and the screen function
                // differ.
                composer.startReplaceGroup(-924953623)
                val owner1 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider2 = defaultExtras(owner1)
                val session2 = Vc.a_2.a(composer)
                // The key is null, so a later kind-1 scene under the same store is given this same
                // instance rather than a new one.
                val vm3 = resolveViewModel(
                    NumberPickerViewModel::class, owner1.viewModelStore, null, provider2, null, session2, null
                ) as NumberPickerViewModel
                composer.endReplaceGroup()
                val vm3SearchNav = navigator
                composer.startReplaceGroup(5004770)
                // Only the navigator's identity is tested. A new vm3 alone does not rebuild the
                // handler, since the handler is built from the navigator and the selector only.
                val searchChanged = composer.changedInstance(vm3SearchNav)
                var searchHandler = composer.rememberedValue()
                if (searchChanged || searchHandler === B0.k.a) {
                    // Selector 1 matches kind 1.
                    searchHandler = SceneAction(vm3SearchNav, 1)
                    composer.updateRememberedValue(searchHandler)
                }
                val topHandler = searchHandler as yb.a_2
                composer.endReplaceGroup()
                // The remembered handler, not a freshly built object, reaches the screen, so an
                // unchanged navigator gives the screen the same argument on every recomposition.
                ComposeUtils.showSearchBarHost(vm3, topHandler, composer, 0)
            }
            2 -> {
                // Kind 2 shows PageViewModel with SceneAction selector 2.
                composer.startReplaceGroup(-924953623)
                val owner2 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider3 = defaultExtras(owner2)
                val session3 = Vc.a_2.a(composer)
                // When the owner's store already holds a PageViewModel, resolveViewModel returns
                // it and provider3 goes unused.
                val vm5 = resolveViewModel(
                    PageViewModel::class, owner2.viewModelStore, null, provider3, null, session3, null
                ) as PageViewModel
                composer.endReplaceGroup()
                val vm4Nav1 = navigator
                composer.startReplaceGroup(5004770)
                val nav1Changed = composer.changedInstance(vm4Nav1)
                var pageHandler = composer.rememberedValue()
                if (nav1Changed || pageHandler === B0.k.a) {
                    // The memo group key and position are the same as in kinds 0 and 1, so all
                    // kinds 0 through 19 share the same slot layout.
                    pageHandler = SceneAction(vm4Nav1, 2)
                    composer.updateRememberedValue(pageHandler)
                }
                val pageAction = pageHandler as yb.a_2
                composer.endReplaceGroup()
                AppUiHelpers.PageScreen(vm5, pageAction, composer, 0)
            }
            3 -> {
                // Kind 3 pairs StateViewModel with SceneAction selector 3.
                composer.startReplaceGroup(-924953623)
                val owner3 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider4 = defaultExtras(owner3)
                val session4 = Vc.a_2.a(composer)
                val vm7 = resolveViewModel(
                    StateViewModel::class, owner3.viewModelStore, null, provider4, null, session4, null
                ) as StateViewModel
                composer.endReplaceGroup()
                val vm6Nav2 = navigator
                composer.startReplaceGroup(5004770)
                val nav2Changed = composer.changedInstance(vm6Nav2)
                // errorHandler is a var because the value read from the slot may be replaced by a
                // new SceneAction in the branch below.
                var errorHandler = composer.rememberedValue()
                if (nav2Changed || errorHandler === B0.k.a) {
                    errorHandler = SceneAction(vm6Nav2, 3)
                    composer.updateRememberedValue(errorHandler)
                }
                val errorAction = errorHandler as yb.a_2
                composer.endReplaceGroup()
                UiUtils.showErrorScreen(vm7, errorAction, composer, 0)
            }
            4 -> {
                // Kind 4 pairs SelectionViewModel with SceneAction selector 4.
                composer.startReplaceGroup(-924953623)
                val owner4 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider5 = defaultExtras(owner4)
                val session5 = Vc.a_2.a(composer)
                val vm9 = resolveViewModel(
                    SelectionViewModel::class, owner4.viewModelStore, null, provider5, null, session5, null
                ) as SelectionViewModel
                composer.endReplaceGroup()
                val vm8Nav3 = navigator
                composer.startReplaceGroup(5004770)
                // Example: with navigator A on the first composition, SceneAction(A, 4) is built
                // and stored. A recomposition with A reuses it. Switching to navigator B makes
                // this true, so SceneAction(B, 4) is built and overwrites the slot.
                val nav3Changed = composer.changedInstance(vm8Nav3)
                var selectionHandler = composer.rememberedValue()
                if (nav3Changed || selectionHandler === B0.k.a) {
                    selectionHandler = SceneAction(vm8Nav3, 4)
                    composer.updateRememberedValue(selectionHandler)
                }
                val selectionAction = selectionHandler as yb.a_2
                composer.endReplaceGroup()
                V9.a_2.h(vm9, selectionAction, composer, 0)
            }
            5 -> {
                // Kind 5 resolves the SearchViewModel imported from search.ui, not
                // app.search.page's SearchPageViewModel, which kind 7 uses.
                composer.startReplaceGroup(-924953623)
                val owner5 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider6 = defaultExtras(owner5)
                val session6 = Vc.a_2.a(composer)
                val vm11 = resolveViewModel(
                    SearchViewModel::class, owner5.viewModelStore, null, provider6, null, session6, null
                ) as SearchViewModel
                composer.endReplaceGroup()
                val vm10Nav4 = navigator
                composer.startReplaceGroup(5004770)
                val nav4Changed = composer.changedInstance(vm10Nav4)
                var searchScreenHandler = composer.rememberedValue()
                if (nav4Changed || searchScreenHandler === B0.k.a) {
                    // Selector 5 matches kind 5.
                    searchScreenHandler = SceneAction(vm10Nav4, 5)
                    composer.updateRememberedValue(searchScreenHandler)
                }
                val searchScreenAction = searchScreenHandler as yb.a_2
                composer.endReplaceGroup()
                SearchScreens.showSearchScreen(vm11, searchScreenAction, composer, 0)
            }
            6 -> {
                // Kind 6 resolves app.chat2's ChatViewModel. Kind 25 resolves a different class,
                // imported as ChatThreadViewModel, so the two are looked up separately in the
                // store.
                composer.startReplaceGroup(-924953623)
                val owner6 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider7 = defaultExtras(owner6)
                val session7 = Vc.a_2.a(composer)
                val vm13 = resolveViewModel(
                    ChatViewModel::class, owner6.viewModelStore, null, provider7, null, session7, null
                ) as ChatViewModel
                composer.endReplaceGroup()
                val pickerNav = navigator
                composer.startReplaceGroup(5004770)
                val pickerNavChanged = composer.changedInstance(pickerNav)
                var pickerHandler = composer.rememberedValue()
                if (pickerNavChanged || pickerHandler === B0.k.a) {
                    // Selector 6 matches kind 6; the handler is rebuilt under the same navigator
                    // rule as the other kinds.
                    pickerHandler = SceneAction(pickerNav, 6)
                    composer.updateRememberedValue(pickerHandler)
                }
                val pickerAction = pickerHandler as yb.a_2
                composer.endReplaceGroup()
                HostScreens.showPickerSheet(vm13, pickerAction, composer, 0)
            }
            7 -> {
                // Kind 7 pairs SearchPageViewModel with SceneAction selector 7.
                composer.startReplaceGroup(-924953623)
                val owner7 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider8 = defaultExtras(owner7)
                val session8 = Vc.a_2.a(composer)
                val vm15 = resolveViewModel(
                    SearchPageViewModel::class, owner7.viewModelStore, null, provider8, null, session8, null
                ) as SearchPageViewModel
                composer.endReplaceGroup()
                val vm14Nav5 = navigator
                composer.startReplaceGroup(5004770)
                val nav5Changed = composer.changedInstance(vm14Nav5)
                var pageScaffoldHandler = composer.rememberedValue()
                if (nav5Changed || pageScaffoldHandler === B0.k.a) {
                    pageScaffoldHandler = SceneAction(vm14Nav5, 7)
                    composer.updateRememberedValue(pageScaffoldHandler)
                }
                val pageScaffoldAction = pageScaffoldHandler as yb.a_2
                composer.endReplaceGroup()
                AlertCards.showSearchPage(vm15, pageScaffoldAction, composer, 0)
            }
            8 -> {
                // Kind 8 pairs HomeViewModel with SceneAction selector 8.
                composer.startReplaceGroup(-924953623)
                val owner8 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider9 = defaultExtras(owner8)
                val session9 = Vc.a_2.a(composer)
                val vm17 = resolveViewModel(
                    HomeViewModel::class, owner8.viewModelStore, null, provider9, null, session9, null
                ) as HomeViewModel
                composer.endReplaceGroup()
                val vm16Nav6 = navigator
                composer.startReplaceGroup(5004770)
                val nav6Changed = composer.changedInstance(vm16Nav6)
                var chatsActionHandler = composer.rememberedValue()
                if (nav6Changed || chatsActionHandler === B0.k.a) {
                    chatsActionHandler = SceneAction(vm16Nav6, 8)
                    composer.updateRememberedValue(chatsActionHandler)
                }
                val chatsAction = chatsActionHandler as yb.a_2
                composer.endReplaceGroup()
                AppUiHelpers.ProfileScreen(vm17, chatsAction, composer, 0)
            }
            9 -> {
                // Kind 9 pairs LanguageViewModel from app.profile2 with SceneAction selector 9.
                // Kind 23's LanguageListViewModel is a separate class with its own store entry.
                composer.startReplaceGroup(-924953623)
                val owner9 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider10 = defaultExtras(owner9)
                val session10 = Vc.a_2.a(composer)
                val vm19 = resolveViewModel(
                    LanguageViewModel::class, owner9.viewModelStore, null, provider10, null, session10, null
                ) as LanguageViewModel
                composer.endReplaceGroup()
                val vm18Nav7 = navigator
                composer.startReplaceGroup(5004770)
                val nav7Changed = composer.changedInstance(vm18Nav7)
                var langActionHandler = composer.rememberedValue()
                if (nav7Changed || langActionHandler === B0.k.a) {
                    langActionHandler = SceneAction(vm18Nav7, 9)
                    composer.updateRememberedValue(langActionHandler)
                }
                val langAction = langActionHandler as yb.a_2
                composer.endReplaceGroup()
                PageScreens.showLanguagePage(vm19, langAction, composer, 0)
            }
            10 -> {
                // Kind 10 pairs SettingsViewModel with SceneAction selector 10. Kind 15's
                // SettingsContentViewModel is resolved separately.
                composer.startReplaceGroup(-924953623)
                val owner10 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider11 = defaultExtras(owner10)
                val session11 = Vc.a_2.a(composer)
                val vm21 = resolveViewModel(
                    SettingsViewModel::class, owner10.viewModelStore, null, provider11, null, session11, null
                ) as SettingsViewModel
                composer.endReplaceGroup()
                val vm20Nav8 = navigator
                composer.startReplaceGroup(5004770)
                val nav8Changed = composer.changedInstance(vm20Nav8)
                var settingsHandler = composer.rememberedValue()
                if (nav8Changed || settingsHandler === B0.k.a) {
                    settingsHandler = SceneAction(vm20Nav8, 10)
                    composer.updateRememberedValue(settingsHandler)
                }
                val settingsAction = settingsHandler as yb.a_2
                composer.endReplaceGroup()
                SettingsScreens.showSettingsScreen(vm21, settingsAction, composer, 0)
            }
            11 -> {
                // Kind 11 pairs NameViewModel with SceneAction selector 11.
                composer.startReplaceGroup(-924953623)
                val owner11 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider12 = defaultExtras(owner11)
                val session12 = Vc.a_2.a(composer)
                val vm23 = resolveViewModel(
                    NameViewModel::class, owner11.viewModelStore, null, provider12, null, session12, null
                ) as NameViewModel
                composer.endReplaceGroup()
                val vm22Nav9 = navigator
                composer.startReplaceGroup(5004770)
                val nav9Changed = composer.changedInstance(vm22Nav9)
                var nameHandler = composer.rememberedValue()
                if (nav9Changed || nameHandler === B0.k.a) {
                    nameHandler = SceneAction(vm22Nav9, 11)
                    composer.updateRememberedValue(nameHandler)
                }
                val nameAction = nameHandler as yb.a_2
                composer.endReplaceGroup()
                P_2.v(vm23, nameAction, composer, 0)
            }
            12 -> {
                // Kind 12 pairs CountryPickerViewModel with SceneAction selector 12.
                composer.startReplaceGroup(-924953623)
                val owner12 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider13 = defaultExtras(owner12)
                val session13 = Vc.a_2.a(composer)
                val vm25 = resolveViewModel(
                    CountryPickerViewModel::class, owner12.viewModelStore, null, provider13, null, session13, null
                ) as CountryPickerViewModel
                composer.endReplaceGroup()
                val vm24Nav10 = navigator
                composer.startReplaceGroup(5004770)
                val nav10Changed = composer.changedInstance(vm24Nav10)
                var countryHandler = composer.rememberedValue()
                if (nav10Changed || countryHandler === B0.k.a) {
                    countryHandler = SceneAction(vm24Nav10, 12)
                    composer.updateRememberedValue(countryHandler)
                }
                val countryAction = countryHandler as yb.a_2
                composer.endReplaceGroup()
                T0.b_2.h(vm25, countryAction, composer, 0)
            }
            13 -> {
                // Kind 13 pairs FileUploadViewModel with SceneAction selector 13. Kind 22 resolves
                // UploadViewModel, a different class.
                composer.startReplaceGroup(-924953623)
                val owner13 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider14 = defaultExtras(owner13)
                val session14 = Vc.a_2.a(composer)
                val vm27 = resolveViewModel(
                    FileUploadViewModel::class, owner13.viewModelStore, null, provider14, null, session14, null
                ) as FileUploadViewModel
                composer.endReplaceGroup()
                val vm26Nav11 = navigator
                composer.startReplaceGroup(5004770)
                val nav11Changed = composer.changedInstance(vm26Nav11)
                var uploadHandler = composer.rememberedValue()
                if (nav11Changed || uploadHandler === B0.k.a) {
                    uploadHandler = SceneAction(vm26Nav11, 13)
                    composer.updateRememberedValue(uploadHandler)
                }
                val uploadAction = uploadHandler as yb.a_2
                composer.endReplaceGroup()
                PageScreens.showUploadPage(vm27, uploadAction, composer, 0)
            }
            14 -> {
                // Kind 14 pairs ImagePickerViewModel with SceneAction selector 14.
                composer.startReplaceGroup(-924953623)
                val owner14 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider15 = defaultExtras(owner14)
                val session15 = Vc.a_2.a(composer)
                val vm29 = resolveViewModel(
                    ImagePickerViewModel::class, owner14.viewModelStore, null, provider15, null, session15, null
                ) as ImagePickerViewModel
                composer.endReplaceGroup()
                val imagePickerNav = navigator
                composer.startReplaceGroup(5004770)
                val imagePickerChanged = composer.changedInstance(imagePickerNav)
                var imagePickerHandler = composer.rememberedValue()
                if (imagePickerChanged || imagePickerHandler === B0.k.a) {
                    imagePickerHandler = SceneAction(imagePickerNav, 14)
                    composer.updateRememberedValue(imagePickerHandler)
                }
                val imagePickerAction = imagePickerHandler as yb.a_2
                composer.endReplaceGroup()
                UiUtils.ProfileImagePicker(vm29, imagePickerAction, composer, 0)
            }
            15 -> {
                // Kind 15 pairs SettingsContentViewModel with SceneAction selector 15.
                composer.startReplaceGroup(-924953623)
                val owner15 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider16 = defaultExtras(owner15)
                val session16 = Vc.a_2.a(composer)
                val vm31 = resolveViewModel(
                    SettingsContentViewModel::class, owner15.viewModelStore, null, provider16, null, session16, null
                ) as SettingsContentViewModel
                composer.endReplaceGroup()
                val settingsContentNav = navigator
                composer.startReplaceGroup(5004770)
                val settingsContentChanged = composer.changedInstance(settingsContentNav)
                var settingsContentHandler = composer.rememberedValue()
                if (settingsContentChanged || settingsContentHandler === B0.k.a) {
                    settingsContentHandler = SceneAction(settingsContentNav, 15)
                    composer.updateRememberedValue(settingsContentHandler)
                }
                val settingsContentAction = settingsContentHandler as yb.a_2
                composer.endReplaceGroup()
                V9.e_2.l(vm31, settingsContentAction, composer, 0)
            }
            16 -> {
                // Kind 16 pairs ContentHeaderViewModel with SceneAction selector 16.
                composer.startReplaceGroup(-924953623)
                val owner16 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider17 = defaultExtras(owner16)
                val session17 = Vc.a_2.a(composer)
                val vm33 = resolveViewModel(
                    ContentHeaderViewModel::class, owner16.viewModelStore, null, provider17, null, session17, null
                ) as ContentHeaderViewModel
                composer.endReplaceGroup()
                val contentHeaderNav = navigator
                composer.startReplaceGroup(5004770)
                val contentHeaderChanged = composer.changedInstance(contentHeaderNav)
                var contentHeaderHandler = composer.rememberedValue()
                if (contentHeaderChanged || contentHeaderHandler === B0.k.a) {
                    contentHeaderHandler = SceneAction(contentHeaderNav, 16)
                    composer.updateRememberedValue(contentHeaderHandler)
                }
                val contentHeaderAction = contentHeaderHandler as yb.a_2
                composer.endReplaceGroup()
                N_2.m(vm33, contentHeaderAction, composer, 0)
            }
            17 -> {
                // Kind 17 pairs CameraSettingsViewModel with SceneAction selector 17.
                composer.startReplaceGroup(-924953623)
                val owner17 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider18 = defaultExtras(owner17)
                val session18 = Vc.a_2.a(composer)
                val vm35 = resolveViewModel(
                    CameraSettingsViewModel::class, owner17.viewModelStore, null, provider18, null, session18, null
                ) as CameraSettingsViewModel
                composer.endReplaceGroup()
                val vm34Nav12 = navigator
                composer.startReplaceGroup(5004770)
                val nav12Changed = composer.changedInstance(vm34Nav12)
                var cameraHandler = composer.rememberedValue()
                if (nav12Changed || cameraHandler === B0.k.a) {
                    cameraHandler = SceneAction(vm34Nav12, 17)
                    composer.updateRememberedValue(cameraHandler)
                }
                val cameraAction = cameraHandler as yb.a_2
                composer.endReplaceGroup()
                ComposeHelpersKt.showCameraSettings(vm35, cameraAction, composer, 0)
            }
            18 -> {
                // Kind 18 pairs DetailViewModel with SceneAction selector 18.
                composer.startReplaceGroup(-924953623)
                val detailOwner = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val detailProvider = defaultExtras(detailOwner)
                val detailSession = Vc.a_2.a(composer)
                val detailVm = resolveViewModel(
                    DetailViewModel::class, detailOwner.viewModelStore, null, detailProvider, null, detailSession, null
                ) as DetailViewModel
                composer.endReplaceGroup()
                val detailNav = navigator
                composer.startReplaceGroup(5004770)
                val detailChanged = composer.changedInstance(detailNav)
                var detailHandler = composer.rememberedValue()
                if (detailChanged || detailHandler === B0.k.a) {
                    detailHandler = SceneAction(detailNav, 18)
                    composer.updateRememberedValue(detailHandler)
                }
                val detailAction = detailHandler as yb.a_2
                composer.endReplaceGroup()
                Q_2.m(detailVm, detailAction, composer, 0)
            }
            19 -> {
                // Kind 19 pairs SummaryViewModel with SceneAction selector 19. It is the last kind
                // whose selector equals kind.
                composer.startReplaceGroup(-924953623)
                val summaryOwner = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val summaryProvider = defaultExtras(summaryOwner)
                val summarySession = Vc.a_2.a(composer)
                val summaryVm = resolveViewModel(
                    SummaryViewModel::class, summaryOwner.viewModelStore, null, summaryProvider, null, summarySession, null
                ) as SummaryViewModel
                composer.endReplaceGroup()
                val summaryNav = navigator
                composer.startReplaceGroup(5004770)
                val summaryChanged = composer.changedInstance(summaryNav)
                var summaryHandler = composer.rememberedValue()
                if (summaryChanged || summaryHandler === B0.k.a) {
                    summaryHandler = SceneAction(summaryNav, 19)
                    composer.updateRememberedValue(summaryHandler)
                }
                val summaryAction = summaryHandler as yb.a_2
                composer.endReplaceGroup()
                P_2.x(summaryVm, summaryAction, composer, 0)
            }
            20 -> {
                // Kind 20 resolves MenuViewModel and then remembers six handlers, each in its own
                // memo group and in a fixed order: SceneAction selectors 25, 26, 27, 28 and 29,
                // then NavigationAction selector 0. The screen call takes them by position, so the
                // remember order and the argument order must stay aligned.
                composer.startReplaceGroup(-924953623)
                val owner18 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider19 = defaultExtras(owner18)
                val session19 = Vc.a_2.a(composer)
                val vm37 = resolveViewModel(
                    MenuViewModel::class, owner18.viewModelStore, null, provider19, null, session19, null
                ) as MenuViewModel
                composer.endReplaceGroup()
                val vm36Nav13 = navigator
                composer.startReplaceGroup(5004770)
                val nav13Changed = composer.changedInstance(vm36Nav13)
                var chatRowHandler = composer.rememberedValue()
                if (nav13Changed || chatRowHandler === B0.k.a) {
                    // Selector 25, not 20. From this branch on, handler selectors no longer follow
                    // kind.
                    chatRowHandler = SceneAction(vm36Nav13, 25)
                    composer.updateRememberedValue(chatRowHandler)
                }
                val chatRowAction = chatRowHandler as yb.a_2
                composer.endReplaceGroup()
                // All six groups test the same navigator, so a navigator change rebuilds all six
                // together, and none stays bound to the old instance.
                composer.startReplaceGroup(5004770)
                // The check is repeated rather than reusing nav13Changed, because each
                // changedInstance call consults the slot of the group it runs in.
                val nav14Changed = composer.changedInstance(vm36Nav13)
                var chatDetailHandler = composer.rememberedValue()
                if (nav14Changed || chatDetailHandler === B0.k.a) {
                    chatDetailHandler = SceneAction(vm36Nav13, 26)
                    composer.updateRememberedValue(chatDetailHandler)
                }
                val chatDetailAction = chatDetailHandler as yb.a_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val nav15Changed = composer.changedInstance(vm36Nav13)
                var contactInfoHandler = composer.rememberedValue()
                if (nav15Changed || contactInfoHandler === B0.k.a) {
                    contactInfoHandler = SceneAction(vm36Nav13, 27)
                    composer.updateRememberedValue(contactInfoHandler)
                }
                val contactInfoAction = contactInfoHandler as yb.a_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val nav16Changed = composer.changedInstance(vm36Nav13)
                var newGroupHandler = composer.rememberedValue()
                if (nav16Changed || newGroupHandler === B0.k.a) {
                    newGroupHandler = SceneAction(vm36Nav13, 28)
                    composer.updateRememberedValue(newGroupHandler)
                }
                val newGroupAction = newGroupHandler as yb.a_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val nav17Changed = composer.changedInstance(vm36Nav13)
                var newChannelHandler = composer.rememberedValue()
                if (nav17Changed || newChannelHandler === B0.k.a) {
                    newChannelHandler = SceneAction(vm36Nav13, 29)
                    composer.updateRememberedValue(newChannelHandler)
                }
                val newChannelAction = newChannelHandler as yb.a_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val nav18Changed = composer.changedInstance(vm36Nav13)
                var contactsHandler = composer.rememberedValue()
                if (nav18Changed || contactsHandler === B0.k.a) {
                    // The sixth handler is a NavigationAction, selector 0, built from the same
                    // navigator, so it follows the same rebuild rule as the SceneAction handlers.
                    contactsHandler = NavigationAction(vm36Nav13, 0)
                    composer.updateRememberedValue(contactsHandler)
                }
                val contactsAction = contactsHandler as yb.a_2
                composer.endReplaceGroup()
                // Seven arguments come before composer: the view model, then the six handlers in
                // the order they were remembered.
                V9.a_2.e(
                    vm37, chatRowAction, chatDetailAction, contactInfoAction,
                    newGroupAction, newChannelAction, contactsAction, composer, 0
                )
            }
            21 -> {
                // Kinds 21 onward build NavigationAction or RouteUrlFunction handlers instead of
                // SceneAction. Kind 21 pairs InviteFriendsViewModel with NavigationAction selector
                // 1.
                composer.startReplaceGroup(-924953623)
                val owner19 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider20 = defaultExtras(owner19)
                val session20 = Vc.a_2.a(composer)
                val vm39 = resolveViewModel(
                    InviteFriendsViewModel::class, owner19.viewModelStore, null, provider20, null, session20, null
                ) as InviteFriendsViewModel
                composer.endReplaceGroup()
                val vm38Nav19 = navigator
                composer.startReplaceGroup(5004770)
                val nav19Changed = composer.changedInstance(vm38Nav19)
                var showHandler = composer.rememberedValue()
                if (nav19Changed || showHandler === B0.k.a) {
                    showHandler = NavigationAction(vm38Nav19, 1)
                    composer.updateRememberedValue(showHandler)
                }
                val showAction = showHandler as yb.a_2
                composer.endReplaceGroup()
                AlertCards.ShowScreen(vm39, showAction, composer, 0)
            }
            22 -> {
                // Kind 22 pairs UploadViewModel with NavigationAction selector 2.
                composer.startReplaceGroup(-924953623)
                val owner20 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider21 = defaultExtras(owner20)
                val session21 = Vc.a_2.a(composer)
                val vm41 = resolveViewModel(
                    UploadViewModel::class, owner20.viewModelStore, null, provider21, null, session21, null
                ) as UploadViewModel
                composer.endReplaceGroup()
                val vm40Nav20 = navigator
                composer.startReplaceGroup(5004770)
                val nav20Changed = composer.changedInstance(vm40Nav20)
                var uploadScreenHandler = composer.rememberedValue()
                if (nav20Changed || uploadScreenHandler === B0.k.a) {
                    uploadScreenHandler = NavigationAction(vm40Nav20, 2)
                    composer.updateRememberedValue(uploadScreenHandler)
                }
                val uploadScreenAction = uploadScreenHandler as yb.a_2
                composer.endReplaceGroup()
                V9.b_2.p(vm41, uploadScreenAction, composer, 0)
            }
            23 -> {
                // Kind 23 remembers two NavigationAction handlers, selectors 4 and 5, in two
                // groups. Both track the same navigator.
                composer.startReplaceGroup(-924953623)
                val owner21 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider22 = defaultExtras(owner21)
                val session22 = Vc.a_2.a(composer)
                val vm43 = resolveViewModel(
                    LanguageListViewModel::class, owner21.viewModelStore, null, provider22, null, session22, null
                ) as LanguageListViewModel
                composer.endReplaceGroup()
                val vm42Nav21 = navigator
                composer.startReplaceGroup(5004770)
                val nav21Changed = composer.changedInstance(vm42Nav21)
                var languageListHandler = composer.rememberedValue()
                if (nav21Changed || languageListHandler === B0.k.a) {
                    languageListHandler = NavigationAction(vm42Nav21, 4)
                    composer.updateRememberedValue(languageListHandler)
                }
                val languageListAction = languageListHandler as yb.a_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val nav22Changed = composer.changedInstance(vm42Nav21)
                var languageSelectHandler = composer.rememberedValue()
                if (nav22Changed || languageSelectHandler === B0.k.a) {
                    languageSelectHandler = NavigationAction(vm42Nav21, 5)
                    composer.updateRememberedValue(languageSelectHandler)
                }
                val languageSelectAction = languageSelectHandler as yb.a_2
                composer.endReplaceGroup()
                // The selector-4 handler comes first and the selector-5 handler second, matching
                // the order of the memo groups.
                ComposeHelpersKt.showLanguageList(
                    vm43, languageListAction, languageSelectAction, composer, 0
                )
            }
            24 -> {
                // Kind 24 mixes two handler classes. NavigationAction selectors 6 and 7 are read
                // as yb.a_2, and RouteUrlFunction selectors 2, 3 and 4 are read as yb.f_2. Across
                // the file, each selector value appears at most once per handler class.
                composer.startReplaceGroup(-924953623)
                val owner22 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider23 = defaultExtras(owner22)
                val session23 = Vc.a_2.a(composer)
                val vm45 = resolveViewModel(
                    ChatListViewModel::class, owner22.viewModelStore, null, provider23, null, session23, null
                ) as ChatListViewModel
                composer.endReplaceGroup()
                val vm44Nav23 = navigator
                composer.startReplaceGroup(5004770)
                val nav23Changed = composer.changedInstance(vm44Nav23)
                var chatListHandler = composer.rememberedValue()
                if (nav23Changed || chatListHandler === B0.k.a) {
                    chatListHandler = NavigationAction(vm44Nav23, 6)
                    composer.updateRememberedValue(chatListHandler)
                }
                val chatListAction = chatListHandler as yb.a_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val nav24Changed = composer.changedInstance(vm44Nav23)
                var onOpenHandler = composer.rememberedValue()
                if (nav24Changed || onOpenHandler === B0.k.a) {
                    // RouteUrlFunction has its own selector numbering, so selector 2 here and
                    // NavigationAction selector 2 in kind 22 are separate values.
                    onOpenHandler = RouteUrlFunction(vm44Nav23, 2)
                    composer.updateRememberedValue(onOpenHandler)
                }
                // Each cast follows the constructor used in its own group: slots filled by
                // RouteUrlFunction are read as yb.f_2, and those filled by NavigationAction as
                // yb.a_2.
                val onOpenEmitter = onOpenHandler as yb.f_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val nav25Changed = composer.changedInstance(vm44Nav23)
                var onCloseHandler = composer.rememberedValue()
                if (nav25Changed || onCloseHandler === B0.k.a) {
                    onCloseHandler = NavigationAction(vm44Nav23, 7)
                    composer.updateRememberedValue(onCloseHandler)
                }
                val onCloseEmitter = onCloseHandler as yb.a_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val nav26Changed = composer.changedInstance(vm44Nav23)
                var onSendHandler = composer.rememberedValue()
                if (nav26Changed || onSendHandler === B0.k.a) {
                    onSendHandler = RouteUrlFunction(vm44Nav23, 3)
                    composer.updateRememberedValue(onSendHandler)
                }
                val onSendEmitter = onSendHandler as yb.f_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val nav27Changed = composer.changedInstance(vm44Nav23)
                var onBackHandler = composer.rememberedValue()
                if (nav27Changed || onBackHandler === B0.k.a) {
                    onBackHandler = RouteUrlFunction(vm44Nav23, 4)
                    composer.updateRememberedValue(onBackHandler)
                }
                val onBackEmitter = onBackHandler as yb.f_2
                composer.endReplaceGroup()
                // Argument order: the view model, then NavigationAction 6, RouteUrlFunction 2,
                // NavigationAction 7, RouteUrlFunction 3 and RouteUrlFunction 4, which is the
                // order they were remembered.
                P_2.a(
                    vm45, chatListAction, onOpenEmitter, onCloseEmitter,
                    onSendEmitter, onBackEmitter, composer, 0
                )
            }
            25 -> {
                // Kind 25 is the only branch that reads changed. It decides from changed's bits
                // whether the it argument counts as new.
                val intValue = changed.toInt()
                // Worked values for changed. 0x20: (0x20 and 0x70) xor 0x30 is 0x10, not above 32,
                // but 0x20 and 0x30 is 32, so the factory is rebuilt without asking the composer.
                // 0x00: the xor gives 48, above 32, so changedInstance(it) decides. 0x10 and 0x30:
                // both tests are false, so the stored factory is kept. 0x40: the xor gives 112, so
                // the composer is asked.
                composer.startReplaceGroup(5004770)
                // Entry counts as changed when the caller flags it so, or when the flags are uncertain and the composer reports a change.
                val failedChanged = ((intValue and 0x70) xor 0x30) > 32 && composer.changedInstance(it) ||
                    (intValue and 0x30) == 32
                var failedHandler = composer.rememberedValue()
                if (failedChanged || failedHandler === B0.k.a) {
                    // ArgsFactory is built from the it argument with selector 0 and is rebuilt
                    // whenever it counts as changed, so the remembered factory follows the current
                    // argument.
                    failedHandler = ArgsFactory(it, 0)
                    composer.updateRememberedValue(failedHandler)
                }
                // The slot value is read as a supplier of Koin ParametersHolder, the type
                // resolveViewModel takes as its last argument.
                val failedAction = failedHandler as () -> org.koin.core.parameter.ParametersHolder
                composer.endReplaceGroup()
                // This branch opens the memo group before the lookup group, unlike the others,
                // because the lookup needs the remembered factory.
                composer.startReplaceGroup(-924953623)
                val owner23 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider24 = defaultExtras(owner23)
                val session24 = Vc.a_2.a(composer)
                // failedAction is the only non-null parameters argument in the class. Koin uses it
                // only when it creates the view model, so a ChatThreadViewModel already in the
                // store keeps the parameters it was created with.
                val vm47 = resolveViewModel(
                    ChatThreadViewModel::class, owner23.viewModelStore, null, provider24, null, session24, failedAction
                ) as ChatThreadViewModel
                composer.endReplaceGroup()
                val vm46Nav28 = navigator
                composer.startReplaceGroup(5004770)
                val nav28Changed = composer.changedInstance(vm46Nav28)
                var retryHandler = composer.rememberedValue()
                if (nav28Changed || retryHandler === B0.k.a) {
                    // RouteUrlFunction selector 5, then NavigationAction selectors 8 and 9, are
                    // remembered in the order AnimatedProfileContent takes them.
                    retryHandler = RouteUrlFunction(vm46Nav28, 5)
                    composer.updateRememberedValue(retryHandler)
                }
                val retryAction = retryHandler as yb.f_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val nav29Changed = composer.changedInstance(vm46Nav28)
                var resolveHandler = composer.rememberedValue()
                if (nav29Changed || resolveHandler === B0.k.a) {
                    // This handler is rebuilt when the navigator changes, not when it changes.
                    // Only the parameter factory above depends on it.
                    resolveHandler = NavigationAction(vm46Nav28, 8)
                    composer.updateRememberedValue(resolveHandler)
                }
                val resolveAction = resolveHandler as yb.a_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val nav30Changed = composer.changedInstance(vm46Nav28)
                var doneHandler = composer.rememberedValue()
                if (nav30Changed || doneHandler === B0.k.a) {
                    doneHandler = NavigationAction(vm46Nav28, 9)
                    composer.updateRememberedValue(doneHandler)
                }
                val doneAction = doneHandler as yb.a_2
                composer.endReplaceGroup()
                ProfileScreens.AnimatedProfileContent(
                    vm47, retryAction, resolveAction, doneAction, composer, 0
                )
            }
            // Kinds 26 to 28 call private helpers that take only composer and read navigator from
            // the field. They open the same groups in the same order as an inline branch would.
            26 -> renderPageOne(composer)
            27 -> renderPageTwo(composer)
            28 -> renderPageThree(composer)
            else -> {
                // Any kind not matched above, such as -1 or 29, lands here and shows MainViewModel
                // through the main host with NavigationAction selector 14.
                composer.startReplaceGroup(-924953623)
                val owner30 = checkNotNull(I2.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val provider2 = defaultExtras(owner30)
                val session2 = Vc.a_2.a(composer)
                val vm2 = resolveViewModel(
                    MainViewModel::class, owner30.viewModelStore, null, provider2, null, session2, null
                ) as MainViewModel
                composer.endReplaceGroup()
                val vm1Navigator = navigator
                composer.startReplaceGroup(5004770)
                val mainHostChanged = composer.changedInstance(vm1Navigator)
                var mainHostHandler = composer.rememberedValue()
                if (mainHostChanged || mainHostHandler === B0.k.a) {
                    // Selector 14 is used only by this branch.
                    mainHostHandler = NavigationAction(vm1Navigator, 14)
                    composer.updateRememberedValue(mainHostHandler)
                }
                val homeAction = mainHostHandler as yb.a_2
                composer.endReplaceGroup()
                HostScreens.showMainHost(vm2, homeAction, composer, 0)
            }
        }
        // Every branch reaches this line. The when is used as a statement, so its branches produce
        // no value.
        return Unit
    }

    /**
     * Used only by kind 26. It resolves PreviewChatAdminViewModel and remembers NavigationAction
     * selector 10, built from the navigator field.
     */
    private fun renderPageOne(composer: B0.r_2) {
        composer.startReplaceGroup(-924953623)
        val owner1 = checkNotNull(I2.a_2.a(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val defaults = defaultExtras(owner1)
        val session = Vc.a_2.a(composer)
        val vm = resolveViewModel(
            PreviewChatAdminViewModel::class, owner1.viewModelStore, null,
            defaults, null, session, null
        ) as PreviewChatAdminViewModel
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        // The field is read directly instead of through a local copy. navigator is a val, so both
        // reads give the same reference.
        val ownerChanged = composer.changedInstance(this.navigator)
        var ownerHandler = composer.rememberedValue()
        if (ownerChanged || ownerHandler === B0.k.a) {
            ownerHandler = NavigationAction(this.navigator, 10)
            composer.updateRememberedValue(ownerHandler)
        }
        // The group closes before the cast and the screen call. ownerHandler still holds the
        // remembered or newly built value after the group ends.
        composer.endReplaceGroup()
        Q_2.i(vm, ownerHandler as yb.a_2, composer, 0)
    }

    /**
     * Used only by kind 27. It obtains TicketService through the same view model lookup, so it
     * lives in owner's ViewModelStore like the screens' models, and it remembers NavigationAction
     * selector 13.
     */
    private fun renderPageTwo(composer: B0.r_2) {
        composer.startReplaceGroup(-924953623)
        val owner = checkNotNull(I2.a_2.a(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val defaults = defaultExtras(owner)
        val session = Vc.a_2.a(composer)
        // Looked up by class with a null key, so repeated kind-27 scenes under one store share the
        // same TicketService.
        val service = resolveViewModel(
            TicketService::class, owner.viewModelStore, null, defaults, null, session, null
        ) as TicketService
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val ownerChanged = composer.changedInstance(this.navigator)
        var ownerHandler = composer.rememberedValue()
        if (ownerChanged || ownerHandler === B0.k.a) {
            ownerHandler = NavigationAction(this.navigator, 13)
            composer.updateRememberedValue(ownerHandler)
        }
        composer.endReplaceGroup()
        Q_2.q(service, ownerHandler as yb.a_2, composer, 0)
    }

    /**
     * Used only by kind 28. It resolves LocationViewModel and remembers RouteUrlFunction selector
     * 7, read as yb.f_2.
     */
    private fun renderPageThree(composer: B0.r_2) {
        composer.startReplaceGroup(-924953623)
        val owner = checkNotNull(I2.a_2.a(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val defaults = defaultExtras(owner)
        val session = Vc.a_2.a(composer)
        val vm = resolveViewModel(
            LocationViewModel::class, owner.viewModelStore, null, defaults, null, session, null
        ) as LocationViewModel
        composer.endReplaceGroup()
        val nav = this.navigator
        composer.startReplaceGroup(5004770)
        val navChanged = composer.changedInstance(nav)
        var emitter2 = composer.rememberedValue()
        // Same rebuild rule as every other handler: a new RouteUrlFunction only on first
        // composition or when the navigator is a different instance.
        if (navChanged || emitter2 === B0.k.a) {
            emitter2 = RouteUrlFunction(nav, 7)
            composer.updateRememberedValue(emitter2)
        }
        composer.endReplaceGroup()
        // The cast sits inside the call, so the slot value is read as yb.f_2 just as the screen
        // receives it.
        ComposeHelpersKt.showNothing(vm, emitter2 as yb.f_2, composer, 0)
    }
}
