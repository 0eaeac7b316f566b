/*
 * Provides the threading used for barcode scan processing, all under the
 * BarcodeScanProcessingThread qualifier. One app-scoped HandlerThread is started when it is first
 * provided. The SerialExecutor binding posts its work to a Handler on that thread's looper, so all
 * of its tasks run in order on that single thread. A separate Executor binding gives a cached
 * thread pool.
 */
package com.squareup.cdx.barcodescanners

import android.os.Handler
import android.os.HandlerThread

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.Threads
import com.squareup.thread.executor.Executors
import com.squareup.thread.executor.SerialExecutor

import dagger.Module
import dagger.Provides

import java.util.concurrent.Executor

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object BarcodeScannersModule {

  @Provides
  @SingleIn(AppScope::class)
  @BarcodeScanProcessingThread
  fun provideBarcodeScannerHandlerThread(): HandlerThread {
    // start() must run before the looper is read below. An unstarted HandlerThread has no looper
    // yet.
    return HandlerThread("Sq-barcode scanner thread").apply { start() }
  }

  @Provides
  @SingleIn(AppScope::class)
  @BarcodeScanProcessingThread
  fun provideBarcodeScannerThreadExecutor(
    @BarcodeScanProcessingThread handlerThread: HandlerThread
  ): SerialExecutor {
    return Executors.stoppableHandlerExecutor(
        Handler(handlerThread.looper),
        true
    )
  }

  @Provides
  @BarcodeScanProcessingThread
  fun provideBarcodeScannerExecutor(): Executor {
    // This binding has no @SingleIn, so each injection creates a new pool.
    return Executors.newCachedThreadPool(
        Threads.backgroundThreadFactory("usb_barcode_scanners")
    )
  }
}
