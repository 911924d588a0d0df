package widgets

/** A part that may carry a label; the merged ProviderAdapter's answer is its label or null. */
interface ButtonContent {
    fun label(): String?
}
