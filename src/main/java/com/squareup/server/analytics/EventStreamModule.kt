/*
 * Builds the two app-scoped Eventstream loggers, ES1 and ES2, for dependency injection. Each
 * provider derives a product name and build type, fills a builder with a Gson serializer,
 * uploader, SQL drivers, coroutine contexts and a WorkScheduler, calls build(), and only then sets
 * common properties on the built stream's state(). Both providers share one LogDriverLogger. A
 * non-null Reader SDK application id marks a Reader SDK build, which forces the RELEASE build
 * type, sets version code and name, and adds the application id as a property.
 */
package com.squareup.server.analytics

import android.app.Application
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

import com.google.gson.Gson
import com.squareup.ReaderSdkApplicationId
import com.squareup.analytics.HoldLogEventsStatus
import com.squareup.analytics.common.ProcessUniqueId
import com.squareup.common.observability.LogDriverLogger
import com.squareup.common.persistence.LogDriverInMemoryDriver
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogDriverSqlFileDriver
import com.squareup.consent.status.analytics.Es1LogFilterPolicy
import com.squareup.consent.status.analytics.Es2LogFilterPolicy
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.eventstream.es1.gson.GsonEs1JsonSerializer
import com.squareup.eventstream.es2.gson.GsonEs2JsonSerializer
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v2.EventstreamV2
import com.squareup.gson.RegisterGson
import com.squareup.http.useragent.UserAgent
import com.squareup.identifiers.AppIdentifiers
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.scheduling.WorkScheduler
import com.squareup.logging.RemoteLog
import com.squareup.settings.InstallationId
import com.squareup.thread.Computation
import com.squareup.thread.IO
import com.squareup.util.BuildFlavor
import com.squareup.util.Device
import com.squareup.util.PosBuild
import com.squareup.util.ProductVersionCode
import com.squareup.util.ProductVersionName

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlin.math.sqrt

import logcat.LogPriority
import logcat.logcat

import shadow.com.facebook.device.yearclass.YearClass
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object EventStreamModule {
  /**
   * Shared by both streams: formatted messages go only to local logcat at debug priority, while
   * reported throwables go to RemoteLog.
   */
  private val logger = object : LogDriverLogger {
    override fun log(
      message: String,
      vararg args: Any
    ) {
      val priority = LogPriority.DEBUG
      // logcat checks the priority first, so String.format runs only when the message will
      // actually be written.
      logcat("ES Common Logger", priority) { String.format(message, *args) }
    }

    // The throwable is logged as a warning with a fixed message and is neither rethrown nor
    // otherwise handled here.
    override fun report(throwable: Throwable) {
      RemoteLog.w(throwable, "A problem occurred processing Eventstream events.")
    }
  }

  /**
   * Scoped with SingleIn(AppScope), so one ES1 stream is shared across the app scope. Common
   * properties are set after build(), on the stream's state object, rather than on the builder.
   */
  @Provides @SingleIn(AppScope::class) fun provideEventStream(
    context: Application,
    uploader: Es1BatchUploader,
    @UserAgent userAgent: String,
    @RegisterGson gson: Gson,
    @InstallationId installationId: String,
    windowManager: WindowManager,
    device: Device,
    identifiers: AppIdentifiers,
    @ProductVersionName productVersionName: String,
    @ProductVersionCode productVersionCode: Int,
    @ReaderSdkApplicationId readerSdkApplicationId: String?,
    posBuild: PosBuild,
    logFilterPolicy: Es1LogFilterPolicy,
    holdLogEventsStatus: HoldLogEventsStatus,
    logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
    @LogDriverSqlFileDriver sqlFileDriver: LogDriverSqlDriver,
    @LogDriverInMemoryDriver sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
    @IO ioContext: CoroutineContext,
    @Computation computationContext: CoroutineContext
  ): EventStream {
    // Only the null check matters here; a non-null id of any value marks a Reader SDK build.
    val isReaderSdkBuild = readerSdkApplicationId != null
    val productName = identifiers.getEventStreamProductName()
    // getBuildType throws for an unmatched flavor, which makes this provider fail when the stream
    // is first injected.
    val buildType = getBuildType(posBuild, isReaderSdkBuild)
    val jsonSerializer = GsonEs1JsonSerializer(gson)
    val holdLogEventsForDebugging = holdLogEventsStatus.holdLogEventsForDebuggingStatus

    // Arguments are positional, so their order must match this builder's constructor. The ES2
    // builder below takes the flag and coroutine contexts in a different order, and the flags
    // provider before the drivers, so code copied between the two needs checking.
    val builder: EventStream.Builder =
      EventStream.Builder(
        context,
        productName,
        "ES1-POS",
        buildType,
        jsonSerializer,
        uploader,
        holdLogEventsForDebugging,
        ioContext,
        computationContext,
        true,
        sqlFileDriver,
        sqlInMemoryDriver,
        logdriverFeatureFlagsProvider
      )

    // Only Reader SDK builds call these setters; other builds pass no version code or name here.
    if (isReaderSdkBuild) {
      builder.versionCode(productVersionCode)
        .versionName(productVersionName)
    }

    /*
     * Schedules batch uploads.
     */
    builder.uploadScheduler(WorkScheduler(context.applicationContext, "ES1-POS"))

    // The same ProcessUniqueId.getUniqueId() call also supplies ES2's session token below.
    val eventStream: EventStream = builder
      .gitSha(posBuild.gitSha)
      .installationId(installationId)
      .userAgent(userAgent)
      .log(logger)
      .sessionToken(ProcessUniqueId.getUniqueId())
      .logFilterPolicy(logFilterPolicy)
      .build()

    // getMetrics fills this object in place. The density and diagonal below are read once at
    // injection and stored as strings, so later display changes don't update them.
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    eventStream.state().setCommonProperty("density_dpi", displayMetrics.densityDpi.toString())
    // diagonalBucket turns pixel sizes into a whole-number diagonal, for example 5 for a 1080x1920
    // screen at 480 dpi.
    eventStream.state()
      .setCommonProperty("diagonal_bucket", diagonalBucket(displayMetrics).toString())
    eventStream.state().setCommonProperty("is_tablet", device.isTablet.toString())
    // Build values are static strings read from the platform and passed through unchanged.
    eventStream.state().setCommonProperty("build_device", Build.DEVICE)
    eventStream.state().setCommonProperty("build_product", Build.PRODUCT)
    eventStream.state().setCommonProperty("cpu_abi", Build.CPU_ABI)
    eventStream.state().setCommonProperty("cpu_abi2", Build.CPU_ABI2)
    eventStream.state().setCommonProperty("build_incremental_version", Build.VERSION.INCREMENTAL)
    eventStream.state().setCommonProperty("build_security_patch", Build.VERSION.SECURITY_PATCH)
    eventStream.state().setCommonProperty("year_class", YearClass.get(context).toString())

    // The !! below cannot fail, because isReaderSdkBuild was set only when this id is non-null.
    if (isReaderSdkBuild) {
      eventStream.state().setCommonProperty("sq_app_id", readerSdkApplicationId!!)
    }
    return eventStream
  }

  /**
   * Mirrors provideEventStream but uses the ES2 serializer, uploader, filter policy and the
   * "ES2-POS" name. It sets no display or Build properties, and its property names use
   * android_device_ and reader_sdk_ prefixes.
   */
  @Provides @SingleIn(AppScope::class)
  fun provideEventStreamV2(
    context: Application,
    uploader: Es2BatchUploader,
    @UserAgent userAgent: String,
    @RegisterGson gson: Gson,
    @InstallationId installationId: String,
    device: Device,
    identifiers: AppIdentifiers,
    @ReaderSdkApplicationId readerSdkApplicationId: String?,
    @ProductVersionName productVersionName: String,
    @ProductVersionCode productVersionCode: Int,
    posBuild: PosBuild,
    logFilterPolicy: Es2LogFilterPolicy,
    holdLogEventsStatus: HoldLogEventsStatus,
    logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
    @LogDriverSqlFileDriver sqlFileDriver: LogDriverSqlDriver,
    @LogDriverInMemoryDriver sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
    @IO ioContext: CoroutineContext,
    @Computation computationContext: CoroutineContext
  ): EventstreamV2 {
    val isReaderSdkBuild = readerSdkApplicationId != null
    val productName = identifiers.getEventStreamProductName()
    val buildType = getBuildType(posBuild, isReaderSdkBuild)
    val jsonSerializer = GsonEs2JsonSerializer(gson)
    val holdLogEventsForDebugging = holdLogEventsStatus.holdLogEventsForDebuggingStatus

    val builder: EventstreamV2.Builder =
      EventstreamV2.Builder(
        context,
        productName,
        "ES2-POS",
        buildType,
        jsonSerializer,
        uploader,
        holdLogEventsForDebugging,
        true,
        ioContext,
        computationContext,
        logdriverFeatureFlagsProvider,
        sqlFileDriver,
        sqlInMemoryDriver,
      )

    if (isReaderSdkBuild) {
      builder.versionCode(productVersionCode)
        .versionName(productVersionName)
    }

    /*
     * Schedules batch uploads.
     */
    builder.uploadScheduler(WorkScheduler(context.applicationContext, "ES2-POS"))

    val eventStream = builder
      .gitSha(posBuild.gitSha)
      .installationId(installationId)
      .userAgent(userAgent)
      .log(logger)
      .sessionToken(ProcessUniqueId.getUniqueId())
      .logFilterPolicy(logFilterPolicy)
      .build()

    // with() lets the calls below reuse a single state() reference.
    with(eventStream.state()) {
      setCommonProperty("android_device_is_tablet", device.isTablet.toString())
      setCommonProperty("android_device_year_class", YearClass.get(context).toString())

      if (isReaderSdkBuild) {
        setCommonProperty("reader_sdk_square_application_id", readerSdkApplicationId!!)
        // context.packageName is the host app's package, which is the third-party app for Reader
        // SDK builds.
        setCommonProperty("reader_sdk_third_party_app_name", context.packageName)
        setCommonProperty("reader_sdk_third_party_app_version", productVersionName)
      }
    }

    return eventStream
  }

  /**
   * A Reader SDK build always maps to RELEASE, whatever the flavor. Otherwise RELEASE, BETA and
   * DEVELOPMENT map one to one, and any other flavor throws EnumConstantNotPresentException with
   * the given text standing in for the constant name.
   */
  private fun getBuildType(
    posBuild: PosBuild,
    isReaderSdkBuild: Boolean
  ): LogDriver.BuildType {
    return if (isReaderSdkBuild) {
      LogDriver.BuildType.RELEASE
    } else when (posBuild.buildFlavor) {
      BuildFlavor.RELEASE -> LogDriver.BuildType.RELEASE
      BuildFlavor.BETA -> LogDriver.BuildType.BETA
      BuildFlavor.DEVELOPMENT -> LogDriver.BuildType.DEVELOPMENT
      else ->
        throw EnumConstantNotPresentException(BuildFlavor::class.java, "Couldn't match build type.")
    }
  }

  /** Computes the screen's diagonal size (e.g. "5" vs "10") so that we can bucket screens. */
  private fun diagonalBucket(displayMetrics: DisplayMetrics): Int {
    // These are Int products. For example, 1080 * 1080 = 1166400 and 1920 * 1920 = 3686400.
    val widthSquared = displayMetrics.widthPixels * displayMetrics.widthPixels
    val heightSquared = displayMetrics.heightPixels * displayMetrics.heightPixels
    // Despite its name, dpi holds the squared diagonal in pixels: 1166400 + 3686400 = 4852800.
    val dpi = widthSquared + heightSquared
    // Dividing the pixel diagonal by densityDpi gives inches, rounded to the nearest whole number.
    // sqrt(4852800) ≈ 2202.9, and 2202.9 / 480 ≈ 4.59, which rounds to 5. A 1600x2560 screen at
    // 320 dpi gives about 3018.9 / 320 ≈ 9.43, which rounds to 9.
    return (sqrt(dpi.toDouble()) / displayMetrics.densityDpi).roundToInt()
  }
}
