package com.squareup.cdp.internal

import com.squareup.cdp.internal.json.CdpMessageJson
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The CDP endpoint's batch upload, relative to its base URL. */
internal interface CdpRetrofitService {
  @POST("v1/batch")
  suspend fun upload(
    @Header("X-Api-Key") authApiKey: String,
    @Body messages: List<CdpMessageJson>
  ): Response<Unit>
}
