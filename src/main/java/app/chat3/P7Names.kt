package app.chat3

/**
 * What follows a selected message's reply, edit or delete (EffectDispatcher 6-8): the selection's
 * reset, ResetPreview, which the selecting ChatEventDispatcher modes also send first. The input's
 * reset (ChatEvent.ResetInput) would leave the reply or edit mode the step has just entered.
 */
val ResetInput: ViewAction get() = ResetPreview.a
