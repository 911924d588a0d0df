package sequences

/**
 * A sequence over [source], its kind chosen by [mode]. The one kind built is 1
 * (Iterator.asSequence): it hands out the given iterator itself, so it can be walked once
 * (the caller constrains it).
 */
class MultiModeSequence(val source: Any?, val mode: Int) : Sequence<Any?> {

  @Suppress("UNCHECKED_CAST")
  override fun iterator(): Iterator<Any?> = source as Iterator<Any?>
}
