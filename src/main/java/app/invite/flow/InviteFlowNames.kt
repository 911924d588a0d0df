package app.invite.flow

/** The event EmitSendEventJob sends on the invite flow's channel: the flow is over. */
typealias QueryMapper = FlowStep.Done
