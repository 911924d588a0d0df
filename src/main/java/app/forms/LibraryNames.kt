package app.forms

/** The Ktor client's form builder under the name the callers use. */
typealias FormBuilder = io.ktor.client.request.forms.FormBuilder
