/*
 * Wraps a suggestions fetch as a success holding a list, or as one shared error object, and lets
 * results be merged with plus.
 */
package com.squareup.messages.results

import com.squareup.messages.model.SuggestionSummary

sealed class SuggestionsResult {
  data class SuggestionsSuccess(val suggestions: List<SuggestionSummary>) : SuggestionsResult() {
    companion object {
      val EMPTY_SUGGESTIONS_RESULT = SuggestionsSuccess(emptyList())
    }
  }

  object SuggestionsError : SuggestionsResult()

  /**
   * Both sides are read through the suggestions extension below, where an error counts as an empty
   * list; with nothing to merge the left side is returned, so SuggestionsError +
   * EMPTY_SUGGESTIONS_RESULT stays an error, while SuggestionsError + Success([a]) gives
   * Success([a]).
   */
  operator fun plus(other: SuggestionsResult): SuggestionsResult {
    val allSuggestions = this.suggestions + other.suggestions

    return when {
      allSuggestions.isEmpty() -> this
      else -> SuggestionsSuccess(allSuggestions)
    }
  }
}

/**
 * Helper to get suggestions independent of the Result value
 */
val SuggestionsResult.suggestions: List<SuggestionSummary>
  get() = when (this) {
    is SuggestionsResult.SuggestionsSuccess -> suggestions
    is SuggestionsResult.SuggestionsError -> emptyList()
  }
