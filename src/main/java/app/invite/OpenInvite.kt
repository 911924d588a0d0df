package app.invite

data object OpenInvite
