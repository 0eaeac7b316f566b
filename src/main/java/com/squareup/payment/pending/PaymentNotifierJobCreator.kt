/*
 * Holds the app context, main thread, job managers, payment notifier and login status provider it
 * is built with, and joins a Mortar scope as a Scoped.
 */
package com.squareup.payment.pending

import android.app.Application
import com.squareup.account.LoggedInStatusProvider
import com.squareup.backgroundjob.BackgroundJobManager
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager
import com.squareup.thread.executor.MainThread
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/** Schedules the background jobs of [paymentNotifier] while its scope lasts; holds what it is given. */
class PaymentNotifierJobCreator(
  val appContext: Application,
  val mainThread: MainThread,
  val jobNotificationManager: BackgroundJobNotificationManager,
  val jobManager: BackgroundJobManager,
  val paymentNotifier: PaymentNotifier,
  val loggedInStatusProvider: LoggedInStatusProvider
) : Scoped {
  /**
   * Entering the scope starts nothing, so registering this object only keeps its references alive
   * for the scope.
   */
  override fun onEnterScope(scope: MortarScope) = Unit

  /**
   * There is nothing to release on exit, since entering started nothing.
   */
  override fun onExitScope() = Unit
}
