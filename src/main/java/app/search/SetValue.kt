/*
 * Search event that replaces the selected query config, where null clears the selection.
 */
package app.search

import app.serial2.QueryConfig

data class SetValue(val value: QueryConfig?) : search.SearchEvent()
