package app.navigation

/** The degree picker's view model under the name the scene table asks Koin for it by (ScreenSceneFactory 0). */
typealias ProfileEditViewModel = PagerViewModel
