package app.ui.compose

import action.StickerPickerContent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import app.chat.database.ChatEntity
import app.chat.model.MessageKind
import app.chat3.PreviewChatState
import app.network.MessageDto
import app.reactions.ReactionSummary
import app.serialization.MessageModel
import app.time.InstantFactory
import app.time.InstantWrapper
import app.ui.events.EventLambda
import app.camera.RenderComposable
import app.ui.util.UiUtils
import java.io.IOException
import kotlin.reflect.KType

object AppUtils {
    var loggingEnabled = true

    /**
     * Fills [root] with the autofill data taken from the semantics of [node].
     */
    fun applyAutofillSemantics(
        root: ViewStructure,
        node: l1.G_2,
        parentAutofillId: AutofillId,
        virtualId: String,
        callbacks: u1.a_2
    ) {
        var contentDataType: O0.d_2? = null
        // 1 = text, 2 = toggle, null = no autofill type
        var fieldType: Int? = 1
        var isPasswordField = false
        var isTextField = false
        var contentType: O0.m_2? = null
        var selected: Boolean? = null
        var maxTextLength: Int? = null
        var role: t1.g_2? = null
        var toggleState: v1.a_2? = null
        var editableTextContent: w1.g_2? = null
        val config = node.w()
        if (config != null) {
            for ((key, value) in config) {
                when (key) {
                    t1.p_2.q -> contentDataType = value as O0.d_2
                    t1.p_2.a -> {
                        val contentDescription = (value as List<String>).firstOrNull()
                        if (contentDescription != null) {
                            root.setContentDescription(contentDescription)
                        }
                    }
                    t1.p_2.p -> contentType = value as O0.m_2
                    t1.p_2.D -> editableTextContent = value as w1.g_2
                    t1.p_2.k -> root.setFocused(value as Boolean)
                    t1.p_2.M -> maxTextLength = value as Int
                    t1.p_2.I -> isPasswordField = true
                    t1.p_2.w -> role = value as t1.g_2
                    t1.p_2.G -> selected = value as Boolean
                    t1.p_2.H -> toggleState = value as v1.a_2
                    t1.i_2.b -> root.setClickable(true)
                    t1.i_2.c -> root.setLongClickable(true)
                    t1.i_2.v -> root.setFocusable(true)
                    t1.i_2.j -> isTextField = true
                    else -> Unit
                }
            }
        }
        // Merges the configurations of the children into a copy when the node merges its descendants.
        var effectiveConfig = node.w()
        // Children are merged only when the node's config has c set and d clear. A child with c
        // set is skipped along with its subtree. A child with d set is merged, but its own
        // children are not queued.
        if (effectiveConfig != null && effectiveConfig.c && !effectiveConfig.d) {
            effectiveConfig = effectiveConfig.b()
            val pending = W.G_2(node.o().size)
            pending.b(node.o())
            while (pending.h()) {
                // This takes the last entry, so the walk runs depth-first in stack order.
                val child = pending.j(pending.b - 1) as l1.G_2
                val childConfig = child.w()
                if (childConfig != null && !childConfig.c) {
                    effectiveConfig.d(childConfig)
                    if (!childConfig.d) {
                        pending.b(child.o())
                    }
                }
            }
        }
        var editableTextContent2: List<w1.g_2>? = null
        if (effectiveConfig != null) {
            for ((key2, value2) in effectiveConfig) {
                when (key2) {
                    // This reads the merged config, so a disabling entry on any merged descendant
                    // disables this node.
                    t1.p_2.i -> root.setEnabled(false)
                    t1.p_2.z -> editableTextContent2 = value2 as List<w1.g_2>
                    else -> Unit
                }
            }
        }
        // Nodes for which u() returns null get id -1.
        val semanticsId = if (node.u() != null) node.b else null
        val id = semanticsId ?: -1
        root.setAutofillId(parentAutofillId, id)
        root.setId(id, virtualId, null, null)
        // Type 1 (text) survives only when a content data type or a text-field action is present.
        // Otherwise a toggle state gives 2, and anything else gives no type.
        if (contentDataType == null && !isTextField) {
            fieldType = if (toggleState != null) 2 else null
        }
        if (fieldType != null) {
            root.setAutofillType(fieldType)
        }
        if (contentType != null) {
            val autofillHints = bd.c_2.u(contentType)
            if (autofillHints != null) {
                root.setAutofillHints(autofillHints)
            }
        }
        callbacks.a.s(node.b, E1.c_2(root, 1))
        if (selected != null) {
            root.setSelected(selected)
        }
        if (toggleState != null) {
            root.setCheckable(true)
            root.setChecked(toggleState == v1.a_2.On)
        } else if (selected != null) {
            // A selected node whose role has a == 4 is not made checkable.
            if (role == null || role.a != 4) {
                root.setCheckable(true)
                root.setChecked(selected)
            }
        }
        // The !! throws if no hints exist for O0.l_2.b.
        val defaultAutofillHints = bd.c_2.u(O0.l_2.b)!!
        val autofillHint = defaultAutofillHints.first()
        val contentHints = if (contentType != null) bd.c_2.u(contentType) else null
        val hasAutofillHint = contentHints != null && autofillHint in contentHints
        val isAutofillType = isPasswordField || hasAutofillHint
        if (isAutofillType) {
            Bh.v_2.z(root)
        }
        root.setVisibility(if (!(node.F.d as l1.f0_2).e1()) View.VISIBLE else View.INVISIBLE)
        val text = editableTextContent2
        if (text != null) {
            // Every entry gets a trailing newline, including the last, so ["a", "b"] becomes
            // "a\nb\n".
            var textContent = ""
            for (annotatedString in text) {
                textContent = textContent + annotatedString.text + '\n'
            }
            root.setText(textContent)
            root.setClassName("android.widget.TextView")
        }
        // Role class names apply only to leaf nodes.
        if (node.o().isEmpty() && role != null) {
            val name = m1.L_2.r(role.a)
            if (name != null) {
                root.setClassName(name)
            }
        }
        // This runs last, so EditText overrides any class name set above.
        if (isTextField) {
            root.setClassName("android.widget.EditText")
            // setMaxTextLength requires API 28.
            if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                root.setMaxTextLength(maxTextLength)
            }
            if (editableTextContent != null) {
                root.setAutofillValue(
                    AutofillValue.forText(editableTextContent.text)
                )
            }
            if (isAutofillType) {
                Bh.v_2.o(root)
            }
        }
    }

    fun ReactionBar(
        reactions: ReactionSummary,
        state: B0.g0_2<PreviewChatState>,
        event: (Any?) -> Unit,
        composer: B0.r_2,
        changed: Int
    ) {
        composer.startRestartGroup(-949301336)
        var dirty: Int
        // Each parameter owns a pair of bits in changed. When a pair is zero, the state is
        // computed here: reactions gets 4 (changed) or 2 (same), state gets 32 or 16, and event
        // gets 256 or 128.
        if ((changed and 6) == 0) {
            val reactionsChanged =
                if ((changed and 8) == 0) composer.changed(reactions) else composer.changedInstance(reactions)
            dirty = (if (reactionsChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(event)) 256 else 128)
        }
        // 146 is 2|16|128, meaning all three parameters are reported unchanged with bit 0 clear.
        // Only then, and only if composer.C() agrees, is the body skipped.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val isOwn = state.value.messageModel?.senderUser != state.value.profile?.profileId
            val theme = g0.e_2.e(composer)
            val density = composer.consume(m1.k0_2.h)
            val roundedCornerShape = theme.e.e().d
            if (state.value.expandedReactions) {
                // Truncates both float coordinates to integers and packs x into the high and y into the low 32 bits.
                val offset = (Float.fromBits((state.value.menuPosition shr 32).toInt()).toInt().toLong() shl 32) or
                        (Float.fromBits((state.value.menuPosition and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL)
                composer.startReplaceGroup(5004770)
                // The cached dismiss lambda is rebuilt only when event changed or the slot still
                // holds B0.k.a.
                val eventChanged = (dirty and 0x380) == 256
                var dismiss = composer.rememberedValue()
                if (eventChanged || dismiss === B0.k.a) {
                    dismiss = EventLambda(21, event)
                    composer.updateRememberedValue(dismiss)
                }
                composer.endReplaceGroup()
                N1.r_2.b(
                    null,
                    offset,
                    dismiss as () -> Unit,
                    N1.H_2(true, 14),
                    J0.m_2.d(
                        -1862288384,
                        StickerPickerContent(
                            roundedCornerShape,
                            event,
                            reactions,
                            state,
                            isOwn
                        ),
                        composer
                    ),
                    composer,
                    27648
                )
            }
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(RenderComposable(
                changed,
                6,
                reactions,
                state,
                event
            ))
        }
    }

    fun rememberSaved(
        inputs: Array<Any?>,
        saver: r0.q_2,
        key: String?,
        init: () -> Any?,
        composer: B0.r_2,
        changed: Int,
        defaultMask: Int
    ): Any? {
        var saver = saver
        var key = key
        // Bit 2 of defaultMask selects the default saver, and bit 4 drops the key.
        if ((defaultMask and 2) != 0) {
            saver = K0.p_2.a
        }
        var saveState: Any? = null
        if ((defaultMask and 4) != 0) {
            key = null
        }
        val compoundKeyHash: Int = composer.compoundKeyHash
        // A missing or empty key falls back to the compound key hash in base 36, so 1295 becomes
        // "zz".
        if (key == null || key.length == 0) {
            key = compoundKeyHash.toString(36)
        }
        val registry = composer.consume(K0.n_2.a) as K0.l_2?
        var saveHolder = composer.rememberedValue()
        if (saveHolder === B0.k.a) {
            val restored = registry?.e(key)
            val value = if (restored != null) {
                (saver.c as (Any?) -> Any?).invoke(restored)
            } else {
                null
            }
            // A restored value wins. init() runs only when nothing was restored or restoring
            // yields null.
            val value2 = value ?: init()
            saveHolder = K0.c_2(saver, registry, key, value2, inputs)
            composer.updateRememberedValue(saveHolder)
        }
        val holder = saveHolder as K0.c_2
        // The held value is reused only when inputs match element by element. Otherwise, or when
        // the held value is null, init() runs again on this composition.
        if (inputs.contentEquals(holder.e)) {
            saveState = holder.d
        }
        if (saveState == null) {
            saveState = init()
        }
        val inputs2 = composer.changedInstance(holder) or composer.changedInstance(saver) or composer.changedInstance(registry) or composer.changed(key) or
                composer.changedInstance(saveState) or composer.changedInstance(inputs)
        var value: Any? = composer.rememberedValue()
        // The effect is recreated whenever any of the listed values changed, or when the slot is
        // empty.
        if (inputs2 || value === B0.k.a) {
            value = K0.b_2(holder, saver, registry, key, saveState, inputs)
            composer.updateRememberedValue(value)
        }
        B0.b_2.i(value as () -> Unit, composer)
        return saveState
    }

    fun buildTypeFromProjection(
        module: S.d_2,
        type: KType,
        strict: Boolean
    ): gc.b_2? {
        val clazz = kc.b0_2.h(type)
        val isNullable = type.isMarkedNullable
        val args = type.arguments
        // A star projection has a null type, and requireNotNull then throws
        // IllegalArgumentException.
        val serializers = args.map { (_, value2) ->
            requireNotNull(value2) {
                "Star projections in type arguments are not allowed, but had ${value2}"
            }
        }
        var serializer: gc.b_2?
        if (serializers.isEmpty()) {
            // For a class without type arguments, the cached lookup is bypassed when
            // kc.b0_2.g(clazz) holds and module.b finds an entry.
            serializer = if (!kc.b0_2.g(clazz) || module.b(clazz, emptyList()) == null) {
                if (isNullable) gc.l_2.b.f(clazz) else gc.l_2.a.f(clazz)
            } else {
                null
            }
        } else if (!module.a) {
            val result = if (!isNullable) {
                gc.l_2.c.g(clazz, serializers)
            } else {
                gc.l_2.d.g(clazz, serializers)
            }
            serializer = result.getOrNull()
        } else {
            serializer = null
        }
        if (serializer != null) {
            return serializer
        }

        serializer = if (serializers.isEmpty()) {
            bd.c_2.B(clazz) ?: module.b(
                clazz, emptyList()
            ) ?: if (kc.b0_2.g(clazz)) gc.e_2(clazz) else null
        } else {
            // If any argument serializer cannot be built, the whole type yields null with no
            // further fallback.
            val array = bd.c_2.D(module, serializers, strict) ?: return null
            bd.c_2.z(clazz, array, Ca.K_2(1, serializers)) ?: module.b(
                clazz, array
            ) ?: if (kc.b0_2.g(clazz)) gc.e_2(clazz) else null
        }
        // Nullable types get the found serializer wrapped by T0.b_2.I.
        return if (serializer != null) if (isNullable) T0.b_2.I(serializer) else serializer else null
    }

    @Throws(IOException::class)
    fun findWavChunk(
        type: Int,
        input: g3.i_2,
        scratch: P2.q_2
    ): M3.f_2 {
        var chunk = M3.f_2.b(input, scratch)
        do {
            if (chunk.a == type) {
                return chunk
            }
            ErrorsKt.logWarning(
                chunk.a,
                "Ignoring unknown WAV chunk: ",
                "WavHeaderReader"
            )
            // Each RIFF chunk has an 8-byte header (4-byte id, 4-byte size), and odd-sized bodies
            // carry one pad byte. Size 13 therefore skips 8 + 13 + 1 = 22 bytes.
            var chunkSize = 8 + chunk.b
            if (chunk.b % 2L != 0L) {
                chunkSize++
            }
            // skipFully takes an Int, so larger skips are rejected.
            if (chunkSize > Int.MAX_VALUE) {
                throw M2.I_2.b("Chunk is too large (~2GB+) to skip; id: " + chunk.a)
            }
            input.skipFully(chunkSize.toInt())
            chunk = M3.f_2.b(input, scratch)
        } while (true)
    }

    fun setSuppressLayout(viewGroup: ViewGroup, suppress: Boolean) {
        // From API 29, suppressLayout is public.
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppress)
        } else if (loggingEnabled) {
            try {
                viewGroup.suppressLayout(suppress)
            } catch (e: NoSuchMethodError) {
                loggingEnabled = false
            }
        }
    }

    /**
     * Converts a message DTO to a [MessageModel].
     */
    fun toMessageModel(dto: MessageDto): MessageModel {
        // Null receiver or sender keys become empty strings, and null content becomes an empty
        // list.
        return MessageModel(
            dto.pubKeyHex,
            dto.receiverUserPubKeyHex ?: "",
            dto.senderUserPubKeyHex ?: "",
            dto.content ?: emptyList(),
            dto.timestamp,
            dto.msgId
        )
    }

    /**
     * Builds the admin chat row for the given message.
     */
    fun toAdminChatMessage(
        dto: MessageDto,
        status: Int
    ): ChatEntity {
        val now = UiUtils.currentTime(true)
        val type = MessageKind.MESSAGE.value
        // Missing text falls back to the same marker string used for the fixed fields.
        val content = dto.text ?: "****AdminChat****"
        val timestamp = dto.timestamp
        // timestampSeen is the DTO timestamp parsed to epoch milliseconds.
        val timestampSeen = InstantFactory.parse(
            InstantWrapper.Companion,
            timestamp
        ).toEpochMillis()
        return ChatEntity(
            "****AdminChat****",
            "****AdminChat****",
            now,
            0L,
            "****AdminChat****",
            timestamp,
            type,
            null,
            content,
            dto.senderUserPubKeyHex,
            status.toLong(),
            timestamp,
            dto.timestamp,
            timestampSeen
        )
    }

    /**
     * Formats a float for display with one decimal place.
     */
    fun formatFloat(value: Float): String {
        if (value.isNaN()) return "NaN"
        if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"

        // precision is always 1.
        val precision = maxOf(1, 0)
        val multiplier = Math.pow(10.0, precision.toDouble()).toFloat()
        val scaled = value * multiplier
        val truncated = scaled.toInt()
        // This rounds half up on the part after truncation toward zero. 2.35f scales to 23.5 and
        // gives 2.4. -2.36f scales to -23.6, truncates to -23, and gives -2.3.
        val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier

        return if (precision > 0) {
            rounded.toString()
        } else {
            rounded.toInt().toString()
        }
    }
}
