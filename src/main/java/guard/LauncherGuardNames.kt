package guard

import app.actions3.NavigationViewModel

/**
 * LauncherIconController's guard is the navigation single (rule 1): no launcher alias changes while
 * the current route is empty or one of the entry screens (start, sign-in, profile setup, sign-up).
 */
typealias LauncherGuard = NavigationViewModel
