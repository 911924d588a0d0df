/*
 * Draws one selectable entry for a fixed CountryModel. It shows the model's countryName, marks the
 * entry selected when its countryId matches the one in valueState, uses a SectionLambda for the
 * same model as inner content, and uses a cached CountryClickAction as the click handler. The two
 * variants differ only in the SectionLambda and CountryClickAction variant numbers and in the key
 * given to J0.m_2.d. ItemsLambda passes its onClick as layoutState and its scrollState as
 * onSelect.
 */
package app.ui.lists

import app.ui.lists.SelectableRows as CameraLensComponents
import app.country.CountryModel

class PageEntryLambda(
    val model: CountryModel,
    val valueState: B0.g0_2<*>,
    val layoutState: m1.Q0_2,
    val onSelect: (Any?) -> Unit,
    val variant: Int,
) : (B0.r_2, Int) -> Unit {
    /**
     * Drawing runs unless the low two bits of changed equal 2 while skipping is true. For changed
     * 2 with skipping true, skipToGroupEnd is called instead.
     */
    override fun invoke(composer: B0.r_2, changed: Int): Unit {
        when (variant) {
            0 -> {
                run {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        run {
                            val item = model
                            val name = item.countryName
                            val value = valueState.value as CountryModel?
                            val selected = (value?.countryId) == item.countryId
                            // content is built on every draw, before the click group opens, using
                            // SectionLambda variant 0. The else branch uses variant 2, which
                            // SectionLambda ignores.
                            val content = J0.m_2.d(-397026681, SectionLambda(
                                item,
                                0
                            ), composer)
                            composer.startReplaceGroup(-1746271574)
                            val controller = layoutState
                            val controllerChanged = composer.changed(controller)
                            val callback = onSelect
                            // All three checks run because or does not short-circuit, and the
                            // model is checked by identity through changedInstance.
                            val invalid = controllerChanged or composer.changed(callback) or composer.changedInstance(item)
                            var remembered = composer.rememberedValue()
                            // Recreate the click handler only when its inputs changed
                            if (invalid || remembered === B0.k.a) {
                                remembered = CountryClickAction(
                                    controller,
                                    callback,
                                    item,
                                    0
                                )
                                composer.updateRememberedValue(remembered)
                            }
                            val onClick = remembered as () -> Unit
                            composer.endReplaceGroup()
                            // The same content and the cached onClick are passed alongside fixed
                            // nulls and 24576, as they stand.
                            CameraLensComponents.selectableEntry(null, name, null, selected, content, null, onClick, composer, 24576)
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            else -> {
                // Any variant other than 0 lands here and uses CountryClickAction variant 1.
                run {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        run {
                            val item = model
                            val name = item.countryName
                            val value = valueState.value as CountryModel?
                            val selected = (value?.countryId) == item.countryId
                            val content = J0.m_2.d(473511513, SectionLambda(
                                item,
                                2
                            ), composer)
                            composer.startReplaceGroup(-1746271574)
                            val controller = layoutState
                            val controllerChanged = composer.changed(controller)
                            val callback = onSelect
                            val invalid = controllerChanged or composer.changed(callback) or composer.changedInstance(item)
                            var remembered = composer.rememberedValue()
                            if (invalid || remembered === B0.k.a) {
                                remembered = CountryClickAction(
                                    controller,
                                    callback,
                                    item,
                                    1
                                )
                                composer.updateRememberedValue(remembered)
                            }
                            val onClick = remembered as () -> Unit
                            composer.endReplaceGroup()
                            CameraLensComponents.selectableEntry(null, name, null, selected, content, null, onClick, composer, 24576)
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
        }
    }
}
