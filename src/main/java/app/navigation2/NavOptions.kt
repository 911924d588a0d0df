/*
 * Holds navigation options in which only popUpTo varies: launchSingleTop is fixed at true and
 * includePath at false, so two instances are equal exactly when their popUpTo values are equal.
 */
package app.navigation2

class NavOptions(popUpTo: PopUpTarget = DefaultPopUp) {
    val launchSingleTop: Boolean = true
    val includePath: Boolean = false
    val popUpTo: PopUpTarget = popUpTo

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavOptions) {
            return false
        }
        if (launchSingleTop != other.launchSingleTop) {
            return false
        }
        if (includePath != other.includePath) {
            return false
        }
        return if (popUpTo != other.popUpTo) false else true
    }

    /**
     * Multiplies launchSingleTop's hash by 31, folds in includePath through Y.a_2.j with
     * multiplier 31, then adds popUpTo's hash.
     */
    override fun hashCode(): Int {
        var hash = launchSingleTop.hashCode() * 31
        val combined = Y.a_2.j(hash, 31, includePath)
        return popUpTo.hashCode() + combined
    }

    override fun toString(): String {
        return "NavOptions(launchSingleTop=" + launchSingleTop + ", includePath=" + includePath + ", popUpTo=" + popUpTo + ")"
    }
}
