/*
 * Three fixed Address values pair the numbers 1, 2 and 3 with labels from Errors, and ALL lists
 * them in ascending value order.
 */
package app.profile3

import app.error.ErrorCode
import app.error.Errors

data class Address(
    val value: Int,
    val label: ErrorCode,
) {
    companion object {
        val ONE = Address(value = 1, label = Errors.addressLabelOne)
        val TWO = Address(value = 2, label = Errors.addressLabelTwo)
        val THREE = Address(value = 3, label = Errors.addressLabelThree)
        val ALL = listOf(
            ONE,
            TWO,
            THREE,
        )
    }
}
