package panel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A panel in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): the state's value as text; no tap in it. */
fun showPanel(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
    B0.composeWith(composer) { Column(Modifier.fillMaxWidth().padding(16.dp)) { Text(state.value?.toString().orEmpty()) } }
