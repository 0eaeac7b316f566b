/*
 * Builds the event stream client for dependency injection. The class holds eighteen providers, and
 * each get() resolves them and hands the values to EventStreamModule.provideEventStreamV2. The
 * static create builds the factory from providers. The static provideEventStreamV2 takes ready
 * values and adds a null check on the module's result. The only state is the provider fields, so
 * the factory keeps no built instance between calls.
 */
package com.squareup.server.analytics

import android.app.Application
import com.google.gson.Gson
import com.squareup.analytics.HoldLogEventsStatus
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.consent.status.analytics.Es2LogFilterPolicy
import com.squareup.eventstream.v2.EventstreamV2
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
 * Each parameter is kept as a provider rather than a value, so nothing is resolved until get()
 * runs. The two LogDriverSqlDriver providers, like the two CoroutineContext providers, are told
 * apart only by their position, so this order must match create and the module method.
 */
class EventStreamModule_ProvideEventStreamV2Factory(
  private val context: Provider<Application>,
  private val uploader: Provider<Es2BatchUploader>,
  private val userAgent: Provider<String>,
  private val gson: Provider<Gson>,
  private val installationId: Provider<String>,
  private val device: Provider<Device>,
  private val identifiers: Provider<AppIdentifiers>,
  private val readerSdkApplicationId: Provider<String>,
  private val productVersionName: Provider<String>,
  private val productVersionCode: Provider<Int>,
  private val posBuild: Provider<PosBuild>,
  private val logFilterPolicy: Provider<Es2LogFilterPolicy>,
  private val holdLogEventsStatus: Provider<HoldLogEventsStatus>,
  private val logdriverFeatureFlagsProvider: Provider<LogdriverFeatureFlagsProvider>,
  private val sqlFileDriver: Provider<LogDriverSqlDriver>,
  private val sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
  private val ioContext: Provider<CoroutineContext>,
  private val computationContext: Provider<CoroutineContext>
) : Factory<EventstreamV2> {

  /**
   * Every call resolves seventeen providers afresh; whether that yields shared or new objects
   * depends on how each binding is scoped. The in-memory SQL driver provider is passed through
   * unresolved, leaving the module to decide whether and when to call get() on it.
   */
  override fun get(): EventstreamV2 = provideEventStreamV2(
    context.get(), uploader.get(), userAgent.get(), gson.get(), installationId.get(), device.get(),
    identifiers.get(), readerSdkApplicationId.get(), productVersionName.get(),
    productVersionCode.get(), posBuild.get(), logFilterPolicy.get(),
    holdLogEventsStatus.get(), logdriverFeatureFlagsProvider.get(),
    sqlFileDriver.get(), sqlInMemoryDriver, ioContext.get(), computationContext.get()
  )

  /**
   * Static helpers, exposed to Java callers as static methods through JvmStatic.
   */
  companion object {
    // Wraps the eighteen providers in a new factory without resolving any of them, keeping the
    // same argument order as the constructor.
    @JvmStatic
    fun create(
      context: Provider<Application>,
      uploader: Provider<Es2BatchUploader>,
      userAgent: Provider<String>,
      gson: Provider<Gson>,
      installationId: Provider<String>,
      device: Provider<Device>,
      identifiers: Provider<AppIdentifiers>,
      readerSdkApplicationId: Provider<String>,
      productVersionName: Provider<String>,
      productVersionCode: Provider<Int>,
      posBuild: Provider<PosBuild>,
      logFilterPolicy: Provider<Es2LogFilterPolicy>,
      holdLogEventsStatus: Provider<HoldLogEventsStatus>,
      logdriverFeatureFlagsProvider: Provider<LogdriverFeatureFlagsProvider>,
      sqlFileDriver: Provider<LogDriverSqlDriver>,
      sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
      ioContext: Provider<CoroutineContext>,
      computationContext: Provider<CoroutineContext>
    ): EventStreamModule_ProvideEventStreamV2Factory =
      EventStreamModule_ProvideEventStreamV2Factory(
        context, uploader, userAgent, gson, installationId, device, identifiers,
        readerSdkApplicationId, productVersionName,productVersionCode,posBuild,
        logFilterPolicy, holdLogEventsStatus, logdriverFeatureFlagsProvider,
        sqlFileDriver, sqlInMemoryDriver, ioContext, computationContext
      )

    // Calls the module directly with resolved values, except the in-memory driver, which stays a
    // provider; readerSdkApplicationId may be null here. If the module returns null, checkNotNull
    // throws a NullPointerException carrying the message below instead of handing null to the
    // graph.
    @JvmStatic
    fun provideEventStreamV2(
      context: Application,
      uploader: Es2BatchUploader,
      userAgent: String,
      gson: Gson,
      installationId: String,
      device: Device,
      identifiers: AppIdentifiers,
      readerSdkApplicationId: String?,
      productVersionName: String,
      productVersionCode: Int,
      posBuild: PosBuild,
      logFilterPolicy: Es2LogFilterPolicy,
      holdLogEventsStatus: HoldLogEventsStatus,
      logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
      sqlFileDriver: LogDriverSqlDriver,
      sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
      ioContext: CoroutineContext,
      computationContext: CoroutineContext
    ): EventstreamV2 = Preconditions.checkNotNull(
      EventStreamModule.provideEventStreamV2(
        context, uploader, userAgent, gson, installationId, device, identifiers,
        readerSdkApplicationId, productVersionName, productVersionCode, posBuild,
        logFilterPolicy, holdLogEventsStatus, logdriverFeatureFlagsProvider,
        sqlFileDriver, sqlInMemoryDriver, ioContext, computationContext
      ),
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
