package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.BaseRandom

public class RandomProvider : BaseRandom() {
    // Looked up on each access, since ThreadLocalRandom is bound to the calling thread
    public override val platformRandom: Random
        get() = ThreadLocalRandom.current()

    /**
     * until is exclusive; ThreadLocalRandom throws IllegalArgumentException unless from is below
     * until.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }
}
