/*
 * Bundles unrelated implementations behind one class and leaves most interface callbacks empty.
 * d() is the codec path: createCodec() builds a MediaCodec by name, then it is configured and
 * started in that order, and it is released if any step throws. The variant field is the only
 * instance state and only g() reads it. The companion holds stateless helpers for packet-to-string
 * encoding, a one-segment Path, the current UTC instant, month and year extraction, and picking an
 * item's imgUrl.
 */
package app.codec.util

import android.graphics.Path
import android.media.CamcorderProfile
import android.media.MediaCodec
import android.util.Log
import app.file.FileModel
import app.ui.screen.AppUtils
import app.validation.ErrorCode
import app.validation.Errors
import app.validation.RequestHolder
import app.validation.Result
import app.validation.ValidationFailure
import app.codec.util.l_2
import app.codec.util.p_2
import app.codec.util.w_2
import app.codec.util.z_2
import com.google.android.gms.tasks.OnFailureListener
import http.ErrorInfo
import java.io.IOException
import java.time.Clock
import java.util.logging.Level
import java.util.regex.Pattern
import text.validation.CombinedTextValidator
import text.validation.Description
import app.camera.ui.m0_2

/**
 * INSTANCE uses variant 5 and the secondary constructor uses 6, so both reach the else branch of
 * g().
 */
class CodecHelper(
    // Selects which object g() builds
    @JvmField val variant: Int
) : p_2, i7.d_2, F7.a_2, e3.o_2, OnFailureListener, g3.n_2, n6.g_2, rd.a_2, v.d_2 {

    /**
     * The source argument is ignored.
     */
    constructor(source: e3.g_2) : this(6)

    override fun c(): Map<*, *>? {
        return null
    }

    /**
     * These overrides are deliberate no-ops, so callbacks passed here have no effect.
     */
    override fun f(seekMap: g3.v_2) {}
    override fun h(map: Map<*, *>) {

    }

    override fun clear() {}

    override fun track(id: Int, type: Int): g3.A_2 {
        return g3.k()
    }

    override fun b(seekMap: w_2) {}
    private fun clean() {
    }

    private fun startCleaner() {
    }

    @Throws(IOException::class)
    override fun d(configuration: n6.f_2): n6.h_2 {
        var mediaCodec: MediaCodec? = null
        try {
            mediaCodec = createCodec(configuration)
            P6.b_2.b("configureCodec")
            // A flags value of 0 omits CONFIGURE_FLAG_ENCODE, so the codec is configured as a
            // decoder.
            mediaCodec.configure(configuration.b, configuration.d, configuration.e, 0)
            P6.b_2.o()
            P6.b_2.b("startCodec")
            // MediaCodec requires configure before start, or start throws IllegalStateException.
            mediaCodec.start()
            P6.b_2.o()
            return Y2.A_2(mediaCodec, 1)
        } catch (ie: IOException) {
            mediaCodec?.release()
            throw ie
        } catch (seriousFailure: RuntimeException) {
            mediaCodec?.release()
            throw seriousFailure
        }


    }

    override fun endTracks() {

    }

    override fun e(cameraId: Int, quality: Int): CamcorderProfile? {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun track_2(id: Int, type: Int): z_2 {
        return l_2()
    }

    override fun j(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    override fun g(container: m0_2): Any {
        // Any variant other than 1 or 2 takes else, and only that branch reads container.
        return when (variant) {
            1 -> e8.i_2()
            2 -> {
                // Registers the cleaner itself and runs its queue on a daemon thread
                val cleaner = e8.a_2()
                val cleanupAction = Y1.a_2(1)
                val queue = cleaner.a
                val references = cleaner.b
                references.add(e8.m_2(cleaner, queue, references, cleanupAction))
                val thread = Thread(H.j_2(16, queue, references), "MlKitCleaner")
                // A daemon thread does not keep the process alive when other threads finish.
                thread.isDaemon = true
                thread.start()
                cleaner
            }
            else -> d8.c_2(container.c(c8.a_2::class.java))
        }
    }

    override fun onFailure(e: Exception) {
        // The failure is only logged and is not rethrown.
        Log.e(
            "OptionalModuleUtils",
            "Failed to request modules install request",
            e
        )
    }

    companion object {

        @JvmField
        val INSTANCE = CodecHelper(5)

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: n6.f_2): MediaCodec {
            // createByCodecName throws IOException when the codec cannot be created, which d()
            // relies on for cleanup.
            val codecName = configuration.a.a
            P6.b_2.b("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            P6.b_2.o()
            return codec
        }

        @JvmStatic
        fun encode(packet: fb.d_2): String {
            // Example: a=2, c="/x", b=12, d="[1]" gives "2", then "/x,", then "12", then "[1]",
            // for "2/x,12[1]". With a=5 and e=1 the text starts "51-". A c of "/" and a negative b
            // are left out.
            val builder = StringBuilder(packet.a.toString())
            if (5 == packet.a || 6 == packet.a) {
                builder.append(packet.e).append("-")
            }
            if (!packet.c.isNullOrEmpty() && "/" != packet.c) {
                builder.append(packet.c).append(",")
            }
            if (packet.b >= 0) {
                builder.append(packet.b)
            }
            if (packet.d != null) {
                builder.append(packet.d)
            }
            // The check skips building the log string unless FINE is enabled.
            if (fb.c_2.a.isLoggable(Level.FINE)) {
                fb.c_2.a.fine("encoded $packet as $builder")
            }
            return builder.toString()
        }

        @JvmStatic
        fun createLinePath(x0: Float, y0: Float, x1: Float, y1: Float): Path {
            val path = Path()
            path.moveTo(x0, y0)
            path.lineTo(x1, y1)
            return path
        }

        @JvmStatic
        fun nowIsoString(): String = Wb.o_2(Clock.systemUTC().instant()).toString()

        @JvmStatic
        fun parseMonth(helper: CodecHelper, s: String?): Int =
            bd.c_2.H(Wb.n_2.a(Wb.o_2.Companion, s), Wb.z_2.b).a.monthValue

        @JvmStatic
        fun parseYear(helper: CodecHelper, isoDate: String): Int =
            bd.c_2.H(Wb.n_2.a(Wb.o_2.Companion, isoDate), Wb.z_2.b).a.year

        // Label of the default item, else of the fallback item picked from the list
        @JvmStatic
        fun selectedLabel(items: List<FileModel>): String {
            // An empty list makes firstOrNull return null, so the fallback is used; if that is
            // also null, orEmpty() returns "". The value returned is imgUrl.
            return (items.firstOrNull { obj -> obj.isDefault }
                ?: kb.l_2.s0(items) as FileModel?)?.imgUrl.orEmpty()

        }

    }

}
