package feed

import androidx.compose.runtime.State

/** The feed's state as its post cards read it: whether a post's actions show. */
data class FeedUiState(val showActions: State<Boolean>)
