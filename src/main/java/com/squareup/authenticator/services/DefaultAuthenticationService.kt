/*
 * Implements AuthenticationService by building multipass and register proto requests, sending them
 * through InternalAuthenticationService, and turning the replies into Fallible or
 * AuthenticationCallResult values. checkLoginRequirements adds a fresh idempotence key and an
 * optional verified captcha answer, then maps server errors to CheckLoginResponse.Error.Server and
 * successes to a Requirement. login adds an idempotence token only when the request lacks one.
 * selectUnit and selectMerchant send the session token as an authorization header and report an
 * expired session as a warning failure instead of a plain error.
 */
package com.squareup.authenticator.services

import com.squareup.authenticator.services.AuthenticationService.CheckLoginResponse
import com.squareup.authenticator.services.internal.InternalAuthenticationService
import com.squareup.authenticator.services.result.Fallible
import com.squareup.authenticator.services.result.FallibleResponse
import com.squareup.authenticator.services.result.flatMap
import com.squareup.captcha.CaptchaType
import com.squareup.captcha.CaptchaVerifier
import com.squareup.dagger.AppScope
import com.squareup.http.AuthorizationHeaders
import com.squareup.protos.multipass.common.CaptchaTypeScope
import com.squareup.protos.multipass.external.AppMerchantSelectRequest
import com.squareup.protos.multipass.external.AppMerchantSelectResponse
import com.squareup.protos.multipass.external.CheckLoginRequirementsRequest
import com.squareup.protos.multipass.external.CheckLoginRequirementsResponse
import com.squareup.protos.register.api.LoginRequest
import com.squareup.protos.register.api.LoginResponse
import com.squareup.protos.register.api.SelectUnitRequest
import com.squareup.protos.register.api.SelectUnitResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the AuthenticationService for AppScope, so injecting the interface
 * yields this implementation.
 */
@ContributesBinding(AppScope::class, boundType = AuthenticationService::class)
class DefaultAuthenticationService @Inject constructor(
  private val internalAuthenticationService: InternalAuthenticationService,
  private val idempotenceTokenGenerator: IdempotenceTokenGenerator
) : AuthenticationService, SecretReader {

  /**
   * Each call generates its own idempotence key, so two calls with the same alias are sent as
   * distinct requests.
   */
  override suspend fun checkLoginRequirements(
    accountAlias: Secret<String>,
    captchaResponse: CaptchaVerifier.Result.Success?
  ): Fallible<
      CheckLoginResponse.Requirement,
      CheckLoginResponse.Error
      > {
    // The alias is exposed only here, at the point where it goes into the proto field.
    val builder = CheckLoginRequirementsRequest.Builder()
      .idempotence_key(idempotenceTokenGenerator.generate())
      .inferable(accountAlias.exposed())

    // Captcha fields are set only when a verified result is supplied; with null the request goes
    // out without any captcha data.
    if (captchaResponse != null) {
      builder
        .captcha_type(captchaResponse.type.toMultipassType())
        .captcha_response(captchaResponse.token)
    }

    val checkLoginRequirementsResponse: FallibleResponse<CheckLoginRequirementsResponse> =
      internalAuthenticationService.checkLoginRequirements(builder.build())

    // On the error path, response_code and a captcha's client_key must be present, because !!
    // throws when either is null. On the success path, inferred_username, checklist and session_id
    // must be present for the same reason.
    return checkLoginRequirementsResponse.awaitFallibleResponse()
      .mapError { loginRequirementsErrorDto ->
        CheckLoginResponse.Error.Server(
          message = loginRequirementsErrorDto.title,
          messageBody = loginRequirementsErrorDto.error_message,
          code = loginRequirementsErrorDto.response_code!!,
          captcha = loginRequirementsErrorDto.captcha?.let { captchaConfig ->
            Captcha(
              type = when (captchaConfig.type) {
                // Both MCAP variants collapse to the single client MCAP type; any captcha type not
                // listed here throws IllegalStateException through error().
                CaptchaTypeScope.CaptchaType.SQUID_MCAP,
                CaptchaTypeScope.CaptchaType.SQUID_MCAP_ANDROID -> CaptchaType.MCAP

                CaptchaTypeScope.CaptchaType.RECAPTCHA_V2_ANDROID -> CaptchaType.RECAPTCHA_V2

                else -> error("Unsupported captcha type.")
              },
              clientKey = captchaConfig.client_key!!,
            )
          }
        )
      }
      .flatMap { requirementsResponse: CheckLoginRequirementsResponse ->
        Fallible.Success(
          CheckLoginResponse.Requirement(
            accountAlias = requirementsResponse.inferred_username!!,
            requireCaptcha = requirementsResponse.checklist!!.captcha,
            sessionToken = requirementsResponse.session_id!!
          )
        )
      }
  }

  /**
   * A caller-supplied idempotence_token is kept as is, so resending the same LoginRequest reuses
   * its token; only a null token is replaced by a generated one.
   */
  override suspend fun login(request: LoginRequest): AuthenticationCallResult<LoginResponse> {
    val loginRequest = when (request.idempotence_token) {
      null -> request.newBuilder()
          .idempotence_token(idempotenceTokenGenerator.generate())
          .build()

      else -> request
    }

    val loginReceivedResponse: ReceivedResponse<LoginResponse> =
      internalAuthenticationService.login(loginRequest)
        .awaitReceivedResponse()

    // rejectIfNot treats a response whose success is false or null as rejected, and the response's
    // error_message becomes the failure text.
    return ReceivedResponse.rejectIfNot(
      loginReceivedResponse
    ) { response -> response.success == true }
      .toAuthenticationCallResult { response -> response.error_message }
  }

  override suspend fun selectUnit(
    sessionToken: Secret<String>,
    request: SelectUnitRequest
  ): AuthenticationCallResult<SelectUnitResponse> {
    val selectUnitReceivedResponse: ReceivedResponse<SelectUnitResponse> =
      internalAuthenticationService.selectUnit(
          sessionToken.asSessionHeader(), request
      ).awaitReceivedResponse()

    // SessionExpired is checked before the general conversion, so it yields the SessionExpired
    // warning rather than the generic failure that toAuthenticationCallResult would build.
    return if (selectUnitReceivedResponse is ReceivedResponse.Error.SessionExpired) {
      AuthenticationCallResult.Failure.FailureWithWarning(
        AuthenticationCallResult.Failure.WarningText.SessionExpired
      )
    } else {
      selectUnitReceivedResponse.toAuthenticationCallResult { response -> response.error_message }
    }
  }

  /**
   * Follows the same header, expiry check and conversion steps as selectUnit, but for merchant
   * selection.
   */
  override suspend fun selectMerchant(
    sessionToken: Secret<String>,
    request: AppMerchantSelectRequest
  ): AuthenticationCallResult<AppMerchantSelectResponse> {
    val selectMerchantReceivedResponse: ReceivedResponse<AppMerchantSelectResponse> =
      internalAuthenticationService.selectMerchant(
          sessionToken.asSessionHeader(), request
      ).awaitReceivedResponse()

    return if (selectMerchantReceivedResponse is ReceivedResponse.Error.SessionExpired) {
      AuthenticationCallResult.Failure.FailureWithWarning(
        AuthenticationCallResult.Failure.WarningText.SessionExpired
      )
    } else {
      selectMerchantReceivedResponse.toAuthenticationCallResult { response -> response.error_message }
    }
  }

  /**
   * Turns the secret session token into the authorization header value that the internal service
   * expects as a plain String.
   */
  private fun Secret<String>.asSessionHeader(): String {
    return AuthorizationHeaders.authorizationHeaderValueFrom(this.exposed())
  }

  /**
   * Because our enum types don't line up, we need to be able to properly translate between the two
   */
  private fun CaptchaType.toMultipassType(): CaptchaTypeScope.CaptchaType {
    // DEBUG_BYPASS is sent as RECAPTCHA_V2_ANDROID, the same as RECAPTCHA_V2, while
    // RECAPTCHA_ENTERPRISE has no multipass counterpart here and throws IllegalStateException.
    return when (this) {
      CaptchaType.MCAP -> CaptchaTypeScope.CaptchaType.SQUID_MCAP
      CaptchaType.RECAPTCHA_V2, CaptchaType.DEBUG_BYPASS -> CaptchaTypeScope.CaptchaType.RECAPTCHA_V2_ANDROID
      CaptchaType.RECAPTCHA_ENTERPRISE -> error("Unsupported captcha type.")
    }
  }
}
