/*
 * Data class extending ViewAction that holds one non-null MessageModel; instances compare equal by
 * item.
 */
package app.chat3

import app.serialization.MessageModel

data class RetryUpload(val item: MessageModel) : ViewAction()
