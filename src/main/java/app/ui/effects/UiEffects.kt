package app.ui.effects

import app.actions.SystemIntents
import app.actions3.NavigationViewModel

/**
 * A Koin single (SingleDefinitions 27; ModuleInitializer registers it as VisualEffects), built from
 * the SystemIntents and NavigationViewModel singles.
 */
class UiEffects(
    @JvmField val systemIntents: SystemIntents,
    @JvmField val navigationViewModel: NavigationViewModel
)

/** ModuleInitializer's name for the same single. */
typealias VisualEffects = UiEffects
