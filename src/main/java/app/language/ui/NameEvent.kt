package app.language.ui

/**
 * What the name screen hands to NameViewModel.onEvent: SetNameEvent for each edit, LoadEvent to
 * save the entered name.
 */
abstract class NameEvent

/** Saves the entered name to the profile. */
object LoadEvent : NameEvent()

/** The effect NameViewModel sends once the entered name is saved. */
object InitialEffect
