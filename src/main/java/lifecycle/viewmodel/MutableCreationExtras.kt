package lifecycle.viewmodel

/**
 * Extension of [CreationExtras] whose values are copied from another [CreationExtras].
 */
public class MutableCreationExtras : CreationExtras {

    /**
     * Create a [MutableCreationExtras] from another [CreationExtras].
     *
     * @param [initialExtras] set values to initialize this [MutableCreationExtras]
     */
    public constructor(initialExtras: CreationExtras = EmptyCreationExtras) {
        // Entries are copied once, here, so later changes to initialExtras are not seen. The
        // values themselves are shared, not copied.
        extras.putAll(initialExtras.extras)
    }
}
