package dimension

/**
 * A set of sizes chosen by window size class (Horizontal, Vertical, Height, Avatar... in
 * app.appearance): each set is a singleton whose getters read the window and pick a value.
 */
abstract class Dimension
