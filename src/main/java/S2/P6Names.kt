package S2

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * SupportSQLiteOpenHelper.Callback under R8's names: onCreate is g, onUpgrade is j. The second
 * constructor argument is R8's class kind and is not used.
 */
abstract class a_2(version: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : SupportSQLiteOpenHelper.Callback(version) {
    abstract fun g(db: SupportSQLiteDatabase)

    abstract fun j(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int)

    override fun onCreate(db: SupportSQLiteDatabase) = g(db)

    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = j(db, oldVersion, newVersion)
}
