@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package persistence

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import java.io.File

// Firebase Crashlytics' report storage (private fields), read the way the library's own code reads them.
typealias FileStore = com.google.firebase.crashlytics.internal.persistence.FileStore
typealias ReportPersistence = com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence

private fun FileStore.dir(name: String): File =
    FileStore::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this) as File

val FileStore.filesDir: File
    get() = dir("filesDir")

val FileStore.reportsDir: File
    get() = dir("reportsDir")

val FileStore.priorityReportsDir: File
    get() = dir("priorityReportsDir")

val FileStore.nativeReportsDir: File
    get() = dir("nativeReportsDir")

val ReportPersistence.fileStore: FileStore
    get() = ReportPersistence::class.java.getDeclaredField("fileStore").also { it.isAccessible = true }.get(this) as FileStore

val SessionReportingCoordinator.reportPersistence: ReportPersistence
    get() = SessionReportingCoordinator::class.java.getDeclaredField("reportPersistence").also { it.isAccessible = true }.get(this) as ReportPersistence

/** FileStore.safeArrayToList: the files of [array], none when it is null. */
fun <T> safeArrayToList(array: Array<T>?): List<T> = if (array == null) emptyList() else array.asList()

/** CrashlyticsReportPersistence.deleteFiles: deletes each file. */
fun deleteFiles(files: List<File>) {
    for (file in files) {
        file.delete()
    }
}
