package app.holder

import android.content.ClipDescription
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.work.OverwritingInputMerger
import app.actions.DispatchAction
import app.api.ApiRequest
import app.api.ClientName
import app.api.ClientParam
import app.api.DefaultMethod
import app.api.RequestContext
import app.applier.NodeApplier
import app.blocking.Blocking
import app.cache.ResourceCache
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator as Stream
import androidx.media3.common.util.TimestampAdjuster as PtsAdjuster
import androidx.media3.common.util.ParsableByteArray as Sample
import androidx.media3.common.util.Assertions as StateChecks
import androidx.media3.common.util.Assertions as AssertUtil
import classnames.ClassNameCache
import app.codec.util.SampleSink
import androidx.media3.extractor.ExtractorOutput as TrackSource
import androidx.core.content.ContextCompat as ColorResources
import app.content.ContentInfoSource
import app.download.DownloadTask
import androidx.core.content.ContextCompat as ChannelFactory
import app.endpoint.EndpointSpec
import androidx.media3.extractor.Extractor as Extractor
import androidx.media3.extractor.ExtractorsFactory as ExtractorFactory
import androidx.media3.extractor.DefaultExtractorInput as ExtractorInputState
import app.flow.ProfileState
import app.flow.Query
import androidx.core.content.res.FontResourcesParserCompat as FontXmlParser
import androidx.core.content.res.ResourcesCompat.FontCallback as FontCallback
import androidx.media3.common.Format as SampleFormat
import app.http.RequestMethod
import app.input.KeyActions
import app.layout.NodeCoordinates
import app.lists.ListOps
import app.logging.LogMessage
import app.logging.Logger2
import app.lookup.LookupTask
import app.node.Recorder
import androidx.media3.extractor.ExtractorOutput as ExtractorOutput
import androidx.media3.common.ParserException as ParserException
import app.pointer.CancelCallback
import app.pointer.DispatchState
import app.pointer.InteropFilter
import app.pointer.TouchChange
import app.pointer.TouchDispatch
import app.pointer.TouchEvent
import app.post.CallbackRunnable
import app.profile3.ProfileModel
import app.qualifier.InstanceQualifier
import androidx.media3.extractor.ExtractorInput as ExtractorInput
import app.camera.ui.ResolveContext
import androidx.media3.extractor.ts.SectionPayloadReader as SectionReader
import app.serializers.DeserializerProvider
import app.serializers.ModuleCollector
import app.serializers.RegistrationException
import app.serialization2.ResultValue
import app.session.SessionStore
import app.socket.FlushTask
import app.socket.SocketWrapper
import app.stream.ObjectHolderFlow
import app.target.Target
import app.target.TargetBase
import app.transport.EncodeCallback
import androidx.core.graphics.TypefaceCompat as TypefaceCache
import app.values.Values
import app.workconstraints.WorkSpec
import profile.dto.ProviderFactory
import java.io.EOFException
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import okio.ByteString.Companion.toByteString
import org.xmlpull.v1.XmlPullParserException

/**
 * Each constructor gives the three untyped slots their own meaning, and each method casts them to
 * what one particular constructor stored. A method used on a holder built by a different
 * constructor fails with ClassCastException.
 */
class ObjectHolder : EncodeCallback, ContentInfoSource, NodeApplier, SectionReader, ApiRequest {
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    companion object {
        @JvmField
        var instance: ObjectHolder? = null

        @JvmStatic
        fun obtainStyled(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): ObjectHolder {
            return ObjectHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        /**
         * A target that is a directory is deleted first. Failures of the delete and of the rename
         * are only logged, never thrown.
         */
        @JvmStatic
        fun replaceFile(source: File, target: File) {
            if (target.isDirectory && !target.delete()) {
                Log.e("AtomicFile", "Failed to delete file which is a directory $target")
            }
            if (!source.renameTo(target)) {
                Log.e("AtomicFile", "Failed to rename $source to $target")
            }
        }
    }

    constructor()

    constructor(primary: Any?) {
        this.primary = primary
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Uses the looked-up number, or the target id when the lookup yields nothing. With a format of
     * "/items/%d/%s", number 42 and name "foo", the path is "/items/42/foo". The client query
     * value is the client name, "/", then the suffix.
     */
    constructor(spec: EndpointSpec) {
        val target: TargetBase = spec.target as Target
        val name = spec.name as String
        val number = (Values.orDefault(Blocking.run(LookupTask(7, target, name)), Integer.valueOf(target.id)) as Number).toInt()
        val args = arrayOf<Any?>(number, name)
        val uri = Uri.parse(String.format(spec.urlFormat as String, *args))
        val builder = uri.buildUpon()
        val key = ClientParam.instance.name()
        builder.appendQueryParameter(key, ClientName.instance.value() + "/" + spec.suffix as String)
        primary = builder.build().toString()
        secondary = DefaultMethod.instance
        tertiary = emptyMap<Any?, Any?>()
    }

    constructor(baseClass: kotlin.jvm.internal.e_2) {
        primary = baseClass
        secondary = ArrayList<Any?>()
    }

    constructor(mimeType: String) {
        val builder = app.format.SampleFormatBuilder()
        builder.mimeType = mimeType
        primary = SampleFormat(builder)
    }

    /**
     * Keeps the target file, a ".new" file that writes go to, and a ".bak" file. For "data.db"
     * these are "data.db.new" and "data.db.bak".
     */
    constructor(baseFile: File) {
        primary = baseFile
        secondary = File(baseFile.path + ".new")
        tertiary = File(baseFile.path + ".bak")
    }

    constructor(context: Context, attributes: TypedArray) {
        primary = context
        secondary = attributes
    }

    /**
     * The tags always include the worker class name. Inputs are merged by overwriting unless this
     * is changed later.
     */
    constructor(workerClass: Class<*>) {
        tertiary = HashSet<Any?>()
        primary = UUID.randomUUID()
        secondary = WorkSpec((primary as UUID).toString(), workerClass.name)
        val name = workerClass.name
        (tertiary as HashSet<Any?>).add(name)
        (secondary as WorkSpec).inputMergerClassName = OverwritingInputMerger::class.java.name
    }

    constructor(root: Recorder) {
        primary = root
        secondary = ArrayList<Any?>()
        tertiary = root
    }

    /**
     * Kind 12 sets up one worker thread for queued download tasks, with the current task kept in
     * tertiary. Every other kind only holds two empty lists.
     */
    constructor(kind: Int) {
        when (kind) {
            12 -> {
                secondary = ArrayDeque<Any?>()
                tertiary = null
                val queue = LinkedBlockingQueue<Runnable>()
                primary = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            else -> {
                primary = Collections.emptyList<Any?>()
                secondary = Collections.emptyList<Any?>()
            }
        }
    }

    /**
     * Returns -1 until extract has been called.
     */
    fun getLength(): Long {
        var info = tertiary as ExtractorInputState?
        return if (info != null) {
            info.position
        } else {
            -1L
        }
    }

    /**
     * The resource id path is preferred. Values with no resource id, such as inline colors, fall
     * back to the TypedArray.
     */
    fun getDrawableAttribute(index: Int): Drawable? {
        var a = secondary as TypedArray
        if (a.hasValue(index)) {
            var resourceId = a.getResourceId(index, 0)
            if (resourceId != 0) {
                return ChannelFactory.getDrawable(primary as Context, resourceId)
            }
        }
        return a.getDrawable(index)
    }

    /**
     * Unlike the other getters, there is no TypedArray fallback here, so inline values give null.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            var resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val cache = ResourceCache.get()
                val context = primary as Context
                return synchronized(cache) {
                    cache.manager.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * Returns null without calling the callback when the attribute has no resource or the context
     * is restricted. The TypedValue is kept in tertiary and reused.
     */
    fun loadFont(index: Int, style: Int, callback: FontCallback): Typeface? {
        var a = secondary as TypedArray
        var aid = a.getResourceId(index, 0)
        var typeface: Typeface? = null
        if (aid == 0) {
            return null
        }
        if (tertiary as TypedValue? == null) {
            tertiary = TypedValue()
        }
        val value = tertiary as TypedValue
        val context = primary as Context
        if (!context.isRestricted) {
            val resources = context.resources
            resources.getValue(aid, value, true)
            val string = value.string
            if (string == null) {
                throw Resources.NotFoundException("Resource \"" + resources.getResourceName(aid) + "\" ("
                        + Integer.toHexString(aid) + ") is not a Font: " + value)
            }
            val path = string.toString()
            // Only fonts under "res/" are loaded. Any other path reports failure code -3 and
            // returns null.
            if (!path.startsWith("res/")) {
                callback.onFailed(-3)
            } else {
                val assetCookie = value.assetCookie
                val cache = TypefaceCache.cache
                val cached = cache.get(TypefaceCache.key(resources, aid, path, assetCookie, style)) as Typeface?
                if (cached != null) {
                    // On a cache hit the callback still runs later on the main thread, while the
                    // typeface is also returned right away.
                    Handler(Looper.getMainLooper()).post(CallbackRunnable(2, callback, cached))
                    typeface = cached
                } else {
                    try {
                        if (path.lowercase(Locale.getDefault()).endsWith(".xml")) {
                            val family = FontXmlParser.parse(resources.getXml(aid), resources)
                            if (family == null) {
                                Log.e("ResourcesCompat", "Failed to find font-family tag")
                                callback.onFailed(-3)
                                return typeface
                            }
                            return TypefaceCache.fromFamily(context, family, resources, aid, path, value.assetCookie, style, callback, true)
                        }
                        val fileCookie = value.assetCookie
                        typeface = TypefaceCache.impl.fromFontFile(context, resources, aid, path, style)
                        if (typeface != null) {
                            cache.put(TypefaceCache.key(resources, aid, path, fileCookie, style), typeface)
                        }
                        if (typeface != null) {
                            Handler(Looper.getMainLooper()).post(CallbackRunnable(2, callback, typeface))
                        } else {
                            callback.onFailed(-3)
                        }
                        return typeface
                    } catch (e: XmlPullParserException) {
                        Log.e("ResourcesCompat", "Failed to parse xml resource $path", e)
                    } catch (e: IOException) {
                        Log.e("ResourcesCompat", "Failed to read xml resource $path", e)
                    }
                    // Reached only after an XML parse or read error. Failure is reported and null
                    // is returned.
                    callback.onFailed(-3)
                    typeface = null
                }
            }
        }
        return typeface
    }

    fun getKeyboardActions(): KeyActions {
        val actions = secondary as KeyActions?
        if (actions == null) {
            throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
        }
        return actions
    }

    fun getProfile(): ProfileModel {
        return (primary as SessionStore).state.value as ProfileModel
    }

    fun getEntity(): ProfileState {
        return (primary as SessionStore).state
    }

    /**
     * Chooses and attaches one extractor for the stream. Once one is chosen it is kept, and later
     * calls only replace the input state. If the factory returns no extractors at all, nothing is
     * sniffed and the ParserException lists an empty set of names.
     */
    @Throws(IOException::class)
    fun extract(reader: ExtractorInput, uri: Uri, map: Map<*, *>, length: Long, bound: Long, output: ExtractorOutput) {
        var inputState = ExtractorInputState(reader, length, bound)
        this.tertiary = inputState
        if (secondary as Extractor? != null) {
            return
        }
        var fact = primary as ExtractorFactory
        var list = fact.create(uri, map)
        if (list.size != 1) {
            // We need to manually sniff for each available extractor.
            var count = list.size
            var i = 0
            while (i < count) {
                var extr = list[i]
                try {
                    if (extr.sniff(inputState)) {
                        this.secondary = extr
                        break
                    }
                } catch (e: EOFException) {
                    // Too little data for this extractor; the next one is tried.
                } finally {
                    // A sniff that does not match must leave the read position at the starting
                    // value passed in as `length`. Resetting the peek position then lets the next
                    // candidate sniff from the same start.
                    AssertUtil.checkState(secondary != null || inputState.position == length)
                    inputState.peekPosition = 0
                }
                i++
            }
            if (secondary as Extractor? == null) {
                val names = StringBuilder()
                for (index in list.indices) {
                    names.append(list[index].javaClass.simpleName)
                    if (index < list.size - 1) {
                        names.append(", ")
                    }
                }
                throw ParserException(
                    "None of the available extractors (" +
                            names.toString() +
                            ") could read the stream.",
                    null, false, 1
                )
            }
        } else {
            // With exactly one candidate no sniffing is done, so it is attached even if it could
            // not read the stream.
            secondary = list[0]
        }
        (secondary as Extractor).init(output)
    }

    /**
     * Pairs keys with values up to the shorter list. A repeated key keeps its last value. With 3
     * keys and 5 values, 3 entries are added and 3 values are popped, leaving 2.
     */
    fun copyMap() {
        var keysClone = secondary as ArrayList<Any?>
        var valuesArray = primary as ArrayList<Any?>
        var size = Math.min(keysClone.size, valuesArray.size)
        for (i in 0 until size) {
            (tertiary as LinkedHashMap<Any?, Any?>).put(keysClone.get(i), valuesArray.get(i))
        }
        var i = 0
        while (i < size) {
            ListOps.pop(valuesArray)
            i++
        }
    }

    fun flushBuffer() {
        var recorderBuffer = (primary as Recorder).owner
        if (recorderBuffer != null) {
            recorderBuffer.onEndApplyChanges()
        }
    }

    /**
     * The earlier runnable is run directly before the new one is posted. Because the new one goes
     * to the front of the queue, it would otherwise be handled before the earlier event.
     */
    fun postLifecycle(event: Lifecycle.Event) {
        var oldR = tertiary as androidx.lifecycle.f0_2?
        if (oldR != null) {
            oldR.run()
        }
        var r = androidx.lifecycle.f0_2(secondary as LifecycleRegistry, event)
        tertiary = r
        (primary as Handler).postAtFrontOfQueue(r)
    }

    /**
     * The TypedArray must not be read after this call.
     */
    fun recycleAttributes() {
        var a = secondary as TypedArray
        a.recycle()
    }

    /**
     * The key is "fullName:qualifierValue:scopeQualifier". A null qualifier or null value leaves
     * the middle empty, for example "a.B::scope". Returns null when no factory matches.
     */
    fun getScopedInstance(qualifier: InstanceQualifier?, type: kotlin.jvm.internal.e_2, scopeQualifier: InstanceQualifier, context: ResolveContext): Any? {
        var builder = ClassNameCache.fullName(type)

        builder = builder.plus(":")
        if (qualifier == null) {
            builder = builder.plus("")
        } else {
            builder = builder.plus(qualifier.value ?: "")
        }
        builder = builder.plus(":").plus(scopeQualifier)
        var factory = (secondary as ConcurrentHashMap<String, ProviderFactory>)[builder]
        var f = factory?.create(context)
        return f
    }

    @Throws(IOException::class)
    fun openAtomicOutputStream(): FileOutputStream {
        var baseName = secondary as File
        var backupName = tertiary as File
        // Restore a leftover backup file over the base file.
        if (backupName.exists()) {
            replaceFile(backupName, primary as File)
        }
        try {
            return FileOutputStream(baseName)
        } catch (e: FileNotFoundException) {
            // Try to create the directory, if necessary.
            if (!baseName.parentFile.mkdirs()) {
                throw IOException("Failed to create directory for $baseName")
            }
            try {
                return FileOutputStream(baseName)
            } catch (e2: FileNotFoundException) {
                throw IOException("Failed to create new file $baseName", e2)
            }
        }
    }

    fun addPolymorphicSerializer(e: kotlin.jvm.internal.e_2, serializer: ResultValue) {
        (secondary as ArrayList<Any?>).add(Pair(e, serializer))
    }

    /**
     * A profile with an empty label is not saved, only logged.
     */
    suspend fun persistAccountState(profile: ProfileModel) {
        if (profile.label.length > 0) {
            (primary as SessionStore).save(profile)
            return
        }
        Logger2.log(null, null, LogMessage(9), 3)
    }

    override fun headers(): Map<*, *> {
        return tertiary as Map<*, *>
    }

    override fun method(): RequestMethod {
        return secondary as DefaultMethod
    }

    override fun url(): String {
        return primary as String
    }

    override fun move(from: Int, to: Int, count: Int) {
        (tertiary as Recorder).moveChildren(from, to, count)
    }

    /**
     * Send failures on a closed socket are only logged. The counter in secondary[0] is decremented
     * for every packet, sent or not, so with a count of 3 the flush task runs after the third
     * call.
     */
    override fun call(packet: Any?) {
        try {
            if (packet is String) {
                var ws = primary as SocketWrapper
                ws.socket.send(packet)
            } else if (packet is ByteArray) {
                var ws = primary as SocketWrapper
                ws.socket.send(packet.toByteString())
            }
        } catch (e: IllegalStateException) {
            SocketWrapper.logger.fine("websocket closed before we could write")
        }
        if (--(secondary as IntArray)[0] == 0) {
            (tertiary as FlushTask).run()
        }
    }

    override fun remove(index: Int, count: Int) {
        (tertiary as Recorder).removeChildren(index, count)
    }

    /**
     * Ignored. Children are added only in insertBottomUp.
     */
    override fun insertTopDown(index: Int, instance: Any?) {
    }

    override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    override fun getCurrent(): Any? {
        return tertiary
    }

    override fun insertBottomUp(index: Int, instance: Any?) {
        (tertiary as Recorder).insertChild(index, instance as Recorder)
    }

    /**
     * Pushes the current node and descends. up pops it back, and calling up on an empty stack
     * throws.
     */
    override fun down(node: Any?) {
        (secondary as ArrayList<Any?>).add(tertiary)
        tertiary = node
    }

    override fun onEndChanges() {
        (tertiary as Recorder).onChangesApplied()
    }

    override fun getContentUri(): Uri? {
        return primary as Uri?
    }

    override fun onBeginChanges() {
    }

    override fun getLinkUri(): Uri? {
        return tertiary as Uri?
    }

    override fun up() {
        var stack = secondary as ArrayList<Any?>
        tertiary = stack.removeAt(stack.size - 1)
    }

    /**
     * Leaves tertiary null when the queue is empty, so nothing is marked as running.
     */
    fun scheduleNext() {
        val task = (secondary as ArrayDeque<DownloadTask>).poll()
        tertiary = task
        if (task != null) {
            task.executeOnExecutor(primary as ThreadPoolExecutor)
        }
    }

    /**
     * Returns a request built from the current id, spec and tags. The holder then gets a fresh
     * UUID and a field-by-field copy of the spec, so a later build gives a separate request and
     * later edits do not change the spec already returned.
     */
    fun build(): androidx.work.o_2 {
        val id = primary as UUID
        val spec = secondary as WorkSpec
        val tags = tertiary as HashSet<*>
        val request = androidx.work.o_2()
        request.a = id
        request.b = spec
        request.c = tags
        val constraints = spec.constraints
        // Expedited work may only use network and storage constraints.
        val needsDeviceState = constraints.h.a.size > 0 || constraints.d || constraints.b || constraints.c
        // This check runs before any state changes, so on failure the holder is left as it was.
        if ((secondary as WorkSpec).expedited && needsDeviceState) {
            throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
        }
        primary = UUID.randomUUID()
        val source = secondary as WorkSpec
        val copy = WorkSpec()
        // These defaults are overwritten from the source below. They only matter for fields that
        // are not copied.
        copy.state = 1
        copy.input = androidx.work.g_2.c
        copy.output = androidx.work.g_2.c
        copy.constraints = androidx.work.c_2.i
        copy.backoffPolicy = 1
        copy.backoffDelayDuration = 30000L
        copy.scheduleRequestedAt = -1L
        copy.outOfQuotaPolicy = 1
        copy.id = source.id
        copy.workerClassName = source.workerClassName
        copy.state = source.state
        copy.inputMergerClassName = source.inputMergerClassName
        copy.input = androidx.work.g_2(source.input)
        copy.output = androidx.work.g_2(source.output)
        copy.initialDelay = source.initialDelay
        copy.intervalDuration = source.intervalDuration
        copy.flexDuration = source.flexDuration
        val sourceConstraints = source.constraints
        val constraintsCopy = androidx.work.c_2(0)
        constraintsCopy.a = 1
        constraintsCopy.f = -1L
        constraintsCopy.g = -1L
        constraintsCopy.h = androidx.work.e_2()
        constraintsCopy.b = sourceConstraints.b
        constraintsCopy.c = sourceConstraints.c
        constraintsCopy.a = sourceConstraints.a
        constraintsCopy.d = sourceConstraints.d
        constraintsCopy.e = sourceConstraints.e
        constraintsCopy.h = sourceConstraints.h
        copy.constraints = constraintsCopy
        copy.runAttemptCount = source.runAttemptCount
        copy.backoffPolicy = source.backoffPolicy
        copy.backoffDelayDuration = source.backoffDelayDuration
        copy.periodStartTime = source.periodStartTime
        copy.minimumRetentionDuration = source.minimumRetentionDuration
        copy.scheduleRequestedAt = source.scheduleRequestedAt
        copy.expedited = source.expedited
        copy.outOfQuotaPolicy = source.outOfQuotaPolicy
        secondary = copy
        copy.id = (primary as UUID).toString()
        return request
    }

    /**
     * Each pair is checked against both per-base-class maps before it is added. Re-registering the
     * same serializer is allowed, but a different serializer for the same class or the same serial
     * name throws. Pairs handled before the failing one stay registered.
     */
    fun registerIn(builder: ModuleCollector) {
        val iterator = (secondary as ArrayList<*>).iterator()
        var baseClass: kotlin.jvm.internal.e_2
        while (true) {
            val hasNext = iterator.hasNext()
            baseClass = primary as kotlin.jvm.internal.e_2
            if (!hasNext) {
                break
            }
            val entry = iterator.next() as Pair<*, *>
            val concreteClass = entry.first as KClass<*>
            val concreteSerializer = entry.second as ResultValue
            val serialName = concreteSerializer.getDescriptor().serialName()
            val classMaps = builder.classSerializers as HashMap<Any?, Any?>
            var byClass = classMaps.get(baseClass)
            if (byClass == null) {
                byClass = HashMap<Any?, Any?>()
                classMaps.put(baseClass, byClass)
            }
            val map = byClass as MutableMap<Any?, Any?>
            val nameMaps = builder.namedSerializers as HashMap<Any?, Any?>
            var byName = nameMaps.get(baseClass)
            if (byName == null) {
                byName = HashMap<Any?, Any?>()
                nameMaps.put(baseClass, byName)
            }
            val nameMap = byName as MutableMap<Any?, Any?>
            val previous = map.get(concreteClass) as ResultValue?
            if (previous != null && previous != concreteSerializer) {
                throw RegistrationException("Serializer for $concreteClass already registered in the scope of $baseClass", 5)
            }
            val previousNamed = nameMap.get(serialName) as ResultValue?
            if (previousNamed != null && previousNamed != concreteSerializer) {
                val match = map.entries.firstOrNull { it.value === previousNamed }
                if (match != null) {
                    val key = match.key as KClass<*>?
                    if (key != null) {
                        throw IllegalArgumentException("Multiple polymorphic serializers in a scope of '" + baseClass
                                + "' have the same serial name '" + serialName + "': " + concreteSerializer + " for '"
                                + concreteClass + "' and " + previousNamed + " for '" + key + "'")
                    }
                }
                throw IllegalStateException("Name " + serialName
                        + " is registered in the module but no Kotlin class is associated with it.")
            }
            map.put(concreteClass, concreteSerializer)
            nameMap.put(serialName, concreteSerializer)
        }
        // The default provider may be registered only once per base class, unless it is the same
        // provider again.
        val provider = tertiary as DeserializerProvider?
        if (provider != null) {
            val defaults = builder.defaultProviders as HashMap<Any?, Any?>
            val existing = defaults.get(baseClass) as DeserializerProvider?
            if (existing != null && existing != provider) {
                throw IllegalArgumentException("Default deserializers provider for " + baseClass
                        + " is already registered: " + existing)
            }
            defaults.put(baseClass, provider)
        }
    }

    /**
     * Resets the current node to the root and empties the stack before children are removed.
     */
    fun clear() {
        (secondary as ArrayList<Any?>).clear()
        tertiary = primary as Recorder
        (primary as Recorder).removeAllChildren()
    }

    /**
     * A default provider can be set only once.
     */
    fun setDefaultDeserializer(provider: DeserializerProvider) {
        if (tertiary as DeserializerProvider? != null) {
            throw IllegalArgumentException("Default deserializer provider is already registered for class "
                    + (primary as kotlin.jvm.internal.e_2) + ": " + (tertiary as DeserializerProvider?))
        }
        tertiary = provider
    }

    /**
     * If any change is already consumed, the event is not forwarded. An ongoing dispatch to the
     * view is cancelled, and the state always ends as NotDispatching.
     */
    fun onPointerEvent(event: TouchEvent) {
        val changes = event.changes as List<*>
        val size = changes.size
        var consumed = false
        for (index in 0 until size) {
            if ((changes[index] as TouchChange).isConsumed()) {
                consumed = true
                break
            }
        }
        val filter = tertiary as InteropFilter
        if (!consumed) {
            val coordinates = primary as NodeCoordinates?
            if (coordinates == null) {
                throw IllegalStateException("layoutCoordinates not set")
            }
            TouchDispatch.toView(event, coordinates.toRoot(0L), DispatchAction(11, this, filter), false)
            // The dispatch action may set the state to Dispatching. In that case every change is
            // consumed so other handlers ignore it. Movement is suppressed unless the filter has
            // disallowed intercepting.
            if (secondary as DispatchState? == DispatchState.Dispatching) {
                for (index in 0 until changes.size) {
                    (changes[index] as TouchChange).consume()
                }
                val batch = event.pointerBatch
                if (batch != null) {
                    batch.suppressMovement = !filter.disallowIntercept
                }
            }
            return
        }
        if (secondary as DispatchState? == DispatchState.Dispatching) {
            val coordinates = primary as NodeCoordinates?
            if (coordinates == null) {
                throw IllegalStateException("layoutCoordinates not set")
            }
            TouchDispatch.toView(event, coordinates.toRoot(0L), CancelCallback(filter, 0), true)
        }
        secondary = DispatchState.NotDispatching
    }

    /**
     * Discards the written data by deleting the ".new" file. The base file is not touched.
     */
    fun failWrite(stream: FileOutputStream?) {
        if (stream == null) {
            return
        }
        var synced = false
        try {
            stream.fd.sync()
            synced = true
        } catch (e: IOException) {
            // Reported below.
        }
        if (!synced) {
            Log.e("AtomicFile", "Failed to sync file output stream")
        }
        try {
            stream.close()
        } catch (e: IOException) {
            Log.e("AtomicFile", "Failed to close file output stream", e)
        }
        val newFile = secondary as File
        if (!newFile.delete()) {
            Log.e("AtomicFile", "Failed to delete new file $newFile")
        }
    }

    fun asFlow(): Query {
        return Query(ObjectHolderFlow(this, null))
    }

    /**
     * A failed sync is only logged. The ".new" file still replaces the base file.
     */
    fun finishWrite(stream: FileOutputStream?) {
        if (stream == null) {
            return
        }
        var synced = false
        try {
            stream.fd.sync()
            synced = true
        } catch (e: IOException) {
            // Reported below.
        }
        if (!synced) {
            Log.e("AtomicFile", "Failed to sync file output stream")
        }
        try {
            stream.close()
        } catch (e: IOException) {
            Log.e("AtomicFile", "Failed to close file output stream", e)
        }
        replaceFile(secondary as File, primary as File)
    }

    /**
     * Falls back to the TypedArray when there is no resource id or resolution returns null.
     */
    fun getColorStateListAttribute(index: Int): ColorStateList? {
        val a = secondary as TypedArray
        if (a.hasValue(index)) {
            val resourceId = a.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = ColorResources.getColorStateList(primary as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return a.getColorStateList(index)
    }

    /**
     * Must run before consume. The track receives the initial format at once.
     */
    override fun setUp(adjuster: PtsAdjuster, output: TrackSource, idGenerator: Stream) {
        secondary = adjuster
        idGenerator.generateNewId()
        idGenerator.ensureInitialized()
        val track = output.track(idGenerator.trackId, 5)
        tertiary = track
        track.format(primary as SampleFormat)
    }

    override fun extraParams(context: RequestContext): Map<*, *> {
        return emptyMap<Any?, Any?>()
    }

    /**
     * Writes nothing until both the timestamp and the offset are known. The format is re-sent only
     * when the offset differs from the one in the current format. setUp must be called first.
     */
    override fun consume(data: Sample) {
        StateChecks.checkNotNull(secondary as PtsAdjuster?)
        val adjuster = secondary as PtsAdjuster
        // -9223372036854775807 marks an unset time.
        val computePts = synchronized(adjuster) {
            val last = adjuster.lastSampleTimestampUs
            // Once a sample has been seen, the timestamp is the last one plus the offset. Before
            // that, the first sample timestamp is used.
            if (last != -9223372036854775807L) last + adjuster.timestampOffsetUs else adjuster.firstSampleTimestampUs()
        }
        val m = secondary as PtsAdjuster
        val discontinuity = synchronized(m) {
            m.timestampOffsetUs
        }
        if (computePts != -9223372036854775807L && discontinuity != -9223372036854775807L) {
            var primaryV = primary as SampleFormat
            if (discontinuity != primaryV.subsampleOffsetUs) {
                var formatBuilder = primaryV.buildUpon()
                formatBuilder.subsampleOffsetUs = discontinuity
                val create = SampleFormat(formatBuilder)
                this.primary = create
                (tertiary as SampleSink).format(create)
            }
            var buf = data.bytesLeft()
            (tertiary as SampleSink).sampleData(buf, data)
            (tertiary as SampleSink).sampleMetadata(computePts, 1, buf, 0, null)
        }
    }
}
