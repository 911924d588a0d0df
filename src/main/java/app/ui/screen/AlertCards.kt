package app.ui.screen

import android.database.Cursor
import android.view.inputmethod.HandwritingGesture
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.chat.database.MessageEntity
import app.mapping.toMessageContent
import app.menu.MenuState
import app.menu.content.MenuSheetContent
import app.notification3.LogLevel
import app.notification3.Logger2
import app.serialization.MessageModel
import app.serialization.MessageStatus
import app.serialization.MessageType
import app.util.JsonHolder
import app.util.MessageJson
import app.util.booleanToLong
import app.util.longToBoolean
import chat.message.dto.MessageBodyDto
import chat.message.dto.MessageDto
import chat.message.dto.StickerBodyDto
import chat.message.payload.MessagePayload
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.math.roundToLong
import kotlin.time.DurationUnit

abstract class AlertCards : f2.g_2 {
    companion object {
        @JvmStatic
        fun parseMimeType(value: String): Ca.h_2 {
            if (value.isBlank()) return Ca.h_2.f

            // Blank input and a bare "*" both give Ca.h_2.f.
            val spec = kb.l_2.y0(HeaderValueParser.parse(value)) as Ca.l_2
            val body = spec.a

            val slash = body.indexOf('/')
            if (slash == -1) {
                if (body.trim() != "*") throw C.n_2(value, 1)
                return Ca.h_2.f
            }

            // Type and subtype are trimmed, so " text / html " yields "text" and "html". Inner
            // spaces, an empty part or a second '/' in the subtype are rejected.
            val type = body.take(slash).trim()
            val sub = body.substring(slash + 1).trim()

            if (type.isEmpty()) throw C.n_2(value, 1)
            if (' ' in type || ' ' in sub) throw C.n_2(value, 1)
            if (sub.isEmpty() || '/' in sub) throw C.n_2(value, 1)

            return Ca.h_2(type, sub, spec.b)
        }

        @JvmStatic
        fun handleHandwritingFallback(
            gesture: HandwritingGesture,
            selectAction: ads.sdk.D4_2,
        ): Int {
            val fallbackText = gesture.fallbackText
            // selectAction is invoked only when the gesture supplies fallback text.
            if (fallbackText == null) {
                return 3
            }

            selectAction.invoke(B1.a_2(fallbackText, 1))
            return 5
        }

        @JvmStatic
        fun intEquals(a: Int, b: Int): Boolean {
            return a == b
        }

        // Optionally widens the range over adjacent whitespace, then selects its end and deletes the range.
        @JvmStatic
        fun Configurator(
            selection: Long,
            context: w1.g_2,
            canAutoSelect: Boolean,
            selectAction: ads.sdk.D4_2,
        ) {
            var smartSelection = selection
            if (canAutoSelect) {
                // The packed selection keeps the start in the high 32 bits and the end in the low
                // 32 bits.
                var startIdx = (smartSelection shr 32).toInt()
                var endIdx = (smartSelection and 0xffffffffL).toInt()
                // At either edge of the text, code point 10 stands in for the missing neighbour,
                // so an edge is classified like that code point.
                var firstCp = if (startIdx > 0) Character.codePointBefore(context, startIdx) else 10
                var secondCp = if (endIdx < context.text.length) Character.codePointAt(context, endIdx) else 10

                if (CharClass.isInlineWhitespace(firstCp) &&
                    (CharClass.isWhitespace(secondCp) || CharClass.isPunctuation(secondCp))
                ) {
                    // Walks left over the whole run of inline whitespace but never past index 0.
                    do {
                        startIdx -= Character.charCount(firstCp)
                        if (startIdx == 0) break
                        firstCp = Character.codePointBefore(context, startIdx)
                    } while (CharClass.isInlineWhitespace(firstCp))
                    smartSelection = app.text2.O_2.a(startIdx, endIdx)
                } else if (CharClass.isInlineWhitespace(secondCp) &&
                    (CharClass.isWhitespace(firstCp) || CharClass.isPunctuation(firstCp))
                ) {
                    // Walks right over inline whitespace and stops at the text length, so the
                    // widened end never exceeds the text.
                    while (true) {
                        endIdx += Character.charCount(secondCp)
                        if (endIdx != context.text.length) {
                            secondCp = Character.codePointAt(context, endIdx)
                            if (CharClass.isInlineWhitespace(secondCp)) continue
                        }
                        smartSelection = app.text2.O_2.a(startIdx, endIdx)
                        break
                    }
                }
            }

            // Only the end of the possibly widened range is used for the collapsed selection. The
            // range length becomes the delete amount.
            val selectionEnd = (smartSelection and 0xffffffffL).toInt()
            val textRange = B1.z_2(selectionEnd, selectionEnd)
            val deletedLength = app.text2.N_2.c(smartSelection)

            val finalState = r0.p_2(arrayOf<B1.g_2>(textRange, B1.e_2(deletedLength, 0)))

            selectAction.invoke(finalState)
        }

        @JvmStatic
        fun getColumnIndexSafe(cursor: Cursor, name: String): Int {
            val index = cursor.getColumnIndex(name)

            if (index >= 0) return index

            // Falls back to the backtick-quoted column name; getColumnIndexOrThrow throws if that
            // is absent too.
            return cursor.getColumnIndexOrThrow("`$name`")
        }

        @JvmStatic
        fun addValues(first: Any, second: Any): Any {
            val a = widenUnsigned(first)
            val b = widenUnsigned(second)

            val res: Any = when {
                // Mixing an N9.w_2 with a plain number gives Float.NaN rather than an exception.
                a is Number && b is N9.w_2 -> Float.NaN
                a is N9.w_2 && b is Number -> Float.NaN

                // Two Longs keep integer arithmetic. Any other pair of numbers is summed as
                // Double.
                a is Long && b is Long -> a.toLong() + b.toLong()

                a is Number && b is Number -> {
                    a.toDouble() + b.toDouble()
                }

                // Lists are added element-wise and truncated to the shorter one. Example: [1, 2,
                // 3] + [10, 20] gives [11.0, 22.0].
                a is List<*> && b is List<*> -> {
                    (0 until minOf(a.size, b.size)).map { i ->
                        (a[i] as Number).toDouble() + (b[i] as Number).toDouble()
                    }
                }

                a is List<*> && b is Number -> {
                    // A mutable list is changed in place and returned, so the caller's list is
                    // altered. Example: [1, 2] + 3 leaves [4.0, 2] in that same list.
                    if (a is MutableList<*>) {
                        val targetList = a as MutableList<Any>
                        targetList[0] = (targetList[0] as Number).toDouble() + b.toDouble()
                        a
                    } else {
                        (kb.l_2.q0(a) as Number).toDouble().let { firstElem ->
                            addValues(firstElem + b.toDouble(), kb.l_2.m0(a))
                        }
                    }
                }

                a is Number && b is List<*> -> {
                    if (b is MutableList<*>) {
                        val targetList = b as MutableList<Any>
                        targetList[0] = (targetList[0] as Number).toDouble() + a.toDouble()
                        b
                    } else {
                        (a.toDouble() + (kb.l_2.q0(b) as Number).toDouble()).let { firstSum ->
                            addValues(firstSum, kb.l_2.m0(b))
                        }
                    }
                }

                // Any right-hand value is concatenated through toString once the left side is
                // text.
                a is CharSequence -> {
                    a.toString() + b.toString()
                }

                else -> {
                    throw IllegalStateException("Cant calculate the sum of $a and $b")
                }
            }

            return res
        }

        @JvmStatic
        fun mapLocalMessage(
            draftText: MessageBodyDto,
            senderUser: String,
            text: String?,
            type: Int,
            chatId: String,
            timeIso: String,
            sendState: Int,
        ): MessageEntity {
            // Both created and updated times come from the single timeIso value.
            val currentDate = Wb.n_2.a(Wb.o_2.Companion, timeIso).a()
            return MessageEntity(
                id = -1L,
                remoteId = null,
                messageId = draftText.messageId,
                senderUser = senderUser,
                chatId = chatId,
                isEdited = 0L,
                status = 0L,
                replyText = null,
                replyId = null,
                localKey = draftText.localKey,
                payloadJson = null,
                text = text,
                isPinned = 0L,
                isForwarded = 0L,
                type = type.toLong(),
                updatedAtIso = timeIso,
                createdAtIso = timeIso,
                createdAt = currentDate,
                updatedAt = currentDate,
                sendState = sendState.toLong(),
                isOutgoing = 0L,
                rawData = null,
                attempts = 0L
            )
        }

        @JvmStatic
        fun mapRemoteMessage(
            remoteMessage: MessageDto,
            isOutgoing: Boolean
        ): MessageEntity {
            val serverId = remoteMessage.messageId.toLong()
            val isEdited = booleanToLong(remoteMessage.isEdited)
            val reply = remoteMessage.reply
            val replyText = reply?.text
            val replyId = reply?.id
            // A payload that fails to serialize is logged and stored as null, so one bad payload
            // does not stop the whole message from mapping.
            val metaJson = remoteMessage.payload?.let { metadata ->
                try {
                    JsonHolder.json.c(MessagePayload.serializer(), metadata)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger2.log(LogLevel.ASSERT, null, e, "Unable to serialize json object $Unit")
                    null
                }
            }
            val isPinned = booleanToLong(remoteMessage.isPinned)
            val messageType = remoteMessage.type
            val createdAtIso = remoteMessage.createdAt
            val createdAt = Wb.n_2.a(Wb.o_2.Companion, createdAtIso).a()
            val updatedAt = Wb.n_2.a(Wb.o_2.Companion, remoteMessage.updatedAt).a()
            val isForwarded = booleanToLong(remoteMessage.isForwarded)
            val outgoingFlag = booleanToLong(isOutgoing)

            return MessageEntity(
                id = -1L,
                remoteId = remoteMessage.remoteId,
                messageId = serverId,
                senderUser = remoteMessage.senderUser,
                chatId = remoteMessage.chatId,
                isEdited = isEdited,
                status = 0L,
                replyText = replyText,
                replyId = replyId,
                localKey = remoteMessage.localKey,
                payloadJson = metaJson,
                text = remoteMessage.text,
                isPinned = isPinned,
                isForwarded = isForwarded,
                type = messageType,
                updatedAtIso = remoteMessage.updatedAt,
                createdAtIso = createdAtIso,
                createdAt = createdAt,
                updatedAt = updatedAt,
                sendState = 0L,
                isOutgoing = outgoingFlag,
                rawData = null,
                attempts = 0L
            )
        }

        @JvmStatic
        fun buildMessageFromDraft(
            mediaData: StickerBodyDto,
            pathObject: MessagePayload,
            senderUser: String,
            chatId: String,
            timeIso: String,
            sendState: Int
        ): MessageEntity {
            val now = Wb.n_2.a(Wb.o_2.Companion, timeIso).a()
            // As in mapRemoteMessage, a serialization failure leaves payloadJson null instead of
            // failing the draft.
            val metaJson = try {
                JsonHolder.json.c(MessagePayload.serializer(), pathObject)
            } catch (e: Exception) {
                e.printStackTrace()
                Logger2.log(LogLevel.ASSERT, null, e, "Unable to serialize json object $Unit")
                null
            }
            // The sticker id goes into the text column, and the type is always STICKER.
            val statusCode = MessageType.STICKER.code

            return MessageEntity(
                id = -1L,
                remoteId = null,
                messageId = mediaData.messageId,
                senderUser = senderUser,
                chatId = chatId,
                isEdited = 0L,
                status = 0L,
                replyText = null,
                replyId = null,
                localKey = null,
                payloadJson = metaJson,
                text = mediaData.stickerId,
                isPinned = 0L,
                isForwarded = 0L,
                type = statusCode,
                updatedAtIso = timeIso,
                createdAtIso = timeIso,
                createdAt = now,
                updatedAt = now,
                sendState = sendState.toLong(),
                isOutgoing = 0L,
                rawData = null,
                attempts = 0L
            )
        }

        @JvmStatic
        fun readPcrTimestamp(
            packet: P2.q_2,
            offset: Int,
            pid: Int
        ): Long {
            packet.F(offset)
            // Fewer than 5 readable bytes after the offset means no header can be checked.
            if (packet.a() < 5) return -9223372036854775807L

            val header = packet.g()
            val value = -9223372036854775807L
            // Any failed check returns the same sentinel as a short packet. The header must have
            // bit 0x800000 clear, carry the requested 13-bit pid at bits 8..20 and have bit 0x20
            // set. The first t() read must be at least 7 and the next must have bit 0x10 set.
            if ((header and 0x800000) != 0 ||
                ((header shr 8) and 0x1FFF) != pid ||
                (header and 0x20) == 0 ||
                packet.t() < 7 || packet.a() < 7 ||
                (packet.t() and 0x10) != 0x10) {
                return value
            }

            val b1 = ByteArray(6)
            packet.e(b1, 0, 6)

            // Builds a 33-bit value from the first four bytes plus the top bit of the fifth; the
            // rest of the fifth byte and all of the sixth are ignored. Example: bytes 00 00 00 01
            // 80 give (1 shl 1) or 1 = 3.
            return ((b1[0].toLong() and 0xFF) shl 25) or
                    ((b1[1].toLong() and 0xFF) shl 17) or
                    ((b1[2].toLong() and 0xFF) shl 9) or
                    ((b1[3].toLong() and 0xFF) shl 1) or
                    ((b1[4].toLong() and 0xFF) shr 7)
        }

        @JvmStatic
        fun durationOfInt(amount: Int, unit: DurationUnit): Long =
            if (unit <= DurationUnit.SECONDS) {
                encodeShortDuration(
                    CharClass.convertDurationUnitOverflow(amount.toLong(), unit, DurationUnit.NANOSECONDS)
                )
            } else {
                durationOfLong(amount.toLong(), unit)
            }

        @JvmStatic
        fun getRawTimeout(sink: dc.i_2): Long {
            return sink.t().c
        }

        @JvmStatic
        fun durationOfDouble(amount: Double, unit: DurationUnit): Long {
            val value = CharClass.convertDurationUnit(amount, unit, DurationUnit.NANOSECONDS)
            // NaN is rejected here because roundToLong would throw on it anyway.
            require(!java.lang.Double.isNaN(value)) { "Duration value cannot be NaN." }
            val nanos = value.roundToLong()
            // Nanosecond results are kept only inside this range, below 2^62, so the shift in
            // encodeShortDuration cannot overflow. Larger values are recomputed from the input in
            // milliseconds.
            if (-4611686018426999999L <= nanos && nanos < 4611686018427000000L) return encodeShortDuration(nanos)
            return durationOfMillis(
                CharClass.convertDurationUnit(amount, unit, DurationUnit.MILLISECONDS).roundToLong()
            )
        }

        @JvmStatic
        fun durationOfMillis(millis: Long): Long {
            // Inside this range, millis * 1_000_000 still fits the nanosecond range. Example: 1500
            // ms becomes 1_500_000_000 ns, encoded as 3_000_000_000.
            if (-4611686018426L <= millis && millis < 4611686018427L) {
                return encodeShortDuration(millis * 1_000_000L)
            } else {
                // Clamping to 2^62 - 1 keeps the shifted value's sign intact.
                val clamped = millis.coerceIn(-4611686018427387903L, 4611686018427387903L)
                return encodeLargeDuration(clamped)
            }
        }

        // Nanosecond values are stored shifted left with the lowest bit clear.
        @JvmStatic
        fun encodeShortDuration(nanos: Long): Long = nanos shl 1

        // Millisecond values are stored shifted left with the lowest bit set.
        @JvmStatic
        fun encodeLargeDuration(millis: Long): Long = (millis shl 1) + 1

        @JvmStatic
        fun durationOfLong(amount: Long, unit: DurationUnit): Long {
            // The nanosecond limit is expressed in the caller's unit, so the range test runs
            // before any conversion that could overflow.
            val maxNanos = CharClass.convertDurationUnitOverflow(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
            if (amount in -maxNanos..maxNanos) {
                return encodeShortDuration(
                    CharClass.convertDurationUnitOverflow(amount, unit, DurationUnit.NANOSECONDS)
                )
            } else {
                // Amounts outside that range are stored as clamped milliseconds, losing
                // sub-millisecond precision.
                val millis = CharClass.convertDurationUnit(amount, unit, DurationUnit.MILLISECONDS)
                val clamped = millis.coerceIn(-4611686018427387903L, 4611686018427387903L)
                return encodeLargeDuration(clamped)
            }
        }

        @JvmStatic
        fun runSuspending(block: u4.g_2, continuation: pb.i_2): Any? {
            return u4.g_2.i(block, null, continuation)
        }

        @JvmStatic
        fun unwrapIntercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            // Only pb.c_2 continuations are intercepted. Any other continuation, or a null
            // intercept result, returns the input unchanged.
            return (continuation as? pb.c_2)?.intercepted() ?: continuation
        }

        @JvmStatic
        fun parseLongClamped(value: String): Long {
            var index = 0
            val length = value.length
            val hasSign = length > 0 && (value[0] == '+' || value[0] == '-')
            index = if (hasSign) 1 else 0
            run digitCheck@{
                // Only strings of more than 16 digits after the sign are scanned. If every
                // character is a digit and more than 16 remain after leading zeros, the result
                // saturates to Long.MIN_VALUE or Long.MAX_VALUE by sign.
                if (length - index > 16) {
                    var firstNonZero = index
                    while (index < length) {
                        val c = value[index]
                        if (c == '0') {
                            if (firstNonZero == index) firstNonZero++
                        } else if (c !in '1'..'9') {
                            // A non-digit ends the scan early; the string then goes to toLong,
                            // which throws NumberFormatException for it.
                            return@digitCheck
                        }
                        index++
                    }
                    if (length - firstNonZero > 16) {
                        return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
                    }
                }
            }
            val stringToParse =
                if (Hb.v_2.n0(value, "+", false) && length > 1 && value[1] in '0'..'9') Hb.o_2.u0(1, value) else value
            return stringToParse.toLong()
        }

        @JvmStatic
        fun createViewModel(
            modelClass: kotlin.jvm.internal.e_2,
            owner: ViewModelStore,
            extras: CreationExtras,
            moduleQualifier: jd.a_2,
            factory: (() -> Any?)?,
        ): ViewModel {
            val module = md.b_2(modelClass, moduleQualifier, factory)
            val e = Q7.u_2(owner, module, extras)
            modelClass.d()
            // d() returning null rejects local and anonymous classes before any key is built.
            val c = modelClass.d() ?: throw
                    IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key uses the default-key prefix of ViewModelProvider, so a default lookup for
            // the same class resolves to the same instance.
            val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$c"
            return e.g(modelClass, key)
        }

        @JvmStatic
        fun applyDefaults(target: Xb.e_2) {
            target.d(Zb.d_2(Xb.D_2()))
        }

        @JvmStatic
        fun memoize(delegate: V6.l_2): V6.l_2 {
            // Delegates already wrapped by V6.n_2 or V6.m_2 are returned unchanged to avoid double
            // wrapping. Serializable delegates get the V6.m_2 wrapper.
            if (delegate !is V6.n_2 && delegate !is V6.m_2) {
                val supplier: V6.l_2
                if (delegate is Serializable) {
                    supplier = V6.m_2(delegate)
                } else {
                    val nonSerializable = V6.n_2()
                    supplier = nonSerializable
                    nonSerializable.a = delegate
                }
                return supplier
            }
            return delegate
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun renderAnimatedPanel(
            top: Modifier,
            menuState: MutableState<MenuState>,
            currentMenu: Float,
            onClose: (Boolean) -> Unit,
        ) {
            val shouldShowOverlay = menuState.value.isVisible
            if (shouldShowOverlay) {
                val overlayColor = app.ui.lambda.K_2.a.current.surfaceVariant
                // skipPartiallyExpanded makes the sheet open fully with no half-height stop.
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                // Keyed on onClose, so the dismiss lambda stays the same object across
                // recompositions unless onClose changes.
                val handleDismiss = remember(onClose) {
                    { onClose(false) }
                }
                ModalBottomSheet(
                    onDismissRequest = handleDismiss,
                    modifier = top,
                    sheetState = sheetState,
                    containerColor = overlayColor,
                    contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
                ) {
                    MenuSheetContent(onClose)
                }
            }
        }

        @JvmStatic
        fun AnimatedMessageBody(
            message: MessageEntity,
            initialMediaItems: List<*>,
        ): MessageModel {
            val isEdited = longToBoolean(message.isEdited)
            // An unknown status code falls back to SUCCESS instead of failing.
            val deliveryStatus = MessageStatus.entries.firstOrNull { it.code == message.status.toInt() }
                ?: MessageStatus.SUCCESS
            val content = message.payloadJson?.let { jsonString ->
                toMessageContent(MessageJson.json.b(MessagePayload.serializer(), jsonString))
            }
            val isPinned = longToBoolean(message.isPinned)
            val msgType = message.type.toInt()
            val isForwarded = longToBoolean(message.isForwarded)
            val sendState = message.sendState.toInt()
            val isOutgoing = longToBoolean(message.isOutgoing)
            val attempts = message.attempts?.toInt()

            return MessageModel(
                message.id,
                message.remoteId,
                message.senderUser,
                message.messageId,
                message.chatId,
                isEdited,
                deliveryStatus,
                message.replyText,
                null,
                initialMediaItems,
                message.localKey,
                content,
                message.text,
                null,
                isPinned,
                isForwarded,
                msgType,
                message.createdAtIso,
                message.updatedAtIso,
                message.createdAt,
                sendState,
                isOutgoing,
                message.rawData,
                attempts
            )
        }
    }
}
