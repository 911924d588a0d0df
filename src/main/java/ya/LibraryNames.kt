package ya

/** The Ktor client's form builder under its obfuscated name. */
typealias a_2 = io.ktor.client.request.forms.FormBuilder

/** The Ktor client's form part under its obfuscated name. */
typealias d_2<T> = io.ktor.client.request.forms.FormPart<T>
