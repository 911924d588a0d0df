package app.selectors

import app.serial2.CarModel

/** The suggestion (car) list's key for a row: the car's id. */
class SuggestionKeySelector(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as CarModel).id
}
