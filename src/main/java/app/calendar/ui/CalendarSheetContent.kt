/*
 * Builds two column-scoped Compose blocks: a bottom-sheet body and a transaction card. The sheet
 * body shows a title, a bordered row with two label/value pairs read from a ChatFeatureState, and
 * a button built from ClickHandler. The card shows a direction arrow, a description, a date, an
 * amount and a unit label from a TransactionModel. Each localized() text read is preceded by its
 * own ApplyLocale() call. formatIsoDate turns the card's ISO timestamp into a three-line
 * day/month/year label, converting through PersianCalendarCore when isPersian is set, and returns
 * "Unknown" if parsing fails.
 */
package app.calendar.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.balance.ChatFeatureState
import app.balance.ClickHandler
import app.calendar.PersianCalendarCore
import app.calendar.ui.CalendarIcons as Icons
import reward.TransactionModel
import app.reward.TransactionsViewModel
import app.ui.common.AppButton
import app.ui.common.ApplyLocale
import app.ui.common.bottomInsetHeight
import app.ui.common.rememberIconPainter
import app.ui.common.scaledDp
import app.ui.theme.AppDimens
import app.ui.theme.AppShapes
import app.ui.theme.AppSpacing
import app.util.Errors

// Content of the bottom sheet: title, a bordered row with two label/value columns and an action button.
@Composable
fun ColumnScope.CalendarSheetContent(
    isPersian: Boolean,
    featureState: ChatFeatureState,
    modifier: Modifier,
) {
    Column(verticalArrangement = Arrangement.Center) {
        // In the Persian case the title is the localized prefix, the feature name and the
        // localized suffix, joined by single spaces; otherwise it is one localized fallback
        // string.
        val title = if (isPersian) {
            ApplyLocale()
            val prefix = Errors.title.localized()
            val name = featureState.featureName.value
            ApplyLocale()
            val suffix = Errors.subtitle.localized()
            prefix + " " + name + " " + suffix
        } else {
            ApplyLocale()
            Errors.fallbackTitle.localized()
        }
        Text(
            text = title,
            modifier = Modifier.padding(start = 32.dp, end = 32.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Medium,
            ),
        )
        // Modifier order matters here: the outer padding sets the margin outside the border, the
        // border is drawn around what remains, and the trailing 4.dp padding keeps the two columns
        // off the border line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .border(1.dp, MaterialTheme.colorScheme.primary, AppShapes.medium)
                .padding(4.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Left pair: a localized label above featureState.ratio, shown as plain toString()
            // with no formatting.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ApplyLocale()
                Text(
                    text = Errors.body.localized(),
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Medium,
                    ),
                )
                Text(
                    text = featureState.ratio.value.toString(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.primary),
                )
            }
            // Right pair, built the same way: a localized label above featureState.count.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ApplyLocale()
                Text(
                    text = Errors.countLabel.localized(),
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Medium,
                    ),
                )
                Text(
                    text = featureState.count.value.toString(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.primary),
                )
            }
        }
        Spacer(Modifier.height(32.dp))
        // remember keyed on featureState creates the click handler once and builds a new one only
        // when a different featureState is passed in.
        AppButton(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
            onClick = remember(featureState) { ClickHandler(featureState, 1) },
        ) {
            // The sheet's modifier parameter is applied here, to the button content, not to the
            // enclosing Column.
            CalendarBottomSheet(modifier = modifier, isPersian = isPersian)
        }
        Spacer(Modifier.height(AppSpacing.bottom))
    }
    // This spacer sits outside the inner Column in the caller's ColumnScope, so it pads below the
    // whole sheet body by the navigation-bar inset height.
    Spacer(bottomInsetHeight(WindowInsets.navigationBars, LocalDensity.current, false, Modifier))
}

// Content of a transaction card: icon and description, then date, amount and unit label.
@Composable
fun ColumnScope.CalendarCard(model: TransactionModel, viewModel: TransactionsViewModel, isPersian: Boolean) {
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Only the exact string "INCREASE" counts as an increase; any other type value,
            // including other casing, takes the decrease styling.
            val isIncrease = model.type == "INCREASE"
            // The same upward arrow painter is used for both directions; rotating it 180 degrees
            // makes it point down for non-increase entries.
            val iconModifier = if (isIncrease) {
                Modifier.padding(start = scaledDp(3), end = 32.dp).size(AppDimens.iconSize)
            } else {
                Modifier.padding(start = scaledDp(3), end = 32.dp).size(AppDimens.iconSize).rotate(180f)
            }
            val tint = if (model.type == "INCREASE") Color.Green else MaterialTheme.colorScheme.primary
            Icon(
                painter = rememberIconPainter(Icons.arrowUp.value),
                contentDescription = "coinIncrement",
                modifier = iconModifier,
                tint = tint,
            )
            Text(
                text = model.description,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.9f),
                ),
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            val dateModifier = Modifier.padding(start = scaledDp(4), end = 32.dp)
            val settings = viewModel.settings
            // formatIsoDate returns newline-separated parts, so this label renders as three
            // stacked lines.
            Text(
                text = formatIsoDate(model.createdAt, isPersian),
                modifier = dateModifier,
                style = MaterialTheme.typography.labelSmall.copy(
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center,
                ),
            )
            Text(
                text = model.amount.toString(),
                modifier = Modifier.padding(horizontal = 2.dp),
                style = MaterialTheme.typography.headlineSmall.copy(
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Medium,
                ),
            )
            ApplyLocale()
            Text(
                text = Errors.label.localized(),
                modifier = Modifier.padding(horizontal = 2.dp),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.Medium,
                ),
            )
        }
    }
}

// Turns an ISO date-time ("yyyy-MM-ddT...") into "day\nmonth name\nyear", optionally in the Persian calendar.
private fun formatIsoDate(isoDate: String, isPersian: Boolean): String {
    // Every parsing step is inside this try, so a missing field or non-numeric text shows
    // "Unknown" instead of throwing.
    return try {
        // Keeps only the text before the first "T". With no "T", the whole string is kept. An
        // empty input leaves an empty array after dropLastWhile, so [0] throws and the catch
        // returns "Unknown".
        val datePart = isoDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        // Splits on "-" into year, month and day; fewer than three parts makes a later index
        // throw.
        val parts = datePart.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val calendar = PersianCalendarCore()
        if (isPersian) {
            // fromGregorian takes the parsed Gregorian year, month and day, and the output below
            // reads day, month and year back from the calendar's fields.
            calendar.fromGregorian(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
            // Months 1 to 12 map to fixed escaped strings; any other value falls through to the
            // month number as text.
            val monthName = when (calendar.month) {
                1 -> "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646"
                2 -> "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a"
                3 -> "\u062e\u0631\u062f\u0627\u062f"
                4 -> "\u062a\u06cc\u0631"
                5 -> "\u0645\u0631\u062f\u0627\u062f"
                6 -> "\u0634\u0647\u0631\u06cc\u0648\u0631"
                7 -> "\u0645\u0647\u0631"
                8 -> "\u0622\u0628\u0627\u0646"
                9 -> "\u0622\u0630\u0631"
                10 -> "\u062f\u06cc"
                11 -> "\u0628\u0647\u0645\u0646"
                12 -> "\u0627\u0633\u0641\u0646\u062f"
                else -> calendar.month.toString()
            }
            // Output format is day, newline, month name, newline, year.
            calendar.day.toString() + "\n" + monthName + "\n" + calendar.year
        } else {
            // toInt drops leading zeros, so a date part ending in "-07-09" yields month 7 and day
            // 9, and the label reads "9", "July", then the year.
            val year = parts[0].toInt()
            val month = parts[1].toInt()
            val day = parts[2].toInt()
            // No conversion runs in this branch; the parsed numbers are assigned to the calendar
            // and read back from its fields for formatting.
            calendar.year = year
            calendar.month = month
            calendar.day = day
            // A month outside 1 to 12 is not rejected; it is printed as its number.
            val monthName = when (calendar.month) {
                1 -> "January"
                2 -> "February"
                3 -> "March"
                4 -> "April"
                5 -> "May"
                6 -> "June"
                7 -> "July"
                8 -> "August"
                9 -> "September"
                10 -> "October"
                11 -> "November"
                12 -> "December"
                else -> month.toString()
            }
            calendar.day.toString() + "\n" + monthName + "\n" + calendar.year
        }
    } catch (e: Exception) {
        "Unknown"
    }
}
