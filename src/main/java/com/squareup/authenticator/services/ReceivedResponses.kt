package com.squareup.authenticator.services

import com.squareup.authenticator.services.AuthenticationCallResult.Failure.FailureWithWarning
import com.squareup.authenticator.services.AuthenticationCallResult.Failure.WarningText
import com.squareup.receiving.ReceivedResponse

/**
 * An accepted response becomes a success. A rejected one shows the message that [errorMessage]
 * reads from it (the generic text when it has none); errors show their own text.
 */
fun <T> ReceivedResponse<T>.toAuthenticationCallResult(
  errorMessage: (T) -> String?
): AuthenticationCallResult<T> = when (this) {
  is ReceivedResponse.Okay.Accepted -> AuthenticationCallResult.Success(response)
  is ReceivedResponse.Okay.Rejected -> FailureWithWarning(
    errorMessage(response)?.let { WarningText.CustomWarningText("", it) } ?: WarningText.GenericErrorText
  )
  ReceivedResponse.Error.NetworkError -> FailureWithWarning(WarningText.NetworkErrorText)
  is ReceivedResponse.Error.ServerError -> FailureWithWarning(WarningText.ServerErrorText)
  ReceivedResponse.Error.SessionExpired -> FailureWithWarning(WarningText.SessionExpired)
}
