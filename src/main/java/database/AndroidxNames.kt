package database

typealias Fetcher = androidx.sqlite.db.SupportSQLiteOpenHelper
