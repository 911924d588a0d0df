/*
 * Draws one selectable row of a profile attribute picker. The constructor captures the option to
 * show (item), a holder whose value is the current selection (state), a change handler (callback)
 * and kind, which picks the option type. Each call to invoke either skips the body or does four
 * things: it resolves the option's title, decides whether the row is selected, remembers a click
 * handler built from the option and handler, and passes these to CameraLensComponents.optionRow.
 * Every kind except the language kind compares a single selection by id. The language kind checks
 * membership in a list. The call always returns Unit.
 */
package app.navigation

import U0.M_2
import app.appearance.AppDefaults
import app.appearance.AppShapes
import app.appearance.AppTheme
import app.ui.compose.CameraLensComponents
import app.ui.screen.ChatScreens
import app.country.CountryModel
import app.profile3.Degree
import app.profile3.Drink
import app.profile3.Health
import app.profile3.House
import app.profile3.Language
import app.profile3.Lust
import app.profile3.Pet
import app.profile3.Phone
import app.profile3.PublicProfileLiteModel
import app.profile3.PublicProfileModel
import app.profile3.RelStatus
import app.profile3.Religion
import app.profile3.Smoke
import app.profile3.WhyHere
import app.profile4.ProfileState
import app.profile4.ProfileViewModel
import app.resources.Drawables
import app.resources.Icons
import app.strings.Strings
import app.text2.ScreenUtils
import app.util.AppUtils
import g0.q0_2
import app.text2.P_2
import app.ui.lambda.C1_2
import app.ui.lambda.I_2
import app.ui.lambda.K_2
import app.ui.lambda.O2_2
import app.ui.lambda.h0_2
import app.ui.lambda.i3_2

/**
 * Compiled composable content; [kind] selects which piece of UI is emitted.
 */
class ContentLambda2(
    @JvmField val item: Any?,
    @JvmField val state: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch casts composerArg to B0.r_2 and changedArg to Number, and casts item to the
     * type its kind expects. A mismatch in any of these throws ClassCastException instead of
     * drawing a row.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // The kind chooses both the option type and the first argument given to OptionClickLambda.
        // Kinds 0 to 4 pass their own number and kinds 6 to 11 pass one less. The else branch
        // passes 11. No branch matches kind 5, so kind 5 and any number outside 0 to 11 fall
        // through to the else branch and are treated as Drink.
        when (kind) {
            0 -> {
                val composer = composerArg as B0.r_2
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer reports skipping. For example, a flag of 6 (binary 110) has low
                // bits 2 and can skip, while 7 has low bits 3 and always draws.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val option = item as Degree
                    // The title is resolved through the composer, so it is read during composition
                    // on every pass that is not skipped.
                    val title = option.title.resolve(composer)
                    // A null selection leaves the row unselected. Otherwise the row counts as
                    // selected when the ids match, so a different instance with the same id still
                    // shows as chosen.
                    val selected = (state as B0.g0_2<Any?>).value as Degree?
                    val isSelected = selected != null && selected.id == option.id
                    // The group opened here must be closed by endReplaceGroup below on the same
                    // path. Every branch opens it with the same key.
                    composer.startReplaceGroup(-1633490746)
                    val onChange = callback as yb.f_2
                    // Using or rather than || makes both changed checks run on every pass, even
                    // when the first one already reports a change.
                    val changed = composer.changed(onChange) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    // A new handler is built when the handler or the option changed, or when the
                    // remembered slot still equals B0.k.a. Otherwise the instance stored on an
                    // earlier pass is reused.
                    if (changed || onClick === B0.k.a) {
                        // The handler captures this exact option and onChange, which is why either
                        // of them changing forces a rebuild. Here the leading number equals the
                        // kind.
                        onClick = OptionClickLambda(0, option, onChange)
                        // Storing the handler lets the next unchanged pass give optionRow the same
                        // instance.
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // optionRow receives null in its first and third slots, the resolved title,
                    // the selection flag, the handler cast to yb.a_2, the composer and 0 as its
                    // last argument.
                    CameraLensComponents.optionRow(null, title, null, isSelected, onClick as yb.a_2, composer, 0)
                }
            }

            // Health option, handled exactly like kind 0.
            1 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val option = item as Health
                    val title = option.title.resolve(composer)
                    val selected = (state as B0.g0_2<Any?>).value as Health?
                    val isSelected = selected != null && selected.id == option.id
                    composer.startReplaceGroup(-1633490746)
                    val onChange = callback as yb.f_2
                    val changed = composer.changed(onChange) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === B0.k.a) {
                        // For kind 1 the leading number again equals the kind.
                        onClick = OptionClickLambda(1, option, onChange)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    CameraLensComponents.optionRow(null, title, null, isSelected, onClick as yb.a_2, composer, 0)
                }
            }

            // House option, single selection compared by id.
            2 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val option = item as House
                    val title = option.title.resolve(composer)
                    val selected = (state as B0.g0_2<Any?>).value as House?
                    val isSelected = selected != null && selected.id == option.id
                    composer.startReplaceGroup(-1633490746)
                    val onChange = callback as yb.f_2
                    val changed = composer.changed(onChange) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === B0.k.a) {
                        // For kind 2 the leading number equals the kind.
                        onClick = OptionClickLambda(2, option, onChange)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    CameraLensComponents.optionRow(null, title, null, isSelected, onClick as yb.a_2, composer, 0)
                }
            }

            // Language option, the only kind where the holder's value is a list rather than a
            // single option.
            3 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val option = item as Language
                    val title = option.title.resolve(composer)
                    // Languages allow several selections, so membership in the list decides the state.
                    val isSelected = ((state as B0.g0_2<Any?>).value as List<*>).contains(option)
                    composer.startReplaceGroup(-1633490746)
                    val onChange = callback as yb.f_2
                    val changed = composer.changed(onChange) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === B0.k.a) {
                        // For kind 3 the leading number equals the kind. The click handler
                        // receives the single option, not the list.
                        onClick = OptionClickLambda(3, option, onChange)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    CameraLensComponents.optionRow(null, title, null, isSelected, onClick as yb.a_2, composer, 0)
                }
            }

            // Lust option, single selection compared by id.
            4 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val option = item as Lust
                    val title = option.title.resolve(composer)
                    val selected = (state as B0.g0_2<Any?>).value as Lust?
                    val isSelected = selected != null && selected.id == option.id
                    composer.startReplaceGroup(-1633490746)
                    val onChange = callback as yb.f_2
                    val changed = composer.changed(onChange) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === B0.k.a) {
                        // For kind 4 the leading number equals the kind. This is the last kind
                        // before the gap at 5.
                        onClick = OptionClickLambda(4, option, onChange)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    CameraLensComponents.optionRow(null, title, null, isSelected, onClick as yb.a_2, composer, 0)
                }
            }

            // Pet option. From this kind on, the number given to OptionClickLambda is one lower
            // than the kind.
            6 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val option = item as Pet
                    val title = option.title.resolve(composer)
                    val selected = (state as B0.g0_2<Any?>).value as Pet?
                    val isSelected = selected != null && selected.id == option.id
                    composer.startReplaceGroup(-1633490746)
                    val onChange = callback as yb.f_2
                    val changed = composer.changed(onChange) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === B0.k.a) {
                        // Kind 6 passes 5.
                        onClick = OptionClickLambda(5, option, onChange)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    CameraLensComponents.optionRow(null, title, null, isSelected, onClick as yb.a_2, composer, 0)
                }
            }

            // Phone option, single selection compared by id.
            7 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val option = item as Phone
                    val title = option.title.resolve(composer)
                    val selected = (state as B0.g0_2<Any?>).value as Phone?
                    val isSelected = selected != null && selected.id == option.id
                    composer.startReplaceGroup(-1633490746)
                    val onChange = callback as yb.f_2
                    val changed = composer.changed(onChange) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === B0.k.a) {
                        // Kind 7 passes 6.
                        onClick = OptionClickLambda(6, option, onChange)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    CameraLensComponents.optionRow(null, title, null, isSelected, onClick as yb.a_2, composer, 0)
                }
            }

            // RelStatus option, single selection compared by id.
            8 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val option = item as RelStatus
                    val title = option.title.resolve(composer)
                    val selected = (state as B0.g0_2<Any?>).value as RelStatus?
                    val isSelected = selected != null && selected.id == option.id
                    composer.startReplaceGroup(-1633490746)
                    val onChange = callback as yb.f_2
                    val changed = composer.changed(onChange) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === B0.k.a) {
                        // Kind 8 passes 7.
                        onClick = OptionClickLambda(7, option, onChange)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    CameraLensComponents.optionRow(null, title, null, isSelected, onClick as yb.a_2, composer, 0)
                }
            }

            // Religion option, single selection compared by id.
            9 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val option = item as Religion
                    val title = option.title.resolve(composer)
                    val selected = (state as B0.g0_2<Any?>).value as Religion?
                    val isSelected = selected != null && selected.id == option.id
                    composer.startReplaceGroup(-1633490746)
                    val onChange = callback as yb.f_2
                    val changed = composer.changed(onChange) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === B0.k.a) {
                        // Kind 9 passes 8.
                        onClick = OptionClickLambda(8, option, onChange)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    CameraLensComponents.optionRow(null, title, null, isSelected, onClick as yb.a_2, composer, 0)
                }
            }

            // Smoke option, single selection compared by id.
            10 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val option = item as Smoke
                    val title = option.title.resolve(composer)
                    val selected = (state as B0.g0_2<Any?>).value as Smoke?
                    val isSelected = selected != null && selected.id == option.id
                    composer.startReplaceGroup(-1633490746)
                    val onChange = callback as yb.f_2
                    val changed = composer.changed(onChange) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === B0.k.a) {
                        // Kind 10 passes 9.
                        onClick = OptionClickLambda(9, option, onChange)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    CameraLensComponents.optionRow(null, title, null, isSelected, onClick as yb.a_2, composer, 0)
                }
            }

            // WhyHere option, single selection compared by id.
            11 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val option = item as WhyHere
                    val title = option.title.resolve(composer)
                    val selected = (state as B0.g0_2<Any?>).value as WhyHere?
                    val isSelected = selected != null && selected.id == option.id
                    composer.startReplaceGroup(-1633490746)
                    val onChange = callback as yb.f_2
                    val changed = composer.changed(onChange) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === B0.k.a) {
                        // Kind 11 passes 10.
                        onClick = OptionClickLambda(10, option, onChange)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    CameraLensComponents.optionRow(null, title, null, isSelected, onClick as yb.a_2, composer, 0)
                }
            }

            else -> {
                // This branch is reached by kind 5 and by any kind not listed above.
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // item must be a Drink here, whatever the kind, or the cast throws.
                    val option = item as Drink
                    val title = option.title.resolve(composer)
                    val selected = (state as B0.g0_2<Any?>).value as Drink?
                    val isSelected = selected != null && selected.id == option.id
                    composer.startReplaceGroup(-1633490746)
                    val onChange = callback as yb.f_2
                    val changed = composer.changed(onChange) or composer.changed(option)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === B0.k.a) {
                        // This branch always passes 11, regardless of which kind reached it.
                        onClick = OptionClickLambda(11, option, onChange)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    CameraLensComponents.optionRow(null, title, null, isSelected, onClick as yb.a_2, composer, 0)
                }
            }
        }
        // Every path returns Unit, whether the body was skipped or drawn, so callers get no result
        // from invoke.
        return Unit
    }
}
