package app.profile

/** The profile screen's sections: the item being edited, or being created. */
data class ProfileScreenState(val editTarget: Any? = null, val createTarget: Any? = null)
