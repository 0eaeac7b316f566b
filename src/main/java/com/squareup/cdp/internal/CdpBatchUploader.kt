package com.squareup.cdp.internal

import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.logdriver.uploading.LogBatchUploader.Result
import java.io.IOException

/**
 * Uploads batches with [authApiKey]. A batch that could not be sent, or that the server could not
 * take for now (5xx, 429), is retried; one that it refused is not.
 */
internal class CdpBatchUploader(
  private val retrofitService: CdpRetrofitService,
  private val authApiKey: String
) : LogBatchUploader<CdpMessageJson> {
  override suspend fun upload(logs: List<CdpMessageJson>): Result {
    val response = try {
      retrofitService.upload(authApiKey, logs)
    } catch (e: IOException) {
      return Result.RETRY
    }
    return when {
      response.isSuccessful -> Result.SUCCESS
      response.code() == 429 || response.code() >= 500 -> Result.RETRY
      else -> Result.FAILURE
    }
  }
}
