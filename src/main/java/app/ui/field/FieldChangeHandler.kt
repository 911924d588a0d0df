package app.ui.field

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.profile3.Drink
import viewmodel.SetValue

/**
 * The drink picker's list (its LazyColumn content): a row per drink, the one [valueState] holds in
 * bold; a tap hands SetValue(drink) to [onEvent].
 */
class FieldChangeHandler(
    private val loadingState: State<*>,
    private val valueState: State<*>,
    private val onEvent: (Any?) -> Unit,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(Drink.entries) { drink ->
            val picked = valueState.value == drink
            Text(
                text = drink.label.resolve(),
                modifier = Modifier.fillMaxWidth().clickable { onEvent(SetValue(drink)) }.padding(12.dp),
                textAlign = TextAlign.Center,
                fontWeight = if (picked) FontWeight.Bold else FontWeight.Normal,
                color = if (picked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}
