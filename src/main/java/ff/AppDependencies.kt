package ff

import app.provider.ProviderAdapter

/** What the birth-date screen takes from Koin: the age the picked date gives. */
class AppDependencies {
    val ageCalculator = AgeCalculator

    object AgeCalculator {
        /** Whole years from the day to today, as text. */
        fun format(day: Int, month: Int, year: Int): String = ProviderAdapter.yearsSinceDate(year, month, day).toString()
    }
}
