@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.render

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tbuonomo.viewpagerdotsindicator.compose.Dot
import com.tbuonomo.viewpagerdotsindicator.compose.model.DotGraphic

/** dotsindicator's Dot: one dot drawn in [style]. */
@Composable
fun StyledItem(style: DotGraphic, modifier: Modifier) = Dot(style, modifier)
