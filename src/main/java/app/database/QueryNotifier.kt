package app.database

/** The entity-name emitter SQLDelight's notifyQueries hands to the bodies below. */
private typealias Emitter = (value: Any) -> Any

/**
 * The table names the settings writes notify (SQLDelight notifyQueries): [arity], fixed at
 * construction, picks the body; each body hands its table's name to the emitter.
 */
class QueryNotifier(
    val arity: Int
) : ((String) -> Unit) -> Unit {

    override fun invoke(value: (String) -> Unit) {
        when (arity) {
            3 -> {
                // Arities 3 and 4 emit the same entity name, as do 5/6, 7/8, 9/10, 11/13 and
                // 14/15. A rename has to be made in both branches of a pair.
                val cursor = value as Emitter
                cursor.invoke("AdSettingEntity")
                Unit
            }
            6 -> {
                val cursor = value as Emitter
                cursor.invoke("AppSettingEntity")
                Unit
            }
            8 -> {
                val cursor = value as Emitter
                cursor.invoke("AppVersionEntity")
                Unit
            }
            10 -> {
                val cursor = value as Emitter
                cursor.invoke("CoinCostEntity")
                Unit
            }
            14 -> {
                val cursor = value as Emitter
                cursor.invoke("RewardSettingsEntity")
                Unit
            }
        }
    }
}
