package app.chat.actions

/** The age range picked on the filter's range slider (app.compose.ClickLambda 0). */
data class AgeRangeChanged(val from: Int, val to: Int)

/** The distance range picked on the filter's range slider (app.compose.ClickLambda 1). */
data class DistanceChanged(val from: Int, val to: Int)

/** The weight range picked on the filter's range slider (app.compose.ClickLambda 2). */
data class WeightChanged(val from: Int, val to: Int)
