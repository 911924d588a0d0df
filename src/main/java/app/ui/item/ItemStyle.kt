package app.ui.item

/** dotsindicator's DotGraphic: a dot's size, colour, shape and border. */
typealias ItemStyle = com.tbuonomo.viewpagerdotsindicator.compose.model.DotGraphic
