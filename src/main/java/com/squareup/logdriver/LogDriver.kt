/*
 * Collects application logs and hands them to a persistence and upload pipeline that the nested
 * builder assembles. A call to log stamps wall-clock and uptime times on the caller's thread, then
 * a coroutine checks the process-wide shutdown flag and the filter policy before the log factory
 * converts the log and the orchestrator receives it. The builder resolves version data, creates
 * disk storage (optionally fronted by in-memory storage), and chains uploaders so that uploads
 * pass from the batch processor through a summarizing layer and a logging layer to the platform
 * uploader. When the scheduler is a WorkScheduler, an upload worker factory is registered under
 * the client id, and shutdownForTest removes it again. Subclasses supply the log factory,
 * converter, dropped-log factory and final driver instance through abstract hooks.
 */
package com.squareup.logdriver

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.common.observability.LogDiagnosticsExtractor
import com.squareup.common.observability.LogDriverLogger
import com.squareup.common.persistence.Clock
import com.squareup.common.persistence.HybridPersistence
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogPersistence
import com.squareup.common.persistence.LogStoreConverter
import com.squareup.common.persistence.SqlitePersistence
import com.squareup.common.persistence.SqlitePersistentStore
import com.squareup.common.persistence.db.LogDatabase
import com.squareup.logdriver.batch.BatchProcessor
import com.squareup.logdriver.batch.RealBatchProcessor
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.filtering.LogFilterPolicy
import com.squareup.logdriver.scheduling.LogDriverRouterWorker
import com.squareup.logdriver.scheduling.UploadScheduler
import com.squareup.logdriver.scheduling.UploadWorkerFactory
import com.squareup.logdriver.scheduling.WorkScheduler
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.logdriver.uploading.SummarizingLogBatchUploader
import java.io.IOException
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

/**
 * Base class of a log driver. Logs passed to [log] are filtered by a [LogFilterPolicy] and handed to a
 * [LogOrchestrator], which persists them and schedules their upload through a [LogBatchUploader].
 */
abstract class LogDriver<AppLogT, ServerLogT : Any, StateT> protected constructor(
    private val logClientId: String,
    internal val logFactory: LogFactory<ServerLogT, AppLogT, StateT>,
    private val logOrchestrator: LogOrchestrator<ServerLogT>,
    private val logFilterPolicy: LogFilterPolicy<AppLogT>,
    private val isDebuggable: Boolean,
    workContext: CoroutineContext,
    private val logger: LogDriverLogger = LogDriverLogger.NONE,
    private val sqlFileDriver: LogDriverSqlDriver,
) {

    /**
     * Coroutine Scope, if needed
     */
    private val baseESWorkScope: CoroutineScope = CoroutineScope(workContext + CoroutineName(logClientId))

    /**
     * Returns the current [StateT] for this [LogDriver].
     */
    fun state(): StateT {
        // Delegates entirely to the log factory, so the state reflects whatever that factory holds
        // at the moment of the call.
        return logFactory.state()
    }

    /**
     * Adds an log to the application's event queue.
     * This method can be called from any thread; the work is launched on the log driver's coroutine scope.
     *
     * @param log An log created by the client
     */
    fun log(log: AppLogT) {
        // Early exit on the caller's thread avoids launching a coroutine once shutdown is set; the
        // flag is checked again inside the coroutine because shutdown can happen before it runs.
        if (isShutdown) {
            return
        }

        // Both clocks are read here, before launching, so the log carries the time of the call
        // rather than the time the coroutine is scheduled.
        val time = System.currentTimeMillis()
        val uptime = SystemClock.uptimeMillis()

        // Work runs on a scope built from the constructor's workContext and named after
        // logClientId, so cancelling that scope in shutdownForTest drops any logs not yet
        // processed.
        baseESWorkScope.launch {
            ensureLoggingPreconditions(log) { logOrchestrator ->
                logOrchestrator.log(logFactory.create(log, time, uptime))
            }
        }
    }

    /**
     * Immediately halts the logdriver but loses data in doing so. This is only intended to be used in tests.
     */
    @Throws(IOException::class)
    fun shutdownForTest() {
        // The flag is set before the main-thread check, so it stays set even if
        // confineToMainThread throws; because the flag lives in the companion, this stops logging
        // in every driver instance.
        shutdown.set(true)
        confineToMainThread()
        // Removes the upload worker factory that build registered under this client id, so the
        // router worker no longer finds it.
        LogDriverRouterWorker.workerFactories.remove(logClientId)
        baseESWorkScope.cancel()
        logOrchestrator.shutdownForTest()
    }

    /**
     * Flushes the queue on the calling thread. Reports a warning when called from a non-debuggable build.
     */
    fun flushQueueForDebugPurposes() {
        // Only reports; the flush still proceeds in non-debuggable builds.
        if (!isDebuggable) {
            logger.report(RuntimeException("ES: WARNING $this calling flushQueue() from Production."))
        }
        logger.log("ES: Flushing queue.")
        // Blocks the calling thread until the orchestrator finishes flushing, unlike flush, which
        // delegates to the orchestrator's non-blocking variant.
        logOrchestrator.flushBlocking()
    }

    /**
     * Asks the [LogOrchestrator] to flush the queued logs.
     */
    fun flush() {
        logOrchestrator.flush()
    }

    /**
     * Runs the block only when the driver is not shut down and the filter policy accepts the log;
     * a log that fails either check is discarded without any report.
     */
    private suspend fun ensureLoggingPreconditions(
        appLog: AppLogT,
        block: suspend (LogOrchestrator<ServerLogT>) -> Unit
    ) {
        if (isShutdown) {
            return
        }

        if (!logFilterPolicy.shouldLog(appLog)) {
            return
        }

        block(logOrchestrator)
    }

    /**
     * The value string and enum are handed to createLogFactory unchanged, and subclasses decide
     * how they appear in logs.
     */
    enum class BuildType(val value: String) {
        DEVELOPMENT("development"), BETA("beta"), RELEASE("release")
    }

    /**
     * Builder for a [LogDriver] instance.
     *
     * @param BuilderT recursive type parameter to support subclasses calling superclass builder methods without needing
     * to cast their returned `this` to the subclass type like:
     * ```
     * MyBuilderSubclass.logFactory(foo).logFilterPolicy(filter)
     * ```
     * instead of:
     * ```
     * MyBuilderSubclass.logFactory(foo)
     *    .cast<MyBuilderSubclass>()
     *    .logFilterPolicy(filter)
     * ```
     */
    abstract class Builder<AppLogT, ServerLogT : Any, StateT, LogDriverT : LogDriver<AppLogT, ServerLogT, StateT>, SerializerT, BuilderT : Builder<AppLogT, ServerLogT, StateT, LogDriverT, SerializerT, BuilderT>>(
        context: Context,
        private val appName: String,
        private val buildType: BuildType,
        private val jsonSerializer: SerializerT,
        private val platformUploader: LogBatchUploader<ServerLogT>,
        private val holdLogs: StateFlow<Boolean>,
        private val logClientId: String,
        private val ensureUploadAtQueueFlushInterval: Boolean,
        private val ioContext: CoroutineContext,
        private val computationContext: CoroutineContext,
        private val logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
        private val sqlFileDriver: LogDriverSqlDriver,
        private val sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
    ) {
        /**
         * Null means no policy was set, and build then substitutes a policy that accepts every
         * log.
         */
        private var logFilterPolicy: LogFilterPolicy<AppLogT>? = null
        private var logger: LogDriverLogger = LogDriverLogger.NONE
        private var gitSha: String? = null
        private var installationId: String? = null
        private var userAgent: String? = null
        private var versionName: String? = null
        /**
         * -1 marks the version code as unset, so build falls back to the package manager.
         */
        private var versionCode = -1
        private var sessionToken: String? = null
        private var defaultUploadScheduler: UploadScheduler? = null
        private val appContext = context.applicationContext
        /**
         * 80 * 1024 * 1024 is 83,886,080 bytes; the value goes into ClientConfig, not into the
         * disk persistence limit, which comes from a feature flag.
         */
        private var maxByteSize = 80 * 1024 * 1024
        private var maxItemCount = 5_000

        /**
         * Each setter only stores its value and returns self for chaining; nothing is validated or
         * used until build.
         */
        fun logFilterPolicy(logFilterPolicy: LogFilterPolicy<AppLogT>): BuilderT {
            this.logFilterPolicy = logFilterPolicy
            return self
        }

        fun log(log: LogDriverLogger): BuilderT {
            this.logger = log
            return self
        }

        fun gitSha(gitSha: String): BuilderT {
            this.gitSha = gitSha
            return self
        }

        fun installationId(installationId: String): BuilderT {
            this.installationId = installationId
            return self
        }

        fun userAgent(userAgent: String): BuilderT {
            this.userAgent = userAgent
            return self
        }

        /**
         * If provided before a call to [build],
         * then [build] will not read the package version name from the package manager.
         */
        fun versionName(versionName: String): BuilderT {
            this.versionName = versionName
            return self
        }

        /**
         * If provided before a call to [build], then
         * [build] will not read the package version code from the package manager.
         * Note that this currently only supports ints, and not longs.
         */
        fun versionCode(versionCode: Int): BuilderT {
            this.versionCode = versionCode
            return self
        }

        /** Optional session token. The default is a random value created in [build]. */
        fun sessionToken(sessionToken: String): BuilderT {
            this.sessionToken = sessionToken
            return self
        }

        /**
         * Optionally sets the max byte size handed to the [ClientConfig]. Defaults to 80 MB.
         */
        fun maxByteSize(maxByteSize: Int): BuilderT {
            this.maxByteSize = maxByteSize
            return self
        }

        /** Optionally sets the max item count. Defaults to 5000. */
        fun maxItemCount(maxItemCount: Int): BuilderT {
            this.maxItemCount = maxItemCount
            return self
        }

        /**
         * Optionally sets the [UploadScheduler] that the [LogDriver] will schedule upload
         * work with.
         */
        fun uploadScheduler(uploadScheduler: UploadScheduler): BuilderT {
            this.defaultUploadScheduler = uploadScheduler
            return self
        }

        // Unchecked cast: BuilderT is always the concrete subclass.
        @Suppress("UNCHECKED_CAST")
        private val self: BuilderT
            get() = this as BuilderT

        /**
         * Must run before the driver is used; it reads the feature flags once, so flag changes
         * afterwards do not affect the returned driver.
         */
        fun build(): LogDriverT {
            // The package manager is queried only when either version field is unset; a
            // NameNotFoundException yields null, and the missing values then become "unknown".
            val sysInfo: PackageInfo? =
                if ((versionName == null) || (versionCode == -1)) {
                    try {
                        appContext.packageManager.getPackageInfo(appContext.packageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        null
                    }
                } else {
                    null
                }
            val applicationInfo = appContext.applicationInfo
            val isDebuggable = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

            val versionName = versionName ?: sysInfo?.versionName ?: "unknown"
            // With versionCode(42) this yields "42"; if unset, API 28 and later read
            // longVersionCode and older versions read the int versionCode, so a package with code
            // 7 yields "7".
            val versionCode = (if (versionCode != -1) versionCode.toString() else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) sysInfo?.longVersionCode?.toString()
                else sysInfo?.versionCode?.toString()
            }) ?: "unknown"

            // The preference file name is derived from the client id, so with id "events" the file
            // is "events-dropped" and each client keeps its own dropped-log count.
            val droppedLogPreferences =
                appContext.getSharedPreferences("$logClientId-dropped", Context.MODE_PRIVATE)
            val droppedLogCounter = DroppedLogCounter(droppedLogPreferences)
            // The disk database uses the same sqlFileDriver that is later passed to
            // createLogDriver and stored in the driver.
            val logDatabase = LogDatabase(sqlFileDriver)
            // One converter is shared by the disk store, the optional in-memory store and
            // HybridPersistence.
            val sqlLogConverter = createLogStoreConverter()

            val logger = this.logger
            // store of the on-disk database
            val sqlitePersistentStore = SqlitePersistentStore(logDatabase, logger)

            val hybridPersistenceEnabled =
                logdriverFeatureFlagsProvider.logdriverDiskUsageReductionEnabled.value

            // The flag value is narrowed with toInt, which keeps only the low 32 bits if it
            // exceeds the Int range.
            val maxEventSize =
                logdriverFeatureFlagsProvider.logdriverMaxEventSize.value.toInt()
            val diskPersistence = SqlitePersistence(
                logClientId = logClientId,
                logConverter = sqlLogConverter,
                log = logger,
                droppedLogCounter = droppedLogCounter,
                maxSize = logdriverFeatureFlagsProvider.logdriverDiskStorageSizeBytes.value.toInt(),
                clock = Clock.REAL,
                sqlDriver = sqlFileDriver,
                computationContext = computationContext,
                ioContext = ioContext,
                logDatabase = logDatabase,
                sqlitePersistentStore = sqlitePersistentStore,
                isShutDown = {
                    isShutdown
                }
            )
            // Disk persistence is the default; the flag below swaps in a hybrid that receives both
            // the in-memory and disk stores.
            var persistedLogProcessor: LogPersistence = diskPersistence
            if (hybridPersistenceEnabled) {
                // A fresh in-memory driver is requested from the provider only when the hybrid
                // mode is enabled.
                val inMemoryDriver = sqlInMemoryDriver.get()
                val inMemoryLogDatabase = LogDatabase(inMemoryDriver)
                val inMemoryStore =
                    SqlitePersistentStore(inMemoryLogDatabase, logger)
                // create an in-memory persistence
                val inMemoryPersistence = SqlitePersistence(
                    logClientId = logClientId,
                    logConverter = sqlLogConverter,
                    log = logger,
                    droppedLogCounter = droppedLogCounter,
                    maxSize = logdriverFeatureFlagsProvider.logdriverInMemoryStorageSizeBytes.value.toInt(),
                    clock = Clock.REAL,
                    sqlDriver = inMemoryDriver,
                    computationContext = computationContext,
                    ioContext = ioContext,
                    logDatabase = inMemoryLogDatabase,
                    sqlitePersistentStore = inMemoryStore,
                    isShutDown =
                        {
                            isShutdown
                        },
                )
                persistedLogProcessor = HybridPersistence(
                    inMemoryPersistence,
                    diskPersistence,
                    sqlLogConverter,
                    droppedLogCounter,
                    maxEventSize,
                    logClientId,
                    inMemoryStore,
                    sqlitePersistentStore,
                    logger,
                    Clock.REAL,
                    ioContext,
                    computationContext,
                )
            }
            val maxByteSize = maxByteSize
            // Storage usage is measured on the disk persistence only, even when the hybrid mode is
            // on, and is read once while building.
            val logStorageInfo = diskPersistence.storageInfo()
            val usedSizeBytes = logStorageInfo.usedSizeBytes()
            val clientConfig = ClientConfig(defaultUploadScheduler is WorkScheduler, LogOrchestrator.MAX_FLUSH_INTERVAL, maxByteSize, usedSizeBytes)

            // Without an explicit token, every build call produces a new random UUID string.
            val sessionToken = sessionToken ?: UUID.randomUUID().toString()

            val logFactory = createLogFactory(appContext, appName, buildType, jsonSerializer, versionName, versionCode, gitSha, installationId, userAgent, sessionToken)

            val platformUploader: LogBatchUploader<ServerLogT> = platformUploader
            // Wrapping order makes an upload pass from the summarizing uploader to this logging
            // layer and then to the platform uploader.
            val logUploader =
                LoggingDecoratedBatchUploader(
                    platformUploader,
                    logger,
                    logClientId,
                )
            val droppedLogFactory = createDroppedLogFactory(logFactory)
            // A separate preference file with a "custom-" prefix keeps this counter apart from the
            // persistence counter created above.
            val customDroppedLogsPreferences =
                appContext.getSharedPreferences("custom-$logClientId-dropped", Context.MODE_PRIVATE)
            val customDroppedLogCounter = DroppedLogCounter(customDroppedLogsPreferences)
            val logBatchUploader = SummarizingLogBatchUploader<ServerLogT>(
                logUploader,
                customDroppedLogCounter,
                droppedLogFactory,
                clientConfig,
                logdriverFeatureFlagsProvider,
            )
            val eventBatchProcessor: BatchProcessor =
                RealBatchProcessor(
                    persistedLogProcessor,
                    logBatchUploader,
                    logger,
                )
            // The builder field itself is assigned, so a later build on the same builder reuses
            // this WorkScheduler instead of creating another.
            if (defaultUploadScheduler == null) {
                logger.log("No UploadScheduler specified, using default WorkScheduler")
                defaultUploadScheduler = WorkScheduler(appContext, logClientId)
            }

            // A worker factory exists only for WorkScheduler; any other scheduler gets null, and
            // nothing is registered for the router worker.
            val uploadWorkerFactory: UploadWorkerFactory? =
                if (defaultUploadScheduler is WorkScheduler) {
                    UploadWorkerFactory(eventBatchProcessor, holdLogs, logger, ioContext, logClientId)
                        .also {
                            // Registration is keyed by logClientId, so a second build with the
                            // same id stores its factory under that key in place of the first.
                            LogDriverRouterWorker.workerFactories[logClientId] = it
                        }
                } else {
                    null
                }

            // The scheduler is non-null here because the block above assigns it when unset.
            val orchestrator = LogOrchestrator<ServerLogT>(
                persistedLogProcessor,
                defaultUploadScheduler!!,
                eventBatchProcessor,
                Clock.REAL,
                ensureUploadAtQueueFlushInterval,
                computationContext
            )
            // With no policy supplied, every log passes the filter.
            val logFilterPolicy1 = logFilterPolicy ?: LogFilterPolicy { true }
            return createLogDriver(
                logClientId,
                logFactory,
                orchestrator,
                logFilterPolicy1,
                isDebuggable,
                uploadWorkerFactory,
                logger,
                computationContext,
                sqlFileDriver,
            )
        }

        /**
         * Called once per build after version data and session token are resolved; version name
         * and code are already strings, possibly "unknown".
         */
        protected abstract fun createLogFactory(
            appContext: Context,
            appName: String,
            buildType: BuildType,
            jsonSerializer: SerializerT,
            versionName: String,
            versionCode: String,
            gitSha: String?,
            installationId: String?,
            userAgent: String?,
            sessionToken: String
        ): LogFactory<ServerLogT, AppLogT, StateT>

        /**
         * Called once per build, before any persistence is created.
         */
        abstract fun createLogStoreConverter(): LogStoreConverter<ServerLogT>

        /**
         * Receives the same log factory that the driver uses, and its result feeds the summarizing
         * uploader.
         */
        protected abstract fun createDroppedLogFactory(logFactory: LogFactory<ServerLogT, AppLogT, StateT>): DroppedLogFactory<ServerLogT>

        /**
         * Receives a null uploadWorkerFactory unless the scheduler is a WorkScheduler; the
         * returned instance is what build gives to the caller.
         */
        protected abstract fun createLogDriver(
            logClientId: String,
            logFactory: LogFactory<ServerLogT, AppLogT, StateT>,
            logOrchestrator: LogOrchestrator<ServerLogT>,
            logFilterPolicy: LogFilterPolicy<AppLogT>,
            isDebuggable: Boolean,
            uploadWorkerFactory: UploadWorkerFactory?,
            logger: LogDriverLogger,
            computationContext: CoroutineContext,
            sqlFileDriver: LogDriverSqlDriver
        ): LogDriverT

        protected abstract fun createDiagnosticsExtractor(): LogDiagnosticsExtractor<ServerLogT>
    }

    /**
     * Decorated [LogBatchUploader] that accepts a [LogBatchUploader] `batchProcessor` and some
     * `log` related parameters to log the queue processing lifecycle.
     */
    protected class LoggingDecoratedBatchUploader<T>(
        private val batchProcessor: LogBatchUploader<T>,
        private val log: LogDriverLogger,
        private val logJobName: String
    ) : LogBatchUploader<T> {

        /**
         * Logs the batch size before delegating, then logs extra lines only for RETRY and FAILURE;
         * any other result is logged no further, and every result is returned unchanged.
         */
        override suspend fun upload(logs: List<T>): LogBatchUploader.Result {
            val numberOfLogs = logs.size
            log.log("ES: %s processing %s items", logJobName, numberOfLogs)
            val result = batchProcessor.upload(logs)
            when (result) {
                LogBatchUploader.Result.RETRY -> {
                    log.log("ES: %s queue processing encountered an error.", logJobName)
                }

                LogBatchUploader.Result.FAILURE -> {
                    // The count reported here is the size of the batch passed in, taken before
                    // delegating.
                    log.log("ES: %s cleaning up after processing failure; removing %s items", logJobName, numberOfLogs)
                }

                else -> {}
            }
            return result
        }
    }

    companion object {
        /**
         * Kept in the companion, so one flag governs every driver in the process; nothing here
         * clears it once set.
         */
        internal val shutdown = AtomicBoolean(false)

        init {
            Date().toString()
        }

        private val isShutdown: Boolean
            get() = shutdown.get()

        /** Throws if not on the main thread. */
        fun confineToMainThread() {
            // Looper.myLooper returns null on threads without a looper, so such threads also fail
            // this check.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw IllegalThreadStateException(
                    "Only build and shutdown Eventstream and CDP clients " +
                            "from the main thread." +
                            " Current" + "thread is ${Thread.currentThread()}"
                )
            }
        }
    }
}
