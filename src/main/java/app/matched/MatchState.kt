package app.matched

import androidx.compose.runtime.State

/** The match screen's state: both photos, its title, and closing it. */
interface MatchState {
    val firstImageUrl: State<String>
    val secondImageUrl: State<String>
    val title: State<String>

    fun dismiss()
}
