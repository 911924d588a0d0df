/*
 * Function object that passes every UiEvent to handle on the given TicketService, whatever the
 * index is.
 */
package app.chat4

class EventListener(
    private val handler: TicketService,
    private val index: Int
) : (UiEvent) -> Unit {

    override fun invoke(event: UiEvent) {
        when (index) {
            0 -> handler.handle(event)
            else -> handler.handle(event)
        }
    }
}
