/*
 * Search event carrying the edited text field value. Equality, hash and text form depend only on
 * the query, so events with equal values compare equal.
 */
package search.ui

import androidx.compose.ui.text.input.TextFieldValue

internal class SearchTextChangeEvent(val query: TextFieldValue) : SearchEvent() {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is SearchTextChangeEvent) {
            return false
        }
        if (query != obj.query) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
    return query.hashCode()
}

    override fun toString(): String {
        return "SearchTextChange(query=${query})"
}
}
