package app.hint

import app.showcase.ShowCaseProperty

/** The home screen's showcase targets by name: each anchored element's hint and where it was laid out. */
typealias HintAnchor = MutableMap<String, ShowCaseProperty>
