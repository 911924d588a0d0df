package app.shared

import app.ui.compose2.DualSlotRowContent

/** [kind] 20: the vertical offset that centres the selector dot on the row's dots, (dot size - selector size) / 2, as a boxed Dp. */
class CropperFactory(val owner: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val content = owner as DualSlotRowContent
        return (content.primarySlot.size - content.secondarySlot.size) / 2
    }
}
