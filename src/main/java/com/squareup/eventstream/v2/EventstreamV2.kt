/*
 * Ties the Eventstream V2 pipeline into the generic LogDriver. EventstreamV2 forwards its
 * collaborators to the base driver, AppState holds the mutable app-wide values that
 * Es2EventFactory reads on every event, and Builder supplies the ES2-specific pieces the base
 * builder asks for. Those pieces are the event factory, built through Es2EventFactory.create with
 * a telephony provider made from the app context, a dropped-log factory around it, a Wire-based
 * store converter, a diagnostics extractor and finally the driver itself. Values written to
 * AppState appear in events built after the write.
 */
package com.squareup.eventstream.v2

import android.content.Context
import android.location.Location
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.common.observability.LogDiagnosticsExtractor
import com.squareup.common.observability.LogDriverLogger
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogStoreConverter
import com.squareup.eventstream.utils.TelephonyInfoProvider
import com.squareup.logdriver.CommonProperties
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.LogFactory
import com.squareup.logdriver.LogOrchestrator
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.filtering.LogFilterPolicy
import com.squareup.logdriver.scheduling.UploadWorkerFactory
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.protos.sawmill.EventstreamV2Event
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

/**
 * Adds no behaviour of its own; the parameters are forwarded under the base class's order, with
 * workContext passed ahead of logger.
 */
class EventstreamV2(
  logClientId: String,
  eventFactory: LogFactory<EventstreamV2Event, AppEvent, AppState>,
  eventOrchestrator: LogOrchestrator<EventstreamV2Event>,
  eventInterceptor: LogFilterPolicy<AppEvent>,
  isDebuggable: Boolean,
  logger: LogDriverLogger,
  workContext: CoroutineContext,
  sqlFileDriver: LogDriverSqlDriver
) : LogDriver<AppEvent, EventstreamV2Event, EventstreamV2.AppState>(
    logClientId,
    eventFactory,
    eventOrchestrator,
    eventInterceptor,
    isDebuggable,
    workContext,
    logger,
    sqlFileDriver
) {

  /**
   * Shared between callers that set values and the event factory that reads them on each event, so
   * every field is either volatile or guarded by a lock.
   */
  class AppState : CommonProperties {
    /**
     * Copied into the device catalog on every event, including when null.
     */
    @Volatile
    var advertisingId: String? = null

    /**
     * When null, the factory skips the locale catalog, so the last language and country written
     * there stay in place.
     */
    @Volatile
    var locale: Locale? = null

    /**
     * When null, the coordinate catalog is skipped, so the last position written there keeps
     * appearing in events.
     */
    @Volatile
    var location: Location? = null

    /**
     * Guarded by its own monitor in every accessor and reachable from outside only through copy.
     */
    private val commonProperties: MutableMap<String, String> = mutableMapOf()

    override fun setCommonProperty(
      name: String,
      value: String
    ) {
      synchronized(commonProperties) {
        // Setting a name that already exists replaces its value.
        commonProperties.put(name, value)
      }
    }

    override fun clearCommonProperty(name: String) {
      synchronized(commonProperties) {
        commonProperties.remove(name)
      }
    }

    /**
     * Returns a new map on each read, taken under the lock, so the caller can modify it (the
     * factory adds the uptime key) without affecting later events.
     */
    val copy: MutableMap<String, String>
      get() {
        synchronized(commonProperties) {
          return commonProperties.toMutableMap()
        }
      }
  }

  class Builder @JvmOverloads constructor(
    context: Context,
    appName: String,
    logClientId: String,
    buildType: LogDriver.BuildType,
    jsonSerializer: Es2JsonSerializer,
    platformUploader: LogBatchUploader<EventstreamV2Event>,
    holdEvents: StateFlow<Boolean> = MutableStateFlow(false),
    ensureUploadAtQueueFlushInterval: Boolean = false,
    ioContext: CoroutineContext,
    computationContext: CoroutineContext,
    logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
    sqlFileDriver: LogDriverSqlDriver,
    sqlInMemoryDriver: Provider<LogDriverSqlDriver>
  ) : LogDriver.Builder<AppEvent, EventstreamV2Event, AppState, EventstreamV2, Es2JsonSerializer,
      Builder>(
      context, appName, buildType, jsonSerializer, platformUploader, holdEvents,
      logClientId, ensureUploadAtQueueFlushInterval, ioContext, computationContext,
      logdriverFeatureFlagsProvider, sqlFileDriver, sqlInMemoryDriver
    ) {

    override fun createDroppedLogFactory(logFactory: LogFactory<EventstreamV2Event, AppEvent, AppState>): DroppedLogFactory<EventstreamV2Event> {
      return ES2DroppedEventsFactory(logFactory)
    }

    override fun createLogStoreConverter(): LogStoreConverter<EventstreamV2Event> {
      return WireEventLogStoreConverter()
    }

    override fun createDiagnosticsExtractor(): LogDiagnosticsExtractor<EventstreamV2Event> {
      return ES2EventEntryDiagnosticsExtractor()
    }

    override fun createLogFactory(
      appContext: Context,
      appName: String,
      buildType: LogDriver.BuildType,
      jsonSerializer: Es2JsonSerializer,
      versionName: String,
      versionCode: String,
      gitSha: String?,
      installationId: String?,
      userAgent: String?,
      sessionToken: String
    ): LogFactory<EventstreamV2Event, AppEvent, AppState> {
      // The telephony provider is passed positionally between named arguments, which Kotlin allows
      // here only because it sits in its own parameter's position.
      return Es2EventFactory.create(
          context = appContext,
          appName = appName,
          buildType = buildType,
          jsonSerializer = jsonSerializer,
          TelephonyInfoProvider.create(appContext),
          versionName = versionName,
          versionCode = versionCode,
          gitSha = gitSha,
          installationId = installationId,
          userAgent = userAgent,
          sessionToken = sessionToken
      )
    }

    override fun createLogDriver(
        logClientId: String,
        logFactory: LogFactory<EventstreamV2Event, AppEvent, AppState>,
        logOrchestrator: LogOrchestrator<EventstreamV2Event>,
        logFilterPolicy: LogFilterPolicy<AppEvent>,
        isDebuggable: Boolean,
        uploadWorkerFactory: UploadWorkerFactory?,
        logger: LogDriverLogger,
        computationContext: CoroutineContext,
        sqlFileDriver: LogDriverSqlDriver
    ): EventstreamV2 {
      // computationContext becomes the driver's workContext.
      return EventstreamV2(
          logClientId = logClientId,
          eventFactory = logFactory,
          eventOrchestrator = logOrchestrator,
          eventInterceptor = logFilterPolicy,
          isDebuggable = isDebuggable,
          logger = logger,
          workContext = computationContext,
          sqlFileDriver = sqlFileDriver
      )
    }
  }
}
