/*
 * EventStream adapts the generic LogDriver to Event protos. Callers log a Name with a value, and
 * that pair is wrapped as an EventStreamEvent for the inherited pipeline, which builds Event
 * messages through a LogFactory parameterized on CurrentState. The nested Builder overrides
 * LogDriver.Builder hooks to supply the event-stream pieces: the dropped-event factory, the Wire
 * store converter and diagnostics extractor, the event factory and the driver itself. CurrentState
 * holds app metadata that other threads may read: the single fields are volatile, and the
 * common-property map sits behind its own lock and is only read out as a snapshot.
 */
package com.squareup.eventstream.v1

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
import com.squareup.protos.eventstream.v1.Event
import com.squareup.protos.eventstream.v1.Subject
import java.util.Locale
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okio.ByteString

/**
 * EventStream sends events from the client to the backend.
 */
public class EventStream(
  logClientId: String,
  eventFactory: LogFactory<Event, EventStreamEvent, CurrentState>,
  eventOrchestrator: LogOrchestrator<Event>,
  eventFilterPolicy: LogFilterPolicy<EventStreamEvent>,
  isDebuggable: Boolean,
  logger: LogDriverLogger,
  workContext: CoroutineContext,
  sqlFileDriver: LogDriverSqlDriver
) : LogDriver<EventStreamEvent, Event, EventStream.CurrentState>(
  logClientId,
  eventFactory,
  eventOrchestrator,
  eventFilterPolicy,
  isDebuggable,
  workContext,
  logger,
  sqlFileDriver
) {
  /**
   * Stores metadata about the current state of the application: the subject, the advertising id,
   * the locale, the location and a set of common properties.
   */
  public class CurrentState : CommonProperties {
    /**
     * Each field is volatile, so a write is visible to other threads at once, but the four are set
     * independently, so a reader may see a new subject alongside an old locale.
     */
    @Volatile public var subject: Subject? = null
    @Volatile public var advertisingId: String? = null
    @Volatile public var locale: Locale? = null
    @Volatile public var location: Location? = null
    /**
     * A plain map is not thread-safe, so every access in this class synchronizes on this same map
     * instance.
     */
    private val commonProperties: MutableMap<String, String> = mutableMapOf()

    /**
     * see [CommonProperties.setCommonProperty]
     */
    override fun setCommonProperty(
      name: String,
      value: String
    ) {
      // Setting a name that already exists replaces its value rather than adding a second entry.
      synchronized(commonProperties) {
        commonProperties[name] = value
      }
    }

    /**
     * see [CommonProperties.clearCommonProperty]
     */
    override fun clearCommonProperty(name: String) {
      // Removing a name that is absent leaves the map unchanged and throws nothing.
      synchronized(commonProperties) {
        commonProperties.remove(name)
      }
    }

    /**
     * A snapshot of the common properties.
     */
    public val copy: Map<String, String>
      get() = synchronized(commonProperties) {
        // A new map is built while the lock is held, so callers can iterate it without locking and
        // later changes do not reach it. For example, set "a" to "1", take the copy, then set "a"
        // to "2": the copy still holds "1".
        commonProperties.toMutableMap()
      }
  }

  /**
   * An EventStreamEvent built from a name, a value and optional raw bytes.
   */
  public class NoRawData @JvmOverloads constructor(
    name: Name,
    value: String?,
    rawBytes: ByteString? = null
  ) : EventStreamEvent(name, value, rawBytes)

  /**
   * Top-level event names, non-exhaustive.
   */
  @Suppress("EnumNaming")
  public enum class Name(@JvmField public val loggingName: String) {
    /**
     * loggingName is the string that is logged, and it cannot be derived from the constant's name.
     * FINISHED_PAYMENT carries "Finished Payment" with a space, while BANDIT_ASSIGNMENT carries
     * "BanditAssignment" with none.
     */
    ACTION("Action"),
    ERROR("Error"),
    FINISHED_PAYMENT("Finished Payment"),
    READER("Reader"),
    SELECT("Select"),
    STATUS("Status"),
    TAP("Tap"),
    TIMING("Timing"),
    TUTORIAL_STEP("Tutorial Step"),
    VIEW("View"),
    LOADED("Loaded"),
    BANDIT_ASSIGNMENT("BanditAssignment"),
    CRASH("Crash"),
    IMPRESSION("Impression"),
    SCALE("Scale");
  }

  /**
   * Use this builder to create an EventStream client.
   */
  @Suppress("LongParameterList")
  public class Builder(
    context: android.content.Context,
    appName: String,
    logClientId: String,
    buildType: LogDriver.BuildType,
    jsonSerializer: Es1JsonSerializer,
    platformUploader: LogBatchUploader<Event>,
    holdEvents: StateFlow<Boolean> = MutableStateFlow(false),
    ioContext: CoroutineContext,
    computationContext: CoroutineContext,
    ensureUploadAtQueueFlushInterval: Boolean = false,
    sqlFileDriver: LogDriverSqlDriver,
    sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
    logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider
  ) : LogDriver.Builder<EventStreamEvent, Event, CurrentState, EventStream, Es1JsonSerializer,
    Builder>(
    context,
    appName,
    buildType,
    jsonSerializer,
    platformUploader,
    holdEvents,
    logClientId,
    ensureUploadAtQueueFlushInterval,
    ioContext,
    computationContext,
    logdriverFeatureFlagsProvider,
    sqlFileDriver,
    sqlInMemoryDriver
  ) {
    public constructor(
      context: android.content.Context,
      appName: String,
      logClientId: String,
      buildType: LogDriver.BuildType,
      jsonSerializer: Es1JsonSerializer,
      platformUploader: LogBatchUploader<Event>,
      ioContext: CoroutineContext,
      computationContext: CoroutineContext,
      sqlFileDriver: LogDriverSqlDriver,
      sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
      logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider
    ) : this(
      context,
      appName,
      logClientId,
      buildType,
      jsonSerializer,
      platformUploader,
      ioContext = ioContext,
      computationContext = computationContext,
      ensureUploadAtQueueFlushInterval = false,
      sqlFileDriver = sqlFileDriver,
      sqlInMemoryDriver = sqlInMemoryDriver,
      logdriverFeatureFlagsProvider = logdriverFeatureFlagsProvider
    )

    /**
     * Same as the overload above, except that the caller's holdEvents flow is passed through
     * instead of the default.
     */
    public constructor(
      context: android.content.Context,
      appName: String,
      logClientId: String,
      buildType: LogDriver.BuildType,
      jsonSerializer: Es1JsonSerializer,
      platformUploader: LogBatchUploader<Event>,
      holdEvents: StateFlow<Boolean>,
      ioContext: CoroutineContext,
      computationContext: CoroutineContext,
      sqlFileDriver: LogDriverSqlDriver,
      sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
      logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider
    ) : this(
      context,
      appName,
      logClientId,
      buildType,
      jsonSerializer,
      platformUploader,
      holdEvents,
      ioContext = ioContext,
      computationContext = computationContext,
      ensureUploadAtQueueFlushInterval = false,
      sqlFileDriver = sqlFileDriver,
      sqlInMemoryDriver = sqlInMemoryDriver,
      logdriverFeatureFlagsProvider = logdriverFeatureFlagsProvider
    )

    /**
     * Wraps the same log factory the driver uses, so the records of dropped events are also built
     * as Event messages.
     */
    override fun createDroppedLogFactory(
      logFactory: LogFactory<Event, EventStreamEvent, CurrentState>
    ): DroppedLogFactory<Event> {
      return ES1DroppedEventsFactory(logFactory)
    }

    /**
     * Converts Event messages to and from the stored form using Wire.
     */
    override fun createLogStoreConverter(): LogStoreConverter<Event> {
      return WireEventLogStoreConverter()
    }

    /**
     * Extracts diagnostics from stored Event entries.
     */
    override fun createDiagnosticsExtractor(): LogDiagnosticsExtractor<Event> {
      return WireEventEntryDiagnosticsExtractor()
    }

    /**
     * gitSha, installationId and userAgent may be null and are passed on unchanged.
     */
    override fun createLogFactory(
      appContext: android.content.Context,
      appName: String,
      buildType: LogDriver.BuildType,
      jsonSerializer: Es1JsonSerializer,
      versionName: String,
      versionCode: String,
      gitSha: String?,
      installationId: String?,
      userAgent: String?,
      sessionToken: String
    ): LogFactory<Event, EventStreamEvent, CurrentState> {
      // Passes every argument through in order and adds one value of its own: a
      // TelephonyInfoProvider built from the application context.
      return Es1EventFactory.create(
        appContext,
        appName,
        buildType,
        jsonSerializer,
        TelephonyInfoProvider.create(appContext),
        versionName,
        versionCode,
        gitSha,
        installationId,
        userAgent,
        sessionToken
      )
    }

    /**
     * The builder's computationContext becomes the driver's workContext. Arguments are passed by
     * position, so the order here must match EventStream's constructor, which takes logger before
     * workContext even though the super call takes them the other way round.
     */
    override fun createLogDriver(
      logClientId: String,
      logFactory: LogFactory<Event, EventStreamEvent, CurrentState>,
      logOrchestrator: LogOrchestrator<Event>,
      logFilterPolicy: LogFilterPolicy<EventStreamEvent>,
      isDebuggable: Boolean,
      uploadWorkerFactory: UploadWorkerFactory?,
      logger: LogDriverLogger,
      computationContext: CoroutineContext,
      sqlFileDriver: LogDriverSqlDriver
    ): EventStream {
      return EventStream(
        logClientId,
        logFactory,
        logOrchestrator,
        logFilterPolicy,
        isDebuggable,
        logger,
        computationContext,
        sqlFileDriver
      )
    }
  }

  @JvmOverloads
  public fun log(
    name: Name,
    value: String?,
    rawBytes: ByteString? = null
  ) {
    // Calls the inherited log that takes an EventStreamEvent, which NoRawData is. This resolves to
    // a different overload from the enclosing method, so it does not recurse.
    log(
      NoRawData(
        name, value, rawBytes
      )
    )
  }
}
