/*
 * Provides a java.util.Random taken from a RandomThreadLocal field created with argument 0.
 */
package random

import java.util.Random

public class RandomHolder: RandomProvider() {
    private val threadLocal = RandomThreadLocal(0)

    override fun random(): Random = threadLocal.get()
}
