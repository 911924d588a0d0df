package app.launcher

import guard.LauncherGuard

/** LauncherGuard.isActive() is NavigationViewModel.isOnboardingRoute(): the route is empty or an entry screen. */
fun LauncherGuard.isActive(): Boolean = isOnboardingRoute()
