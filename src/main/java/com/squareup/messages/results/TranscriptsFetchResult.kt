package com.squareup.messages.results

import com.squareup.messages.model.TranscriptSummary
import com.squareup.messages.model.TranscriptsClientCursor

/** The result of fetching a list of transcripts from the Messages server. */
sealed class TranscriptsFetchResult {
  /** Represents a successful fetch where transcripts were returned from the server. */
  data class TranscriptsFetchSuccess(
    override val transcripts: List<TranscriptSummary>,
    val cursor: TranscriptsClientCursor?
  ) : TranscriptsFetchResult()

  /**
   * Represents a successful fetch for the default case where no real data
   * should be fetched from the server, and instead the cache should be
   * used instead.
   */
  data class TranscriptsFetchFromCache(
    override val transcripts: List<TranscriptSummary>,
  ) : TranscriptsFetchResult()

  /** Represents a failed fetch, that is, an error occurred on the server. */
  object TranscriptsFetchError : TranscriptsFetchResult()

  /**
   * Defaults to empty so callers can read transcripts on any result without matching its type;
   * TranscriptsFetchError inherits the empty list.
   */
  open val transcripts: List<TranscriptSummary> get() = emptyList()
}
