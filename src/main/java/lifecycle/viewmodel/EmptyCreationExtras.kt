package lifecycle.viewmodel

/**
 * [CreationExtras] with no values: the extras a [MutableCreationExtras] starts from when none are
 * given.
 */
public object EmptyCreationExtras : CreationExtras()
