/*
 * Adapts the framework's credential OutcomeReceiver to four callback types, chosen by mode: 0
 * handles create-credential results for an EventSinkHolder, 1 and 2 handle get-credential results
 * for a ResultCallback or ProviderCallback, and any other mode handles prepare-get results for a
 * DrawCallback. Each callback receives the result or error in its own form. Mode 2 logs and mode 1
 * does not. The callback passed in must be the type its mode casts to. Otherwise both onResult and
 * onError throw ClassCastException on first use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package credentials

import android.credentials.CreateCredentialException
import android.credentials.CreateCredentialResponse
import android.credentials.GetCredentialException
import android.credentials.GetCredentialResponse
import android.credentials.PrepareGetCredentialResponse
import android.os.OutcomeReceiver
import android.util.Log
import drawing.DrawCallback
import events.EventSinkHolder
import providers.ProviderCallback
import results.ResultCallback

class CredentialOutcomeReceiver(
    private val callback: CredentialCallback,
    private val converter: CredentialConverter,
    private val mode: Int,
) : OutcomeReceiver<Any, Throwable> {

    /**
     * Always yields a mode-0 (create) receiver, so the sink must be usable as an EventSinkHolder.
     */
    constructor(
        callback: EventSinkHolder,
        queryMapper: QueryMapper,
        converter: CredentialConverter,
    ) : this(callback, converter, 0)

    override fun onError(error: Throwable) {
        // The error is cast to the exception class its mode expects, so a create receiver handed a
        // GetCredentialException throws instead of reporting.
        when (mode) {
            0 -> {
                val createError = error as CreateCredentialException
                Log.i("CredManProvService", "CreateCredentialResponse error returned from framework")
                val sink = callback as EventSinkHolder
                val type = createError.type
                val message = createError.message
                // Each known framework type string maps to h2.b_2 with the message and a fixed
                // integer; for example TYPE_USER_CANCELED passes 0 and TYPE_INTERRUPTED passes 2.
                // TYPE_NO_CREATE_OPTIONS is the one type that becomes an androidx
                // CreateCredentialNoCreateOptionException.
                val converted: h2.c_2 = when (type) {
                    "android.credentials.CreateCredentialException.TYPE_USER_CANCELED" ->
                        h2.b_2(message, 0)
                    "androidx.credentials.TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION" ->
                        h2.b_2(message, 6)
                    "androidx.credentials.TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" ->
                        h2.b_2(message, 4)
                    "android.credentials.CreateCredentialException.TYPE_UNKNOWN" ->
                        h2.b_2(message, 5)
                    "android.credentials.CreateCredentialException.TYPE_INTERRUPTED" ->
                        h2.b_2(message, 2)
                    "android.credentials.CreateCredentialException.TYPE_NO_CREATE_OPTIONS" ->
                        androidx.credentials.exceptions.CreateCredentialNoCreateOptionException(message)
                    else -> if (type.startsWith("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
                        // The message is turned into a String here because both calls below take
                        // text rather than the original message object.
                        val text = message?.toString()
                        // V9.Q_2.B gets the full type string. If k2.a_2 is thrown, the catch
                        // passes the same type and text to h2.b_2, so the sink still receives a
                        // value.
                        try {
                            if (!type.contains("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
                                throw k2.a_2()
                            }
                            V9.Q_2.B(type, text)
                        } catch (e: k2.a_2) {
                            h2.b_2(type, text)
                        }
                    } else {
                        // Any other type string is passed through unchanged with its message.
                        h2.b_2(type, message)
                    }
                }
                sink.onError(converted)
            }
            1 -> {
                // Modes 1, 2 and the default share converter.toGetException. They differ only in
                // which callback type receives the converted error and whether a log line is
                // written.
                val getError = error as GetCredentialException
                val sink = callback as ResultCallback
                sink.onError(converter.toGetException(getError))
            }
            2 -> {
                val getError = error as GetCredentialException
                Log.i("CredManProvService", "GetCredentialResponse error returned from framework")
                val sink = callback as ProviderCallback
                sink.onError(converter.toGetException(getError))
            }
            else -> {
                val getError = error as GetCredentialException
                val sink = callback as DrawCallback
                sink.onError(converter.toGetException(getError))
            }
        }
    }

    override fun onResult(result: Any) {
        when (mode) {
            0 -> {
                // The cast makes a wrong result type fail fast. The sink then receives a fresh
                // CreateCredentialResult built without arguments.
                result as CreateCredentialResponse
                Log.i("CredManProvService", "Create Result returned from framework: ")
                val sink = callback as EventSinkHolder
                sink.onResult(CreateCredentialResult())
            }
            1 -> {
                val response = result as GetCredentialResponse
                val sink = callback as ResultCallback
                sink.onResult(converter.toGetResponse(response))
            }
            2 -> {
                val response = result as GetCredentialResponse
                Log.i("CredManProvService", "GetCredentialResponse returned from framework")
                val sink = callback as ProviderCallback
                sink.onResult(converter.toGetResponse(response))
            }
            else -> {
                // Only the pending handle is taken from the prepare response. It is wrapped in
                // PendingHandle and then PreparedGetResult before delivery.
                val response = result as PrepareGetCredentialResponse
                val sink = callback as DrawCallback
                val handle = PendingHandle(response.pendingGetCredentialHandle)
                sink.onResult(PreparedGetResult(handle))
            }
        }
    }
}
