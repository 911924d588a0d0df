@file:OptIn(InternalResourceApi::class)

package app.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The activity list's coin-cost sheet feature names (values/strings.activity.cvr): undo a dislike,
 * undo a like, undo a match's like; each text is the entry's key.
 */
private object ActivityStrings {
    val BALANCE_LIMIT_A: StringResource by lazy {
        StringResource("string:BALANCE_LIMIT_A", "BALANCE_LIMIT_A", setOf(ResourceItem(setOf(), RESOURCE_DIR + "values/strings.activity.cvr", 10, 43)))
    }
    val BALANCE_LIMIT_B: StringResource by lazy {
        StringResource("string:BALANCE_LIMIT_B", "BALANCE_LIMIT_B", setOf(ResourceItem(setOf(), RESOURCE_DIR + "values/strings.activity.cvr", 54, 43)))
    }
    val BALANCE_LIMIT_C: StringResource by lazy {
        StringResource("string:BALANCE_LIMIT_C", "BALANCE_LIMIT_C", setOf(ResourceItem(setOf(), RESOURCE_DIR + "values/strings.activity.cvr", 98, 43)))
    }
}

val Res.string.BALANCE_LIMIT_A: StringResource
    get() = ActivityStrings.BALANCE_LIMIT_A

val Res.string.BALANCE_LIMIT_B: StringResource
    get() = ActivityStrings.BALANCE_LIMIT_B

val Res.string.BALANCE_LIMIT_C: StringResource
    get() = ActivityStrings.BALANCE_LIMIT_C
