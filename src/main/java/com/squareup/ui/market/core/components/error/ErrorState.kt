package com.squareup.ui.market.core.components.error

/** Whether a field shows an error, and its message. */
sealed class ErrorState {
  object None : ErrorState()

  data class Error(val message: String? = null) : ErrorState()
}
