package app.models

/** An item the action button runs. */
data class ActionItem(val label: String)
