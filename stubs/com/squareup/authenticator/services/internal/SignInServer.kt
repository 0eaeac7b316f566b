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
 * in this process. It knows the accounts that it is given (email to password, and to the tokens of
 * their units and merchants), checks passwords, opens, lists and ends sessions, records the unit and
 * merchant chosen for a session (one that the account doesn't have is refused), and refuses calls
 * for sessions it doesn't hold.
 */
class SignInServer(
  private val passwords: Map<String, String>,
  private val units: Map<String, Set<String>> = emptyMap(),
  private val merchants: Map<String, Set<String>> = emptyMap()
) : InternalAuthenticationService, InternalSessionService, LogoutService, SecretReader {
  private class Session(val email: String) {
    var unit: String? = null
    var merchant: String? = null
  }

  /** Open sessions by token. */
  private val sessions = LinkedHashMap<String, Session>()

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
      synchronized(sessions) { sessions[token] = Session(email) }
      LoginResponse.Builder().success(true).session_token(token).build()
    } else {
      LoginResponse.Builder().success(false).error_message("Incorrect email or password.").build()
    }
    ReceivedResponse.Okay.Accepted(response)
  }

  override fun selectUnit(
    authorization: String,
    request: SelectUnitRequest
  ): ServerCall<SelectUnitResponse> = forSession(authorization) { session ->
    if (request.unit_token in units[session.email].orEmpty()) {
      session.unit = request.unit_token
      ReceivedResponse.Okay.Accepted(SelectUnitResponse.Builder().build())
    } else {
      ReceivedResponse.Okay.Rejected(SelectUnitResponse.Builder().error_message("This account has no such location.").build())
    }
  }

  override fun selectMerchant(
    authorization: String,
    request: AppMerchantSelectRequest
  ): ServerCall<AppMerchantSelectResponse> = forSession(authorization) { session ->
    if (request.merchant_token in merchants[session.email].orEmpty()) {
      session.merchant = request.merchant_token
      ReceivedResponse.Okay.Accepted(AppMerchantSelectResponse.Builder().build())
    } else {
      ReceivedResponse.Okay.Rejected(AppMerchantSelectResponse.Builder().error_message("This account has no such business.").build())
    }
  }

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
      val email = sessions.remove(sessionToken.exposed())?.email ?: return
      if (terminateAllSessions) sessions.values.removeAll { it.email == email }
    }
  }

  /** Whether [token] names an open session. */
  fun isOpen(token: String): Boolean = synchronized(sessions) { token in sessions }

  /** Answers with [response] to the open session that [authorization] names, and with SessionExpired if none. */
  private fun <T> forSession(authorization: String, response: (Session) -> ReceivedResponse<T>): ServerCall<T> =
    ServerCall {
      synchronized(sessions) {
        val session = sessions.entries.firstOrNull { AuthorizationHeaders.authorizationHeaderValueFrom(it.key) == authorization }
        session?.let { response(it.value) } ?: ReceivedResponse.Error.SessionExpired
      }
    }
}
