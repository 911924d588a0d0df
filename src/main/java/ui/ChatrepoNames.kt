package ui

import app.profile3.ProfileModel
import inventory.InventoryModel

/** The signed-in user's profile as the chat repository updates it. */
object ChatUiState {
    /** ProfileModel's copy with every field kept but the inventory. */
    @JvmStatic
    fun copyOf(model: ProfileModel, unused: Any?, inventory: InventoryModel, mask: Int): ProfileModel =
        model.copy(inventory = inventory)
}

/** The profile's chat add-on counts. */
val ProfileModel.paging: InventoryModel
    get() = inventory
