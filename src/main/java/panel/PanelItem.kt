package panel

/** The place the nearby panel shows. */
class PanelItem(val title: String)
