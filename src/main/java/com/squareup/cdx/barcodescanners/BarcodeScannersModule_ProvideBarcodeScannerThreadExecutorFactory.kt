/*
 * Factory for the qualified SerialExecutor binding. get() pulls the HandlerThread from its
 * provider on every call and delegates to the module's provider method. create only wraps the
 * provider. The static method turns a null result into an immediate failure.
 */
package com.squareup.cdx.barcodescanners

import android.os.HandlerThread

import com.squareup.thread.executor.SerialExecutor

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class BarcodeScannersModule_ProvideBarcodeScannerThreadExecutorFactory(
  private val handlerThread: Provider<HandlerThread>,
) : Factory<SerialExecutor> {
  public override fun `get`(): SerialExecutor =
      provideBarcodeScannerThreadExecutor(handlerThread.get())

  public companion object {
    @JvmStatic
    public fun create(handlerThread: Provider<HandlerThread>):
        BarcodeScannersModule_ProvideBarcodeScannerThreadExecutorFactory =
        BarcodeScannersModule_ProvideBarcodeScannerThreadExecutorFactory(handlerThread)

    // If the module method returns null, Preconditions.checkNotNull throws with the given message,
    // so no null executor is ever handed out.
    @JvmStatic
    public fun provideBarcodeScannerThreadExecutor(handlerThread: HandlerThread): SerialExecutor =
        Preconditions.checkNotNull(BarcodeScannersModule.provideBarcodeScannerThreadExecutor(handlerThread),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
