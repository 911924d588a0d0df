/*
 * Renders one list row for a given index from items, choosing by variant between two card rows and
 * two selectable rows. Each branch first merges into changedFlags whether index changed, then
 * either skips or draws the row between two equal g0.f_2.d calls. Card branches build a
 * PageEntryLambda from the row's CountryModel and hand it to cardContainer. Selectable branches
 * compare the row's id with the id in selectedState and cache an ItemClickAction built from
 * scrollState, the item and onClick. Every startReplaceGroup is matched by an endReplaceGroup in
 * reverse order.
 */
package app.ui.lists

import app.ui.lists.SelectableRows as CameraLensComponents
import app.country.CountryModel
import app.entries.EntryItem
import app.items.CountryItem
import app.ui.lists.ListCards as AppUiHelpers

/**
 * items is read by index and selectedState.value is read on every draw, so each row uses whatever
 * those hold at that moment. variant is fixed per instance.
 */
class ItemsLambda(
    val items: Ic.d_2<*>,
    val selectedState: B0.g0_2<*>,
    val onClick: m1.Q0_2,
    val scrollState: (Any?) -> Unit,
    val variant: Int,
) : (i0.b_2, Int, B0.r_2, Int) -> Unit {

    /**
     * This constructor takes scrollState before onClick and forwards both in the primary order.
     * The two parameter types differ, so the argument order at the call site picks the
     * constructor.
     */
    constructor(
        items: Ic.d_2<*>,
        selectedState: B0.g0_2<*>,
        scrollState: (Any?) -> Unit,
        onClick: m1.Q0_2,
        variant: Int,
    ) : this(items, selectedState, onClick, scrollState, variant)

    override fun invoke(scope: i0.b_2, index: Int, composer: B0.r_2, changedFlags: Int): Unit {
        when (variant) {
            0 -> {
                // If bits 0x30 of changedFlags are clear, 32 is ORed in when
                // composer.changed(index) is true and 16 otherwise, and the result masked with
                // 0x91 must equal 144 to skip. For example, flags 128 with an unchanged index give
                // 144 and skip while skipping is true. A changed index gives 160, which masks to
                // 128, so the row draws; flags 0 give 16 and always draw.
                run {
                    // Fold in whether the index changed before deciding to skip
                    if (((((changedFlags and 0x30) == 0).let {
                            if (it) (changedFlags or (if (composer.changed(
                                    index
                                )
                            ) 32 else 16)) else changedFlags
                        }) and 0x91) != 144 || !composer.skipping) {
                        run {
                            val modifier = N0.o_2.b
                            val gap = 4f
                            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                            // The as cast needs the entry at index to be a CountryModel. Any other
                            // type throws ClassCastException here, after the first g0.f_2.d call
                            // has already been emitted.
                            val item = items[index] as CountryModel
                            composer.startReplaceGroup(-1394034745)
                            // PageEntryLambda takes model, valueState, layoutState and onSelect in
                            // that order, so onClick lands in layoutState and scrollState in
                            // onSelect. This branch pairs with PageEntryLambda variant 0, and
                            // branch 2 uses variant 1.
                            AppUiHelpers.cardContainer(J0.m_2.d(
                                969737285,
                                PageEntryLambda(
                                    item,
                                    selectedState,
                                    onClick,
                                    scrollState,
                                    0
                                ),
                                composer
                            ), composer, 6)
                            composer.endReplaceGroup()
                            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            1 -> {
                run {
                    if (((((changedFlags and 0x30) == 0).let {
                            if (it) (changedFlags or (if (composer.changed(
                                    index
                                )
                            ) 32 else 16)) else changedFlags
                        }) and 0x91) != 144 || !composer.skipping) {
                        run {
                            val modifier = N0.o_2.b
                            val gap = 4f
                            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                            val item = items[index] as CountryItem
                            composer.startReplaceGroup(-1242421244)
                            val title = item.title
                            // With nothing selected, value?.id is null, so the row is unselected
                            // unless item.id is also null. A non-null value of another type makes
                            // the cast throw.
                            val value = selectedState.value as CountryItem?
                            val selected = (value?.id) == item.id
                            composer.startReplaceGroup(-1746271574)
                            val callback = scrollState
                            // or does not short-circuit, so all three changed checks run on every
                            // pass. changedInstance tests the item by identity, so an equal but
                            // new item object still rebuilds the handler.
                            val changed = composer.changed(callback) or composer.changedInstance(item)
                            val controller = onClick
                            val invalid = changed or composer.changed(controller)
                            var remembered = composer.rememberedValue()
                            // A new ItemClickAction is built when scrollState, the item instance
                            // or onClick changed, or when the slot holds the same object as
                            // B0.k.a, as on a first pass. Its last argument is 8 here and 9 in the
                            // EntryItem branch.
                            if (invalid || remembered === B0.k.a) {
                                remembered = ItemClickAction(
                                    callback,
                                    item,
                                    controller,
                                    8
                                )
                                composer.updateRememberedValue(remembered)
                            }
                            val clickHandler = (remembered as () -> Unit)
                            composer.endReplaceGroup()
                            // selectableRow receives the title, the computed selected flag and the
                            // cached handler, and the outer group opened for this row closes only
                            // after that call.
                            CameraLensComponents.selectableRow(null, title, null, selected, clickHandler, composer, 0)
                            composer.endReplaceGroup()
                            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            2 -> {
                run {
                    if (((((changedFlags and 0x30) == 0).let {
                            if (it) (changedFlags or (if (composer.changed(
                                    index
                                )
                            ) 32 else 16)) else changedFlags
                        }) and 0x91) != 144 || !composer.skipping) {
                        run {
                            val modifier = N0.o_2.b
                            val gap = 4f
                            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                            val item = items[index] as CountryModel
                            composer.startReplaceGroup(-1122771175)
                            AppUiHelpers.cardContainer(J0.m_2.d(
                                1134362135,
                                PageEntryLambda(
                                    item,
                                    selectedState,
                                    onClick,
                                    scrollState,
                                    1
                                ),
                                composer
                            ), composer, 6)
                            composer.endReplaceGroup()
                            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            else -> {
                run {
                    if (((((changedFlags and 0x30) == 0).let {
                            if (it) (changedFlags or (if (composer.changed(
                                    index
                                )
                            ) 32 else 16)) else changedFlags
                        }) and 0x91) != 144 || !composer.skipping) {
                        run {
                            val modifier = N0.o_2.b
                            val gap = 4f
                            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                            // This branch follows the same flow as branch 1 but uses EntryItem and
                            // shows label instead of title. Any variant other than 0, 1 or 2 lands
                            // here.
                            val item = items[index] as EntryItem
                            composer.startReplaceGroup(-443777819)
                            val label = item.label
                            val value = selectedState.value as EntryItem?
                            val selected = (value?.id) == item.id
                            composer.startReplaceGroup(-1746271574)
                            val callback = scrollState
                            val changed = composer.changed(callback) or composer.changedInstance(item)
                            val controller = onClick
                            val invalid = changed or composer.changed(controller)
                            var remembered = composer.rememberedValue()
                            if (invalid || remembered === B0.k.a) {
                                remembered = ItemClickAction(
                                    callback,
                                    item,
                                    controller,
                                    9
                                )
                                composer.updateRememberedValue(remembered)
                            }
                            val clickHandler = (remembered as () -> Unit)
                            composer.endReplaceGroup()
                            CameraLensComponents.selectableRow(null, label, null, selected, clickHandler, composer, 0)
                            composer.endReplaceGroup()
                            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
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
