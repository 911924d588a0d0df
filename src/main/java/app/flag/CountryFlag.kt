package app.flag

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.country.CountryModel
import coil3.compose.AsyncImage

/**
 * A country's flag: its image from the flag folder, or, for a country with no flag file, its
 * emoji, then [fallbackCode].
 */
@Composable
fun CountryFlag(modifier: Modifier, country: CountryModel, fallbackCode: String?) {
    if (country.flagFilename != null) {
        AsyncImage(model = country.flagUrl, contentDescription = country.name, modifier = modifier.size(24.dp))
    } else {
        Text(text = country.emoji ?: fallbackCode.orEmpty(), modifier = modifier)
    }
}
