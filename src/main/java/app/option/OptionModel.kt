package app.option

/** One option of an option list, shown and matched by its [name]. */
data class OptionModel(val name: String)
