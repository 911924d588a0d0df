package sorting

import app.showcase.ShowCaseProperty

/** Orders showcase targets by their index ([kind] 8: the steps of the showcase overlay). */
class TargetComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((a as ShowCaseProperty).index, (b as ShowCaseProperty).index)
}
