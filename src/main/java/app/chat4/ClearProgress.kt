package app.chat4

/**
 * A UiEvent the support ticket screen sends to TicketService.handle (EffectDispatcher case 16),
 * only while no upload runs (progress -1). It carries nothing.
 */
data object ClearProgress : UiEvent()
