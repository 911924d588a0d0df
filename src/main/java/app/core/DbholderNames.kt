package app.core

// The no-argument session store single (app.session.SessionStore) under the name the definition
// holders give it.
typealias SessionStore = app.session.SessionStore
