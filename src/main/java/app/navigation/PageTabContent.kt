/*
 * Draws one row of a list: for the item at an index it takes the branch chosen by the fixed kind,
 * casts that element to the matching profile type, and puts the row content inside
 * AnimatedMediaCount between two 4f gaps. The change flags for the item scope and index are first
 * folded into a dirty mask. Unless composer.shouldExecute accepts that mask,
 * composer.skipToGroupEnd runs instead. All branches share one shape and differ only in element
 * type, group key, the marker compared with selectedTab, and the content lambda built for the row.
 */
package app.navigation

import app.drink.DrinkItemsVisible
import app.gender.GenderItemContent
import app.gender.GenderItemsVisible
import app.health.HealthItemsVisible
import app.house.HouseItemsVisible
import app.language.LanguageItemsVisible
import app.lust.LustItemsVisible
import app.othergender.OtherGenderItemsVisible
import app.pet.PetItemsVisible
import app.phone.PhoneItemsVisible
import app.profile3.Degree
import app.profile3.Drink
import app.profile3.Gender
import app.profile3.Health
import app.profile3.House
import app.profile3.Language
import app.profile3.Lust
import app.profile3.Pet
import app.profile3.Phone
import app.profile3.RelStatus
import app.profile3.Religion
import app.profile3.Smoke
import app.profile3.WhyHere
import app.relstatus.RelStatusItemsVisible
import app.religion.ReligionItemsVisible
import app.smoke.SmokeItemsVisible
import app.ui.compose.AnimatedMediaCount
import app.ui.gap.Gap
import app.ui.layout.GapAfter
import app.whyhere.WhyHereItemsVisible

/**
 * Holds what every row needs. pages holds the elements, which are cast per kind. selectedTab's
 * current value decides the animated flag. navigator and onAction are passed on to each row's
 * content. kind is fixed for the instance, so every index takes the same branch.
 */
class PageTabContent(
    private val pages: List<*>,
    private val selectedTab: B0.g0_2<*>,
    private val navigator: B0.g0_2<*>,
    private val onAction: (Nothing) -> Any?,
    private val kind: Int
): (i0.b_2, Int, B0.r_2, Int) -> Unit {
    /**
     * Called once per row with that row's index, which must lie within pages or the list lookup
     * throws before the branch opens its group.
     */
    override fun invoke(
        itemScope: i0.b_2,
        index: Int,
        composer: B0.r_2,
        changed: Int
    ) {
    // Change flags: 4/2 for the item scope, 32/16 for the index
    var dirty = if ((changed and 6) == 0) (if (composer.changed(itemScope)) 4 else 2) or changed else changed
    // The index adds 32 when it changed and 16 when it did not, but only if the caller left bits
    // 0x30 unset; otherwise the caller's own bits are kept, just as the 6 bits are for the item
    // scope.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(index)) 32 else 16
    }
    // 0x93 keeps bits 1, 2, 16 and 128, and the result equals 146 only when 2, 16 and 128 are set
    // and 1 is clear. An unchanged scope (2), an unchanged index (16), caller bit 128 and bit 1
    // off make the first argument false. A changed index (32 instead of 16) makes it true.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) { when (kind) {
    // With kind 0 the element must be a Degree, or the cast throws ClassCastException; each branch
    // holds the same rule for its own type.
    0 -> { val page = pages[index] as Degree
        // Every branch opens its group with its own fixed key, and no two kinds share one.
        composer.startReplaceGroup(-966557798)
        // Gap before the content and GapAfter after it receive this same base modifier and 4f
        // spacing.
        val modifier = N0.o_2.b
        val spacing = 4f
        Gap(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        // The second argument is true only while selectedTab holds ProfileClickAction. The third
        // grows by 100 per row, so index 0 passes 0 and index 3 passes 300. The content lambda
        // gets its own key and receives this page, navigator, onAction and 0.
        AnimatedMediaCount(
            null,
            selectedTab.value == ProfileClickAction,
            index * 100,
            0,
            300,
            null,
            J0.m_2.d(728425615, ContentLambda2(page, navigator, onAction, 0), composer),
            composer, 1597440, 41
        )
        GapAfter(modifier, spacing, composer, false)
    }

    // Kinds 1 and 5 both read a Gender element and both build GenderItemContent. They differ in
    // the marker compared with selectedTab (GenderItemsVisible here, OtherGenderItemsVisible
    // there) and in the last argument, 0 here and 1 there.
    1 -> { val page = pages[index] as Gender
        composer.startReplaceGroup(-982101376)
        val modifier = N0.o_2.b
        val spacing = 4f
        Gap(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        AnimatedMediaCount(
            null,
            selectedTab.value == GenderItemsVisible,
            index * 100,
            0,
            300,
            null,
            J0.m_2.d(1501320252, GenderItemContent(page, navigator, onAction, 0), composer),
            composer, 1597440, 41
        )
        GapAfter(modifier, spacing, composer, false)
    }

    // From here on the content is ContentLambda2 again, with a last argument of 1 for Health, 2
    // for House and 3 for Language.
    2 -> { val page = pages[index] as Health
        composer.startReplaceGroup(-420697488)
        val modifier = N0.o_2.b
        val spacing = 4f
        Gap(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        AnimatedMediaCount(
            null,
            selectedTab.value == HealthItemsVisible,
            index * 100,
            0,
            300,
            null,
            J0.m_2.d(1167441468, ContentLambda2(page, navigator, onAction, 1), composer),
            composer, 1597440, 41
        )
        GapAfter(modifier, spacing, composer, false)
    }

    3 -> { val page = pages[index] as House
        composer.startReplaceGroup(-1054442751)
        val modifier = N0.o_2.b
        val spacing = 4f
        Gap(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        AnimatedMediaCount(
            null,
            selectedTab.value == HouseItemsVisible,
            index * 100,
            0,
            300,
            null,
            J0.m_2.d(-602976884, ContentLambda2(page, navigator, onAction, 2), composer),
            composer, 1597440, 41
        )
        GapAfter(modifier, spacing, composer, false)
    }

    4 -> { val page = pages[index] as Language
        composer.startReplaceGroup(-1416851915)
        val modifier = N0.o_2.b
        val spacing = 4f
        Gap(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        AnimatedMediaCount(
            null,
            selectedTab.value == LanguageItemsVisible,
            index * 100,
            0,
            300,
            null,
            J0.m_2.d(-439064132, ContentLambda2(page, navigator, onAction, 3), composer),
            composer, 1597440, 41
        )
        GapAfter(modifier, spacing, composer, false)
    }

    // Second Gender branch; kind 1 notes how the two differ.
    5 -> { val page = pages[index] as Gender
        composer.startReplaceGroup(1924963462)
        val modifier = N0.o_2.b
        val spacing = 4f
        Gap(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        AnimatedMediaCount(
            null,
            selectedTab.value == OtherGenderItemsVisible,
            index * 100,
            0,
            300,
            null,
            J0.m_2.d(-1047053566, GenderItemContent(page, navigator, onAction, 1), composer),
            composer, 1597440, 41
        )
        GapAfter(modifier, spacing, composer, false)
    }

    6 -> { val page = pages[index] as Lust
        composer.startReplaceGroup(1404232882)
        val modifier = N0.o_2.b
        val spacing = 4f
        Gap(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        AnimatedMediaCount(
            null,
            selectedTab.value == LustItemsVisible,
            index * 100,
            0,
            300,
            null,
            J0.m_2.d(1268963260, ContentLambda2(page, navigator, onAction, 4), composer),
            composer, 1597440, 41
        )
        GapAfter(modifier, spacing, composer, false)
    }

    // Pet, Phone, RelStatus, Religion, Smoke and WhyHere pass 6 through 11 in turn as
    // ContentLambda2's last argument.
    7 -> { val page = pages[index] as Pet
        composer.startReplaceGroup(-622141953)
        val modifier = N0.o_2.b
        val spacing = 4f
        Gap(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        AnimatedMediaCount(
            null,
            selectedTab.value == PetItemsVisible,
            index * 100,
            0,
            300,
            null,
            J0.m_2.d(2069059536, ContentLambda2(page, navigator, onAction, 6), composer),
            composer, 1597440, 41
        )
        GapAfter(modifier, spacing, composer, false)
    }

    8 -> { val page = pages[index] as Phone
        composer.startReplaceGroup(925084857)
        val modifier = N0.o_2.b
        val spacing = 4f
        Gap(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        AnimatedMediaCount(
            null,
            selectedTab.value == PhoneItemsVisible,
            index * 100,
            0,
            300,
            null,
            J0.m_2.d(-1520552236, ContentLambda2(page, navigator, onAction, 7), composer),
            composer, 1597440, 41
        )
        GapAfter(modifier, spacing, composer, false)
    }

    9 -> { val page = pages[index] as RelStatus
        composer.startReplaceGroup(836833622)
        val modifier = N0.o_2.b
        val spacing = 4f
        Gap(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        AnimatedMediaCount(
            null,
            selectedTab.value == RelStatusItemsVisible,
            index * 100,
            0,
            300,
            null,
            J0.m_2.d(1363741899, ContentLambda2(page, navigator, onAction, 8), composer),
            composer, 1597440, 41
        )
        GapAfter(modifier, spacing, composer, false)
    }

    10 -> { val page = pages[index] as Religion
        composer.startReplaceGroup(1443443118)
        val modifier = N0.o_2.b
        val spacing = 4f
        Gap(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        AnimatedMediaCount(
            null,
            selectedTab.value == ReligionItemsVisible,
            index * 100,
            0,
            300,
            null,
            J0.m_2.d(1149063996, ContentLambda2(page, navigator, onAction, 9), composer),
            composer, 1597440, 41
        )
        GapAfter(modifier, spacing, composer, false)
    }

    11 -> { val page = pages[index] as Smoke
        composer.startReplaceGroup(1682644658)
        val modifier = N0.o_2.b
        val spacing = 4f
        Gap(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        AnimatedMediaCount(
            null,
            selectedTab.value == SmokeItemsVisible,
            index * 100,
            0,
            300,
            null,
            J0.m_2.d(-1393245191, ContentLambda2(page, navigator, onAction, 10), composer),
            composer, 1597440, 41
        )
        GapAfter(modifier, spacing, composer, false)
    }

    12 -> { val page = pages[index] as WhyHere
        composer.startReplaceGroup(187062810)
        val modifier = N0.o_2.b
        val spacing = 4f
        Gap(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        AnimatedMediaCount(
            null,
            selectedTab.value == WhyHereItemsVisible,
            index * 100,
            0,
            300,
            null,
            J0.m_2.d(-355504375, ContentLambda2(page, navigator, onAction, 11), composer),
            composer, 1597440, 41
        )
        GapAfter(modifier, spacing, composer, false)
    }

    else -> { val page = pages[index] as Drink
        // Reached for kind 13 and for any value outside 0 to 12, negatives included; the element
        // must then be a Drink, and the content gets 16.
        composer.startReplaceGroup(-525136974)
        val modifier = N0.o_2.b
        val spacing = 4f
        Gap(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
        AnimatedMediaCount(
            null,
            selectedTab.value == DrinkItemsVisible,
            index * 100,
            0,
            300,
            null,
            J0.m_2.d(487577648, ContentLambda2(page, navigator, onAction, 16), composer),
            composer, 1597440, 41
        )
        GapAfter(modifier, spacing, composer, false)
    }

    }
    } else {
        // Taken when shouldExecute rejects the mask: no element is read and no branch runs for
        // this row.
        composer.skipToGroupEnd()
    }
    }
}
