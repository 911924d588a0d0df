package app.model2

import app.profile3.PublicProfileModel

/**
 * One page of the home deck: the users to show, in the server's order. The list is mutable
 * because the home screen removes a card once it is liked or disliked.
 */
data class ProfileList(
    @JvmField val items: MutableList<PublicProfileModel>
)
