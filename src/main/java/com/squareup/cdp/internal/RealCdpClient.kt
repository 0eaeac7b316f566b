/*
 * Builds and runs a client for the CDP service on top of the shared log driver. The Builder
 * supplies the driver's hooks. Its log factory turns each CdpMessage into a CdpMessageJson
 * carrying ids, session, device and app data. Its converter stores messages as JSON bytes through
 * CdpClient.MOSHI. Its dropped-log factory reports discarded logs as one more message. It also
 * creates the RealCdpClient itself. The environment lives in a State object owned by the factory
 * and reached through state().
 */
package com.squareup.cdp.internal

import android.content.Context
import android.os.SystemClock
import com.squareup.cdp.CdpClient
import com.squareup.cdp.CdpEnvironment
import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.cdp.internal.json.context.CdpMigrationAppInfo
import com.squareup.cdp.messages.CdpMessage
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.common.observability.LogDiagnosticsExtractor
import com.squareup.common.observability.LogDriverLogger
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogStoreConverter
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.LogFactory
import com.squareup.logdriver.LogOrchestrator
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.filtering.LogFilterPolicy
import com.squareup.logdriver.scheduling.UploadWorkerFactory
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.moshi.Moshi
import java.util.Date
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow

/** The [CdpClient] on the log driver: each [CdpMessage] is stored and uploaded as a [CdpMessageJson]. */
internal class RealCdpClient(
  logClientId: String,
  logFactory: LogFactory<CdpMessageJson, CdpMessage, State>,
  logOrchestrator: LogOrchestrator<CdpMessageJson>,
  logFilterPolicy: LogFilterPolicy<CdpMessage>,
  isDebuggable: Boolean,
  logger: LogDriverLogger,
  workContext: CoroutineContext,
  sqlFileDriver: LogDriverSqlDriver
) : LogDriver<CdpMessage, CdpMessageJson, RealCdpClient.State>(
  logClientId, logFactory, logOrchestrator, logFilterPolicy, isDebuggable, workContext, logger,
  sqlFileDriver
), CdpClient {

  /**
   * Reads and writes the environment held in the State from state(). The log factory copies the
   * environment's string into each message as it is created, so a change does not alter messages
   * that already exist.
   */
  override var environment: CdpEnvironment
    get() = state().environment
    set(value) {
      state().environment = value
    }

  /** What every message is made with that can change while the client runs. */
  class State {
    /**
     * Volatile, so a value set on one thread is seen by message creation on another thread without
     * locking.
     */
    @Volatile var environment = CdpEnvironment.PRODUCTION
  }

  /**
   * Keeps the per-message inputs: device, client id, api key, session start, and id and
   * connectivity providers. It hands everything else to LogDriver.Builder, with CdpClient.MOSHI as
   * the serializer.
   */
  class Builder(
    appContext: Context,
    appName: String,
    private val deviceId: String,
    private val logClientId: String,
    buildType: BuildType,
    private val apiKey: String,
    private val sessionStartTimeInMsec: Long,
    private val messageIdProvider: () -> String,
    private val traceIdProvider: (String) -> String,
    private val networkStatusProvider: NetworkStatusProvider,
    batchUploader: LogBatchUploader<CdpMessageJson>,
    holdEvents: StateFlow<Boolean>,
    ensureUploadAtQueueFlushInterval: Boolean,
    ioContext: CoroutineContext,
    computationContext: CoroutineContext,
    logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
    sqlFileDriver: LogDriverSqlDriver,
    sqlInMemoryDriver: Provider<LogDriverSqlDriver>
  ) : LogDriver.Builder<CdpMessage, CdpMessageJson, State, RealCdpClient, Moshi, Builder>(
    appContext, appName, buildType, CdpClient.MOSHI, batchUploader, holdEvents, logClientId,
    ensureUploadAtQueueFlushInterval, ioContext, computationContext, logdriverFeatureFlagsProvider,
    sqlFileDriver, sqlInMemoryDriver
  ) {
    override fun createLogFactory(
      appContext: Context,
      appName: String,
      buildType: BuildType,
      jsonSerializer: Moshi,
      versionName: String,
      versionCode: String,
      gitSha: String?,
      installationId: String?,
      userAgent: String?,
      sessionToken: String
    ): LogFactory<CdpMessageJson, CdpMessage, State> = object : LogFactory<CdpMessageJson, CdpMessage, State> {
      // A single State per factory, so every message it makes reads the same environment.
      private val state = State()
      private val app =
        CdpMigrationAppInfo(appName, versionName, versionCode, buildType.value, gitSha, installationId)

      // Draws a new message id on every call and derives the trace id from it; for example, an id
      // "m1" gets trace id traceIdProvider("m1"). The timestamp comes from enqueuedAtMillis, and
      // connectivity is checked at this moment. uptimeMillis is not used.
      override fun create(eventToLog: CdpMessage, enqueuedAtMillis: Long, uptimeMillis: Long): CdpMessageJson {
        val messageId = messageIdProvider()
        return CdpMessageJson(
          messageId, traceIdProvider(messageId), eventToLog.name, state.environment.value,
          Date(enqueuedAtMillis), logClientId, apiKey, deviceId, sessionToken,
          Date(sessionStartTimeInMsec), networkStatusProvider.isConnected(), app,
          eventToLog.properties
        )
      }

      override fun state() = state
    }

    override fun createLogStoreConverter(): LogStoreConverter<CdpMessageJson> =
      object : LogStoreConverter<CdpMessageJson> {
        // Kotlin's toByteArray and String(bytes) both use UTF-8, so stored bytes decode back to
        // the same JSON. If the bytes decode to JSON null, the !! throws.
        private val adapter = CdpClient.MOSHI.adapter(CdpMessageJson::class.java)

        override fun toBytes(log: CdpMessageJson): ByteArray = adapter.toJson(log).toByteArray()

        override fun fromBytes(bytes: ByteArray): CdpMessageJson = adapter.fromJson(String(bytes))!!
      }

    /**
     * Reports the dropped count and the storage settings as a message named "cdp_dropped_logs". It
     * is built by the same log factory, so it carries the same ids, session and environment. Its
     * times are taken now rather than at any enqueue.
     */
    override fun createDroppedLogFactory(
      logFactory: LogFactory<CdpMessageJson, CdpMessage, State>
    ): DroppedLogFactory<CdpMessageJson> = DroppedLogFactory { droppedCount, clientConfig ->
      val properties = mapOf(
        "dropped_count" to droppedCount,
        "uses_work_scheduler" to clientConfig.usesWorkScheduler,
        "max_byte_size" to clientConfig.maxByteSize,
        "used_size_bytes" to clientConfig.usedSizeBytes
      )
      logFactory.create(
        CdpMessage("cdp_dropped_logs", properties), System.currentTimeMillis(),
        SystemClock.uptimeMillis()
      )
    }

    /**
     * Builds the client from the parts the base builder made. The computation context becomes the
     * driver's work context.
     */
    override fun createLogDriver(
      logClientId: String,
      logFactory: LogFactory<CdpMessageJson, CdpMessage, State>,
      logOrchestrator: LogOrchestrator<CdpMessageJson>,
      logFilterPolicy: LogFilterPolicy<CdpMessage>,
      isDebuggable: Boolean,
      uploadWorkerFactory: UploadWorkerFactory?,
      logger: LogDriverLogger,
      computationContext: CoroutineContext,
      sqlFileDriver: LogDriverSqlDriver
    ) = RealCdpClient(
      logClientId, logFactory, logOrchestrator, logFilterPolicy, isDebuggable, logger,
      computationContext, sqlFileDriver
    )

    /**
     * An extractor that overrides nothing, so only the interface's default members apply.
     */
    override fun createDiagnosticsExtractor() = object : LogDiagnosticsExtractor<CdpMessageJson> {}
  }
}
