/*
 * Immutable snapshot of the admin chat preview screen: list scroll state, preview visibility, file
 * URL, creation text and refresh flag.
 */
package app.chat.preview

import androidx.compose.runtime.MutableState
import i0.z_2

data class PreviewChatAdminState(val listState: z_2, val showPreview: Boolean, @JvmField val fileUrl : MutableState<String>, @JvmField val createAt:MutableState<String>,  @JvmField val refreshData: Boolean)
