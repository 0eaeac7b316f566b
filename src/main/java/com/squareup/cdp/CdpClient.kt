package com.squareup.cdp

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.squareup.cdp.internal.CdpBatchUploader
import com.squareup.cdp.internal.CdpRetrofitService
import com.squareup.cdp.internal.NetworkStatusProvider
import com.squareup.cdp.internal.RealCdpClient
import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.cdp.internal.json.CdpTimestampAdapter
import com.squareup.cdp.internal.json.context.CdpMigrationAppInfoAdapter
import com.squareup.cdp.messages.CdpMessage
import com.squareup.common.observability.LogDriverLogger
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.filtering.LogFilterPolicy
import com.squareup.logdriver.scheduling.UploadScheduler
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.UUID
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create

/**
 * A client of the Client Data Pipeline (CDP).
 *
 * To instantiate a client, see [CdpClient.create].
 *
 * To log events, see [CdpClient.log].
 */
public interface CdpClient {
  /**
   * The CDP environment to which events are sent, e.g. [CdpEnvironment.SANDBOX] for testing.
   */
  public var environment: CdpEnvironment

  /** Logs `log` to the Client Data Pipeline. */
  public fun log(log: CdpMessage)

  /**
   * Attempt to flush the log queue: send all log events which have been queued on this device.
   *
   * Flushing may take multiple requests; uploading continues until the queue is either empty or
   * the upload scheduler decides not to proceed with an upload attempt.
   */
  public fun flush()

  /**
   * Flushes the log queue, ignoring all scheduling or backoff constraints. **This API is only
   * intended for use by developers to debug or monitor CDP.**
   */
  public fun flushQueueForDebugPurposes()

  /** Waits for all the retrofit upload requests and database works to be finished. */
  @Throws(IOException::class)
  @VisibleForTesting
  public fun shutdownForTest()

  /** Configuration used to construct a [CdpClient] instance. */
  public data class Config(

    val appContext: Context,

    /**
     * A registered App which identifies the application using the CDP.
     */
    val appName: String,

    /**
     * An identifier provided by CDP, which associates log events with an App(let).
     */
    val logClientId: String,

    /**
     * The key used to authenticate batch uploads to CDP.
     */
    val authApiKey: String,

    val apiKey: String,

    val buildType: LogDriver.BuildType,

    /** The [Endpoint] to which CDP should send batches. */
    val endpoint: Endpoint,

    /**
     * A factory which will be used to create OkHttp calls for sending the batches of events to the
     * [endpoint].
     *
     * If a non-null value is provided, it is passed to the retrofit builder as its call factory.
     */
    val okHttpCallFactory: Call.Factory? = null,

    /**
     * An instance of [LogDriverLogger], which will handle error messages.
     */
    val logger: LogDriverLogger? = null,

    /**
     * A string specifying which gitsha the application was built from.
     */
    val gitSha: String? = null,

    /**
     * An identifier for the app's current installation. May be omitted.
     */
    val installationId: String? = null,

    /**
     * A stable identifier for the device in question
     */
    val deviceId: String,

    /**
     * The current public version name the app is running. May be omitted.
     */
    val versionName: String? = null,

    /**
     * The current public version code the app is running. May be omitted.
     */
    val versionCode: Int? = null,

    val sessionToken: String? = null,

    val sessionStartTimeMsec: Long? = null,

    /**
     * Whether to enable local DB integrity checks during development-enabled builds
     */
    val checkQueueIntegrity: Boolean = false,

    /**
     * A [LogFilterPolicy] which will be used to filter events before they are added to the upload queue.
     */
    val eventFilterPolicy: LogFilterPolicy<CdpMessage>? = null,

    /**
     * A [StateFlow] which specifies whether events should be held for inspection in a debug screen.
     */
    val holdEvents: StateFlow<Boolean> = MutableStateFlow(false),

    /**
     * A [CoroutineContext] which will be used for computational tasks.
     */
    val computationContext: CoroutineContext,

    /**
     * A [CoroutineContext] which will be used for I/O tasks.
     */
    val ioContext: CoroutineContext,

    /**
     * Whether each queue flush interval tick should attempt to upload whatever events
     * are currently in the queue without checking the upload inhibition policy first.
     */
    val ensureUploadAtQueueFlushInterval: Boolean = true,

    /**
     * An optional [UploadScheduler] for the log queue.
     */
    val uploadScheduler: UploadScheduler? = null,

    /**
     * A [LogdriverFeatureFlagsProvider] for feature flags controlled for specific users
     */
    val logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,

    /**
     * The [LogDriverSqlDriver] which should be used as the file based SQLDelight driver.
     */
    val sqlFileDriver: LogDriverSqlDriver,

    /**
     * The provider that will supply the [LogDriverSqlDriver] used for the SQLDelight in-memory driver.
     */
    val sqlInMemoryDriver: Provider<LogDriverSqlDriver>
  ) {

    internal companion object {
      const val LOGGING_NAME = "CDP"
    }
  }

  public companion object {
    /**
     * Shared by every client for request serialization, with adapters for the migration app info
     * and timestamp fields.
     */
    val MOSHI =
      Moshi.Builder().add(CdpMigrationAppInfoAdapter()).add(CdpTimestampAdapter()).build()

    /**
     * Initializes and returns a new [CdpClient].
     *
     * [Config.endpoint] must be a valid URL to which this [CdpClient]'s HTTP requests will be sent.
     */
    public fun create(config: Config): CdpClient {
      // The public entry point builds the network status provider from the app context; the
      // internal overloads let tests supply their own provider and uploader instead.
      val networkStatusProvider = NetworkStatusProvider.create(config.appContext)
      return create(config, networkStatusProvider)
    }

    // Allows the [NetworkStatusProvider] to be injected.
    internal fun create(
      config: Config,
      networkStatusProvider: NetworkStatusProvider
    ): CdpClient {
      val endpoint = config.endpoint

      // Retrofit throws IllegalArgumentException here if the endpoint URL has a path that does not
      // end in "/", so a malformed endpoint makes create fail before any client exists.
      val retrofit = Retrofit.Builder()
        .baseUrl(endpoint.url)
        .addConverterFactory(MoshiConverterFactory.create(MOSHI))
        .apply {
          // When no call factory is given, Retrofit falls back to its own default OkHttp client.
          config.okHttpCallFactory?.let { callFactory(it) }
        }
        .build()
      // Retrofit generates the service implementation from the CdpRetrofitService interface, bound
      // to the base URL and Moshi converter above.
      val retrofitService: CdpRetrofitService = retrofit.create()

      // Only authApiKey goes to the uploader to authenticate batch uploads, while apiKey is handed
      // separately to the client builder.
      val batchUploader =
        CdpBatchUploader(retrofitService = retrofitService, authApiKey = config.authApiKey)

      // Hands off to the overload that accepts the uploader, so the remaining setup is the same
      // whether the uploader is real or injected.
      return create(
        config,
        networkStatusProvider,
        batchUploader as LogBatchUploader<CdpMessageJson>
      )
    }

    // Allows the LogBatchUploader to be injected.
    @VisibleForTesting
    internal fun create(
      config: Config,
      networkStatusProvider: NetworkStatusProvider,
      batchUploader: LogBatchUploader<CdpMessageJson>
    ): CdpClient {
      // Falls back to the time this client is created, so a client built without
      // sessionStartTimeMsec starts its session at construction rather than at app launch.
      val sessionStartTime: Long = config.sessionStartTimeMsec ?: System.currentTimeMillis()
      val builder = RealCdpClient.Builder(
        appContext = config.appContext,
        appName = config.appName,
        deviceId = config.deviceId,
        logClientId = config.logClientId,
        buildType = config.buildType,
        apiKey = config.apiKey,
        sessionStartTimeInMsec = sessionStartTime,
        messageIdProvider = DEFAULT_MESSAGE_ID_PROVIDER,
        traceIdProvider = DEFAULT_TRACE_ID_PROVIDER,
        networkStatusProvider = networkStatusProvider,
        batchUploader = batchUploader,
        holdEvents = config.holdEvents,
        ensureUploadAtQueueFlushInterval = config.ensureUploadAtQueueFlushInterval,
        ioContext = config.ioContext,
        computationContext = config.computationContext,
        logdriverFeatureFlagsProvider = config.logdriverFeatureFlagsProvider,
        sqlFileDriver = config.sqlFileDriver,
        sqlInMemoryDriver = config.sqlInMemoryDriver
      ).apply {
        // Optional settings reach the builder only when non-null, so a null config value leaves
        // the builder's own default in place rather than overriding it with null.
        config.uploadScheduler?.let { uploadScheduler(it) }
        config.logger?.let { log(it) }
        config.gitSha?.let { gitSha(it) }
        config.installationId?.let { installationId(it) }
        config.versionName?.let { versionName(it) }
        config.versionCode?.let { versionCode(it) }
        config.sessionToken?.let { sessionToken(it) }
        config.eventFilterPolicy?.let { logFilterPolicy(it) }
      }
      return builder.build()
    }

    /**
     * The String argument is ignored, and every call returns a fresh random UUID, so trace ids
     * never repeat for the same input.
     */
    private val DEFAULT_TRACE_ID_PROVIDER: (String) -> String = { _: String -> UUID.randomUUID().toString() }
    /**
     * Each call yields a new random UUID, giving every message its own id.
     */
    private val DEFAULT_MESSAGE_ID_PROVIDER: () -> String = { UUID.randomUUID().toString() }
  }
}
