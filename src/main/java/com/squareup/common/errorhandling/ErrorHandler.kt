package com.squareup.common.errorhandling

/**
 * Use this interface to [handleUnexpectedState] when there is a state
 * of the application that is unexpected or invalid. The implementations of this
 * interface are responsible for deciding how the error should be handled on the
 * app side and it MUST NOT throw an exception under any circumstance.
 */
interface ErrorHandler {

  /**
   * Handle a state that should not normally exist in the application.
   * Implementations determine what (if any) error reporting is done.
   * @param [message] How to identify the failed state.
   * @param [sendRemoteLog] Whether the state should also be sent as a remote log.
   */
  fun handleUnexpectedState(
    message: String,
    sendRemoteLog: Boolean = false
  )
}
