package navigation

// The Koin single that opens the first unfinished onboarding step for a profile, under the name
// the splash screen gives it.
typealias ProfileNavigator = app.actions3.NavigationViewModel
