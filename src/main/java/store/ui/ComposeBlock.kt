/*
 * Builds one of several composable bodies, chosen by an integer kind, and each one wires the
 * stored content callback into a different control. Kind 0 opens an outer node and an inner node
 * inside it. The inner node holds the Errors.cardError text, a 4f gap and a B1_2.j control. Kinds
 * 2 and 3 both show an ErrorView for Errors.listError. Kind 1 draws a B1_2.f control. Any other
 * kind needs a ColumnScope receiver and draws a B1_2.e control. Every branch closes each node and
 * replace group it opens before returning Unit.
 */
package store.ui

import B0.r_2
import buttons.AnimatedButtonContent
import g0.m0_2
import g0.q0_2
import g0.q_2
import g0.z_2
import labels.LabelContent
import m1.k0_2
import strings.ErrorContent
import strings.Errors
import theme.Shapes
import theme.Sizes
import theme.Spacing
import views.ErrorViews
import app.text2.v_2
import app.ui.lambda.B1_2
import app.ui.lambda.I_2
import app.ui.lambda.K_2
import app.ui.lambda.i3_2

/** Compose lambda body shared by several call sites; [kind] selects which body runs. */
class ComposeBlock(
    private val kind: Int,
    private val content: () -> Unit,
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Casts composerArg to r_2 and, in every kind except 1, changedArg to Number; an argument of
     * the wrong type throws ClassCastException. Every path returns Unit to satisfy the Any return
     * type.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (kind) {
            0 -> {
                val composer = composerArg as r_2
                val bits = (changedArg as Number).toInt()
                // Kotlin binds the infix and before !=, so this tests (bits and 0x11) != 0x10. The
                // body is skipped only when bit 0x10 is set, bit 0x01 is clear and the composer
                // reports skipping. For example, bits 0x10 skips while skipping, but bits 0x11 or
                // 0 always run the body.
                if (bits and 0x11 != 0x10 || !composer.skipping) {
                    val fill = androidx.compose.foundation.layout.c_2.a
                    // This replace group stays open across both nodes below and closes only after
                    // the second endNode, so the groups and nodes end in the reverse of their
                    // start order.
                    composer.startReplaceGroup(2078916307)
                    val insets = g0.e_2.e(composer)
                    val density = composer.consume(k0_2.h) as J1.c_2
                    // The fourth float argument is derived from insets.k and the consumed density,
                    // so both are read before this modifier is built.
                    val boxModifier = androidx.compose.foundation.layout.a_2.p(
                        fill,
                        0f,
                        0f,
                        0f,
                        Y.a_2.d(insets.k, density, composer, false),
                        7,
                    )
                    val boxPolicy = q_2.d(N0.c_2.a, false)
                    // The hash, locals and modifier node are captured before the node opens and
                    // are applied only after createNode or useNode.
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxNode = N0.a_2.d(composer, boxModifier)
                    val nodeFactory = l1.j_2.b
                    composer.startReusableNode()
                    // On first insertion a new node is built from nodeFactory; on later passes
                    // useNode is called instead, so the setter calls below apply to whichever node
                    // is current.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = l1.j_2.f
                    B0.b_2.A(composer, boxPolicy, setPolicy)
                    val setLocals = l1.j_2.e
                    B0.b_2.A(composer, boxLocals, setLocals)
                    val setHash = l1.j_2.g
                    // The hash setter runs only on insertion or when the remembered value no
                    // longer equals boxHash, so a pass with an unchanged hash skips it.
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        Y.a_2.s(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = l1.j_2.d
                    B0.b_2.A(composer, boxNode, setModifier)
                    // The inner modifier starts from N0.o_2.b rather than fill, takes
                    // Spacing.shared.top(composer) as its second float and is then aligned with
                    // N0.c_2.b.
                    val rowModifier = androidx.compose.foundation.layout.b_2.a.align(
                        androidx.compose.foundation.layout.a_2.p(
                            N0.o_2.b,
                            0f,
                            Spacing.shared.top(composer),
                            0f,
                            0f,
                            13,
                        ),
                        N0.c_2.b,
                    )
                    val rowPolicy = q0_2.a(g0.l_2.a, N0.c_2.k, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowNode = N0.a_2.d(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, rowPolicy, setPolicy)
                    B0.b_2.A(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        Y.a_2.s(rowHash, composer, rowHash, setHash)
                    }
                    B0.b_2.A(composer, rowNode, setModifier)
                    d1.c_2.V(composer)
                    // The text is Errors.cardError resolved against the composer. Its color is
                    // onSurface from the value consumed via K_2.a, and its style is bodyMedium
                    // from v_2.d.
                    i3_2.b(
                        Errors.cardError.resolve(composer),
                        null,
                        (composer.consume(K_2.a) as I_2).onSurface,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        v_2.d(composer).bodyMedium,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    // The same 4f gap is passed to the g0.f_2.d call and to all four sides of the
                    // m0_2 padding, so editing gap changes both.
                    val gap = 4f
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(N0.o_2.b, gap))
                    val padding = m0_2(gap, gap, gap, gap)
                    B1_2.j(
                        content,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        padding,
                        null,
                        CardButtonContent.icon,
                        composer,
                        819462144,
                        318,
                    )
                    // Two endNode calls close the inner node first and then the outer one, before
                    // the replace group ends. Dropping either call leaves the start and end calls
                    // unbalanced.
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 2 and 3 run the same steps: one node laid out with g0.l_2.d that holds an
            // ErrorView for Errors.listError.
            2 -> {
                val composer = composerArg as r_2
                val bits = (changedArg as Number).toInt()
                if (bits and 0x11 != 0x10 || !composer.skipping) {
                    val fill = androidx.compose.foundation.layout.c_2.a
                    val rowPolicy = q0_2.a(g0.l_2.d, N0.c_2.k, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowNode = N0.a_2.d(composer, fill)
                    val nodeFactory = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, rowPolicy, l1.j_2.f)
                    B0.b_2.A(composer, rowLocals, l1.j_2.e)
                    val setHash = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        Y.a_2.s(rowHash, composer, rowHash, setHash)
                    }
                    B0.b_2.A(composer, rowNode, l1.j_2.d)
                    composer.startReplaceGroup(1849434622)
                    // A new ErrorContent is built and stored only when the remembered value is
                    // B0.k.a by identity. Later passes reuse the stored instance.
                    var remembered = composer.rememberedValue()
                    if (remembered === B0.k.a) {
                        remembered = ErrorContent(Errors.listError, null, null, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    val errorContent = remembered as ErrorContent
                    composer.endReplaceGroup()
                    // The action argument is derived from content through
                    // ErrorViews.rememberAction.
                    ErrorViews.ErrorView(
                        null,
                        errorContent,
                        ErrorViews.rememberAction(content, composer),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        64,
                        505,
                    )
                    // This branch opens one node, and the remembered-value group has already
                    // ended, so a single endNode balances it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 reads neither changedArg nor the receiver and has no skip check, so its body
            // runs on every invocation.
            1 -> {
                val composer = composerArg as r_2
                val modifier = androidx.compose.foundation.layout.c_2.j(N0.o_2.b, Sizes.button(composer))
                val shape = Shapes.button
                val colors = B1_2.m((composer.consume(K_2.a) as I_2).surfaceVariant, composer, 0)
                B1_2.f(
                    content,
                    modifier,
                    false,
                    shape,
                    colors,
                    null,
                    AnimatedButtonContent.icon,
                    composer,
                    1575936,
                    36,
                )
                return Unit
            }
            // Matches kind 2 step for step, including replace-group key 1849434622, so an edit to
            // one branch has to be copied to the other to keep them alike.
            3 -> {
                val composer = composerArg as r_2
                val bits = (changedArg as Number).toInt()
                if (bits and 0x11 != 0x10 || !composer.skipping) {
                    val fill = androidx.compose.foundation.layout.c_2.a
                    val rowPolicy = q0_2.a(g0.l_2.d, N0.c_2.k, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowNode = N0.a_2.d(composer, fill)
                    val nodeFactory = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, rowPolicy, l1.j_2.f)
                    B0.b_2.A(composer, rowLocals, l1.j_2.e)
                    val setHash = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        Y.a_2.s(rowHash, composer, rowHash, setHash)
                    }
                    B0.b_2.A(composer, rowNode, l1.j_2.d)
                    composer.startReplaceGroup(1849434622)
                    var remembered = composer.rememberedValue()
                    if (remembered === B0.k.a) {
                        remembered = ErrorContent(Errors.listError, null, null, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    val errorContent = remembered as ErrorContent
                    composer.endReplaceGroup()
                    ErrorViews.ErrorView(
                        null,
                        errorContent,
                        ErrorViews.rememberAction(content, composer),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        64,
                        505,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The receiver must be a ColumnScope; any other value, including null, makes this
                // cast throw.
                val columnScope = receiver as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as r_2
                val bits = (changedArg as Number).toInt()
                // When bits and 6 is 0, the composer is asked whether columnScope changed, and 4
                // or 2 is ORed in. For example, bits 0x10 with an unchanged scope gives 0x12,
                // which masks with 0x13 to 0x12, so the body is skipped while skipping. A changed
                // scope gives 0x14, which masks to 0x10, so the body runs.
                val mod = if (bits and 6 == 0) bits or (if (composer.changed(columnScope)) 4 else 2) else bits
                if (mod and 0x13 != 0x12 || !composer.skipping) {
                    val modifier = androidx.compose.foundation.layout.a_2.p(
                        columnScope.a(N0.o_2.b, N0.c_2.n),
                        0f,
                        8f,
                        0f,
                        0f,
                        13,
                    )
                    // The colors are derived from secondary through x0.l_2.a, and
                    // LabelContent.label is passed to B1_2.e together with content.
                    val colors = x0.l_2.a((composer.consume(K_2.a) as I_2).secondary, composer)
                    B1_2.e(
                        content,
                        modifier,
                        false,
                        null,
                        colors,
                        null,
                        null,
                        null,
                        null,
                        LabelContent.label,
                        composer,
                        806879232,
                        428,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
