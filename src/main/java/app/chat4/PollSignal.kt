package app.chat4

/**
 * Sent on TicketService.signals half a second after a ticket was sent (PollDelayTask); the ticket
 * screen collects it and goes back. It carries nothing.
 */
data object PollSignal
