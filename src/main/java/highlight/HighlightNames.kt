package highlight

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import app.ads.settings.AdSettingsRepository
import app.chat.actions.ButtonStateMapper
import app.chat.actions.HomeState
import app.showcase.ShowCaseProperty

/**
 * The home card's showcase target recorder (3 filter, 4 instant chat, 5 dislike, 6 like) in the
 * types the card holds its home state and targets in: ButtonStateMapper.
 */
@Suppress("UNCHECKED_CAST")
class PositionRecorder(
    state: MutableState<Any?>, settings: AdSettingsRepository, targets: SnapshotStateMap<Any?, Any?>, title: String, message: String, kind: Int,
) : (LayoutCoordinates) -> Unit by ButtonStateMapper(
    state as State<HomeState>, settings, targets as MutableMap<String, ShowCaseProperty>, title, message, kind,
)
