package com.squareup.authenticator.services

import com.squareup.protos.multipass.mobile.Alert
import com.squareup.textdata.TextData

/** Represents the result of an authenticated call that can fail. */
@Deprecated(
  "Prefer `Fallible<S, AuthenticationCallError>` or a custom error type."
)
/**
 * Covariant in T, and Failure extends AuthenticationCallResult<Nothing>, so one failure value fits
 * a result of any response type.
 */
sealed class AuthenticationCallResult<out T> {
  data class Success<out T>(val response: T) : AuthenticationCallResult<T>()

  /**
   * A failed call, carrying either an [Alert] or a [WarningText] to show the user.
   */
  sealed class Failure : AuthenticationCallResult<Nothing>() {
    /**
     * The text to show the user for a [FailureWithWarning].
     */
    sealed class WarningText {
      object GenericErrorText : WarningText()
      object NetworkErrorText : WarningText()
      object ServerErrorText : WarningText()
      object DeviceCodeLoginFailedText : WarningText()
      object ProvidedDeviceCodeAuthFailedText : WarningText()
      object SessionExpired : WarningText()

      /** Captcha server error. */
      object CaptchaServerErrorText : WarningText()

      /** Show an arbitrary message. */
      data class CustomWarningText(
        val title: TextData<String>,
        val message: TextData<String>
      ) : WarningText() {
        /**
         * Convenience for plain strings, wrapping each as TextData.FixedString.
         */
        constructor(
          title: String,
          message: String
        ) : this(TextData.FixedString(title), TextData.FixedString(message))
      }

      object ForgotPasswordInvalidEmailText : WarningText()
    }

    /**
     * A failure carrying an [Alert] to show the user.
     */
    data class FailureWithAlert(val alert: Alert) : Failure()

    /**
     * Each WarningText object is a single instance, so when branches match on type and need no
     * extra data.
     */
    data class FailureWithWarning(val warning: WarningText) : Failure()
  }
}
