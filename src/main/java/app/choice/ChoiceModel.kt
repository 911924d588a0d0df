package app.choice

/** One entry of a single-choice list, shown and matched by its [name]. */
data class ChoiceModel(val name: String)
