/*
 * ViewAction holding a MessageModel that, unlike the other actions' items, may be null.
 */
package app.chat3

import app.serialization.MessageModel

data class SeenMessage(val message: MessageModel?) : ViewAction()
