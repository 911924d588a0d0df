/*
 * Screen state copied on each update, except isHejri, which changes in place.
 */
package app.calendar.ui

import androidx.compose.runtime.MutableState

data class HistoryCoinsState(
    val activePage: ActivePage,
    val isHejri: MutableState<Boolean>,
    val isRefreshing: Boolean
)
