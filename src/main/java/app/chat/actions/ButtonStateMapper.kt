/*
 * Takes a laid-out element's coordinates and records them as a showcase target in the shared items
 * map, under a key and feature id fixed by caseIndex. Whether anything is stored depends on the
 * hideAds flag from the state holder and the feature check from the ad settings source. The label
 * and hint are passed into every entry.
 */
package app.chat.actions

import androidx.compose.ui.layout.LayoutCoordinates
import app.ads.settings.AdSettingsRepository
import app.chat.actions.HomeStateHolder as MutableState
import app.showcase.ShowCaseProperty

// Registers the showcase target selected by caseIndex unless ads are hidden or its feature id is already set.
class ButtonStateMapper(
    private val stateFlow: MutableState,
    private val features: AdSettingsRepository,
    private val items: MutableMap<String, ShowCaseProperty>,
    private val label: String,
    private val hint: String,
    private val caseIndex: Int
) : (LayoutCoordinates) -> Unit {
    /**
     * Each branch checks a feature id that differs from caseIndex except for 1 and 3. For example,
     * caseIndex 0 checks id 2 and stores under "profile", and caseIndex 4 checks id 7 and stores
     * under "instantChat". Any index outside 0 to 6 falls to id 4 under "CountryFlag".
     */
    override fun invoke(p1: LayoutCoordinates) {
        when (caseIndex) {
            0 -> {
                // The current state is read on each layout callback, so an entry skipped while ads
                // are hidden can still be stored on a later call once the flag clears.
                if (!stateFlow.value.hideAds && !features.adSettingsSource.isEnabled(2)) {
                    val showcase = ShowCaseProperty(
                        2, p1, label, hint,
                    )
                    // Writing by key replaces any earlier entry for this target, so repeated
                    // layout passes keep only the latest coordinates.
                    items["profile"] = showcase
                }
            }

            1 -> {
                if (!stateFlow.value.hideAds && !features.adSettingsSource.isEnabled(1)) {
                    val showcase = ShowCaseProperty(
                        1,
                        p1,
                        label,
                        hint,
                    )
                    items["notification"] = showcase
                }
            }

            2 -> {
                if (!stateFlow.value.hideAds && !features.adSettingsSource.isEnabled(0)) {
                    val showcase = ShowCaseProperty(
                        0,
                        p1,
                        label,
                        hint,
                    )
                    items["coins"] = showcase
                }
            }

            3 -> {
                if (!stateFlow.value.hideAds && !features.adSettingsSource.isEnabled(3)) {
                    val showcase = ShowCaseProperty(
                        3,
                        p1,
                        label,
                        hint,
                    )
                    items["filter"] = showcase
                }
            }

            4 -> {
                if (!stateFlow.value.hideAds && !features.adSettingsSource.isEnabled(7)) {
                    val showcase = ShowCaseProperty(
                        7,
                        p1,
                        label,
                        hint,
                    )
                    // Id 7 is the same feature id that DelayedFlagCoroutine and StartupCoroutine
                    // check before activating the overlay.
                    items["instantChat"] = showcase
                }
            }

            5 -> {
                if (!stateFlow.value.hideAds && !features.adSettingsSource.isEnabled(6)) {
                    val showcase = ShowCaseProperty(
                        6,
                        p1,
                        label,
                        hint,
                    )
                    items["dislike"] = showcase
                }
            }

            6 -> {
                if (!stateFlow.value.hideAds && !features.adSettingsSource.isEnabled(5)) {
                    val showcase = ShowCaseProperty(
                        5,
                        p1,
                        label,
                        hint,
                    )
                    items["like"] = showcase
                }
            }

            else -> {
                if (!stateFlow.value.hideAds && !features.adSettingsSource.isEnabled(4)) {
                    val showcase = ShowCaseProperty(
                        4,
                        p1,
                        label,
                        hint,
                    )
                    items["CountryFlag"] = showcase
                }
            }
        }
    }
}
