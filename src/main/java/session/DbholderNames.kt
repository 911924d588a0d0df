package session

// The signed-in account's session store the driver factory resolves before it opens the database,
// under the name the splash screen gives it.
typealias SessionStore = auth.SessionStore
