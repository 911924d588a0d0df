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
                // DatabaseHolder builds only these five; ModuleInitializer's bodies 4, 5, 7, 9
                // and 15 emit the same names, so a rename has to be made in both classes.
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
