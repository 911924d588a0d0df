package ads

import androidx.compose.foundation.lazy.LazyListScope

// Two callbacks in one class, told apart by kind: kind 0 passes a loaded ad on and then hands
// a list adder to the loader `count` times, kind 1 fills a lazy row with `count` items.
class AdCacheLoop : (Any?) -> Unit {
    private val kind: Int
    private val count: Int

    private val action: Function<*>
    private val items: Any
    private val onAdLoaded: Function1<*, *>

    constructor(onAdLoaded: (Session) -> Unit, count: Int, adder: ((Session) -> Unit) -> Unit, items: ArrayList<Session>){
this.kind = 0
this.onAdLoaded = onAdLoaded
this.count = count
this.action = adder
this.items = items
    }
    constructor(count: Int, action: () -> Any?, content: OffsetFillContent, onAdLoaded: Function1<*, *>){
    this.kind = 1
    this.count = count
    this.action = action
    this.items = content
    this.onAdLoaded = onAdLoaded
}

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Session; any other value throws ClassCastException.
                val ad = value as Session
                (this.onAdLoaded as (Session) -> Unit).invoke(ad)
                // The callback runs first. Then every pass hands a fresh adder over the same list,
                // so count 0 only forwards the ad.
                for (i in 0 until this.count) {
                    val adder = AdListAdder(1, this.items as ArrayList<Session>)
                    (this.action as ((Session) -> Unit) -> Unit).invoke(adder)
                }
            }
            else -> {
                // Kind 1 expects a LazyListScope and adds count rows, indexed 0 until count.
                val rowScope = value as LazyListScope
                val content = this.items as OffsetFillContent
                val rowAction = this.action as () -> Unit
                val onItem = this.onAdLoaded
                rowScope.items(this.count) { index ->
                    ProfileItem(index, rowAction, content, onItem)
                }
            }
        }
    }
}
