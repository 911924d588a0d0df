@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package framework

internal typealias FetcherImpl = androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
