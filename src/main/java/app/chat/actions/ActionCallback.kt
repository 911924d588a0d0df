/*
 * Adapts one untyped callback to a ProfileViewModel event, picking the cast and wrapping from the
 * caseIndex fixed at construction; an argument of the wrong type for that case fails at the cast.
 */
package app.chat.actions

import app.country.CountryModel
import app.invite.flow.FlowStep
import app.message.MessageUpdate

class ActionCallback(
    private val handler: ProfileViewModel,
    private val caseIndex: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> {
                val event = p1 as ProfileEvent
                handler.onEvent(event)
            }

            1 -> handler.onEvent(DeviceDataSource(p1 as MessageUpdate))
            2 -> handler.onEvent(SelectCountry(p1 as CountryModel))
            3 -> handler.onEvent(DeviceDataSource(p1 as MessageUpdate))
            4 -> handler.onEvent(SelectOriginality(p1 as CountryModel))
            5 -> handler.onEvent(DismissError)
            6 -> handler.onEvent(p1 as ProfileEvent)
            7 -> handler.onEvent(p1 as ProfileEvent)
            8 -> {
                val step = p1 as FlowStep
                // Only the Done step finishes the flow; every other FlowStep is ignored.
                if (step == FlowStep.Done) {
                    handler.onEvent(FinishFlow)
                }
            }

            else -> handler.onEvent(p1 as ProfileEvent)
        }
    }
}
