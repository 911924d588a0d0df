@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package crash

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.firebase.crashlytics.internal.persistence.FileStore

// Firebase Crashlytics internals (package-private class, private fields), read the way the
// library's own code reads them.
typealias CrashController = com.google.firebase.crashlytics.internal.common.CrashlyticsController

private fun CrashController.field(name: String): Any? =
    CrashController::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

val CrashController.fileStore: FileStore
    get() = field("fileStore") as FileStore

val CrashController.reportingCoordinator: SessionReportingCoordinator
    get() = field("reportingCoordinator") as SessionReportingCoordinator

@Suppress("UNCHECKED_CAST")
val CrashController.unsentReportsHandled: TaskCompletionSource<Void?>
    get() = field("unsentReportsHandled") as TaskCompletionSource<Void?>

val CrashController.dataCollectionArbiter: DataCollectionArbiter
    get() = field("dataCollectionArbiter") as DataCollectionArbiter

/** The worker crash handling runs on (CrashlyticsWorkers.common since Crashlytics 19). */
val CrashController.crashHandlerExecutor: CrashlyticsWorker
    get() = (field("crashlyticsWorkers") as CrashlyticsWorkers).common

/** The task completed once data collection is explicitly approved. */
@Suppress("UNCHECKED_CAST")
val DataCollectionArbiter.dataCollectionApproved: TaskCompletionSource<Void?>
    get() = DataCollectionArbiter::class.java.getDeclaredField("dataCollectionExplicitlyApproved")
        .also { it.isAccessible = true }
        .get(this) as TaskCompletionSource<Void?>

/** CrashlyticsController's filter of app-exception marker files (package-private). */
val MARKER_FILTER: java.io.FilenameFilter
    get() = CrashController::class.java.getDeclaredField("APP_EXCEPTION_MARKER_FILTER")
        .also { it.isAccessible = true }
        .get(null) as java.io.FilenameFilter
