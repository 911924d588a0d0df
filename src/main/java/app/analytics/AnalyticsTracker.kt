package app.analytics

/**
 * The analytics single (DefinitionFactory 27, LambdaDispatcher's module) that SettingsController
 * and the home view model are handed; none of them calls a member of it.
 */
class AnalyticsTracker
