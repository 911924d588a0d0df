/*
 * When invoked, this closes a PreviewScreen. Kind 1 first runs its goToPreviewChat callback, and
 * every other kind only sets isOpen to false.
 */
package app.balance

class DismissAction(private val owner: PreviewScreen, private val kind: Int) : () -> Unit {
    override fun invoke() { when (kind) {
        0 -> {
            owner.isOpen.value = false
        }

        1 -> {
            owner.goToPreviewChat()
            owner.isOpen.value = false
        }

        else -> {
            owner.isOpen.value = false
        }
    } }
}
