/*
 * Carries a transcript and its utterances in one of three forms: read from cache, loaded with an
 * optional page cursor, or an error. The base properties are nullable only for the error object,
 * which returns null for both; the cache and success classes always hold non-null values, so
 * callers can distinguish them by type rather than by null checks.
 */
package com.squareup.messages.results

import com.squareup.messages.model.TranscriptSummary
import com.squareup.messages.model.UtteranceClientCursor
import com.squareup.messages.model.UtteranceSummary

sealed class TranscriptWithUtterancesResult {
  abstract val transcript: TranscriptSummary?
  abstract val utterances: List<UtteranceSummary>?

  data class TranscriptWithUtterancesFromCache(
    override val transcript: TranscriptSummary,
    override val utterances: List<UtteranceSummary>
  ) : TranscriptWithUtterancesResult()

  data class TranscriptWithUtterancesSuccess(
    override val transcript: TranscriptSummary,
    override val utterances: List<UtteranceSummary>,
    // Cursor for the page of utterances, if one is known.
    val cursor: UtteranceClientCursor? = null
  ) : TranscriptWithUtterancesResult()

  object TranscriptWithUtterancesError : TranscriptWithUtterancesResult() {
    override val transcript: TranscriptSummary? get() = null
    override val utterances: List<UtteranceSummary>? get() = null
  }
}
