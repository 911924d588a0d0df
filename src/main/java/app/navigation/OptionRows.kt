package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.profile3.Degree
import app.profile3.Drink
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
import app.ui.compose.CameraLensComponents

// The profile attributes' options as ContentLambda2 reads them: an option's title is its label,
// its id its value.
val Degree.title get() = label
val Degree.id get() = value
val Drink.title get() = label
val Drink.id get() = value
val Health.title get() = label
val Health.id get() = value
val House.title get() = label
val House.id get() = value
val Language.title get() = label
val Lust.title get() = label
val Lust.id get() = value
val Pet.title get() = label
val Pet.id get() = value
val Phone.title get() = label
val Phone.id get() = value
val RelStatus.title get() = label
val RelStatus.id get() = value
val Religion.title get() = label
val Religion.id get() = value
val Smoke.title get() = label
val Smoke.id get() = value
val WhyHere.title get() = label
val WhyHere.id get() = value

/**
 * One option of a single-choice list in its compiled form: [title] (and [subtitle] under it) beside
 * a radio button marked while [selected]; a tap on the row or the button runs [onClick].
 */
fun CameraLensComponents.optionRow(
    modifier: Modifier?, title: String, subtitle: String?, selected: Boolean, onClick: () -> Any?, composer: Composer, changed: Int,
) = B0.composeWith(composer) {
    Row((modifier ?: Modifier).fillMaxWidth().clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, { onClick() })
        Column {
            Text(title)
            subtitle?.let { Text(it) }
        }
    }
}

/**
 * An option row's click (ContentLambda2 kinds 0-4 and 6-11, [kind] naming the attribute): hands
 * the picked [option] to [onChange], the list's callback, which makes it its screen's event.
 */
class OptionClickLambda(private val kind: Int, private val option: Any?, private val onChange: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = onChange(option)
}

/** The degrees in their order (SwitchingContentLambda 0's rows). */
val Degree.Companion.options: List<Degree> get() = Degree.ALL

/**
 * items(count, key, contentType, itemContent) with the content a compiled composable lambda, called
 * for each row (it is every FunctionN at once, so a cast to the content's function type fails).
 */
fun androidx.compose.foundation.lazy.LazyListScope.items(
    count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: androidx.compose.runtime.internal.ComposableLambda,
) = items(count, key, contentType) { itemContent.invoke(this, it, androidx.compose.runtime.currentComposer, 0) }
