package j1

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

/** Compose's SubcomposeSlotReusePolicy with its members under their obfuscated names. */
interface h0_2 : SubcomposeSlotReusePolicy {
    /** areCompatible(slotId, reusableSlotId). */
    fun b(first: Any?, second: Any?): Boolean

    /** getSlotsToRetain(slotIds). */
    fun c(requests: SubcomposeSlotReusePolicy.SlotIdsSet)

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean = b(slotId, reusableSlotId)

    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) = c(slotIds)
}
