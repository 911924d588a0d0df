package app.navigation2

/**
 * What NavOptions pops off the back stack before the new route is pushed; the default,
 * DefaultPopUp, pops nothing.
 */
abstract class PopUpTarget

/** Pops nothing: the new route goes on top of the current stack. */
object DefaultPopUp : PopUpTarget() {
    override fun toString(): String = "None"
}
