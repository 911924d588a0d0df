package app.invite.flow

/**
 * What InviteFlowViewModel sends on its event channel (EmitSendEventJob); the home screen's
 * ActionCallback kind 8 finishes the flow when Done arrives.
 */
sealed class FlowStep {
    /** The invite flow is over. */
    data object Done : FlowStep()
}
