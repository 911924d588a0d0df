package profile.edit

/** What the bio screen sends to BioViewModel.onEvent. */
abstract class ProfileEvent

/** Validates the bio and sends it when it passes. */
data object SaveBio : ProfileEvent()

/** Shows or hides the saving state. */
data class SetSaving(val saving: Boolean) : ProfileEvent()

/** The save has been seen through: clears the saved flag and the dismiss request. */
data object SaveCompleted : ProfileEvent()

/** Told to the screen through BioViewModel.effects; Confirm (the companion) closes it. */
sealed class UpdateSignal {
    companion object Confirm : UpdateSignal()
}
