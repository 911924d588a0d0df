package lifecycle.viewmodel

/**
 * Container of extra values that a factory receives when it creates a view model.
 */
public abstract class CreationExtras {
    public val extras: MutableMap<Any, Any?> = mutableMapOf()

    public constructor()

    /**
     * Final, so subclasses cannot change this: instances with equal map contents are equal
     * whatever their subclass.
     */
    final override fun equals(other: Any?): Boolean =
        other is CreationExtras && extras == other.extras

    final override fun hashCode(): Int = extras.hashCode()

    final override fun toString(): String = "CreationExtras(extras=$extras)"
}
