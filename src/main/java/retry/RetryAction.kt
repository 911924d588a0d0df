package retry

import places.PlaceList

/** The empty nearby list's retry click: reloads [list]. */
class RetryAction(private val list: PlaceList, private val kind: Int) : () -> Unit {
    override fun invoke() = list.retry()
}
