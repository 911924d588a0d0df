package app.camera.ui

import B0.composeWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.file.FileModel

/** The photo screens' composables in the compiled form their Java and compiled callers use. */
object PhotoComposables {
    /** [showEmptyCard] with [modifier], or its full-width default when null. */
    @JvmStatic
    fun showEmptyCard(modifier: Modifier?, composer: Composer, changed: Int) =
        composeWith(composer) { app.camera.ui.showEmptyCard(modifier ?: Modifier.fillMaxWidth()) }

    /** The empty card, as [showEmptyCard]. */
    @JvmStatic
    fun Content(modifier: Modifier?, composer: Composer, changed: Int) = showEmptyCard(modifier, composer, changed)

    /** [showAttachmentItem] for [file], as its restart lambda replays it. */
    @JvmStatic
    fun showAttachmentItem(file: FileModel, columns: Int, renderType: Float, event: (FileModel?) -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { app.camera.ui.showAttachmentItem(file, columns, renderType, event) }
}
