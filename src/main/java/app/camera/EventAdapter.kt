/*
 * Maps a raw callback value to a typed UI event selected by the kind fixed at construction, then
 * passes that event to the delegate. Each numbered branch casts the input to the one type it
 * expects, so a null or wrongly typed value throws before the delegate is called. Matching kind to
 * value type is left to whoever constructs the adapter. Every branch except kind 3 returns Unit,
 * whatever the delegate returns.
 */
package app.camera

import app.auth.ui.AdultOnlyState
import app.auth.ui.EmailChange
import app.auth.ui.PasswordChange
import app.auth.ui.VerifyCodeChange
import app.auth.ui.VerifyCodeResetPassChange
import app.bytes.ByteLists
import app.chat.actions.ChangeRangeAge
import app.chat.actions.DescriptionChange
import app.chat.actions.RatingChange
import app.chat3.ChangePlayProgress
import app.chat3.MessageChange
import app.chat4.MessageEvent
import app.chat4.SetTitleEvent
import app.country.CountryModel
import app.database.SqlStatement
import app.input.InputChange
import app.invite.ReferralCodeEvent
import app.language.ui.SetNameEvent
import app.picker.ModeChange
import app.profile4.NicknameInput
import app.profile5.DescriptionChangeEvent
import app.ranges.FloatRange
import app.selection.SearchTextChange
import app.sorting.SortChange
import app.text.MessageUpdate
import app.ui.lists.CountryQueryChange
import app.ui.lists.SelectCountry
import app.values.ValueChange
import search.ui.SearchTextChangeEvent

/** Wraps a raw callback value into the event selected by [kind] and hands it to [delegate]. */
internal class EventAdapter(private val kind: Int, private val delegate: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? {
        when (kind) {
            0 -> {
                // Unlike the other branches, this cast allows null. A null array is dropped
                // without calling the delegate, and a non-null one is passed on as the list built
                // by ByteLists.toList.
                val it = v as ByteArray?
                if (it != null) {
                    delegate(ByteLists.toList(it))
                }
                return Unit
            }
            1 -> {
                // For example, kind 1 with the value 2 sends ModeChange(2), while a Long or a null
                // here throws instead.
                val mode = v as Int
                val p_ = ModeChange(mode)
                delegate(p_)
                return Unit
            }
            2 -> {
                val sort = v as Int
                // Same shape as kind 1: an Int wrapped unchanged, here in SortChange.
                delegate(SortChange(sort))
                return Unit
            }
            3 -> {
                val statement = v as SqlStatement
                // The only branch with a real return value: the delegate goes to the statement's
                // map, and whatever map gives back is returned to the caller.
                return statement.map(delegate)
            }
            4 -> {
                val it = v as MessageUpdate
                // Kinds 4 to 7, 9, 14, 16 to 18 and 20 to 28 all take a MessageUpdate and differ
                // only in the event class that wraps it.
                val p = SearchTextChange(it)
                delegate(p)
                return Unit
            }
            5 -> {
                val it = v as MessageUpdate
                val name = SearchTextChangeEvent(it)
                delegate(name)
                return Unit
            }
            6 -> {
                val d = v as MessageUpdate
                val event = SetNameEvent(d)
                delegate(event)
                return Unit
            }
            7 -> {
                val c = v as MessageUpdate
                val cv = CountryQueryChange(c)
                delegate(cv)
                return Unit
            }
            8 -> {
                // Kind 8 wraps a CountryModel selection, whereas kind 7 wraps a MessageUpdate
                // query.
                val country = v as CountryModel
                delegate(SelectCountry(country))
                return Unit
            }
            9 -> {
                val code = v as MessageUpdate
                delegate(MessageChange(code))
                return Unit
            }
            10 -> {
                // Kinds 10 and 13 both take a Float but wrap it differently, as ChangePlayProgress
                // and as RatingChange.
                val n = v as Float
                delegate(ChangePlayProgress(n))
                return Unit
            }
            11 -> {
                // Passes the value through with no cast or wrapping, like the else branch.
                delegate(v)
                return Unit
            }
            12 -> {
                // The FloatRange is wrapped whole rather than split into its bounds.
                val r = v as FloatRange
                delegate(ChangeRangeAge(r))
                return Unit
            }
            13 -> {
                val it2 = v as Float
                val r2 = RatingChange(it2)
                delegate(r2)
                return Unit
            }
            14 -> {
                val it3 = v as MessageUpdate
                delegate(DescriptionChange(it3))
                return Unit
            }
            15 -> {
                val d = v as Int
                val r3 = ValueChange(d)
                delegate(r3)
                return Unit
            }
            16 -> {
                val e = v as MessageUpdate
                val ref = ReferralCodeEvent(e)
                delegate(ref)
                return Unit
            }
            17 -> {
                val s = v as MessageUpdate
                val s2 = EmailChange(s)
                delegate(s2)
                return Unit
            }
            18 -> {
                val it4 = v as MessageUpdate
                val s_ = PasswordChange(it4)
                delegate(s_)
                return Unit
            }
            19 -> {
                // The only branch that takes a Boolean.
                val it5 = v as Boolean
                val adultOnly = AdultOnlyState(it5)
                delegate(adultOnly)
                return Unit
            }
            20 -> {
                val r4 = v as MessageUpdate
                // Kinds 18 and 20 build the same PasswordChange event, as kinds 17 and 21 do for
                // EmailChange.
                val event2 = PasswordChange(r4)
                delegate(event2)
                return Unit
            }
            21 -> {
                val s3 = v as MessageUpdate
                val emailChange = EmailChange(s3)
                delegate(emailChange)
                return Unit
            }
            22 -> {
                val verifyCodeChange = v as MessageUpdate
                val codeChange = VerifyCodeChange(verifyCodeChange)
                delegate(codeChange)
                return Unit
            }
            23 -> {
                val verifyCodeChange = v as MessageUpdate
                // Same input as kind 22, wrapped as VerifyCodeResetPassChange instead of
                // VerifyCodeChange.
                val codeChange = VerifyCodeResetPassChange(verifyCodeChange)
                delegate(codeChange)
                return Unit
            }
            24 -> {
                val s = v as MessageUpdate
                delegate(SetTitleEvent(s))
                return Unit
            }
            25 -> {
                val s = v as MessageUpdate
                delegate(MessageEvent(s))
                return Unit
            }
            26 -> {
                val s = v as MessageUpdate
                delegate(InputChange(s))
                return Unit
            }
            27 -> {
                val s = v as MessageUpdate
                val nickInput = NicknameInput(s)
                delegate(nickInput)
                return Unit
            }
            28 -> {
                val s = v as MessageUpdate
                val description = DescriptionChangeEvent(s)
                delegate(description)
                return Unit
            }
            else -> {
                // Any kind outside 0 to 28 forwards the raw value unchanged.
                delegate(v)
                return Unit
            }
        }
    }
}
