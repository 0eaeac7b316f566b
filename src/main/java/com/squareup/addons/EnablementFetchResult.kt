/*
 * Result of reading an add-on's on/off status: the flag, or a failure description.
 */
package com.squareup.addons

sealed class EnablementFetchResult {
  data class EnablementFetchSuccessful(val isEnabled: Boolean) : EnablementFetchResult()
  data class EnablementFetchFailed(val description: String): EnablementFetchResult()
}
