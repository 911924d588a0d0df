package labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.auth.ui.ButtonSlots

/** SignInContent's primary button label; [kind] 1 (the one called) is ButtonSlots' continue text. */
fun LabelContent(kind: Int): @Composable RowScope.() -> Unit = { ButtonSlots.slot5(this) }
