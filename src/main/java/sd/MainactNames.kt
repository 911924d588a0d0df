package sd

// ServiceResolver's lazy 4: the root-scope holder of the current activity (the single MainActivity
// hands itself to), as the class's obfuscated package sits beside the app's root package.
typealias a_2 = app.reference.WeakHolder
