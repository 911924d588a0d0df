@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo.FLAG_LARGE_HEAP
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.math.roundToInt
import okio.Path.Companion.toPath
import okio.buffer
import okio.internal.ResourceFileSystem
import okio.internal.openZip
import app.actions.ColorSpaceSupport
import app.animation.ComposableSpec
import app.animation.LoadedState
import app.async.callbacks.HttpClient
import app.media.DispatchingWrapper
import coil3.disk.DiskCache as CacheStore
import config.MemoryCacheConfig
import content.ContentSource
import content.ContentWrapper
import androidx.lifecycle.ViewModelProvider as ViewModelFetcher
import coil3.decode.BitmapFactoryDecoder as BitmapDecoder
import decode.BitmapPaints
import coil3.decode.DecodeResult as DecodeResult
import decode.ExceptionCatchingSource
import decode.ExifInputStream
import decode.OrientationInfo
import coil3.decode.ImageSource as SourceProvider
import androidx.exifinterface.media.ExifInterface as ExifReader
import fetch.HttpCallFactory
import filters.EntryPredicate
import geometry.PackedSize
import app.profile.ui.ProfileScreens
import image.ImageOptions
import image.LoaderHolder
import memory.SizedMemoryCache
import memorycache.MemoryCacheImpl
import qualifier.ScopeQualifier
import request.ImageRequests
import request.SizeKeys
import savedstate.ComponentActivityRef
import savedstate.OwnerObserver
import scopes.ScopeArchetypes
import scopes.ScopeCallback
import scopes.ScopeHolderViewModel
import scopes.ScopeLifecycleObserver
import segments.SegmentBuilder
import androidx.core.content.ContextCompat as SystemServices
import coil3.size.Precision as SizePrecision
import support.ComponentLookup
import support.ScopeIds
import target.ViewTargetHolder
import coil3.decode.DecodeUtils as DecodeUtils
import org.koin.androidx.scope.RetainedScopeActivity
import org.koin.androidx.scope.ScopeActivity

/**
 * The library internals of the R8-merged app.camera.DispatchingLambda (same kinds; none is built by any
 * file): Coil's view-target detach (10), memory cache (12), bitmap decode (16), disk cache (21) and Ktor
 * network client (23), the animation scale and progress (13, 14), okio's class-path roots (19), content
 * info (20), Koin's activity scopes (24, 25, 28). Held (moved unchanged).
 */
class LibraryDispatchingLambda(
    @JvmField val arg: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        10 -> {
            val holder = arg as ViewTargetHolder
            // Detaches the previous request from this holder before the reference is dropped.
            holder.attachedRequest?.detach(holder)
            holder.attachedRequest = null
            Unit
        }
        12 -> {
            val context = (arg as MemoryCacheConfig).context as Context
            var percent = 0.2
            // If the service lookup throws, the share stays at 0.2.
            try {
                // Low-RAM devices get a smaller share of the heap.
                if (SystemServices.getSystemService(context, ActivityManager::class.java)!!.isLowRamDevice) {
                    percent = 0.15
                }
            } catch (e: Exception) {
            }
            require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
            val n = SegmentBuilder(0.toByte(), 1)
            var memoryClass = 256
            // If the lookup throws, 256 MB is assumed as the memory class.
            try {
                val activityManager = SystemServices.getSystemService(context, ActivityManager::class.java)!!
                val largeHeap = (context.applicationInfo.flags and FLAG_LARGE_HEAP) != 0
                memoryClass = if (largeHeap) {
                    activityManager.largeMemoryClass
                } else {
                    activityManager.memoryClass
                }
            } catch (e: Exception) {
            }
            // With the defaults, 0.2 × 256 MiB (268435456 bytes) gives 53687091 bytes; a low-RAM
            // device at 0.15 gives 40265318.
            val b = (percent * (memoryClass * 1024L * 1024L)).toLong()
            val f = when {
                b > 0L -> {
                    SizedMemoryCache(b, n)
                }

                else -> {
                    // Reached only when the computed size is zero or less, for example when the
                    // memory class is 0.
                    DispatchingWrapper(n, 15)
                }
            }
            MemoryCacheImpl(f, n)
        }
        13 -> {
            val state = (arg as ComposableSpec).stateProvider.invoke() as LoadedState?
            // Falls back to the packed pair (1f, 1f).
            val packed = state?.packedScale
                ?: ((1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL))
            PackedSize(packed)
        }
        14 -> {
            val state = arg as LoadedState
            val range = state.spec.range
            val start = range.start
            val fraction = (state.progress.value as Number).toFloat()
            ProfileScreens.lerpFloat(
                start = start,
                stop = range.end,
                fraction = fraction
            )
        }
        16 -> {
            val options = BitmapFactory.Options()
            val decoder = arg as BitmapDecoder
            val source = (decoder.source as SourceProvider).source()
            val safeSource = ExceptionCatchingSource(source)
            val safeBufferedSource = safeSource.buffer()

            // Read only the bounds and the mime type first.
            options.inJustDecodeBounds = true
            // Peeking leaves the buffered bytes unconsumed, so the full decode below still starts
            // at the first byte.
            BitmapFactory.decodeStream(safeBufferedSource.peek().inputStream(), null, options)
            // BitmapFactory swallows read errors and returns null. The wrapper records them
            // instead, and they are rethrown here so an I/O failure is not reported as an
            // undecodable image.
            safeSource.exception?.let { throw it }
            options.inJustDecodeBounds = false

            val mimeType = options.outMimeType
            // Only these formats are read for EXIF. Every other type decodes with no rotation and
            // no flip.
            val orientation = if (mimeType != null && (mimeType == "image/jpeg" ||
                        mimeType == "image/webp" || mimeType == "image/heic" || mimeType == "image/heif")
            ) {
                val exif = ExifReader(ExifInputStream(safeBufferedSource.peek().inputStream()))
                val tag = exif.getIntAttribute(1, "Orientation")
                // In EXIF, orientations 2, 4, 5 and 7 are the mirrored ones. The switch below
                // pairs 4 with 180, 5 with 270 and 7 with 90.
                val isFlipped = tag == 2 || tag == 7 || tag == 4 || tag == 5
                val degrees = when (exif.getIntAttribute(1, "Orientation")) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                OrientationInfo(isFlipped, degrees)
            } else {
                OrientationInfo.NONE
            }
            safeSource.exception?.let { throw it }

            options.inMutable = false
            val sdk = Build.VERSION.SDK_INT
            val requestOptions = decoder.options
            if (sdk >= 26) {
                val colorSpaceKey = ImageRequests.colorSpace
                if (ImageOptions.get(requestOptions, colorSpaceKey) != null) {
                    ColorSpaceSupport.setPreferred(options, ImageOptions.get(requestOptions, colorSpaceKey))
                }
            }
            options.inPremultiplied = ImageOptions.get(requestOptions, ImageRequests.premultipliedAlpha)
            var config = ImageOptions.get(requestOptions, ImageRequests.bitmapConfig)
            val rotation = orientation.degrees
            val flipped = orientation.isFlipped
            // Flipped or rotated images are redrawn, which needs a software config.
            if ((flipped || rotation > 0) && (config == null || DecodeUtils.isHardware(config))) {
                config = Bitmap.Config.ARGB_8888
            }
            // JPEG has no alpha channel, so 565 loses no transparency. It is applied only when
            // ARGB_8888 would otherwise be used.
            if (ImageOptions.get(requestOptions, ImageRequests.allowRgb565) &&
                config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
            ) {
                config = Bitmap.Config.RGB_565
            }
            options.inPreferredConfig =
                if (sdk >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

            val outWidth = options.outWidth
            val outHeight = options.outHeight
            if (outWidth > 0 && outHeight > 0) {
                // For a quarter turn, the source sides are swapped so they match the target in its
                // final orientation.
                val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                val maxSize = ImageOptions.get(requestOptions, SizeKeys.maxBitmapSize)
                val scale = requestOptions.scale
                val dstSize = DecodeUtils.computeDstSize(srcWidth, srcHeight, requestOptions.size, scale, maxSize)
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()
                // Example: 4000×3000 to 1200×900 gives 4000/1200 = 3, rounded down to a power of
                // two, which is 2.
                val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                var sampleSize = when (scale.ordinal) {
                    // Each per-side sample is at most that side's ratio, so the minimum keeps both
                    // decoded sides at or above the target. The maximum only guarantees this for
                    // one side.
                    0 -> Math.min(widthSample, heightSample)
                    1 -> Math.max(widthSample, heightSample)
                    else -> throw NoWhenBranchMatchedException()
                }
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                options.inSampleSize = sampleSize

                // The part of the scale that a power-of-two sample size can't express.
                val sample = sampleSize.toDouble()
                // Continuing the example: 1200 / (4000 / 2) = 0.6, which is left to density
                // scaling.
                val widthScale = dstWidth / (srcWidth / sample)
                val heightScale = dstHeight / (srcHeight / sample)
                var scaleFactor = when (scale.ordinal) {
                    0 -> Math.max(widthScale, heightScale)
                    1 -> Math.min(widthScale, heightScale)
                    else -> throw NoWhenBranchMatchedException()
                }
                // With inexact precision the image is never enlarged beyond its sampled size.
                if (requestOptions.precision == SizePrecision.INEXACT && scaleFactor > 1.0) {
                    scaleFactor = 1.0
                }
                val unscaled = scaleFactor == 1.0
                options.inScaled = !unscaled
                if (!unscaled) {
                    if (scaleFactor > 1.0) {
                        // BitmapFactory scales by inTargetDensity / inDensity. Putting
                        // Int.MAX_VALUE on one side keeps the ratio as precise as possible; 0.6
                        // gives a target of about 1288490188.
                        options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                    }
                }
            } else {
                // With unknown bounds the image is decoded at full size and unscaled.
                options.inSampleSize = 1
                options.inScaled = false
            }

            // use closes the source once the full decode finishes.
            val decoded = safeBufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
            safeSource.exception?.let { throw it }
            var bitmap = checkNotNull(decoded) {
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not" +
                        " decode the image data read from the image source (e.g. network, disk, or" +
                        " memory) as it's not encoded as a valid image format."
            }
            val context = requestOptions.context
            // The bitmap is tagged with the screen density so the drawable below does not rescale
            // it.
            bitmap.density = context.resources.displayMetrics.densityDpi

            // If needed, flip and/or rotate the image.
            if (flipped || rotation > 0) {
                val matrix = Matrix()
                // The flip and the rotation pivot on the centre. The translation below then moves
                // the result back to the origin, so it lands inside the new bitmap.
                val cx = bitmap.width / 2.0f
                val cy = bitmap.height / 2.0f
                if (flipped) {
                    matrix.postScale(-1.0f, 1.0f, cx, cy)
                }
                if (rotation > 0) {
                    matrix.postRotate(rotation.toFloat(), cx, cy)
                }

                // Reposition the bitmap in the (0, 0) quadrant.
                val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(bounds)
                val left = bounds.left
                if (left != 0.0f || bounds.top != 0.0f) {
                    matrix.postTranslate(-left, -bounds.top)
                }

                // A quarter turn swaps width and height.
                val rotated = if (rotation != 90 && rotation != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(rotated).drawBitmap(bitmap, matrix, BitmapPaints.paint)
                // The unrotated bitmap is no longer referenced after this, so its pixels are freed
                // at once.
                bitmap.recycle()
                bitmap = rotated
            }

            val resources = context.resources
            val image = ImageOptions.asImage(BitmapDrawable(resources, bitmap))
            // Reported as sampled if either the power-of-two sampling or the density scaling
            // reduced or changed the size.
            val isSampled = options.inSampleSize > 1 || options.inScaled
            DecodeResult(image, isSampled)
        }
        19 -> {
            val fileSystem = arg as ResourceFileSystem
            val classLoader = fileSystem.classLoader

            // Directory roots on the class path.
            val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                if (url.protocol != "file") {
                    null
                } else {
                    Pair(fileSystem.systemFileSystem, File(url.toURI()).toString().toPath(false))
                }
            }

            // Jar roots, found through their manifests.
            val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val text = url.toString()
                // Such URLs look like "jar:file:/path.jar!/META-INF/MANIFEST.MF". Dropping the
                // first four characters and everything from the last "!" leaves the jar's file
                // URI.
                val suffixStart = if (text.startsWith("jar:file:")) text.lastIndexOf("!") else -1
                if (suffixStart != -1) {
                    val zipPath = File(URI.create(text.substring(4, suffixStart))).toString().toPath(false)
                    Pair(
                        openZip(zipPath, fileSystem.systemFileSystem, EntryPredicate(4)),
                        ResourceFileSystem.ROOT
                    )
                } else {
                    null
                }
            }
            // Directory roots come first in the result, ahead of jar roots.
            fileRoots + jarRoots
        }
        20 -> {
            val source = arg as ContentSource
            ContentWrapper(source)
        }
        21 -> (arg as LoaderHolder).loader.diskCache.value as CacheStore
        23 -> {
            val client = arg as HttpClient
            HttpCallFactory(client)
        }

        24 -> {
            val activity = arg as ScopeActivity
            val container = ComponentLookup.container(activity)
            val scopeId = ScopeIds.scopeId(activity)
            // An existing scope for this activity is reused. The callback and the lifecycle
            // observer are only attached when the scope is first created, so they are never
            // attached twice.
            var scope = container.registry.scopes[scopeId]
            if (scope == null) {
                val archetype = ScopeArchetypes.activity
                scope = ComponentLookup.container(activity).createScope(
                    ScopeIds.scopeId(activity),
                    ScopeQualifier(activity::class),
                    activity,
                    archetype
                )
                scope.callbacks.add(ScopeCallback())
                activity.lifecycle.addObserver(ScopeLifecycleObserver(scope))
            }
            scope
        }

        25 -> {
            val activity = arg as RetainedScopeActivity
            val modelClass = ScopeHolderViewModel::class

            val fetcher = ViewModelFetcher(
                store = activity.viewModelStore,
                factory = activity.defaultViewModelProviderFactory,
                defaultCreationExtras = activity.defaultViewModelCreationExtras
            )

            val className = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key follows ViewModelProvider's default-key format, so this returns the same
            // holder that a default lookup of this class would. The holder outlives configuration
            // changes, so the scope is created only once.
            val holder = fetcher[modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$className"] as ScopeHolderViewModel

            if (holder.scope == null) {
                val container = ComponentLookup.container(activity)
                val scopeId = ScopeIds.scopeId(activity)
                holder.scope = container.createScope(
                    scopeId,
                    ScopeQualifier(activity::class),
                    null,
                    ScopeArchetypes.retainedActivity
                )
            }
            // Never null here, because the branch above assigns it whenever it is missing.
            holder.scope!!
        }

        28 -> {
            val g = arg as ComponentActivityRef
            g.lifecycle.addObserver(OwnerObserver(g, 0))
            Unit
        }

        else -> throw IllegalArgumentException("kind $kind")
    }
}
