@file:Suppress("UNCHECKED_CAST")

package c5

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp

/** androidx.compose.foundation.pager.PagerKt; only the members called. */
object a_2 {
    /**
     * An item shown while [visible], fading (and, given [from], sliding) in [delayMillis] after it
     * turns visible, over [durationMillis], and out after [exitDelayMillis]; compiled form: bit n
     * of [defaults] leaves parameter n at its default. [content] is the AnimatedVisibility body.
     */
    @JvmStatic
    fun s(
        modifier: Modifier?,
        visible: Boolean,
        delayMillis: Int,
        exitDelayMillis: Int,
        durationMillis: Int,
        from: Bh.K_2?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val duration = if (defaults and 0x10 != 0) 300 else durationMillis
        val exitDelay = if (defaults and 0x8 != 0) 0 else exitDelayMillis
        val side = if (defaults and 0x20 != 0) null else from
        val enter = androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(duration, delayMillis)) +
            if (side == Bh.K_2.Bottom) androidx.compose.animation.slideInVertically(androidx.compose.animation.core.tween(duration, delayMillis)) { it }
            else androidx.compose.animation.EnterTransition.None
        B0.composeWith(composer) {
            androidx.compose.animation.AnimatedVisibility(
                visible,
                if (defaults and 0x1 != 0 || modifier == null) Modifier else modifier,
                enter,
                androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(duration, exitDelay)),
            ) {
                (content as Function3<Any?, Composer, Int, Any?>).invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing,
     * verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection,
     * snapPosition, overscrollEffect, pageContent) in compiled form; bit n of [defaults] leaves parameter n
     * at its default, the page spacing is in dp.
     */
    @JvmStatic
    fun d(
        state: PagerState,
        modifier: Modifier?,
        contentPadding: PaddingValues?,
        pageSize: PageSize?,
        beyondViewportPageCount: Int,
        pageSpacing: Float,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?,
        userScrollEnabled: Boolean,
        reverseLayout: Boolean,
        key: ((Int) -> Any)?,
        pageNestedScrollConnection: NestedScrollConnection?,
        snapPosition: SnapPosition?,
        overscrollEffect: OverscrollEffect?,
        pageContent: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        B0.composeWith(composer) {
            HorizontalPager(
                state = state,
                modifier = if (defaults and 0x2 != 0 || modifier == null) Modifier else modifier,
                contentPadding = if (defaults and 0x4 != 0 || contentPadding == null) PaddingValues(Dp(0f)) else contentPadding,
                pageSize = if (defaults and 0x8 != 0 || pageSize == null) PageSize.Fill else pageSize,
                beyondViewportPageCount =
                    if (defaults and 0x10 != 0) PagerDefaults.BeyondViewportPageCount else beyondViewportPageCount,
                pageSpacing = if (defaults and 0x20 != 0) Dp(0f) else Dp(pageSpacing),
                verticalAlignment =
                    if (defaults and 0x40 != 0 || verticalAlignment == null) Alignment.CenterVertically else verticalAlignment,
                flingBehavior =
                    if (defaults and 0x80 != 0 || flingBehavior == null) PagerDefaults.flingBehavior(state) else flingBehavior,
                userScrollEnabled = if (defaults and 0x100 != 0) true else userScrollEnabled,
                reverseLayout = if (defaults and 0x200 != 0) false else reverseLayout,
                key = if (defaults and 0x400 != 0) null else key,
                pageNestedScrollConnection =
                    if (defaults and 0x800 != 0 || pageNestedScrollConnection == null) {
                        PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal)
                    } else {
                        pageNestedScrollConnection
                    },
                snapPosition = if (defaults and 0x1000 != 0 || snapPosition == null) SnapPosition.Start else snapPosition,
                overscrollEffect = if (defaults and 0x2000 != 0) rememberOverscrollEffect() else overscrollEffect,
                pageContent = app.ui.lambda.ComposableSlots.scoped1<PagerScope, Int>(pageContent)
            )
        }
    }

    /** [text] with [count] of [total] beside it; the count in the primary colour once [clicked]. */
    @JvmStatic
    @Composable
    fun r(modifier: Modifier, text: String, count: Int, total: Int, clicked: Boolean) {
        androidx.compose.foundation.layout.Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            androidx.compose.material3.Text(text, Modifier.weight(1f))
            androidx.compose.material3.Text(
                "$count/$total",
                color = if (clicked) androidx.compose.material3.MaterialTheme.colorScheme.primary else androidx.compose.ui.graphics.Color.Unspecified,
            )
        }
    }

    /** The drawable [iconRes] as an icon described by [contentDescription], dimmed unless [enabled]. */
    @JvmStatic
    @Composable
    fun i(modifier: Modifier, contentDescription: String, iconRes: Int, enabled: Boolean) {
        androidx.compose.material3.Icon(
            androidx.compose.ui.res.painterResource(iconRes),
            contentDescription,
            modifier,
            androidx.compose.material3.LocalContentColor.current.copy(alpha = if (enabled) 1f else 0.38f),
        )
    }
}
