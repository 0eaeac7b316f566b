/*
 * Supplies an EventStream to Dagger by pulling each dependency from its Provider and handing them
 * to EventStreamModule.provideEventStream. The static create method builds the factory from
 * nineteen providers, and get() resolves them on each call. The static provideEventStream forwards
 * the plain values to the module and rejects a null result. The in-memory SQL driver alone travels
 * through as a Provider rather than a resolved value, so the module decides whether and when it is
 * obtained.
 */
package com.squareup.server.analytics

import android.app.Application
import android.view.WindowManager
import com.google.gson.Gson
import com.squareup.analytics.HoldLogEventsStatus
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.consent.status.analytics.Es1LogFilterPolicy
import com.squareup.eventstream.v1.EventStream
import com.squareup.identifiers.AppIdentifiers
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.util.Device
import com.squareup.util.PosBuild
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

/**
 * Arguments are matched by position in the constructor, create, get() and provideEventStream, so
 * all four lists must keep the same order. userAgent, installationId and productVersionName share
 * the type Provider<String>, and the two SQL drivers share a type, so swapping any of them still
 * compiles but feeds the wrong value. readerSdkApplicationId is the only provider typed to yield
 * null.
 */
public class EventStreamModule_ProvideEventStreamFactory(
  private val context: Provider<Application>,
  private val uploader: Provider<Es1BatchUploader>,
  private val userAgent: Provider<String>,
  private val gson: Provider<Gson>,
  private val installationId: Provider<String>,
  private val windowManager: Provider<WindowManager>,
  private val device: Provider<Device>,
  private val identifiers: Provider<AppIdentifiers>,
  private val productVersionName: Provider<String>,
  private val productVersionCode: Provider<Int>,
  private val readerSdkApplicationId: Provider<String?>,
  private val posBuild: Provider<PosBuild>,
  private val logFilterPolicy: Provider<Es1LogFilterPolicy>,
  private val holdLogEventsStatus: Provider<HoldLogEventsStatus>,
  private val logdriverFeatureFlagsProvider: Provider<LogdriverFeatureFlagsProvider>,
  private val sqlFileDriver: Provider<LogDriverSqlDriver>,
  private val sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
  private val ioContext: Provider<CoroutineContext>,
  private val computationContext: Provider<CoroutineContext>
) : Factory<EventStream> {
  /**
   * Each call resolves the providers again and calls the module again, because this class holds no
   * EventStream of its own. sqlInMemoryDriver is the only argument passed unresolved, so get()
   * itself never calls its get().
   */
  public override fun `get`(): EventStream = Companion.provideEventStream(
    context.`get`(),
    uploader.`get`(),
    userAgent.`get`(),
    gson.`get`(),
    installationId.`get`(),
    windowManager.`get`(),
    device.`get`(),
    identifiers.`get`(),
    productVersionName.`get`(),
    productVersionCode.`get`(),
    readerSdkApplicationId.`get`(),
    posBuild.`get`(),
    logFilterPolicy.`get`(),
    holdLogEventsStatus.`get`(),
    logdriverFeatureFlagsProvider.`get`(),
    sqlFileDriver.`get`(),
    sqlInMemoryDriver,
    ioContext.`get`(),
    computationContext.`get`()
  )

  public companion object {
    // Only stores the providers. Nothing is resolved until get() runs, so building the factory
    // does no dependency work.
    @JvmStatic
    public fun create(
      context: Provider<Application>,
      uploader: Provider<Es1BatchUploader>,
      userAgent: Provider<String>,
      gson: Provider<Gson>,
      installationId: Provider<String>,
      windowManager: Provider<WindowManager>,
      device: Provider<Device>,
      identifiers: Provider<AppIdentifiers>,
      productVersionName: Provider<String>,
      productVersionCode: Provider<Int>,
      readerSdkApplicationId: Provider<String?>,
      posBuild: Provider<PosBuild>,
      logFilterPolicy: Provider<Es1LogFilterPolicy>,
      holdLogEventsStatus: Provider<HoldLogEventsStatus>,
      logdriverFeatureFlagsProvider: Provider<LogdriverFeatureFlagsProvider>,
      sqlFileDriver: Provider<LogDriverSqlDriver>,
      sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
      ioContext: Provider<CoroutineContext>,
      computationContext: Provider<CoroutineContext>
    ): EventStreamModule_ProvideEventStreamFactory =
        EventStreamModule_ProvideEventStreamFactory(context, uploader, userAgent, gson,
        installationId, windowManager, device, identifiers, productVersionName, productVersionCode,
        readerSdkApplicationId, posBuild, logFilterPolicy, holdLogEventsStatus,
        logdriverFeatureFlagsProvider, sqlFileDriver, sqlInMemoryDriver, ioContext,
        computationContext)

    // Can also be called directly when the values are already in hand. Preconditions.checkNotNull
    // throws a NullPointerException carrying the given message if the module returns null, so
    // callers never receive a null EventStream.
    @JvmStatic
    public fun provideEventStream(
      context: Application,
      uploader: Es1BatchUploader,
      userAgent: String,
      gson: Gson,
      installationId: String,
      windowManager: WindowManager,
      device: Device,
      identifiers: AppIdentifiers,
      productVersionName: String,
      productVersionCode: Int,
      readerSdkApplicationId: String?,
      posBuild: PosBuild,
      logFilterPolicy: Es1LogFilterPolicy,
      holdLogEventsStatus: HoldLogEventsStatus,
      logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
      sqlFileDriver: LogDriverSqlDriver,
      sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
      ioContext: CoroutineContext,
      computationContext: CoroutineContext
    ): EventStream = Preconditions.checkNotNull(EventStreamModule.provideEventStream(context,
        uploader, userAgent, gson, installationId, windowManager, device, identifiers,
        productVersionName, productVersionCode, readerSdkApplicationId, posBuild, logFilterPolicy,
        holdLogEventsStatus, logdriverFeatureFlagsProvider, sqlFileDriver, sqlInMemoryDriver,
        ioContext, computationContext),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
