package com.squareup.receiving

import androidx.annotation.StringRes
import com.squareup.protos.client.Status
import com.squareup.util.Res
import javax.inject.Inject

/**
 * Makes the [FailureMessage] of a failed call: the status that the server answered with, read by
 * [getStatus]; where the server gave no title (or no answer), [defaultTitle].
 */
class FailureMessageFactory @Inject constructor(private val res: Res) {
  fun <T> get(
    failure: SuccessOrFailure.ShowFailure<T>,
    @StringRes defaultTitle: Int,
    getStatus: (T) -> Status
  ): FailureMessage {
    val status = (failure.received as? ReceivedResponse.Okay)?.let { getStatus(it.response) }
    return FailureMessage(
      status?.localized_title ?: res.getString(defaultTitle),
      status?.localized_description.orEmpty()
    )
  }
}
