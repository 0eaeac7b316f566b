package com.squareup.authenticator.services

import com.squareup.authenticator.services.result.Fallible
import com.squareup.authenticator.services.result.HttpError
import com.squareup.captcha.CaptchaVerifier
import com.squareup.protos.multipass.external.AppMerchantSelectRequest
import com.squareup.protos.multipass.external.AppMerchantSelectResponse
import com.squareup.protos.register.api.LoginRequest
import com.squareup.protos.register.api.LoginResponse
import com.squareup.protos.register.api.SelectUnitRequest
import com.squareup.protos.register.api.SelectUnitResponse
import com.squareup.util.Secret

/**
 * Only checkLoginRequirements returns Fallible; the other calls still return the deprecated
 * AuthenticationCallResult.
 */
interface AuthenticationService {
  /**
   * Response [CheckLoginResponse]
   *
   * @param accountAlias The account alias to check.
   * @param captchaResponse Optional response token for CAPTCHA challenge.
   */
  suspend fun checkLoginRequirements(
    accountAlias: Secret<String>,
    captchaResponse: CaptchaVerifier.Result.Success? = null
  ): Fallible<CheckLoginResponse.Requirement, CheckLoginResponse.Error>

  /**
   * Response [LoginResponse]
   *
   * @param request A fully constructed [LoginRequest]
   */
  suspend fun login(
    request: LoginRequest
  ): AuthenticationCallResult<LoginResponse>

  /**
   * Response [AppMerchantSelectResponse]
   *
   * @param sessionToken A [Secret] value that represents the user's session token.
   * @param request A fully constructed [AppMerchantSelectRequest]
   */
  suspend fun selectMerchant(
    sessionToken: Secret<String>,
    request: AppMerchantSelectRequest
  ): AuthenticationCallResult<AppMerchantSelectResponse>

  /**
   * Response [SelectUnitResponse]
   *
   * @param sessionToken A [Secret] value that represents the user's session token.
   * @param request A fully constructed [SelectUnitRequest]
   */
  suspend fun selectUnit(
    sessionToken: Secret<String>,
    request: SelectUnitRequest
  ): AuthenticationCallResult<SelectUnitResponse>

  /**
   * Holds no state; it only groups the result and error types of checkLoginRequirements.
   */
  object CheckLoginResponse {
    /**
     * What signing in with the alias takes: the alias as the service read it, whether a CAPTCHA
     * is needed, and the session that the sign-in continues.
     */
    data class Requirement(
      val accountAlias: String,
      val requireCaptcha: Boolean?,
      val sessionToken: String
    )

    sealed class Error {
      /**
       * The CAPTCHA success result can later be passed back to checkLoginRequirements as
       * captchaResponse.
       */
      data class CaptchaRequired(val apiKey: String) : Error()
      object GenericError : Error()
      /**
       * Carries the HTTP failure kind, keeping transport errors apart from GenericError.
       */
      data class Http(val kind: HttpError.Kind) : Error()

      /** The service refused the alias, with its message and code, and the CAPTCHA it asks for. */
      data class Server(
        val message: String?,
        val messageBody: String?,
        val code: Int,
        val captcha: Captcha?
      ) : Error()
    }
  }
}
