/*
 * Bundles several Compose UI bodies into one three-argument function object, picking the body by
 * caseIndex and reading all of its data from the single captured value. The caller passes a
 * receiver scope, a Composer and a Number. Each case casts these and captured to the types it
 * needs, then runs a composable block through compose, which invokes it with that Composer. The
 * cases cover an animated toast, a navigation screen, a group of profile images, a status item,
 * language chips, four empty-text columns and an error line.
 */
package app.actions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.vectorResource
import app.generated.resources.Res
import app.generated.resources.bg_other_user
import app.generated.resources.ic_close
import app.generated.resources.ic_toast_error
import app.generated.resources.ic_toast_success
import app.generated.resources.ic_toast_warning
import app.resources.IconRegistry
import app.resources.ToastErrorColor
import app.resources.ToastSuccessColor
import app.resources.ToastWarningColor
import app.resources.appTypography
import app.resources.iconSize
import app.resources.regularPadding
import app.ui.common.Chip
import app.ui.helpers.createLazyItem
import app.ui.screen.Screen
import app.ui.screen.resolve
import app.ui.screen.showTitledText
import app.ui.screen.statusSection
import app.ui.util.ErrorsHolder
import app.profile3.PublicProfileModel
import app.file.FileModel
import app.navigation2.NavController
import app.selection.SelectionItem
import http.ErrorInfo

/**
 * caseIndex fixes the type captured must have: a (Composer, Int) function for 0,
 * BooleanStateHolder for 1, NavController for 2, a List of PublicProfileModel for 3, SelectionItem
 * for 4, PublicProfileModel for 5, TextStyle for 6 and a nullable FileModel for any other index. A
 * mismatch shows up only when invoke runs, as a ClassCastException.
 */
class ComposeContentLambda(
  private val captured: Any?,
  private val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    // Every branch first casts p1 to its receiver scope, p2 to Composer and p3 to Number, so a
    // wrong argument fails before anything is emitted. Any caseIndex outside 0 to 6 falls to the
    // else branch.
    when (this.caseIndex) {
      0 -> {
        val `$this$AnimatedVisibility` = p1 as AnimatedVisibilityScope
        val `$composer` = p2 as Composer
        val `$changed` = (p3 as Number).toInt()
        // The captured function is called directly with the Composer and 0 for its Int argument,
        // and its return value is dropped.
        val content = this.captured as (Composer, Int) -> Any?
        content(`$composer`, 0)
      }
      1 -> {
        val `$this$AnimatedVisibility` = p1 as AnimatedVisibilityScope
        val `$composer` = p2 as Composer
        val `$changed` = (p3 as Number).toInt()
        val state = this.captured as BooleanStateHolder
        compose(`$composer`) {
          Box(modifier = Modifier.fillMaxHeight()) {
            // Success and Warning get their own colors, and every other status value falls back to
            // the error color. This one value tints both the border and the close icon.
            val statusColor = when {
              ToastStatus.Success == state.status.value -> ToastSuccessColor
              ToastStatus.Warning == state.status.value -> ToastWarningColor
              else -> ToastErrorColor
            }
            Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 64.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .border(1.dp, statusColor, RoundedCornerShape(16.dp))
                    .background(MaterialTheme.colorScheme.background.copy(alpha = 0.9f),
                        RoundedCornerShape(16.dp))
                    .padding(16.dp)
                    .align(when {
                      // Top and Center map to their alignments, and any other position puts the
                      // toast at the bottom center of the full-height Box.
                      ToastPosition.Top == state.position.value -> Alignment.TopCenter
                      ToastPosition.Center == state.position.value -> Alignment.Center
                      else -> Alignment.BottomCenter
                    }),
                verticalAlignment = Alignment.CenterVertically, content = {
                  Icon(imageVector = vectorResource(when {
                        // This uses the same three-way split as statusColor, so the icon always
                        // matches the border; for example, a Warning status gives the warning icon
                        // and the warning border.
                        ToastStatus.Success == state.status.value -> Res.drawable.ic_toast_success
                        ToastStatus.Warning == state.status.value -> Res.drawable.ic_toast_warning
                        else -> Res.drawable.ic_toast_error
                      }),
                      contentDescription = "toast icon",
                      modifier = Modifier.size(iconSize()),
                      tint = Color.Unspecified)
                  Text(text = state.message.value,
                      modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                      style = appTypography().labelSmall.copy(
                          color = MaterialTheme.colorScheme.onBackground,
                          fontWeight = FontWeight.Medium))
                  if (state.dismissing.value) {
                    // The close icon appears only while state.dismissing.value is true. A click
                    // calls state.dismiss() with no visual indication because indication is null,
                    // and the interaction source is remembered so it outlives recomposition.
                    Icon(imageVector = vectorResource(Res.drawable.ic_close),
                        contentDescription = "toast close",
                        modifier = Modifier
                            .size(iconSize())
                            .clickable(interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { state.dismiss() }),
                        tint = statusColor)
                  }
                })
          }
        }
      }
      2 -> {
        val `$this$AnimatedVisibility` = p1 as AnimatedVisibilityScope
        val `$composer` = p2 as Composer
        val `$changed` = (p3 as Number).toInt()
        compose(`$composer`) {
          Screen(this.captured as NavController)
        }
      }
      3 -> {
        val `$this$AnimatedVisibility` = p1 as AnimatedVisibilityScope
        val `$composer` = p2 as Composer
        val `$changed` = (p3 as Number).toInt()
        // Elements are read counting back from the end of the list, and each one is cast to
        // PublicProfileModel only when it is read.
        val images = this.captured as List<*>
        compose(`$composer`) {
          // The background image is drawn for any list size, an empty list included.
          Image(painter = painterResource(Res.drawable.bg_other_user),
              contentDescription = "bg_other_user",
              modifier = Modifier.size(90.dp).offset(x = (-24).dp, y = (-2).dp))
          // The third-from-last element is shown only when there are at least three. For a list of
          // three, lastIndex - 2 is 0, so index 0 appears here at 34.dp and index 1 in the next
          // block at 52.dp, while index 2 is not drawn. A null primaryFile passes a null imgUrl.
          if (images.size > 2) {
            showTitledText(modifier = Modifier.padding(start = 46.dp, top = 2.dp),
                imageUrl = if (images.size > 2) {
                  (images[images.lastIndex - 2] as PublicProfileModel).primaryFile?.imgUrl
                } else {
                  ""
                },
                size = 34.dp,
                borderWidth = 2.dp)
          }
          if (images.size > 1) {
            showTitledText(modifier = Modifier.padding(start = 36.dp, top = 46.dp),
                imageUrl = if (images.size > 1) {
                  (images[images.lastIndex - 1] as PublicProfileModel).primaryFile?.imgUrl
                } else {
                  ""
                },
                size = 52.dp,
                borderWidth = 2.dp)
          }
          // With four or more items the fourth-from-last element is added, shifted 4.dp left and
          // 81.dp down; for a list of five that is index 1.
          if (images.size > 3) {
            showTitledText(modifier = Modifier.offset(x = (-4).dp).padding(top = 81.dp),
                imageUrl = if (images.size > 3) {
                  (images[images.lastIndex - 3] as PublicProfileModel).primaryFile?.imgUrl
                } else {
                  ""
                },
                size = 34.dp,
                borderWidth = 2.dp)
          }
        }
      }
      4 -> {
        val `$this$item` = p1 as LazyItemScope
        val `$composer` = p2 as Composer
        val `$changed` = (p3 as Number).toInt()
        compose(`$composer`) {
          // remember keeps one ErrorInfo built from ErrorsHolder.Default across recompositions,
          // while the status is resolved again from the captured SelectionItem on every
          // composition.
          statusSection(errors = remember { ErrorInfo(ErrorsHolder.Default) },
              status = resolve(this.captured as SelectionItem))
        }
      }
      5 -> {
        val `$this$FlowRow` = p1 as FlowRowScope
        val `$composer` = p2 as Composer
        val `$changed` = (p3 as Number).toInt()
        compose(`$composer`) {
          // One Chip is emitted per language, in list order, and an empty list emits nothing.
          for (cat in (this.captured as PublicProfileModel).languages) {
            Chip(Modifier.padding(vertical = regularPadding()),
                name = cat.name)
            // The 8.dp spacer follows every chip, the last one included.
            Spacer(Modifier.width(8.dp))
          }
        }
      }
      6 -> {
        val `$this$FlowRow` = p1 as FlowRowScope
        val `$composer` = p2 as Composer
        val `$changed` = (p3 as Number).toInt()
        compose(`$composer`) {
          // 0..3 is inclusive, so four columns are emitted, each an empty Text in the captured
          // TextStyle above an 8.dp spacer.
          for (i in 0..3) {
            Column(modifier = Modifier, content = {
              Text(text = "",
                  modifier = createLazyItem(IconRegistry.space()),
                  style = this@ComposeContentLambda.captured as TextStyle)
              Spacer(Modifier.height(8.dp))
            })
            // As in case 5, an 8.dp spacer follows every column, including the last.
            Spacer(Modifier.width(8.dp))
          }
        }
      }
      else -> {
        val `$this$AnimatedVisibility` = p1 as AnimatedVisibilityScope
        val `$composer` = p2 as Composer
        val `$changed` = (p3 as Number).toInt()
        compose(`$composer`) {
          // A null captured value shows an empty string, full width, in the error color.
          Text(text = (this.captured as FileModel?)?.asString() ?: "",
              modifier = Modifier.fillMaxWidth(),
              color = MaterialTheme.colorScheme.error)
        }
      }
    }
  }
}

/** Runs [content] with [composer]; a composable lambda is a function of (Composer, Int) at runtime. */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, content: @Composable () -> Unit) {
  (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
