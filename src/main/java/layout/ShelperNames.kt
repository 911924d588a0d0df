package layout

/**
 * The value SessionHelper.getConfig() reads out of its State. No caller reads a member of it, so
 * nothing narrows it further than the held value.
 */
typealias LayoutConfig = Any
