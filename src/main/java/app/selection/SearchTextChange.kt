/*
 * A ListAction case that carries a MessageUpdate as its query.
 */
package app.selection

import app.message.MessageUpdate

data class SearchTextChange(val query: MessageUpdate) : ListAction()
