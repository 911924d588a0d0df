/*
 * Bundles several unrelated roles behind four untyped fields, a to d, whose meaning depends on
 * which constructor or setup path filled them and which method reads them. One role parses a byte
 * sample of sections, inflating it first when it is zlib-compressed, into bitmap cues. Another
 * forwards media load events to dispatchers after remapping the window index, period id and media
 * times. Other roles wrap an ActionMode callback, continue a Firebase task with a reCAPTCHA
 * fallback, queue messages, measure text through an optional layout cache, and index code points
 * from a metadata list. Each method casts the fields to the types it expects, so calling it on an
 * instance set up for another role fails at the cast.
 */
package u4

import A1.i_2
import androidx.media3.extractor.text.SubtitleParser as j_2
import I9.V_2
import J1.m_2
import Kb.I_2
import Nb.b0_2
import Nb.o0_2
import P2.q_2
import androidx.media3.common.util.Util as y_2
import Q7.u_2
import U7.Y_2
import W.U_2
import W.v_2
import androidx.media3.exoplayer.source.MediaSourceEventListener as E_2
import androidx.media3.exoplayer.source.LoadEventInfo as r_2
import androidx.media3.exoplayer.source.MediaLoadData as w_2
import androidx.media3.exoplayer.drm.DrmSessionEventListener as h_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Message
import android.util.Log
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzaei
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.concurrent.LinkedBlockingDeque
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import kotlin.math.ceil
import app.device.W3_2
import r7.v0_2
import app.camera.ui.m0_2
import app.text2.K_2
import app.text2.L_2
import app.text2.P_2
import app.text2.Q_2
import app.text2.k
import app.text2.p_2
import androidx.media3.exoplayer.source.MediaSourceEventListener as B_2
import androidx.media3.exoplayer.source.LoadEventInfo as n_2
import androidx.media3.exoplayer.source.MediaLoadData as s_2
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId as x_2

/**
 * The listener callbacks come in two families: C, m, v, y and z take x_2 period ids and go through
 * l and p, while E, h, n, r and x take a3.A_2 ids and go through j and o.
 */
class g_2 : j_2, O0.f_2, E_2, W2.f_2, Continuation<Any?, Any?>, B_2, h_2 {

    /**
     * Depending on role: the input buffer for D, the child id passed to the mapping source, the
     * ActionMode callback, the reCAPTCHA action, the value given to I_2.c in w, the metadata list,
     * or the font resolver read by q.
     */
    @JvmField
    var a: Any? = null

    /**
     * Depending on role: the inflate output buffer, the load-event dispatcher, the Context, the
     * FirebaseAuth instance, the code-point char array, or the density read by q.
     */
    @JvmField
    var b: Any? = null

    /**
     * Depending on role: the cue builder, the DRM-side dispatcher, the list of mode wrappers, the
     * string passed to the token request, the message queue, the x2.q_2 built from metadata, or
     * the layout direction read by q.
     */
    @JvmField
    var c: Any? = null

    /**
     * Depending on role: the Inflater that D creates on first compressed input, the mapping
     * source, the menu wrapper map, the task continuation, the typeface, or the nullable layout
     * cache read by q.
     */
    @JvmField
    var d: Any? = null

    /**
     * Variant 9 fills all four fields with empty containers; any other value sets up the two
     * buffers and the cue builder that D reads, leaving d null until D first meets compressed
     * data.
     */
    constructor(variant: Int) {
        when (variant) {
            9 -> {
                a = W.f_2<Any?, Any?>(0)
                b = SparseArray<Any?>()
                c = W.t_2<Any?>(null)
                d = W.f_2<Any?, Any?>(0)
            }
            else -> {
                a = q_2()
                b = q_2()
                c = E6.a_2(1)
            }
        }
    }

    companion object {
        /**
         * Shared instance; it is written only inside g while the class monitor is held.
         */
        @JvmField
        var e: g_2? = null

        /**
         * Returns null when no message has that code; client is not read.
         */
        @JvmStatic
        fun a(client: g_2, messages: ArrayList<Message>, code: Int): Message? {
            // Latest message with the given code; the first one wins on equal times
            return messages.filter { it.what == code }.maxByOrNull { it.`when` }
        }

        /**
         * Creates the shared instance under the class monitor, so concurrent first calls build it
         * once; later calls return it and ignore their arguments. The four helpers receive the
         * application context rather than the context passed in.
         */
        @JvmStatic
        fun g(context: Context, executor: z4.a_2): g_2 = synchronized(g_2::class.java) {
            var instance = e
            if (instance == null) {
                instance = g_2()
                val applicationContext = context.applicationContext
                instance.a = a_2(applicationContext, executor)
                instance.b = b_2(applicationContext, executor)
                instance.c = e_2(applicationContext, executor)
                instance.d = f_2(applicationContext, executor)
                e = instance
            }
            instance
        }

        /**
         * Builds the layout input from the text and style plus the measurer's density, layout
         * direction and font resolver, then either reuses a cached paragraph or lays the text out
         * and stores the result in the cache.
         */
        @JvmStatic
        fun q(measurer: g_2, text: String, style: androidx.compose.ui.text.TextStyle): L_2 {
            val constraints = J1.b_2.b(0, 0, 15)
            val density = measurer.b as W0.d_2
            val annotatedText = w1.g_2(text)
            val placeholders = emptyList<Any?>()
            val layoutDirection = measurer.c as m_2
            val fontResolver = measurer.a as i_2
            val input = K_2(
                annotatedText, style, placeholders, Int.MAX_VALUE, true, 1,
                density, layoutDirection, fontResolver, constraints
            )
            var cached: L_2? = null
            // With no cache in d, every call lays the text out afresh.
            val cache = measurer.d as W3_2?
            if (cache != null) {
                val key = k(input)
                // With a map the cache holds many entries; without one it keeps a single entry,
                // the key in b and the result in c, so a different key misses.
                val map = cache.a as v_2<Any?, Any?>?
                val candidate: L_2? = if (map != null) {
                    map.get(key) as L_2?
                } else if ((cache.b as k?) == key) {
                    cache.c as L_2?
                } else {
                    null
                }
                // A cached layout is reused only while its fonts are still valid
                if (candidate != null && !candidate.b.a.a()) {
                    cached = candidate
                }
            }
            val result: L_2
            if (cached != null) {
                val layout = cached.b
                // The rounded-up width goes into the high 32 bits and the height into the low 32
                // bits before J1.b_2.d fits the pair to the constraints; width 10.2 and height 4.0
                // give (11 shl 32) or 4.
                val size = J1.b_2.d(
                    constraints,
                    (ceil(layout.d).toInt().toLong() shl 32) or (ceil(layout.e).toInt().toLong() and 0xffffffffL)
                )
                // The cached paragraph is reused but paired with the new input.
                result = L_2(input, layout, size)
            } else {
                val resolvedStyle = Q_2.d(style, layoutDirection)
                val intrinsics = androidx.compose.ui.text.MultiParagraphIntrinsics(annotatedText, resolvedStyle, placeholders, density, fontResolver)
                val minWidth = J1.a_2.j(constraints)
                // When the constraints report no bounded maximum, maxWidth is Int.MAX_VALUE.
                val maxWidth = if (J1.a_2.d(constraints)) {
                    J1.a_2.h(constraints)
                } else {
                    Int.MAX_VALUE
                }
                // Equal bounds fix the width; otherwise R4.g_2.F derives it from the rounded-up
                // intrinsic value and both bounds.
                val width = if (minWidth != maxWidth) {
                    R4.g_2.F(ceil(intrinsics.c()).toInt(), minWidth, maxWidth)
                } else {
                    maxWidth
                }
                val layoutConstraints = v0_2.w(0, width, 0, J1.a_2.g(constraints))
                val paragraph = p_2(intrinsics, layoutConstraints, Int.MAX_VALUE, 1)
                val layoutWidth = ceil(paragraph.d).toInt()
                val size = J1.b_2.d(
                    constraints,
                    (ceil(paragraph.e).toInt().toLong() and 0xffffffffL) or (layoutWidth.toLong() shl 32)
                )
                result = L_2(input, paragraph, size)
                // The key is recomputed from input; in single-slot mode this overwrites the
                // previous entry.
                if (cache != null) {
                    val map = cache.a as v_2<Any?, Any?>?
                    if (map != null) {
                        map.put(k(input), result)
                    } else {
                        cache.b = k(input)
                        cache.c = result
                    }
                }
            }
            return result
        }
    }

    /**
     * The event reaches dispatcher b only when l accepts the period, with its times first remapped
     * by p.
     */
    override fun C(index: Int, periodId: x_2?, loadInfo: n_2, loadData: s_2) {
        if (l(index, periodId)) {
            (b as a6.g_2).f(loadInfo, p(loadData))
        }
    }

    /**
     * Loads bytes[offset, offset + length) into buffer a, inflates it when needed, then walks its
     * sections, each with a type and a length, collecting at most one cue per end section and
     * handing all cues of this call to output in one batch.
     */
    override fun D(bytes: ByteArray, offset: Int, length: Int, options: C3.i_2, output: P2.c_2) {
        val buffer = a as q_2
        buffer.D(bytes, offset + length)
        buffer.F(offset)
        // 0x78 marks zlib-compressed data, which is inflated before parsing
        if (buffer.a() > 0 && (buffer.a[buffer.b].toInt() and 0xff) == 120) {
            // The Inflater is created once and kept in d; the finally block resets it so each call
            // starts clean.
            if ((d as Inflater?) == null) {
                d = Inflater()
            }
            val storedInflater = d as Inflater?
            if (buffer.a() > 0) {
                val inflated = b as q_2
                // The output buffer is grown to twice the remaining input whenever it is smaller.
                if (inflated.a.size < buffer.a()) {
                    inflated.b(buffer.a() * 2)
                }
                val inflater = storedInflater ?: Inflater()
                inflater.setInput(buffer.a, buffer.b, buffer.a())
                var total = 0
                var finished = false
                try {
                    while (true) {
                        val data = inflated.a
                        // Each inflate call appends after total; when the output array is full it
                        // is doubled and the loop continues.
                        total += inflater.inflate(data, total, data.size - total)
                        if (inflater.finished()) {
                            inflated.E(total)
                            finished = true
                            break
                        }
                        // Needing a dictionary or more input ends the loop without success; in
                        // that case, or after a DataFormatException, the original bytes stay in
                        // buffer and are parsed as they are.
                        if (inflater.needsDictionary() || inflater.needsInput()) {
                            break
                        }
                        val grown = inflated.a
                        if (total == grown.size) {
                            inflated.b(grown.size * 2)
                        }
                    }
                } catch (ignored: DataFormatException) {
                } finally {
                    inflater.reset()
                }
                if (finished) {
                    // On success the buffer is refilled with the inflated bytes, up to the limit
                    // set by E(total).
                    buffer.D(inflated.a, inflated.c)
                }
            }
        }
        // The builder is cleared at the start of every call so no partial state carries over
        // between samples.
        val cueBuilder = c as E6.a_2
        cueBuilder.c = 0
        cueBuilder.d = 0
        cueBuilder.e = 0
        cueBuilder.f = 0
        cueBuilder.g = 0
        cueBuilder.h = 0
        val bitmapData = cueBuilder.i as q_2
        bitmapData.C(0)
        cueBuilder.b = false
        val cues = ArrayList<O2.b_2>()
        // Three bytes are the smallest section header the loop reads.
        while (buffer.a() >= 3) {
            val limit = buffer.c
            val sectionType = buffer.t()
            val sectionLength = buffer.z()
            val nextSection = buffer.b + sectionLength
            var cue: O2.b_2? = null
            // A section reaching past the limit moves the position to the limit, which ends the
            // loop.
            if (nextSection > limit) {
                buffer.F(limit)
                cue = null
            } else {
                val palette = cueBuilder.a
                // Type 128 closes a set and may emit a cue; types 20, 21 and 22 fill the builder
                // and any other type is skipped.
                if (sectionType != 128) {
                    when (sectionType) {
                        // Palette: YCbCr entries converted to ARGB
                        20 -> run section@{
                            // Two header bytes are skipped, then five-byte entries follow, so the
                            // length must be 2 modulo 5; length 12 gives 12 / 5 = 2 entries.
                            if (sectionLength % 5 != 2) {
                                return@section
                            }
                            buffer.G(2)
                            // Indices not listed in this section stay 0, so they read as fully
                            // transparent.
                            Arrays.fill(palette, 0)
                            val entryCount = sectionLength / 5
                            for (entry in 0 until entryCount) {
                                val paletteIndex = buffer.t()
                                val luma = buffer.t()
                                val chromaRed = buffer.t()
                                val chromaBlue = buffer.t()
                                val alpha = buffer.t()
                                val y = luma.toDouble()
                                val cr = (chromaRed - 128).toDouble()
                                val cb = (chromaBlue - 128).toDouble()
                                // Alpha fills bits 24 to 31, red 16 to 23, green 8 to 15 and blue
                                // 0 to 7; each channel passes through y_2.h with bounds 0 and 255.
                                // Y = 128 with Cr = Cb = 128 and alpha 255 gives 0xFF808080.
                                palette[paletteIndex] = (y_2.h((1.402 * cr + y).toInt(), 0, 255) shl 16) or (alpha shl 24) or
                                    (y_2.h((y - 0.34414 * cb - cr * 0.71414).toInt(), 0, 255) shl 8) or
                                    y_2.h((cb * 1.772 + y).toInt(), 0, 255)
                            }
                            // An end section emits a cue only after a palette has been seen.
                            cueBuilder.b = true
                        }
                        // Bitmap data, possibly split over several sections
                        21 -> run section@{
                            if (sectionLength < 4) {
                                return@section
                            }
                            buffer.G(3)
                            // The first fragment carries a three-byte total length plus width and
                            // height, seven bytes more; the total includes those four size bytes,
                            // so the data buffer gets totalLength - 4 bytes.
                            val isFirstFragment = (buffer.t() and 0x80) != 0
                            var remaining = sectionLength - 4
                            if (isFirstFragment) {
                                if (remaining < 7) {
                                    return@section
                                }
                                val totalLength = buffer.w()
                                if (totalLength < 4) {
                                    return@section
                                }
                                cueBuilder.g = buffer.z()
                                cueBuilder.h = buffer.z()
                                bitmapData.C(totalLength - 4)
                                remaining = sectionLength - 11
                            }
                            val position = bitmapData.b
                            val dataLimit = bitmapData.c
                            // Copies only what still fits, so bytes beyond the announced total are
                            // dropped; advancing the position lets the next fragment continue
                            // where this one stopped.
                            if (position < dataLimit && remaining > 0) {
                                val count = Math.min(remaining, dataLimit - position)
                                buffer.e(bitmapData.a, position, count)
                                bitmapData.F(position + count)
                            }
                        }
                        // Plane size and bitmap position
                        22 -> run section@{
                            // Reads the plane size into c and d, skips 11 bytes, then reads the
                            // bitmap position into e and f.
                            if (sectionLength < 19) {
                                return@section
                            }
                            cueBuilder.c = buffer.z()
                            cueBuilder.d = buffer.z()
                            buffer.G(11)
                            cueBuilder.e = buffer.z()
                            cueBuilder.f = buffer.z()
                        }
                    }
                } else {
                    // A cue needs nonzero plane and bitmap sizes, bitmap data received in full
                    // (position at the limit), a palette, and a pixel count that fits in an Int;
                    // 50000 by 50000 gives 2.5 billion and produces no cue.
                    if (cueBuilder.c != 0 && cueBuilder.d != 0 && cueBuilder.g != 0 && cueBuilder.h != 0) {
                        val dataLimit = bitmapData.c
                        if (dataLimit != 0 && bitmapData.b == dataLimit && cueBuilder.b &&
                            cueBuilder.g.toLong() * cueBuilder.h <= Int.MAX_VALUE
                        ) {
                            bitmapData.F(0)
                            val pixelCount = cueBuilder.g * cueBuilder.h
                            val pixels = IntArray(pixelCount)
                            var pixel = 0
                            // Run-length encoded palette indices
                            while (pixel < pixelCount) {
                                val colorIndex = bitmapData.t()
                                // A nonzero byte is one pixel of that palette color.
                                if (colorIndex != 0) {
                                    pixels[pixel] = palette[colorIndex]
                                    pixel++
                                    continue
                                }
                                // A zero byte followed by zero flags writes no pixels.
                                val runFlags = bitmapData.t()
                                if (runFlags != 0) {
                                    // Bit 0x40 selects a 14-bit length built from the low six bits
                                    // and the next byte, and bit 0x80 takes the color from a
                                    // further palette index, otherwise 0; bytes 0xC1, 0x2C, 0x05
                                    // give 300 pixels of palette[5].
                                    val runLength = if ((runFlags and 0x40) == 0) {
                                        runFlags and 0x3f
                                    } else {
                                        ((runFlags and 0x3f) shl 8) or bitmapData.t()
                                    }
                                    val color = if ((runFlags and 0x80) == 0) 0 else palette[bitmapData.t()]
                                    // Clamped so that a run longer than the remaining pixels stops
                                    // at the end of the array.
                                    val runEnd = Math.min(runLength + pixel, pixelCount)
                                    Arrays.fill(pixels, pixel, runEnd, color)
                                    pixel = runEnd
                                }
                            }
                            val bitmap = Bitmap.createBitmap(pixels, cueBuilder.g, cueBuilder.h, Bitmap.Config.ARGB_8888)
                            val bitmapX = cueBuilder.e.toFloat()
                            val planeWidth = cueBuilder.c.toFloat()
                            val bitmapY = cueBuilder.f.toFloat()
                            val planeHeight = cueBuilder.d.toFloat()
                            val relativeWidth = cueBuilder.g / planeWidth
                            val relativeHeight = cueBuilder.h / planeHeight
                            // Position and size are fractions of the plane; a bitmap at x = 480 on
                            // a 1920-wide plane starts at 0.25.
                            cue = O2.b_2(
                                null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                                Int.MIN_VALUE, -3.4028235E38f, relativeWidth, relativeHeight, false, -16777216,
                                Int.MIN_VALUE, 0.0f
                            )
                        }
                    }
                    // The builder is cleared after every end section, whether or not a cue was
                    // made.
                    cueBuilder.c = 0
                    cueBuilder.d = 0
                    cueBuilder.e = 0
                    cueBuilder.f = 0
                    cueBuilder.g = 0
                    cueBuilder.h = 0
                    bitmapData.C(0)
                    cueBuilder.b = false
                }
                // The next section starts at its declared offset regardless of how much the
                // handler read, so skipped or short sections do not shift later ones.
                buffer.F(nextSection)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        output.accept(C3.a_2(cues, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * Forwarded only when j accepts the period, with times remapped by o.
     */
    override fun E(index: Int, periodId: a3.A_2?, loadInfo: r_2, loadData: w_2) {
        if (j(index, periodId)) {
            (b as W2.e_2).e(loadInfo, o(loadData, periodId))
        }
    }

    /**
     * Searches the list by identity and returns the existing wrapper for this mode; otherwise it
     * creates one with Context b and appends it. Nothing in this class removes entries.
     */
    fun f(mode: m.a_2): m.e_2 {
        val wrappers = c as ArrayList<Any?>
        val size = wrappers.size
        for (index in 0 until size) {
            val wrapper = wrappers[index] as m.e_2?
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = m.e_2(b as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    override fun h(index: Int, periodId: a3.A_2?, loadInfo: r_2, loadData: w_2) {
        if (j(index, periodId)) {
            (b as W2.e_2).c(loadInfo, o(loadData, periodId))
        }
    }

    /**
     * A non-null period id that the source maps to null causes the event to be dropped by
     * returning false; a null id passes through as null. Dispatchers b and c are replaced only
     * when the mapped index or id differs, as compared with y_2.a, so repeated events for one
     * period reuse them.
     */
    fun j(index: Int, periodId: a3.A_2?): Boolean {
        val id = a
        val source = d as a3.i_2
        val mappedId: a3.A_2?
        if (periodId != null) {
            mappedId = source.s(id, periodId)
            if (mappedId == null) {
                return false
            }
        } else {
            mappedId = null
        }
        val mappedIndex = source.u(id, index)
        val eventDispatcher = b as W2.e_2
        if (eventDispatcher.a != mappedIndex || !y_2.a(eventDispatcher.b, mappedId)) {
            b = W2.e_2(source.c.c, mappedIndex, mappedId)
        }
        val drmDispatcher = c as W2.e_2
        if (drmDispatcher.a != mappedIndex || !y_2.a(drmDispatcher.b, mappedId)) {
            c = W2.e_2(source.d.c, mappedIndex, mappedId)
        }
        return true
    }

    /**
     * Same mapping as j for the other listener family, using source z6.i_2 and comparing with
     * P6.x_2.a.
     */
    fun l(index: Int, periodId: x_2?): Boolean {
        val source = d as z6.i_2
        val id = a
        val mappedId: x_2?
        if (periodId != null) {
            mappedId = source.r(id, periodId)
            if (mappedId == null) {
                return false
            }
        } else {
            mappedId = null
        }
        val mappedIndex = source.t(id, index)
        val eventDispatcher = b as a6.g_2
        if (eventDispatcher.a != mappedIndex || !P6.x_2.a(eventDispatcher.b, mappedId)) {
            b = a6.g_2(source.c.c, mappedIndex, mappedId)
        }
        val drmDispatcher = c as a6.g_2
        if (drmDispatcher.a != mappedIndex || !P6.x_2.a(drmDispatcher.b, mappedId)) {
            c = a6.g_2(source.d.c, mappedIndex, mappedId)
        }
        return true
    }

    override fun m(index: Int, periodId: x_2?, loadData: s_2) {
        if (l(index, periodId)) {
            (b as a6.g_2).b(p(loadData))
        }
    }

    override fun n(index: Int, periodId: a3.A_2?, loadInfo: r_2, loadData: w_2) {
        if (j(index, periodId)) {
            (b as W2.e_2).b(loadInfo, o(loadData, periodId))
        }
    }

    /**
     * Passes both media times through source.t; when neither changes, the same object is returned
     * and nothing is allocated, otherwise a copy keeps fields a and b.
     */
    fun o(loadData: w_2, periodId: a3.A_2?): w_2 {
        val source = d as a3.i_2
        val id = a
        val startTime = loadData.c
        val shiftedStart = source.t(id, startTime)
        val endTime = loadData.d
        val shiftedEnd = source.t(id, endTime)
        if (shiftedStart == startTime && shiftedEnd == endTime) {
            return loadData
        }
        return w_2(loadData.a, loadData.b, shiftedStart, shiftedEnd)
    }

    /**
     * Like o, but it uses source.s and carries fields a, b and c over unchanged into the rebuilt
     * object.
     */
    fun p(loadData: s_2): s_2 {
        val source = d as z6.i_2
        val id = a
        val startTime = loadData.d
        val shiftedStart = source.s(id, startTime)
        val endTime = loadData.e
        val shiftedEnd = source.s(id, endTime)
        if (shiftedStart == startTime && shiftedEnd == endTime) {
            return loadData
        }
        val trackType = loadData.b
        val format = loadData.c
        val dataType = loadData.a
        return s_2(dataType, trackType, format, shiftedStart, shiftedEnd)
    }

    override fun r(index: Int, periodId: a3.A_2?, loadData: w_2) {
        if (j(index, periodId)) {
            (b as W2.e_2).a(o(loadData, periodId))
        }
    }

    /**
     * The item is wrapped with Context b before the callback sees it.
     */
    fun s(mode: m.a_2, item: MenuItem): Boolean {
        val wrapper = f(mode)
        val wrappedItem = n.s_2(b as Context, item as V1.a_2)
        return (a as ActionMode.Callback).onActionItemClicked(wrapper, wrappedItem)
    }

    /**
     * Menu wrappers are cached in d, keyed by the menu, so repeated calls pass the callback the
     * same wrapper.
     */
    fun t(mode: m.a_2, menu: n.l_2): Boolean {
        val wrapper = f(mode)
        val menus = d as U_2<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = n.A_2(b as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (a as ActionMode.Callback).onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * A successful task is passed on as an already completed task with the same result. For
     * failures that zzaei.zzd accepts, a token is requested and both the continuation and the
     * retry step are chained after it; any other failure is logged and returned as a failed task
     * with the same exception.
     */
    override fun then(task: Task<Any?>): Any? {
        val action = a as RecaptchaAction?
        val auth = b as FirebaseAuth
        val value = c as String?
        val continuation = d as b3.c_2
        val result: Task<*>
        if (task.isSuccessful) {
            result = Tasks.forResult(task.result)
        } else {
            val error: Exception = Preconditions.checkNotNull(task.exception)
            if (zzaei.zzd(error)) {
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i(
                        "RecaptchaCallWrapper",
                        "Falling back to recaptcha enterprise flow for action " + action.toString()
                    )
                }
                // Field j of auth is read and written under auth's monitor, and is read again
                // after creation, so helper is whichever value ended up stored.
                val current = synchronized(auth) { auth.j }
                if (current == null) {
                    val created = m0_2(auth.a, auth)
                    synchronized(auth) {
                        auth.j = created
                    }
                }
                val helper = synchronized(auth) { auth.j }
                val tokenTask = helper.K(value, false, action)
                val retry = u_2(value, helper, action, continuation, 9)
                result = tokenTask.continueWithTask(continuation).continueWithTask(retry)
            } else {
                Log.e(
                    "RecaptchaCallWrapper",
                    "Initial task failed for action " + action + "with exception - " + error.message
                )
                result = Tasks.forException<Any?>(error)
            }
        }
        return result
    }

    fun u(message: Message) {
        val queue = c as LinkedBlockingDeque<Message>
        // offer returns false instead of blocking when the deque is full, so the message is
        // dropped with only a log line.
        if (queue.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message ${message.what}. Queue size ${queue.size}")
        } else {
            Log.d("SessionLifecycleClient", "Failed to enqueue message ${message.what}. Dropping.")
        }
    }

    override fun v(index: Int, periodId: x_2?, loadInfo: n_2, loadData: s_2) {
        if (l(index, periodId)) {
            (b as a6.g_2).c(loadInfo, p(loadData))
        }
    }

    /**
     * Drains every queued message into a list, appends a new message with this code so it comes
     * last, and hands the list to Y_2 through I_2.B.
     */
    fun w(code: Int) {
        val messages = ArrayList<Message>()
        (c as LinkedBlockingDeque<Message>).drainTo(messages)
        val message = Message.obtain(null, code, 0, 0)
        messages.add(message)
        I_2.B(I_2.c(a as nb.h_2), null, null, Y_2(this, messages, null), 3)
    }

    override fun x(index: Int, periodId: a3.A_2?, loadInfo: r_2, loadData: w_2, error: IOException, wasCanceled: Boolean) {
        if (j(index, periodId)) {
            (b as W2.e_2).d(loadInfo, o(loadData, periodId), error, wasCanceled)
        }
    }

    override fun y(index: Int, periodId: x_2?, loadInfo: n_2, loadData: s_2) {
        if (l(index, periodId)) {
            (b as a6.g_2).d(loadInfo, p(loadData))
        }
    }

    override fun z(index: Int, periodId: x_2?, loadInfo: n_2, loadData: s_2, error: IOException, wasCanceled: Boolean) {
        if (l(index, periodId)) {
            (b as a6.g_2).e(loadInfo, p(loadData), error, wasCanceled)
        }
    }

    /**
     * Sizes the char array at two chars per listed entry, then, for each entry, writes its code
     * point (0 when field 4 is absent) at index * 2 and adds the entry to c over the range 0 to
     * b() - 1.
     */
    constructor(typeface: Typeface?, metadataList: y2.b_2) {
        d = typeface
        a = metadataList
        c = x2.q_2(1024)
        // The entry count is the integer stored at the start of the vector that the slot-6 offset
        // points to; an absent slot gives 0 entries.
        val listOffset = metadataList.a(6)
        val count: Int
        if (listOffset != 0) {
            val position = listOffset + metadataList.a
            val vectorStart = (metadataList.d as ByteBuffer).getInt(position) + position
            count = (metadataList.d as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        // Two chars per entry, enough for any code point
        b = CharArray(count * 2)
        val itemsOffset = metadataList.a(6)
        val itemCount: Int
        if (itemsOffset != 0) {
            val position = itemsOffset + metadataList.a
            val vectorStart = (metadataList.d as ByteBuffer).getInt(position) + position
            itemCount = (metadataList.d as ByteBuffer).getInt(vectorStart)
        } else {
            itemCount = 0
        }
        for (index in 0 until itemCount) {
            val metadata = x2.t_2(this, index)
            val item = metadata.c()
            val fieldOffset = item.a(4)
            val codepoint = if (fieldOffset != 0) (item.d as ByteBuffer).getInt(fieldOffset + item.a) else 0
            val charIndex = index * 2
            // toChars writes one char for code points below 0x10000 and two above; 0x10000 fills
            // positions index * 2 and index * 2 + 1 with 0xD800 and 0xDC00.
            Character.toChars(codepoint, b as CharArray, charIndex)
            // T0.b_2.r receives the message and the condition that the entry's b() is positive,
            // which the following range end depends on.
            T0.b_2.r("invalid metadata codepoint length", metadata.b() > 0)
            val lastIndex = metadata.b() - 1
            (c as x2.q_2).a(metadata, 0, lastIndex)
        }
    }

    /**
     * Leaves all four fields null; g fills them right after calling it.
     */
    constructor()
}
