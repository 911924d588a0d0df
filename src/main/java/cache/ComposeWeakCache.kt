package cache

import app.tips.tipItems

/** The tips pager's page count (kind 15): one page per tip. */
class ComposeWeakCache(private val kind: Int) : () -> Int {
    override fun invoke(): Int = tipItems.size
}
