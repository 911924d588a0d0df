package app.feature

import app.ui.components.SizeConfig

// Restores a size config from its saved list form (LambdaDispatcher kind 28, X8.a_2 kind 28)
fun transform14(list: List<*>): SizeConfig {
    // The saved layout is [first, flag, second, third], and any numeric type is accepted. For
    // example [16, 1, 8, 4] gives SizeConfig(16, 8, 4, true). Only 1 counts as true, and a
    // list shorter than four throws.
    val first = (list[0] as Number).toInt()
    val flag = (list[1] as Number).toInt() == 1
    val second = (list[2] as Number).toInt()
    val third = (list[3] as Number).toInt()
    return SizeConfig(first, second, third, flag)
}
