/*
 * Binds ErrorHandler in app scope; each unexpected state leaves a crash breadcrumb and, only on
 * request, a remote warning.
 */
package com.squareup.common.errorhandling

import com.squareup.crash.Breadcrumb
import com.squareup.dagger.AppScope
import com.squareup.logging.RemoteLog

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealErrorHandler @Inject constructor() : ErrorHandler{
  override fun handleUnexpectedState(
    message: String,
    sendRemoteLog: Boolean
  ) {
    if(sendRemoteLog) {
      // Building the exception here captures the current call stack for the remote log.
      RemoteLog.w(IllegalStateException(message))
    }
    Breadcrumb.drop(message)
  }
}
