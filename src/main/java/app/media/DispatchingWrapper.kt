/*
 * Adapts one class to many unrelated callback and provider interfaces by pairing an integer kind
 * with a payload object, so each instance plays the single role its constructor set up. The
 * constructors choose the kind and build or store the payload. Each method then casts payload to
 * the type its role needs and delegates to it, so calling a method that belongs to another role
 * fails with a ClassCastException. The roles include CameraX preview config building and JPEG
 * packet creation, MP4-embedded WebVTT parsing, caption descriptor reading, socket reconnect
 * reporting, ad callback forwarding, cache layers, spring curves and ContentInfo access. No state
 * is shared between instances except the companion's volatile field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media

import android.content.ClipData
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.media.Image
import android.os.Build
import android.os.Handler
import android.util.Log
import android.util.Size
import android.view.ContentInfo
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import animation.CurveSet
import animation.FloatCurve
import animation.SpringCurve
import animation.VectorValues
import androidx.arch.core.util.Function as Mapper
import com.google.common.util.concurrent.ListenableFuture as PendingResult
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer as AudioRenderer
import audio.DispatchTask
import cache.CacheEntry
import coil3.memory.MemoryCache.Key as CacheKey
import cache.StrongCache
import androidx.camera.core.ImageCaptureException as CaptureException
import camera.ConnectError
import androidx.camera.core.ImageProxy as FrameProxy
import androidx.camera.core.Preview as PreviewUseCase
import capture.JpegInput
import androidx.camera.core.internal.utils.ImageUtil.CodecFailedException as CodecFailedException
import collect.EntryDefaults
import collect.ImmutableItems
import collect.KeyOrder
import collect.MapBuilder
import collect.MapSource
import collect.MapSpec
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError
import com.vungle.ads.w_2
import com.vungle.mediation.VungleInterstitialAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as Completer
import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType as CaptureKind
import androidx.camera.core.impl.OptionsBundle as ConfigBundle
import androidx.camera.core.impl.ImageOutputConfig as ImageOutputSettings
import androidx.camera.core.impl.MutableOptionsBundle as MutableConfigBundle
import config.OutputSettingsBuilder
import androidx.camera.core.impl.PreviewConfig as PreviewSettings
import androidx.camera.core.impl.Quirks as QuirkSet
import androidx.camera.core.impl.Config as ReadableConfig
import config.UseCaseSettings
import config.UseCaseSettingsBuilder
import androidx.camera.core.impl.MutableConfig as WritableConfig
import content.ContentSource
import androidx.media3.common.text.Cue.Builder as CueBuilder
import androidx.media3.common.text.Cue as TextCue
import androidx.datastore.preferences.core.PreferenceDataStoreFactory as PrefsStoreFactory
import dispatch.ResultHandler
import androidx.media3.common.C as SchemeIds
import com.google.common.base.Charsets as TextCharsets
import androidx.camera.core.impl.utils.Exif as ExifData
import androidx.camera.core.impl.utils.TransformUtils as Transforms
import androidx.exifinterface.media.ExifInterface as ExifReader
import flows.HintStream
import androidx.camera.core.impl.utils.futures.AsyncFunction as AsyncMapper
import androidx.camera.core.impl.utils.futures.FutureCallback as FutureListener
import androidx.camera.core.impl.utils.futures.Futures as FutureUtils
import hints.HintState
import coil3.Image as CachedImage
import androidx.camera.core.internal.utils.ImageUtil as ImageUtils
import inject.ContextHolder
import inject.ValueProvider
import instances.InstanceHolder
import androidx.media3.common.FlagSet.Builder as FlagSetBuilder
import androidx.media3.common.Format.Builder as FormatBuilder
import androidx.media3.common.MimeTypes as MimeTypes
import androidx.media3.common.Format as TrackFormat
import memory.WeakCache
import paging.HintChannel
import androidx.paging.LoadType as LoadKind
import prefs.EmptyPrefsFactory
import prefs.PrefsFileProducer
import androidx.camera.core.processing.Packet as ImagePacket
import providers.InstanceProvider
import androidx.camera.core.internal.compat.workaround.JpegMetadataCorrector as JpegCorrector
import session.SessionEvent
import session.SessionState
import socket.ReconnectCallback
import socketio.ConnectionManager
import socketio.ReconnectTask
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler as CorruptionHandler
import androidx.media3.extractor.text.SubtitleParser.OutputOptions as OutputOptions
import androidx.media3.extractor.text.SubtitleParser as SubtitleDecoder
import androidx.media3.extractor.text.CuesWithTiming as TimedCues
import target.TargetSettings
import transport.EventSchemaManager
import androidx.media3.extractor.ts.TsPayloadReader.EsInfo as EsInfo
import androidx.media3.common.util.ParsableByteArray as ByteReader
import util.Checks
import androidx.media3.common.util.Util as Platform
import androidx.media3.common.util.Consumer as ResultConsumer
import webvtt.CueInfoBuilder
import androidx.media3.extractor.text.webvtt.WebvttCueParser as WebvttCueText
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.UUID
import java.util.concurrent.TimeoutException
import java.util.regex.Pattern

/**
 * Which interface methods are meaningful depends on kind: for example, get() reads kind 18 versus
 * every other kind, and toString() only special-cases kind 29.
 */
open class DispatchingWrapper :
    OutputSettingsBuilder,
    UseCaseSettingsBuilder,
    FutureListener<Any?>,
    ResultHandler,
    AsyncMapper<Any?, Any?>,
    w_2,
    SubtitleDecoder,
    StrongCache,
    InstanceProvider<Any>,
    ValueProvider<Any>,
    CurveSet,
    ContentSource {

    /**
     * Role selector. Only get(), toString() and the Int constructor branch on it; every other
     * method relies on payload holding the right type.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Role object whose type must match the methods being called, for example a ByteReader for
     * parse() or a Completer for onSuccess() and onFailure().
     */
    @JvmField
    var payload: Any? = null

    companion object {
        /**
         * Volatile, so a write from one thread is visible to reads on other threads without
         * locking.
         */
        @JvmField
        @Volatile
        var sInstance: DispatchingWrapper? = null

        /**
         * Encodes a YUV frame to JPEG restricted to the packet's crop rect, then builds a packet
         * whose geometry describes the cropped image. Encoder failure and Exif read failure are
         * each rethrown as a CaptureException carrying the cause.
         */
        @JvmStatic
        @Throws(CaptureException::class)
        fun toExifImage(input: JpegInput): ImagePacket<ByteArray> {
            val packet = input.packet
            val frame = packet.data as FrameProxy
            val cropRect = packet.cropRect
            val jpegBytes: ByteArray
            try {
                // The crop and rotation are applied during encoding, so the returned bytes already
                // contain only the cropped area.
                jpegBytes = ImageUtils.yuvToJpeg(frame, cropRect, input.quality, packet.rotationDegrees)
            } catch (cause: CodecFailedException) {
                throw CaptureException("Failed to encode the image to JPEG.", cause)
            }
            val exif: ExifData
            try {
                val stream = ByteArrayInputStream(jpegBytes)
                // Exif is read back from the freshly encoded bytes rather than taken from the
                // input packet.
                exif = ExifData(ExifReader(stream))
            } catch (e1: IOException) {
                throw CaptureException("Failed to extract Exif from YUV-generated JPEG", e1)
            }
            // Worked example: a crop of (100,50)-(740,530) gives size 640x480 and a rect of
            // (0,0,640,480), because the output buffer starts at the crop's corner.
            val size = Size(cropRect.width(), cropRect.height())
            val rect = Rect(0, 0, cropRect.width(), cropRect.height())
            val transform = packet.sensorToBufferTransform
            val normalizedRect: RectF = Transforms.UNIT_RECT
            val matrix = Matrix(transform)
            // Shifts the sensor-to-buffer mapping by (-100,-50) in the example above, so sensor
            // points land in cropped-buffer coordinates; the input transform is left unchanged
            // because a new Matrix is built from it.
            matrix.postTranslate(-cropRect.left.toFloat(), -cropRect.top.toFloat())
            return ImagePacket(jpegBytes, exif, 256, size, rect, packet.rotationDegrees, matrix, packet.captureResult)
        }

        /**
         * Returns a new, empty MapBuilder each call, using the default key order.
         */
        @JvmStatic
        fun createDefault(): MapBuilder {
            val order = KeyOrder.DEFAULT
            return MapBuilder(order)
        }
    }

    /**
     * Only kind is stored; flag is ignored and payload stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Stores the application context rather than the given context, under kind 1.
     */
    constructor(context: Context) {
        this.kind = 1
        this.payload = context.applicationContext
    }

    /**
     * Builds the payload that the kind needs. Kind 4 runs the preview config setup on a fresh
     * bundle, and any kind not listed here, 0 included, gets an empty HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                initPreviewBuilder(MutableConfigBundle.create())
            }
            10 -> {
                this.payload = ByteReader()
            }
            12 -> {
                this.payload = FlagSetBuilder(0)
            }
            13 -> {
                // The HintState receives this instance while construction is still running.
                this.payload = HintState(this)
            }
            17 -> {
                this.payload = ArrayList<Any?>()
            }
            else -> {
                this.payload = HashSet<Any?>()
            }
        }
    }

    /**
     * Kind 5: the JPEG corrector built from the quirks drives toExifImageQuirk().
     */
    constructor(quirks: QuirkSet) {
        this.kind = 5
        this.payload = JpegCorrector(quirks)
    }

    constructor(info: ContentInfo) {
        this.kind = 29
        this.payload = info
    }

    /**
     * Wraps an existing bundle as a preview builder; kind becomes 4 inside initPreviewBuilder.
     */
    constructor(bundle: MutableConfigBundle) {
        initPreviewBuilder(bundle)
    }

    /**
     * Kind 26: one SpringCurve per threshold, all with the same damping and stiffness. For
     * example, three thresholds give three curves that get(index) serves for indices 0 to 2.
     */
    constructor(dampingRatio: Float, stiffness: Float, thresholds: VectorValues) {
        this.kind = 26
        val count = thresholds.size()
        val curves = arrayOfNulls<SpringCurve>(count)
        for (i in 0 until count) {
            curves[i] = SpringCurve(dampingRatio, stiffness, thresholds.get(i))
        }
        this.payload = curves
    }

    /**
     * Prepares a bundle for preview: it rejects a conflicting target class, forces the capture
     * type and target class, and fills in defaults for the target name and mirror mode.
     * retrieveOption throws IllegalArgumentException for an absent option, so each catch treats
     * absence as null, or as -1 for the mirror mode.
     */
    private fun initPreviewBuilder(bundle: MutableConfigBundle) {
        this.kind = 4
        this.payload = bundle
        var targetName: Any? = null
        var targetClass: Any? = null
        try {
            targetClass = bundle.retrieveOption(TargetSettings.OPTION_TARGET_CLASS)
        } catch (e: IllegalArgumentException) {
        }
        // A null or matching class passes. Any other class throws before the bundle is modified.
        val configuredClass = targetClass as Class<*>?
        if (configuredClass != null && configuredClass != PreviewUseCase::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for " + this + ": " + configuredClass)
        }
        (payload as MutableConfigBundle).insertOption(UseCaseSettings.OPTION_CAPTURE_TYPE, CaptureKind.PREVIEW)
        val options = payload as MutableConfigBundle
        // Written after the check so that a bundle that already targets Preview is left
        // consistent.
        options.insertOption(TargetSettings.OPTION_TARGET_CLASS, PreviewUseCase::class.java)
        try {
            targetName = options.retrieveOption(TargetSettings.OPTION_TARGET_NAME)
        } catch (e: IllegalArgumentException) {
        }
        // An existing name is kept. Otherwise a random UUID suffix makes each generated name
        // unique.
        if (targetName == null) {
            val name = PreviewUseCase::class.java.canonicalName + "-" + UUID.randomUUID()
            (payload as MutableConfigBundle).insertOption(TargetSettings.OPTION_TARGET_NAME, name)
        }
        // -1 is a local sentinel meaning the mirror mode was not found, so only an absent mirror
        // mode gets the default of 2 and an explicit value is kept.
        var mirrorMode: Any? = -1
        try {
            mirrorMode = bundle.retrieveOption(ImageOutputSettings.OPTION_MIRROR_MODE)
        } catch (e: IllegalArgumentException) {
        }
        if ((mirrorMode as Int) == -1) {
            bundle.insertOption(ImageOutputSettings.OPTION_MIRROR_MODE, 2)
        }
    }

    /**
     * This layer never holds entries: lookups miss, removals report false, the size is 0, and
     * trimming and clearing do nothing. Only putEntry passes data on, to the WeakCache in payload.
     */
    override fun getEntry(key: CacheKey): CacheEntry? {
        return null
    }

    override fun putEntry(key: CacheKey, image: CachedImage, extras: Map<*, *>, size: Long) {
        (payload as WeakCache).put(key, image, extras, size)
    }

    fun onSessionEvent(event: SessionEvent) {}

    /**
     * Reads a sequence of top-level boxes, each with a 4-byte size and a 4-byte type, and turns
     * each 'vttc' box into one cue. Other boxes are skipped by their size, and all cues are
     * delivered in a single call.
     */
    override fun parse(
        bytes: ByteArray,
        offset: Int,
        length: Int,
        options: OutputOptions,
        output: ResultConsumer<TimedCues>,
    ) {
        val reader = payload as ByteReader
        // The limit is set to offset+length, so reading stops at the end of this sample even when
        // the array is larger.
        reader.reset(bytes, offset + length)
        reader.setPosition(offset)
        val cues = ArrayList<TextCue>()
        while (reader.bytesLeft() > 0) {
            Checks.checkArgument("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8)
            val boxSize = reader.readInt()
            // 'vttc' box
            if (reader.readInt() == 1987343459) {
                // The 8 header bytes are already consumed. For example, a 30-byte 'vttc' box
                // leaves 22 bytes for its child boxes.
                var remaining = boxSize - 8
                var text: CharSequence? = null
                var cueBuilder: CueBuilder? = null
                while (remaining > 0) {
                    Checks.checkArgument("Incomplete vtt cue box header found.", remaining >= 8)
                    val payloadSize = reader.readInt()
                    val payloadType = reader.readInt()
                    remaining -= 8
                    // A child's size includes its own 8-byte header. In the example, a 22-byte
                    // 'payl' child carries 14 bytes of UTF-8 text.
                    val contentSize = payloadSize - 8
                    val data = reader.data
                    val position = reader.position
                    val sdkInt = Platform.SDK_INT
                    val content = String(data, position, contentSize, TextCharsets.UTF_8)
                    // The content is skipped whatever its type, so unknown child boxes are passed
                    // over safely.
                    reader.skipBytes(contentSize)
                    remaining -= contentSize
                    // 'sttg' box: cue settings
                    if (payloadType == 1937011815) {
                        val info = CueInfoBuilder()
                        WebvttCueText.parseSettings(content, info)
                        // A later settings box replaces an earlier one; text is applied after the
                        // loop, so the order of 'sttg' and 'payl' does not matter.
                        cueBuilder = info.toCueBuilder()
                        continue
                    }
                    // 'payl' box: cue text
                    if (payloadType == 1885436268) {
                        text = WebvttCueText.parseText(null, content.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A box with no text child still produces a cue, with empty text.
                if (text == null) {
                    text = ""
                }
                val cue: TextCue
                // Without settings, the cue gets default positioning from a blank CueInfoBuilder.
                if (cueBuilder != null) {
                    cueBuilder.text = text
                    cue = cueBuilder.build()
                } else {
                    val headerPattern: Pattern = WebvttCueText.CUE_HEADER_PATTERN
                    val info = CueInfoBuilder()
                    info.text = text
                    cue = info.toCueBuilder().build()
                }
                cues.add(cue)
                continue
            }
            // Boxes other than 'vttc' are skipped whole, header excluded.
            reader.skipBytes(boxSize - 8)
        }
        // The same fixed constant is passed for both start time and duration.
        output.accept(TimedCues(cues, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * Only adds the flag. Passing false leaves the builder unchanged rather than removing an
     * earlier flag.
     */
    fun applyFlag(flag: Int, enabled: Boolean) {
        val builder = payload as FlagSetBuilder
        if (enabled) {
            builder.add(flag)
        }
    }

    fun getRequestParams(): MapSpec {
        val map = (payload as MapSource).asMap()
        val defaults = EntryDefaults()
        val spec = MapSpec()
        if (!map.isEmpty()) {
            throw IllegalArgumentException()
        }
        spec.values = map
        spec.defaults = defaults
        return spec
    }

    /**
     * Reports the outcome of one reconnect attempt to the ConnectionManager reached through the
     * callback's task.
     */
    fun onUiThread(error: ConnectError?) {
        val callback = payload as ReconnectCallback
        // On error, the reconnecting flag is cleared before reconnect() so that a new attempt can
        // start. reconnect_error is emitted after that call returns.
        if (error != null) {
            ConnectionManager.logger.fine("reconnect attempt error")
            val manager = (callback.task as ReconnectTask).manager as ConnectionManager
            manager.reconnecting = false
            manager.reconnect()
            ((callback.task as ReconnectTask).manager as ConnectionManager).emit("reconnect_error", error)
        } else {
            ConnectionManager.logger.fine("reconnect success")
            val args = arrayOfNulls<Any>(1)
            // The attempt count is read before being reset. For example, success after 3 attempts
            // emits "reconnect" with 3, and the backoff then restarts at 0.
            val manager = (callback.task as ReconnectTask).manager as ConnectionManager
            val backoff = manager.backoff
            val attempts = backoff.attempts
            manager.reconnecting = false
            backoff.attempts = 0
            args[0] = attempts
            manager.emit("reconnect", *args)
        }
    }

    fun getPlaneBuffer(): ByteBuffer {
        return (payload as Image.Plane).buffer
    }

    /**
     * Reads descriptor entries from the stream's descriptor bytes and returns caption formats from
     * a caption service descriptor. If none is present, the list held in payload is returned; if
     * several are present, the last one wins.
     */
    fun readCaptionFormats(esInfo: EsInfo): List<*> {
        val reader = ByteReader(esInfo.descriptorBytes as ByteArray)
        var formats: List<*> = payload as ImmutableItems
        while (reader.bytesLeft() > 0) {
            val tag = reader.readUnsignedByte()
            val length = reader.readUnsignedByte()
            // Computed before the body is parsed, so the setPosition at the end of the loop skips
            // any unread bytes and moves to the next descriptor.
            val end = reader.position + length
            // Caption service descriptor
            if (tag == 134) {
                val list = ArrayList<TrackFormat>()
                formats = list
                // Only the low 5 bits hold the service count, so the count is at most 31.
                val serviceCount = reader.readUnsignedByte() and 0x1f
                for (i in 0 until serviceCount) {
                    val language = reader.readString(3, TextCharsets.UTF_8)
                    val serviceByte = reader.readUnsignedByte()
                    // The top bit selects the service type. For example, 0x85 is digital with
                    // channel 5 (0x85 & 0x3f), while 0x05 is treated as non-digital on channel 1.
                    val isDigital = (serviceByte and 0x80) != 0
                    val channel: Int
                    val mimeType: String
                    if (isDigital) {
                        channel = serviceByte and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    // The next byte supplies flags, and the byte after it is skipped.
                    val flags = reader.readUnsignedByte().toByte()
                    reader.skipBytes(1)
                    // Digital services get one byte of initialization data: 1 when flag bit 0x40
                    // is set, otherwise 0. Non-digital services get none.
                    val initializationData =
                        if (isDigital) {
                            Collections.singletonList(
                                if ((flags.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0),
                            )
                        } else {
                            null
                        }
                    val builder = FormatBuilder()
                    builder.sampleMimeType = MimeTypes.normalizeMimeType(mimeType)
                    builder.language = language
                    builder.accessibilityChannel = channel
                    builder.initializationData = initializationData
                    list.add(TrackFormat(builder))
                }
            }
            reader.setPosition(end)
        }
        return formats
    }

    fun getSessionState(): SessionState {
        return payload as SessionState
    }

    fun getPixelStride2(): Int {
        return (payload as Image.Plane).pixelStride
    }

    fun getRowStride2(): Int {
        return (payload as Image.Plane).rowStride
    }

    fun getUuid(): UUID {
        return SchemeIds.DEFAULT_UUID
    }

    fun getVersion(): Int {
        return 1
    }

    /**
     * Ordinal 1 reads the prepend channel and ordinal 2 the append channel. Any other ordinal, 0
     * included, throws.
     */
    fun getHintDataSource(loadKind: LoadKind): HintStream {
        val ordinal = loadKind.ordinal
        val state = payload as HintState
        val stream: HintStream
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw IllegalArgumentException("invalid load type for hints")
            }
            stream = (state.append as HintChannel).stream
        } else {
            stream = (state.prepend as HintChannel).stream
        }
        return stream
    }

    /**
     * Loads a font's typeface at most once and caches it on the font; a null font gives null.
     */
    fun loadTypeface(font: AssetFont?): Typeface? {
        var typeface: Typeface? = null
        if (font != null) {
            // Creation runs only on the first call. On API 26 and later, variations are applied
            // through TypefaceFactory using the Context in payload; older APIs use
            // Typeface.createFromAsset.
            if (!font.loaded && font.cachedTypeface == null) {
                val sdkInt = Build.VERSION.SDK_INT
                val assetManager = font.assetManager
                val path = font.path
                val created: Typeface?
                if (sdkInt >= 26) {
                    val variations = font.variations
                    created = TypefaceFactory.createFromAsset(assetManager, path, payload as Context, variations)
                } else {
                    created = Typeface.createFromAsset(assetManager, path)
                }
                font.cachedTypeface = created
            }
            // Marked loaded even if creation produced null, so a failed load is not retried and
            // null keeps being returned.
            font.loaded = true
            typeface = font.cachedTypeface
        }
        return typeface
    }

    /**
     * Always logs the error. The event is dispatched only when the renderer's event dispatcher has
     * a handler, and then it is posted to that handler rather than run inline.
     */
    fun onAudioSinkError(e: Exception) {
        Checks.logError("MediaCodecAudioRenderer", "Audio sink error", e)
        val eventDispatcher = (payload as AudioRenderer).eventDispatcher
        val handler: Handler? = eventDispatcher.handler
        if (handler != null) {
            handler.post(DispatchTask(eventDispatcher, e, 4))
        }
    }

    /**
     * Builds a packet from a frame that already holds JPEG bytes. When the corrector carries an
     * IncorrectJpegMetadataQuirk, the bytes are trimmed; otherwise the whole plane buffer is
     * copied. The Exif, size, crop, rotation and transform are taken from the input packet, and a
     * null Exif throws.
     */
    fun toExifImageQuirk(input: JpegInput, format: Int): ImagePacket<ByteArray> {
        val packet = input.packet
        val frame = packet.data as FrameProxy
        val quirk = (payload as JpegCorrector).quirk as IncorrectJpegMetadataQuirk?
        var start = 0
        var jpegBytes: ByteArray
        if (quirk != null) {
            val buffer = frame.getPlanes()[0].getPlaneBuffer()
            val capacity = buffer.capacity()
            jpegBytes = ByteArray(capacity)
            (buffer as Buffer).rewind()
            buffer.get(jpegBytes)
            // Both scans begin at index 2, just past the start-of-image marker expected at index
            // 0.
            var searchPosition = 2
            var segment = 2
            while (true) {
                // Walk the JPEG marker segments until the start-of-scan marker.
                if (segment + 4 <= capacity && jpegBytes[segment].toInt() == -1) {
                    if (jpegBytes[segment + 1].toInt() != -38) {
                        // The 2-byte big-endian length counts itself but not the marker. For
                        // example, length bytes 0x00 0x10 give 16, so segment advances by 18.
                        segment += (((jpegBytes[segment + 2].toInt() and 0xff) shl 8) or
                            (jpegBytes[segment + 3].toInt() and 0xff)) + 2
                        continue
                    }
                } else {
                    // Segments are broken: look for a later start-of-image marker.
                    while (true) {
                        // If no later start-of-image marker is found, the loop exits and the full
                        // buffer copy is returned untouched.
                        val next = searchPosition + 1
                        if (next >= capacity) {
                            start = -1
                            break
                        }
                        if (jpegBytes[searchPosition].toInt() == -1 && jpegBytes[next].toInt() == -40) {
                            start = searchPosition
                            break
                        }
                        searchPosition = next
                    }
                    if (start == -1) {
                        break
                    }
                }
                // On a clean walk to start-of-scan, start stays 0 and the copy is only cut down to
                // the buffer limit. After a search, it begins at the marker that was found.
                jpegBytes = Arrays.copyOfRange(jpegBytes, start, buffer.limit())
                break
            }
        } else {
            // Capacity is used for the array size, so bytes past the buffer limit are included in
            // this path.
            val buffer = frame.getPlanes()[0].getPlaneBuffer()
            jpegBytes = ByteArray(buffer.capacity())
            (buffer as Buffer).rewind()
            buffer.get(jpegBytes)
        }
        val exif = packet.exif
        Objects.requireNonNull(exif)
        val size = packet.size
        val transform = packet.sensorToBufferTransform
        val captureResult = packet.captureResult
        val cropRect = packet.cropRect
        val rotationDegrees = packet.rotationDegrees
        return ImagePacket(jpegBytes, exif, format, size, cropRect, rotationDegrees, transform, captureResult)
    }

    fun onSessionEventEnd(event: SessionEvent) {}

    /**
     * Runs the mapper synchronously and wraps its result in an already-completed future. An
     * exception from the mapper is thrown from apply itself, not returned as a failed future.
     */
    override fun apply(input: Any?): PendingResult<Any?> {
        @Suppress("UNCHECKED_CAST")
        return FutureUtils.immediateFuture((payload as Mapper<Any?, Any?>).apply(input))
    }

    override fun clear() {}

    /**
     * Each call builds a new object rather than reusing one.
     */
    override fun get(): Any {
        when (kind) {
            18 -> {
                val context = (payload as InstanceHolder).value as Context
                val schemaVersion = EventSchemaManager.SCHEMA_VERSION
                return EventSchemaManager(context, "com.google.android.datatransport.events", schemaVersion)
            }
            else -> {
                // Every kind except 18 builds a preferences DataStore whose file comes from the
                // application context, with a corruption handler built from
                // EmptyPrefsFactory.INSTANCE.
                val appContext = (payload as ContextHolder).context as Context
                return PrefsStoreFactory.create(
                    corruptionHandler = CorruptionHandler(EmptyPrefsFactory.INSTANCE),
                    produceFile = PrefsFileProducer(appContext, 0),
                )
            }
        }
    }

    /**
     * Acts as a subtitle with a single event at time 0: the same cue list is returned for every
     * time, and getEventTime returns 0 for any index.
     */
    override fun getCues(timeUs: Long): List<TextCue> {
        @Suppress("UNCHECKED_CAST")
        return payload as List<TextCue>
    }

    override fun getEventTime(index: Int): Long {
        return 0L
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        // The single event at time 0 lies after any negative time. -1 means there is no later event.
        return if (timeUs < 0) 0 else -1
    }

    override fun getSize(): Long {
        return 0L
    }

    /**
     * Both accessors return the bundle held in payload, so edits made through the mutable view
     * show up in the readable one.
     */
    override fun getConfig(): ReadableConfig {
        return payload as ReadableConfig
    }

    override fun getMutableConfig(): WritableConfig {
        return payload as MutableConfigBundle
    }

    /**
     * Each ad callback that forwards does so only when VungleInterstitialAdapter.j(adapter)
     * returns non-null. A click is reported as a click followed by an open.
     */
    override fun onAdClicked(ad: BaseAd) {
        val adapter = payload as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdClicked(adapter)
            VungleInterstitialAdapter.j(adapter).onAdOpened(adapter)
        }
    }

    override fun onAdEnd(ad: BaseAd) {}

    /**
     * The error is always logged; it is forwarded only under the same null check as the other
     * callbacks.
     */
    override fun onAdFailedToLoad(ad: BaseAd, error: VungleError) {
        val adError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
        val adapter = payload as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdFailedToLoad(adapter, adError)
        }
    }

    /**
     * Only logged; nothing is forwarded.
     */
    override fun onAdFailedToPlay(ad: BaseAd, error: VungleError) {
        val adError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
    }

    override fun onAdImpression(ad: BaseAd) {}

    override fun onAdLeftApplication(ad: BaseAd) {
        val adapter = payload as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLeftApplication(adapter)
        }
    }

    override fun onAdLoaded(ad: BaseAd) {
        val adapter = payload as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLoaded(adapter)
        }
    }

    override fun onAdStart(ad: BaseAd) {}

    /**
     * Only a timeout fails the completer. Any other failure completes it with an empty list, so
     * callers cannot tell that failure apart from an empty result.
     */
    override fun onFailure(e: Throwable) {
        val isTimeout = e is TimeoutException
        @Suppress("UNCHECKED_CAST")
        val completer = payload as Completer<Any?>
        if (isTimeout) {
            completer.setException(e)
        } else {
            completer.set(Collections.emptyList<Any?>())
        }
    }

    /**
     * Stores a new ArrayList of the result's elements. A non-List result throws ClassCastException
     * before the completer is touched.
     */
    override fun onSuccess(result: Any?) {
        val list = result as List<*>
        val copy = ArrayList(list)
        @Suppress("UNCHECKED_CAST")
        (payload as Completer<Any?>).set(copy)
    }

    override fun getContentInfo(): ContentInfo {
        return payload as ContentInfo
    }

    override fun getSource2(): Int {
        return (payload as ContentInfo).source
    }

    override fun getClip2(): ClipData {
        return (payload as ContentInfo).clip
    }

    /**
     * Only kind 29 wraps the ContentInfo text; every other kind uses the default object text.
     */
    override fun toString(): String {
        return when (kind) {
            29 -> "ContentInfoCompat{" + (payload as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    override fun trimToSize(size: Long) {}

    /**
     * Each call wraps a new OptionsBundle built from the current bundle, so options inserted later
     * go into the bundle but not into settings already returned.
     */
    override fun getUseCaseSettings(): UseCaseSettings {
        return PreviewSettings(ConfigBundle.from(payload as MutableConfigBundle))
    }

    override fun removeEntry(key: CacheKey): Boolean {
        return false
    }

    override fun getFlags2(): Int {
        return (payload as ContentInfo).flags
    }

    /**
     * Fails for an index outside 0 until the threshold count used at construction.
     */
    override fun get(index: Int): FloatCurve {
        @Suppress("UNCHECKED_CAST")
        return (payload as Array<SpringCurve?>)[index]!!
    }
}
