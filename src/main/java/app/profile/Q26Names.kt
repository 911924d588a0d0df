package app.profile

import app.appearance.Language
import kotlinx.coroutines.flow.Flow

/**
 * The flow-operator adapter under the name LanguageManager gives it: kind 7 maps the stored
 * language code to its Language, so the flow is typed as one.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun MappedProfileFlow(delegate: Flow<Any?>, payload: Any?, kind: Int): Flow<Language> =
    CoroutineAdapter(delegate, payload, kind) as Flow<Language>
