package callbacks

typealias FetchConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
