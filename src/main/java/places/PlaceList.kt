package places

/** The nearby places shown in the grid, and the reload its empty view offers. */
class PlaceList(val items: List<Any?> = emptyList(), private val reload: () -> Unit = {}) {
    fun retry() = reload()
}
