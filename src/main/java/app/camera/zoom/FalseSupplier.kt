/*
 * A shared stateless function that always returns false, usable wherever a Boolean supplier is
 * expected.
 */
package app.camera.zoom

internal object FalseSupplier : () -> Boolean {

    override fun invoke(): Boolean {
        return false
    }
}
