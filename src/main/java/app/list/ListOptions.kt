package app.list

/** Options handed with a list to [app.ui.util.ListComposables]; no caller reads one. */
class ListOptions
