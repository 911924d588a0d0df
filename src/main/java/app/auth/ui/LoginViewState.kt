/*
 * Holds the immutable state of the login flow: the form, the active page, the e-mail and password
 * fields with their checks, the resend countdown, two code fields and one optional result per
 * server request. Every change goes through copy, so each method returns a new state and the
 * results list is rebuilt from the new instance's fields. The validation helpers run the field
 * checks and return a state only when something fails, leaving null to mean the fields passed.
 */
package app.auth.ui

import app.animation3.TextValue
import app.codec.util.MediaUtils
import app.config.ServiceHolder
import app.input.MessageUpdate
import app.provider.ProviderAdapter
import app.result.ErrorEvent
import app.result.Result
import app.spec.ComposableSpec
import holder.KoinHolder as ChatScreens
import auth.contract.SessionProvider
import di.provider.Page
import integrity.IntegrityResult
import text.validation.TextFirstRule
import text.validation.TextSecondRule

/**
 * Defaults describe a fresh screen: no page step, empty e-mail and password wrapped by their
 * checks, a resend countdown of 60 and no results; withActivePage with reset true returns exactly
 * these defaults apart from form and page.
 */
data class LoginViewState(
        val form: ServiceHolder,
        val activePage: Page = NoneStep.INSTANCE,
        val loginMode: Boolean = false,
        val email: TextFirstRule =
                ProviderAdapter.validateTextLength(
                        MessageUpdate("")
                ),
        val password: TextSecondRule =
                MediaUtils.validateShortText(
                        MessageUpdate("")
                ),
        val resendCountDown: Int = 60,
        val verifyCode: TextValue = TextValue(),
        val verifyResetPassCode: TextValue = TextValue(),
        val loginResult: Result? = null,
        val verifyResult: Result? = null,
        val profileResult: Result? = null,
        val rulesResult: Result? = null,
        val sendCodeResetPassResult: Result? = null,
        val sendCodeLoginResult: Result? = null,
        val checkCodeResult: Result? = null,
        val resetPasswordResult: Result? = null,
        val showRulesDialog: Boolean = false,
        val adultsOnly: Boolean = false,
        val integrityResult: IntegrityResult? = null,
) : SessionProvider {
        /**
         * Nothing is cached here; each call asks ChatScreens.getKoin() for the value.
         */
        override fun session(): ComposableSpec {
                return ChatScreens.getKoin()
        }

        /**
         * Computed once per instance in the constructor, so it always matches this instance's
         * fields; it holds the same seven request results that reset clears and leaves out
         * rulesResult.
         */
        val results: List<Result?> =
                listOf(
                        loginResult,
                        verifyResult,
                        profileResult,
                        sendCodeLoginResult,
                        sendCodeResetPassResult,
                        checkCodeResult,
                        resetPasswordResult,
                )

        /**
         * Rebuilds both field wrappers from their current values with the same functions used for
         * the defaults, so the text is kept and everything else on the wrappers comes from those
         * functions.
         */
        fun validated(): LoginViewState {
                return copy(
                        email =
                                ProviderAdapter.validateTextLength(
                                        email.value
                                ),
                        password =
                                MediaUtils.validateShortText(
                                        password.value
                                ),
                )
        }

        /**
         * Clears every request result but keeps rulesResult, the fields, the page and the
         * countdown, so a new request starts without earlier answers.
         */
        fun reset(): LoginViewState {
                return copy(
                        loginResult = null,
                        verifyResult = null,
                        profileResult = null,
                        sendCodeResetPassResult = null,
                        sendCodeLoginResult = null,
                        checkCodeResult = null,
                        resetPasswordResult = null,
                )
        }

        // Returns a copy holding the checked fields when any check fails, otherwise null.
        fun withCredentialsIfValid(): LoginViewState? {
                // Both checks run even when the first fails, so the returned copy carries a result
                // for each field. value!! throws if a check returns no value.
                val emailResult = email.validate(null, null)
                val passwordResult = password.validate(null, null)
                // One ErrorEvent between the two checks is enough to return a copy.
                if (listOf(emailResult, passwordResult).any { it is ErrorEvent }) {
                        return copy(
                                email = emailResult.value!! as TextFirstRule,
                                password = passwordResult.value!! as TextSecondRule,
                        )
                }
                // Null means both checks passed and the state needs no change.
                return null
        }

        // Returns a copy holding the checked e-mail when its check fails, otherwise null.
        fun withEmailIfValid(): LoginViewState? {
                val emailResult = email.validate(null, null)
                // Only the e-mail is checked; the password and every other field stay as they are
                // in the returned copy.
                if (listOf(emailResult).any { it is ErrorEvent }) {
                        return copy(email = emailResult.value!! as TextFirstRule)
                }
                return null
        }

        fun withActivePage(
                page: Page,
                reset: Boolean,
        ): LoginViewState {
                // Example: a state with resendCountDown 12 and a loginResult, moved with reset
                // true, comes back with countdown 60, no results and empty fields; with reset
                // false only activePage changes.
                return if (reset) LoginViewState(form = form, activePage = page) else copy(activePage = page)
        }

        /** The sign-in rules' load result (the compiled screen's copy of that one field). */
        fun withRulesResult(result: Result?): LoginViewState = copy(rulesResult = result)

        /** The resend countdown at [count] (one tick of the compiled screen's one-second timer). */
        fun withResendCountDown(count: Int): LoginViewState = copy(resendCountDown = count)

        /**
         * Each of these setters replaces one result and leaves the rest; passing null clears just
         * that one, unlike reset.
         */
        fun withLoginResult(result: Result?): LoginViewState {
                return copy(loginResult = result)
        }

        fun withSendCodeLoginResult(result: Result?): LoginViewState {
                return copy(sendCodeLoginResult = result)
        }

        fun withSendCodeResetPassResult(result: Result?): LoginViewState {
                return copy(sendCodeResetPassResult = result)
        }

        fun withVerifyResult(result: Result?): LoginViewState {
                return copy(verifyResult = result)
        }

        /** The sign-up's code, its verification's answer (verifyResult) and the field's error. */
        fun copy(verifyCode: TextValue, verifyCodeResult: Result?, verifyCodeError: http.ErrorInfo?): LoginViewState =
                copy(verifyCode = verifyCode.copy(error = verifyCodeError), verifyResult = verifyCodeResult)
}
