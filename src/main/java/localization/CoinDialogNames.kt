package localization

/** The coin dialog's picture (AppUtils.showCoinDialog). */
typealias ExceptionType = org.jetbrains.compose.resources.DrawableResource
