package app.ui.label

/** A text a labelled composable shows (AppHelpers.AppIconButton's description, StateHelper.showLabeledState's value). */
class LabelText(val text: String)
