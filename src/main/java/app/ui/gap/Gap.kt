package app.ui.gap

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A Spacer of [modifier] in its compiled form (composer first). */
fun Gap(composer: Composer, modifier: Modifier) = B0.composeWith(composer) { Spacer(modifier) }
