package di.provider

/**
 * A page or step a screen is on: the location picker's tabs, the activity list's bar modes, the
 * sign-in steps. Each kind is one object of its own subclass.
 */
abstract class Page
