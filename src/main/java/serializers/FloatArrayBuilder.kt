package serializers

/**
 * Growable float buffer; [build] returns a copy trimmed to [size].
 */
internal class FloatArrayBuilder() : PrimitiveArrayBuilder()
{
	var elements = FloatArray(size = 0)

	override var size = 0

	override fun ensureCapacity(requiredCapacity : Int)
	{
		if (elements.size < requiredCapacity)
		{
			// grows to at least twice the current capacity
			elements = elements.copyOf(newSize = requiredCapacity.coerceAtLeast(elements.size * 2))
		}
	}

	/**
	 * Trims to size, so capacity left over from doubling never appears in the result.
	 */
	override fun build() : Any = elements.copyOf(newSize = size)
}
