/*
 * Runs the default authentication service against an in-memory sign-in server that knows one email
 * and password. It checks login, the alias check made before sign-in, and the answer given for an
 * unknown session.
 */
package com.squareup.authenticator.services

import com.squareup.authenticator.services.AuthenticationCallResult.Failure.FailureWithWarning
import com.squareup.authenticator.services.AuthenticationCallResult.Failure.WarningText
import com.squareup.authenticator.services.internal.SignInServer
import com.squareup.authenticator.services.result.Fallible
import com.squareup.protos.register.api.LoginRequest
import com.squareup.protos.register.api.SelectUnitRequest
import com.squareup.util.redacted
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultAuthenticationServiceTest {
  private val server = SignInServer(mapOf("owner@example.com" to "right-password"))
  private val service = DefaultAuthenticationService(server, IdempotenceTokenGenerator())

  /**
   * Blocks on the suspending login so each test can read the result directly.
   */
  private fun login(password: String) = runBlocking {
    service.login(LoginRequest.Builder().email("owner@example.com").password(password).build())
  }

  @Test fun rightCredentialsSignInAndWrongOnesAreRefused() {
    val success = login("right-password") as AuthenticationCallResult.Success
    // A successful login returns a session token that the server lists as open.
    assertTrue(server.isOpen(success.response.session_token!!))

    assertEquals(
      FailureWithWarning(WarningText.CustomWarningText("", "Incorrect email or password.")),
      login("wrong-password")
    )
  }

  @Test fun theAliasIsCheckedBeforeSignIn() = runBlocking {
    // The alias comes back trimmed and in lower case, and this account needs no captcha.
    val requirement = service.checkLoginRequirements(redacted(" Owner@Example.com")) as Fallible.Success
    assertEquals("owner@example.com", requirement.value.accountAlias)
    assertEquals(false, requirement.value.requireCaptcha)

    val refusal = service.checkLoginRequirements(redacted("nobody@example.com")) as Fallible.Failure
    // An unknown alias fails with a server error carrying code 404.
    assertEquals(404, (refusal.error as AuthenticationService.CheckLoginResponse.Error.Server).code)
  }

  @Test fun aSessionThatIsNoLongerOpenHasExpired() = runBlocking {
    assertEquals(
      FailureWithWarning(WarningText.SessionExpired),
      service.selectUnit(redacted("no-such-session"), SelectUnitRequest.Builder().build())
    )
  }
}
