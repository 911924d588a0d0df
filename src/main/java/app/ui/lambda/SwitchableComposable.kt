/*
 * Captures the arguments of one of three content calls in a two-argument function object so the
 * call can be run again later with a composer. The constructors store the arguments in loosely
 * typed fields, and what each field holds depends on the call. invoke casts the fields back and
 * dispatches on kind. The first public constructor takes kind from its caller, while the second
 * always sets kind to 2.
 */
package app.ui.lambda

import B0.b_2
import B0.r_2
import app.compose.ComposeScope
import app.layout.LayoutState
import app.shape.ShapeSpec
import app.ui.click.ClickHandler
import app.ui.content.ButtonContent
import app.ui.content.IconButtonContent
import app.ui.content.ToggleContent
import util.fold.ContentModifier
import e0.k
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.ui.lambda.l0_2

/**
 * Restart body shared by three composables; [kind] selects which one is re-invoked
 * with the captured arguments.
 */
class SwitchableComposable private constructor(
    val kind: Int,
    val state: Any?,
    val onAction: Any?,
    val modifier: ContentModifier,
    val leadingContent: Any?,
    val trailingContent: Function<*>,
    val enabled: Boolean,
    val colors: Any?,
    val shape: Any?,
    val interactionSource: k,
    val changedFlags: Int,
) : Lambda<kotlin.Unit>(2), Function2<Any?, Any?, kotlin.Unit> {
    /**
     * The kind passed here must be 0 or 1. Any other value leads to the else branch in invoke,
     * whose casts expect the argument types of the second constructor.
     */
    constructor(
        state: ComposeScope,
        onAction: () -> kotlin.Unit,
        modifier: ContentModifier,
        leadingContent: (r_2, Int) -> kotlin.Unit,
        trailingContent: (r_2, Int) -> kotlin.Unit,
        enabled: Boolean,
        colors: l0_2,
        shape: ShapeSpec,
        interactionSource: k,
        changedFlags: Int,
        kind: Int,
    ) : this(
        kind,
        state,
        onAction,
        modifier,
        leadingContent,
        trailingContent,
        enabled,
        colors,
        shape,
        interactionSource,
        changedFlags,
    )

    /**
     * Sets kind to 2, so invoke always takes the else branch. The checked value is held in
     * leadingContent and two extra slot lambdas in colors and shape, and invoke reads them back
     * from those same fields.
     */
    constructor(
        state: LayoutState,
        modifier: ContentModifier,
        enabled: Boolean,
        onAction: ClickHandler,
        interactionSource: k,
        leadingContent: k,
        trailingContent: (Any?, r_2, Int) -> kotlin.Unit,
        colors: (Any?, r_2, Int) -> kotlin.Unit,
        shape: (Any?, r_2, Int) -> kotlin.Unit,
        changedFlags: Int,
    ) : this(
        kind = 2,
        state = state,
        onAction = onAction,
        modifier = modifier,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        enabled = enabled,
        colors = colors,
        shape = shape,
        interactionSource = interactionSource,
        changedFlags = changedFlags,
    )

    /**
     * Reads only the captured fields and the composer, so each call repeats the same content call
     * with the same arguments.
     */
    override fun invoke(composableObj: Any?, contentDesc: Any?) {
        // This cast is unchecked at compile time, so an argument that is not r_2 throws
        // ClassCastException.
        val composer = composableObj as r_2
        (contentDesc as Number).toInt()
        // Bit 0 is forced on before the value goes through b_2.D, so a changedFlags of 6 becomes
        // 7. Every branch passes the result as __changed.
        val flags = b_2.D(changedFlags or 0x1)
        // Only 0 and 1 are matched explicitly, so every other kind, negatives included, reaches
        // ToggleContent.
        when (kind) {
            // Here onAction is a no-argument function, whereas kind 2 stores a ClickHandler in the
            // same field.
            0 -> ButtonContent(
                scope = state as ComposeScope,
                onClick = onAction as () -> kotlin.Unit,
                modifier = modifier,
                leadingIcon = leadingContent as (r_2, Int) -> kotlin.Unit,
                trailingIcon = trailingContent as (r_2, Int) -> kotlin.Unit,
                enabled = enabled,
                colors = colors as l0_2,
                shape = shape as ShapeSpec,
                interactionSource = interactionSource,
                __composer = composer,
                __changed = flags,
            )

            // Uses the same fields as kind 0, with leadingContent passed as the icon slot.
            1 -> IconButtonContent(
                scope = state as ComposeScope,
                onClick = onAction as () -> kotlin.Unit,
                modifier = modifier,
                icon = leadingContent as (r_2, Int) -> kotlin.Unit,
                trailingIcon = trailingContent as (r_2, Int) -> kotlin.Unit,
                enabled = enabled,
                colors = colors as l0_2,
                shape = shape as ShapeSpec,
                interactionSource = interactionSource,
                __composer = composer,
                __changed = flags,
            )

            else -> ToggleContent(
                state = state as LayoutState,
                modifier = modifier,
                checked = leadingContent as k,
                trailingContent = trailingContent as (Any?, r_2, Int) -> kotlin.Unit,
                onCheckedChange = onAction as ClickHandler,
                enabled = enabled,
                leadingContent = interactionSource,
                trailingContent2 = colors as (Any?, r_2, Int) -> kotlin.Unit,
                trailingContent3 = shape as (Any?, r_2, Int) -> kotlin.Unit,
                __composer = composer,
                __changed = flags,
            )
        }
    }
}
