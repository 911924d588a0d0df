// The app's name for a banner's size: its banner tiles (app.layout.Size320Tile and the width tiles),
// as BannerState is made from them.
package ads

typealias AdSize = app.util.AppUtils
