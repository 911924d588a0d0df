/*
 * Turns a list of byte arrays into one background job. Only the first array is used, and it is
 * handed to a coroutine launched on `scope` with the decoder and callback. `kind` picks which task
 * runs.
 */
package app.chat3

import app.chat4.DecodeImageTask
import app.crop2.ImageUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ByteListHandler(
  val scope: CoroutineScope,
  val decoder: ImageUploader,
  val callback: (Any?) -> Unit,
  val kind: Int,
) : (List<ByteArray>) -> Unit {

  override operator fun invoke(list: List<ByteArray>) {
    // Kind 0 runs uploadImageAction, and any other kind runs DecodeImageTask, with the same
    // inputs.
    when (kind) {
      0 -> {
          // An empty list launches nothing, so the callback is never called; any array after the
          // first is ignored.
          val bytes = list.firstOrNull()
          if (bytes != null) {
            scope.launch(block = uploadImageAction(decoder, bytes, callback))
          }
        }
      else -> {
          val bytes = list.firstOrNull()
          if (bytes != null) {
            scope.launch(block = DecodeImageTask(decoder, bytes, callback))
          }
        }
    }
  }
}
