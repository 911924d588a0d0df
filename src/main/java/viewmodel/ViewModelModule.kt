@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package viewmodel

import activity.state.UndoViewModel
import app.auth.ui.AuthViewModel
import app.purchase.PurchaseViewModel
import app.browse.PageViewModel
import app.camera.CameraPermissionHolder
import app.camera.settings.CameraSettingsViewModel
import app.chat4.TicketService
import app.chat.preview.PreviewChatAdminViewModel
import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import app.di2.FactoryDefinitions
import app.gps.state.LocationViewModel
import app.holders.SlotGroup
import app.invite.InviteFriendsViewModel
import app.invite.flow.InviteFlowViewModel
import app.menu.MenuViewModel
import app.gallery3.PhotoGalleryViewModel
import app.navigation.PagerViewModel
import app.notifications.NotificationsViewModel
import app.photo.PhotoProcessor
import app.profile.photo.PhotoUploadViewModel
import app.statusbar.SystemBarsController
import app.ui.bindings.BindingHolder
import app.upload.coroutines.ScreenWiring
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.Module as DefinitionScope
import org.koin.dsl.module

/**
 * The screens' holders and view models: BindingHolder, ScreenWiring, SlotGroup (FactoryDefinitions 8,
 * 9, 25) as singles, PagerViewModel and PageViewModel (28 and its else, given 29) as view models, and the
 * SystemBarsController the navigation view model sets the bars with, which no holder builds; the
 * view models the scenes ask Koin for by class (SceneContent 4 and 5, ViewModelScene 0,
 * ScreenSceneFactory 27 and the nearby screen's LocationViewModel, the sign-in screen's ContentLambda 1; ServiceLookup 0 gets the
 * notifications one from the root scope), which no holder builds, and the CameraPermissionHolder
 * single the gallery's takes (coreModule declares it; no loaded module registers it).
 * This module's body is not in the code (DispatchLambda's start branch names it); these
 * registrations went here by their content only.
 */
object ViewModelModule {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
        val module = value as DefinitionScope
        val bindingHolderDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, BindingHolder::class, FactoryDefinitions(arity = 8), DefinitionKind.Singleton),
            module
        )
        val createdAtStart = module._createdAtStart
        if (createdAtStart) {
            module.eagerInstances.add(bindingHolderDefinition)
        }
        val screenWiringDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ScreenWiring::class, FactoryDefinitions(arity = 9), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(screenWiringDefinition)
        }
        val slotGroupDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, SlotGroup::class, FactoryDefinitions(arity = 25), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(slotGroupDefinition)
        }
        // The degree picker's and the gender page's view models, a new one each time their scene opens.
        module.viewModel { FactoryDefinitions(arity = 28)(this, it) as PagerViewModel }
        module.viewModel { FactoryDefinitions(arity = 29)(this, it) as PageViewModel }
        val systemBarsControllerDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, SystemBarsController::class, { SystemBarsController(androidApplication()) }, DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(systemBarsControllerDefinition)
        }
        module.single { CameraPermissionHolder() }
        module.viewModel { NotificationsViewModel() }
        // The chat body asks for it by class (BoxContentLayout); no holder builds it.
        module.viewModel { app.permissions.PermissionViewModel() }
        // The code calls nothing of PhotoProcessor and no definition builds it.
        module.viewModel { PhotoGalleryViewModel(get(), get(), get(), get(), PhotoProcessor(), get(), get(), get()) }
        module.viewModel { PhotoUploadViewModel(get(), get()) }
        // The profile photo sheet and its photo list (app.feature2); no holder builds it.
        module.viewModel { app.feature2.PhotoUploadViewModel(get(), get(), get()) }
        module.viewModel { TicketService(get(), get()) }
        module.viewModel { PreviewChatAdminViewModel(get(), get()) }
        module.viewModel { AuthViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        module.viewModel { PurchaseViewModel(get(), get(), get(), get(), get(), get(), get()) }
        module.viewModel { LocationViewModel(get(), get(), get()) }
        module.viewModel { UndoViewModel(get(), get(), get(), get()) }
        // The profile screens and the home pages are handed it (ScreenFactory, ScreenHost, ActivePage).
        module.viewModel { InviteFlowViewModel(get(), get()) }
        // The invite screen asks for it by class (ScreenSceneFactory); no holder builds it.
        module.viewModel { InviteFriendsViewModel(get(), get(), get(), get()) }
        // The smoking page (ScreenSceneFactory 17) asks for it by class; no holder builds it.
        module.viewModel { CameraSettingsViewModel(get(), get(), get()) }
        // The base profile page (ViewModelScreen) asks for it by class; no holder builds it.
        module.viewModel { app.profile4.ProfileViewModel(get(), get(), get(), get()) }
        // The account menu asks for it by class (ScreenSceneFactory 24); no holder builds it.
        module.viewModel { MenuViewModel(get(), get()) }
        // The other view models the scenes ask Koin for by class (ScreenSceneFactory, SceneContent,
        // ScreenFactory), which no holder builds; the gallery preview and a profile take the
        // arguments their scenes hand Koin (ArgsFactory 1: profile and image ids; the profile id).
        module.viewModel { app.chat.state.FileUploadViewModel(get(), get(), get()) }
        module.viewModel { app.chat2.ChatViewModel(get(), get(), get(), get(), get(), get()) }
        module.viewModel { app.language.ui.NameViewModel(get(), get(), get()) }
        module.viewModel { app.picker.NumberPickerViewModel(get(), get(), get()) }
        module.viewModel { app.profile2.LanguageViewModel(get(), get()) }
        module.viewModel { search.ui.SearchViewModel(get(), get(), get()) }
        module.viewModel { app.selection.SelectionViewModel(get(), get(), get()) }
        module.viewModel { app.settings2.SettingsViewModel(get(), get(), get()) }
        module.viewModel { app.state.StateViewModel(get(), get(), get()) }
        module.viewModel { app.ui.lists.CountryPickerViewModel(get(), get(), get()) }
        module.viewModel { profile.edit.BioViewModel(get(), get(), get()) }
        module.viewModel { app.calendar.ui.CoinsViewModel(get(), get(), get()) }
        module.viewModel { app.datepicker.TimePickerViewModel(get(), get(), get()) }
        module.viewModel { app.location2.LocationSearchViewModel(get(), get(), get()) }
        module.viewModel { app.picker2.PickerViewModel(get(), get(), get()) }
        module.viewModel { ids -> app.gallery.PreviewGalleryViewModel(ids.get<String?>(0), ids.get<String?>(1), get(), get()) }
        module.viewModel { app.search.SearchViewModel(get(), get(), get()) }
        module.viewModel { app.settings3.SettingsViewModel(get(), get(), get(), get(), get(), get()) }
        module.viewModel { ScreenViewModel(get(), get(), get()) }
        module.viewModel { feature.FeatureViewModel() }
        // The start scene (StartContent) builds it; its init starts the launch.
        module.viewModel { splash.SplashViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // The attribute pickers ScreenSceneFactory 7, 8, 14, 15, 16, 18, 19 and 23 ask for by class.
        module.viewModel { app.search.page.SearchPageViewModel(get(), get(), get()) }
        module.viewModel { app.ui.home.HomeViewModel(get(), get(), get()) }
        module.viewModel { app.imagepicker.ImagePickerViewModel(get(), get(), get()) }
        module.viewModel { app.settingscontent.SettingsContentViewModel(get(), get(), get()) }
        module.viewModel { app.header.ContentHeaderViewModel(get(), get(), get()) }
        module.viewModel { app.detail.DetailViewModel(get(), get(), get()) }
        module.viewModel { app.ui.state.StateViewModel(get(), get(), get()) }
        module.viewModel { app.languagelist.LanguageListViewModel(get(), get(), get()) }
        // The home deck (its cards, filters and rate-the-app prompt): the signed-in session's
        // profile requests, as the deck's handlers reload the profile through them.
        module.viewModel {
            app.chat.actions.ProfileViewModel(
                get(), get(), get(), get<app.download.SessionDataSource>().imageRepository, get<app.media.MediaPicker>(), app.analytics.AnalyticsTracker(), get(),
                get(), get(), get(), get(), get(), get(),
            )
        }
        // Another user's profile (ScreenFactory asks for it by class, with the route's id).
        module.viewModel { params -> app.profile5.ProfileViewModel(params.get(), get(), get(), app.profile5.ReactionApis(get()), get<app.media.MediaPicker>(), get(), get()) }
        // The conversation screen's (the chat route's user or chat id).
        module.chatViewModel()
        // The fallback scene's (ScreenSceneFactory's else, ChatScreens.MainScreen) and the verification badge's page (22).
        module.viewModel { state.StateViewModel(get(), get(), get()) }
        module.viewModel { app.photoupload.UploadViewModel(get()) }
        // The signed-in user's own profile page (ScreenFactory 0).
        module.viewModel { app.profile.actions.ProfileActionsViewModel(get()) }
        // The actions panel's button (TutorialComposable's else) asks for it by class.
        module.viewModel { app.actions.ActionsViewModel() }
        // The base profile page (ViewModelScreen's Page) hands it its scope.
        module.single { app.background.TaskLauncher() }
        // The chat list's dates (ChatListScreen asks for it).
        module.single { app.date.DateUseCase() }
        // The chat list's view model (ScreenSceneFactory 6 and 24) asks for these; no definition builds them.
        module.single { usecase.AppContainer(get()) }
        module.single { navigation.ChatsTabHolder() }
        Unit
    }
}
