package app.chat4

/**
 * What the support ticket screen sends to TicketService.handle: a changed title or message, or the
 * picked image. It holds no state of its own.
 */
abstract class UiEvent
