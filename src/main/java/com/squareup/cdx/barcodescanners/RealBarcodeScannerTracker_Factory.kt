/*
 * Builds RealBarcodeScannerTracker for Dagger. It holds one Provider for each constructor
 * dependency and resolves them only when get() is called. create() wraps the providers in a new
 * factory, while newInstance() calls the constructor with values that are already resolved. Each
 * get() builds a new tracker, so one shared instance depends on the caller caching it.
 */
package com.squareup.cdx.barcodescanners

import com.squareup.cdx.analytics.BarcodeScannerAnalyticsLogger
import com.squareup.settings.server.Features
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.MainThread
import com.squareup.thread.executor.SerialExecutor
import dagger.internal.Factory
import javax.inject.Provider

class RealBarcodeScannerTracker_Factory(
  private val mainThread: Provider<MainThread>,
  private val mainThreadEnforcer: Provider<ThreadEnforcer>,
  private val barcodeScannerAnalyticsLogger: Provider<BarcodeScannerAnalyticsLogger>,
  private val barcodeScanExecutor: Provider<SerialExecutor>,
  private val features: Provider<Features>
) : Factory<RealBarcodeScannerTracker> {
  /**
   * Resolves each provider on every call and passes the values in constructor parameter order
   * through newInstance.
   */
  override fun get(): RealBarcodeScannerTracker {
    return newInstance(
      mainThread.get(), mainThreadEnforcer.get(), barcodeScannerAnalyticsLogger.get(),
      barcodeScanExecutor.get(), features.get()
    )
  }

  companion object {
    @JvmStatic
    fun create(
      mainThread: Provider<MainThread>,
      mainThreadEnforcer: Provider<ThreadEnforcer>,
      barcodeScannerAnalyticsLogger: Provider<BarcodeScannerAnalyticsLogger>,
      barcodeScanExecutor: Provider<SerialExecutor>,
      features: Provider<Features>
    ): RealBarcodeScannerTracker_Factory {
      return RealBarcodeScannerTracker_Factory(
            mainThread, mainThreadEnforcer, barcodeScannerAnalyticsLogger, barcodeScanExecutor,
            features
      )
    }

    /**
     * The only place here that calls the internal constructor; the argument order must match its
     * parameter list.
     */
    @JvmStatic
    fun newInstance(
      mainThread: MainThread,
      mainThreadEnforcer: ThreadEnforcer,
      barcodeScannerAnalyticsLogger: BarcodeScannerAnalyticsLogger,
      barcodeScanExecutor: SerialExecutor,
      features: Features
    ): RealBarcodeScannerTracker {
      return RealBarcodeScannerTracker(
            mainThread, mainThreadEnforcer, barcodeScannerAnalyticsLogger, barcodeScanExecutor,
            features
      )
    }
  }
}
