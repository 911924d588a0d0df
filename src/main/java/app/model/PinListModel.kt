/*
 * Pairs a message string with a list of pin rows, each one a PinListDataModel.
 */
package app.model

data class PinListModel(val message: String, val list: List<PinListDataModel>)
