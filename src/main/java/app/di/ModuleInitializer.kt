/*
 * Turns one integer, fixed at construction, into a choice among several one-argument bodies, so
 * one class stands in for many small lambdas. Most bodies cast the argument to Emitter, call it
 * with an entity name and return Unit. The others take the last character of a RegexMatch, build a
 * GetAllSettingsEntity from 46 Cursor2 columns, or pass column 0 to requireColumn. The only state
 * is arity, and the caller must pass an argument of the type that arity's branch casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.di

import app.chat.database.DependencyFactory
import app.database.Cursor2
import app.database.cursor.requireColumn
import app.profile.components.ProfileComponents
import app.settings.GetAllSettingsEntity
import app.sync3.ConfigSync
import app.text.RegexMatch

/**
 * Bodies call it with a name string only for its side effect and throw away what it returns.
 */
typealias Emitter = (value: Any) -> Any

/**
 * One function object holds many bodies, and arity, fixed at construction, picks the body for
 * every call. As a (Any?) -> Any? it can be handed anywhere a one-argument lambda is expected,
 * e.g. as a Koin module block (the HTTP client blocks went to app.common.IndexedLambda).
 */
class ModuleInitializer(
    val arity: Int
) : (Any?) -> Any? {

    /**
     * Arities with no branch, such as 3, 6 or 14, reach else and throw IllegalArgumentException.
     * An argument of the wrong type fails with ClassCastException at the cast.
     */
    override fun invoke(value: Any?): Any? {
        return when (arity) {
            0 -> {
                val cursor = value as Emitter
                cursor.invoke("RewardListEntity")
                // The explicit Unit makes this body's result Unit rather than whatever the Emitter
                // returned.
                Unit
            }
            1 -> {
                val match = value as RegexMatch
                val raw = match.value
                // 1.coerceAtMost binds before the minus, so the start index is length minus min(1,
                // length). For "abc" that gives substring(2) = "c", and an empty value gives
                // substring(0) = "" instead of failing.
                raw.substring(raw.length - 1.coerceAtMost(raw.length))
            }
            2 -> {
                // Arguments are positional, so columns 0 through 45 feed the constructor
                // parameters in order. Any !! column holding null throws NullPointerException
                // before the entity is built.
                val cursor = value as Cursor2
                // Every long column and column 28 (dailyReward) is required; the other text columns may be null.
                GetAllSettingsEntity(
                    cursor.getLong(0)!!,
                    cursor.getLong(1)!!,
                    cursor.getLong(2)!!,
                    cursor.getLong(3)!!,
                    cursor.getLong(4)!!,
                    cursor.getLong(5)!!,
                    cursor.getLong(6)!!,
                    cursor.getLong(7)!!,
                    cursor.getLong(8)!!,
                    cursor.getLong(9)!!,
                    cursor.getLong(10)!!,
                    cursor.getLong(11)!!,
                    cursor.getLong(12)!!,
                    cursor.getLong(13)!!,
                    cursor.getLong(14)!!,
                    cursor.getLong(15)!!,
                    cursor.getLong(16)!!,
                    cursor.getString(17),
                    cursor.getString(18),
                    cursor.getString(19),
                    cursor.getString(20),
                    cursor.getLong(21)!!,
                    cursor.getLong(22)!!,
                    cursor.getLong(23)!!,
                    cursor.getLong(24)!!,
                    cursor.getLong(25)!!,
                    cursor.getLong(26)!!,
                    cursor.getLong(27)!!,
                    cursor.getString(28)!!,
                    cursor.getLong(29)!!,
                    cursor.getLong(30)!!,
                    cursor.getLong(31)!!,
                    cursor.getLong(32)!!,
                    cursor.getLong(33)!!,
                    cursor.getLong(34)!!,
                    cursor.getLong(35)!!,
                    cursor.getLong(36)!!,
                    cursor.getLong(37)!!,
                    cursor.getString(38),
                    cursor.getString(39),
                    cursor.getString(40),
                    cursor.getString(41),
                    cursor.getString(42),
                    cursor.getLong(43)!!,
                    cursor.getLong(44)!!,
                    cursor.getLong(45)!!
                )
            }
            4 -> {
                val cursor = value as Emitter
                cursor.invoke("AdSettingEntity")
                Unit
            }
            5 -> {
                val cursor = value as Emitter
                cursor.invoke("AppSettingEntity")
                Unit
            }
            7 -> {
                val cursor = value as Emitter
                cursor.invoke("AppVersionEntity")
                Unit
            }
            9 -> {
                val cursor = value as Emitter
                cursor.invoke("CoinCostEntity")
                Unit
            }
            11 -> {
                val cursor = value as Emitter
                cursor.invoke("PreferencesEntity")
                Unit
            }
            12 -> {
                // Whatever requireColumn returns for column 0 becomes this body's result, unlike
                // the Emitter bodies, which return Unit.
                requireColumn(0, value as Cursor2, "cursor")
            }
            13 -> {
                val cursor = value as Emitter
                // This emits the same name as arity 11, so the two arities have the same effect.
                cursor.invoke("PreferencesEntity")
                Unit
            }
            15 -> {
                val cursor = value as Emitter
                cursor.invoke("RewardSettingsEntity")
                Unit
            }
            else -> throw IllegalArgumentException("ModuleInitializer has no body for arity $arity")
        }
    }

}
