package region

// ServiceResolver's session single under this name: the no-argument session store the definition
// holders build (session.SessionStore and app.core.SessionStore name the same class).
typealias SessionStore = app.session.SessionStore
