package X8

/**
 * app.feature.LambdaDispatcher under the name SizeConfig's saver builds it by: kind 28 restores a
 * SizeConfig from its saved list.
 */
class a_2(private val kind: Int) : (List<*>) -> Any? {
    override fun invoke(list: List<*>): Any? = when (kind) {
        28 -> app.feature.transform14(list)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
