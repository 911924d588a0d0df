package navigation

/** Steps through indexes (of items, of text positions) forward and back; -1 where there is none. */
interface IndexNavigator {
    fun getNextValid(startIndex: Int): Int
    fun getPreviousValid(startIndex: Int): Int
    fun getPrevious(startIndex: Int): Int
    fun getNext(startIndex: Int): Int
}
