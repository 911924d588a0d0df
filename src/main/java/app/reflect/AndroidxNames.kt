@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reflect

internal typealias BeginTransactionHolder = androidx.sqlite.db.framework.FrameworkSQLiteDatabase
