package app.state

import androidx.compose.runtime.State

/** The home banner's state: the text it shows. */
class PagerUiState(val text: State<String>)
