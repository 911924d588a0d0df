package dismiss

/** A sheet's dismiss request handed on to [onDismiss] (kind 21: the tips sheet). */
class DismissLambda(private val kind: Int, private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() = onDismiss()
}
