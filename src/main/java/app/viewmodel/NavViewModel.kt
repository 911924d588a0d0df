package app.viewmodel

/** The host-level view model the route graph is built with (the scaffold's inviteFlowViewModel). */
typealias NavViewModel = app.invite.flow.InviteFlowViewModel
