// Stand-in for the sign-in service (a server this machine cannot reach); see the class comment.
package com.squareup.authenticator.services.internal

import com.squareup.authenticator.services.LogoutService
import com.squareup.authenticator.services.loggedin.internal.InternalSessionService
import com.squareup.authenticator.services.result.Fallible
import com.squareup.authenticator.services.result.FallibleResponse
import com.squareup.http.AuthorizationHeaders
import com.squareup.protos.multipass.external.AppMerchantSelectRequest
import com.squareup.protos.multipass.external.AppMerchantSelectResponse
import com.squareup.protos.multipass.external.CheckLoginRequirementsRequest
import com.squareup.protos.multipass.external.CheckLoginRequirementsResponse
import com.squareup.protos.multipass.service.ListActiveSessionsRequest
import com.squareup.protos.multipass.service.ListActiveSessionsResponse
import com.squareup.protos.register.api.LoginRequest
import com.squareup.protos.register.api.LoginResponse
import com.squareup.protos.register.api.SelectUnitRequest
import com.squareup.protos.register.api.SelectUnitResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ServerCall
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import java.util.UUID

/**
 * Stand-in for the sign-in service (a server that this machine can't reach): a plain one that runs
 * in this process. It knows the accounts that it is given (email to password), checks passwords,
 * opens, lists and ends sessions, and refuses calls for sessions it doesn't hold.
 */
class SignInServer(
  private val passwords: Map<String, String>
) : InternalAuthenticationService, InternalSessionService, LogoutService, SecretReader {
  /** Open sessions: token to email. */
  private val sessions = LinkedHashMap<String, String>()

  override fun checkLoginRequirements(
    request: CheckLoginRequirementsRequest
  ): FallibleResponse<CheckLoginRequirementsResponse> = FallibleResponse {
    val alias = request.inferable?.trim()?.lowercase()
    if (alias != null && alias in passwords) {
      Fallible.Success(
        CheckLoginRequirementsResponse.Builder()
          .inferred_username(alias)
          .checklist(CheckLoginRequirementsResponse.Checklist.Builder().captcha(false).build())
          .session_id(UUID.randomUUID().toString())
          .build()
      )
    } else {
      Fallible.Failure(
        CheckLoginRequirementsResponse.Builder()
          .title("Unknown account")
          .error_message("No account has this email.")
          .response_code(404)
          .build()
      )
    }
  }

  override fun login(request: LoginRequest): ServerCall<LoginResponse> = ServerCall {
    val email = request.email?.trim()?.lowercase()
    val response = if (email != null && passwords[email] == request.password) {
      val token = UUID.randomUUID().toString()
      synchronized(sessions) { sessions[token] = email }
      LoginResponse.Builder().success(true).session_token(token).build()
    } else {
      LoginResponse.Builder().success(false).error_message("Incorrect email or password.").build()
    }
    ReceivedResponse.Okay.Accepted(response)
  }

  override fun selectUnit(
    authorization: String,
    request: SelectUnitRequest
  ): ServerCall<SelectUnitResponse> = forSession(authorization) { SelectUnitResponse.Builder().build() }

  override fun selectMerchant(
    authorization: String,
    request: AppMerchantSelectRequest
  ): ServerCall<AppMerchantSelectResponse> =
    forSession(authorization) { AppMerchantSelectResponse.Builder().build() }

  override fun listActiveSessions(
    request: ListActiveSessionsRequest
  ): ServerCall<ListActiveSessionsResponse> = ServerCall {
    val open = synchronized(sessions) { sessions.keys.toList() }
    ReceivedResponse.Okay.Accepted(
      ListActiveSessionsResponse.Builder()
        .sessions(open.map {
          ListActiveSessionsResponse.Session.Builder().loggable_session_token(it.take(8)).build()
        })
        .build()
    )
  }

  override suspend fun logout(sessionToken: Secret<String>, terminateAllSessions: Boolean) {
    synchronized(sessions) {
      val email = sessions.remove(sessionToken.exposed()) ?: return
      if (terminateAllSessions) sessions.values.removeAll { it == email }
    }
  }

  /** Whether [token] names an open session. */
  fun isOpen(token: String): Boolean = synchronized(sessions) { token in sessions }

  /** Answers with [response] for an open session, and with SessionExpired for any other. */
  private fun <T> forSession(authorization: String, response: () -> T): ServerCall<T> = ServerCall {
    val open = synchronized(sessions) {
      sessions.keys.any { AuthorizationHeaders.authorizationHeaderValueFrom(it) == authorization }
    }
    if (open) ReceivedResponse.Okay.Accepted(response()) else ReceivedResponse.Error.SessionExpired
  }
}
