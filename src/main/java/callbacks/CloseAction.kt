package callbacks

/** The nearby panel's close click: runs [onClick]. */
class CloseAction(private val kind: Int, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
