package interest

/** An interest as the app keeps it: its id, whether it is on offer, and its name. */
data class InterestModel(val id: String, val status: Boolean, val name: String)
