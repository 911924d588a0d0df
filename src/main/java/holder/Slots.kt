package holder

/**
 * Three untyped slots. The router's lookup keeps the captured parameter keys, their values and
 * the resulting name-to-value map in them; the location probe reads its Geocoder from [third].
 */
class Slots {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null
}
