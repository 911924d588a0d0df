package cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The empty loading card ([app.camera.ui.showEmptyCard]); a null [modifier] takes its default. */
@Composable
fun showEmptyCard(modifier: Modifier?) = app.camera.ui.showEmptyCard(modifier ?: Modifier.fillMaxWidth())
