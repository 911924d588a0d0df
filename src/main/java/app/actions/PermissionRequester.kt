package app.actions

/** What asks the user for a permission again once a rationale is due. */
fun interface PermissionRequester {
    fun request()
}
