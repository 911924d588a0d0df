package session

// The no-argument session store single the driver factory resolves before it opens the database
// (it must not need the database itself), under the name the driver factory gives it.
typealias SessionStore = app.session.SessionStore
