package app.ui.image

import app.serialization.ReactionModel

/** What a message's reactions dialog (MessageDialog) hands the reaction tapped in it to. */
fun interface ImageRef {
    fun onReaction(reaction: ReactionModel)
}
