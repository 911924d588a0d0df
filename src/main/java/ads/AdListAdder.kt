/*
 * Appends every ad it receives to the given list, for either kind.
 */
package ads

class AdListAdder(private val kind: Int, private val items: ArrayList<Session>) :
    (Session) -> Unit {
    override fun invoke(ad: Session) {
        when (kind) {
            0 -> items.add(ad)
            else -> items.add(ad)
        }
    }
}
