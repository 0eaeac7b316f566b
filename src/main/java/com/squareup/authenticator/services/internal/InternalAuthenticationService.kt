/*
 * Declares the sign-in calls made before a session exists: checking login requirements, logging
 * in, and selecting a unit or merchant, the last two under an authorization value.
 */
package com.squareup.authenticator.services.internal

import com.squareup.authenticator.services.result.FallibleResponse
import com.squareup.protos.multipass.external.AppMerchantSelectRequest
import com.squareup.protos.multipass.external.AppMerchantSelectResponse
import com.squareup.protos.multipass.external.CheckLoginRequirementsRequest
import com.squareup.protos.multipass.external.CheckLoginRequirementsResponse
import com.squareup.protos.register.api.LoginRequest
import com.squareup.protos.register.api.LoginResponse
import com.squareup.protos.register.api.SelectUnitRequest
import com.squareup.protos.register.api.SelectUnitResponse
import com.squareup.receiving.ServerCall

/** The sign-in service's calls before a session is set up. */
interface InternalAuthenticationService {
  /**
   * Unlike the other calls, answers with a FallibleResponse, whose Fallible carries either the
   * response or the service's error body.
   */
  fun checkLoginRequirements(
    request: CheckLoginRequirementsRequest
  ): FallibleResponse<CheckLoginRequirementsResponse>

  fun login(request: LoginRequest): ServerCall<LoginResponse>

  /** [authorization] is the session's Authorization header value. */
  fun selectUnit(authorization: String, request: SelectUnitRequest): ServerCall<SelectUnitResponse>

  /**
   * Takes the same kind of authorization value as selectUnit.
   */
  fun selectMerchant(
    authorization: String,
    request: AppMerchantSelectRequest
  ): ServerCall<AppMerchantSelectResponse>
}
