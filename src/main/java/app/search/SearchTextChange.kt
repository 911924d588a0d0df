/*
 * Search event carrying the latest text field value, including its cursor and selection.
 */
package app.search

import androidx.compose.ui.text.input.TextFieldValue

data class SearchTextChange(val query: TextFieldValue) : search.SearchEvent()
