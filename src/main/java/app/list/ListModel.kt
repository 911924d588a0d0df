package app.list

/** The rows of a grouped list, as [app.ui.util.ListComposables.GroupedList] lays them out. */
class ListModel(val items: List<Any?>)
