/*
 * Builds a ".chartboost" directory tree under the app cache directory and exposes two paths from
 * it. Each subdirectory name is passed, with the root, to ComposableSpec.subdirectory. Only the
 * result for "precache" is kept, and both public fields are derived from it.
 */
package ads.sdk

import android.content.Context
import util.ComposableSpec
import java.io.File

class CacheDirectories(context: Context) {
    @JvmField
    val precacheDir: File

    @JvmField
    val exoPlayerCacheDir: File

    init {
        val chartboostCacheDir = File(context.cacheDir, ".chartboost")
        // mkdirs also creates any missing parent directories, and the exists check skips the call
        // when the root is already there.
        if (!chartboostCacheDir.exists()) {
            chartboostCacheDir.mkdirs()
        }
        ComposableSpec.subdirectory(chartboostCacheDir, "css")
        ComposableSpec.subdirectory(chartboostCacheDir, "html")
        ComposableSpec.subdirectory(chartboostCacheDir, "images")
        ComposableSpec.subdirectory(chartboostCacheDir, "js")
        ComposableSpec.subdirectory(chartboostCacheDir, "templates")
        ComposableSpec.subdirectory(chartboostCacheDir, "videos")
        // This return value becomes precacheDir and is also the parent of exoPlayerCacheDir.
        val precacheFile = ComposableSpec.subdirectory(chartboostCacheDir, "precache")
        ComposableSpec.subdirectory(chartboostCacheDir, "precache_queue")

        // The same directory tree is set up a second time
        val chartboostCacheDir2 = File(context.getCacheDir(), ".chartboost")
        if (!chartboostCacheDir2.exists()) {
            chartboostCacheDir2.mkdirs()
        }
        ComposableSpec.subdirectory(chartboostCacheDir2, "css")
        ComposableSpec.subdirectory(chartboostCacheDir2, "html")
        ComposableSpec.subdirectory(chartboostCacheDir2, "images")
        ComposableSpec.subdirectory(chartboostCacheDir2, "js")
        ComposableSpec.subdirectory(chartboostCacheDir2, "templates")
        ComposableSpec.subdirectory(chartboostCacheDir2, "videos")
        ComposableSpec.subdirectory(chartboostCacheDir2, "precache")
        ComposableSpec.subdirectory(chartboostCacheDir2, "precache_queue")

        precacheDir = precacheFile
        // Only a File path is built here, and nothing in this class creates the "exoplayer-cache"
        // directory on disk.
        exoPlayerCacheDir = File(precacheFile, "exoplayer-cache")
    }
}
