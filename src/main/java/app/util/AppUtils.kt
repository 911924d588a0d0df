package app.util

/**
 * A banner tile (app.layout.Size320Tile, Width100Tile, Width250Tile): the size an ads.BannerState
 * is made for. [aspectRatio] is the length the banner's box takes: the 320×50 tile gives its
 * height (50), the width tiles their width.
 */
abstract class AppUtils {
    abstract val aspectRatio: Float
}
