package e4

typealias b_2 = androidx.sqlite.db.SupportSQLiteDatabase
