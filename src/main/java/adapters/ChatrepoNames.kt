package adapters

/** The SQLDelight column adapter for flags the chat tables keep as INTEGER (1 or 0). */
object ColumnAdapter {
    @JvmStatic
    fun booleanToLong(value: Boolean): Long = app.util.booleanToLong(value)
}
