package random

/**
 * A BaseRandom whose java.util.Random comes from [random], asked on each draw.
 */
abstract class RandomProvider : BaseRandom() {
    abstract fun random(): java.util.Random

    override val platformRandom: java.util.Random
        get() = random()
}
