package app.route

/**
 * Edit profile screen: the link the own page's "Edit profile" (app.navigation.NavigationAction 20)
 * and the saved spoken-languages list (app.actions3.NavigationAction 4) open. It is the public
 * profile scene's (SceneContent 5: my photos to add, replace or delete, and a row for each profile
 * editor), the one scene of the graph that edits the profile; the graph's own EditProfileScreen
 * name holds the snackbar host alone (app.navigation.graph.EditProfileScreen).
 */
object EditProfileScreen : Route(PublicProfileScreen.INSTANCE.route) {
    override fun toString(): String = "EditProfileScreen"
}
