package search

import androidx.compose.ui.text.input.TextFieldValue
import app.search.ModuleLambda
import app.search.SearchTextChange

/** What the car picker's screen sends its view model: the picked car or the changed search text. */
abstract class SearchEvent : ModuleLambda() {
    companion object {
        fun QueryChanged(query: TextFieldValue) = SearchTextChange(query)
    }
}
