/*
 * Sends one FileUploadEffect, suspending until a collector of events receives it.
 */
package app.chat.state

suspend fun EventCollectCoroutine(viewModel: FileUploadViewModel) {
    viewModel.eventChannel.send(FileUploadEffect)
}
