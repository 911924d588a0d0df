package app.showcase

/**
 * ShowcaseOverlay.showTarget's spotlight drawer takes the same eight values in the same order as
 * RippleCanvas (alpha animatable, background brush, pulse values, radius, target bounds, center
 * state, radius state, max side) and is the same DrawScope block.
 */
typealias SpotlightDrawer = RippleCanvas
