/*
 * Builds each outgoing EventstreamV2Event from an AppEvent and attaches a JSON payload that merges
 * the event with app state and a device snapshot. The companion create fills an AndroidEvent once
 * with values fixed for the process: session, app build, OS, device hardware and SIM. Each create
 * call then refreshes the screen, locale and location parts of that same object from the shared
 * AppState before serializing. AppState is the object state() returns, so values written to it
 * show up in events built after the write.
 */
package com.squareup.eventstream.v2

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import com.squareup.eventstream.utils.Displays
import com.squareup.eventstream.utils.TelephonyInfoProvider
import com.squareup.eventstream.v2.EventstreamV2.AppState
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.LogFactory
import com.squareup.protos.sawmill.EventstreamV2Event
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * deviceState is changed in place on every create call rather than copied, so each serialized
 * event reflects the catalogs as they stood at that call.
 */
class Es2EventFactory(
  private val display: Display,
  private val jsonSerializer: Es2JsonSerializer,
  private val appName: String,
  private val deviceState: AndroidEvent
) : LogFactory<EventstreamV2Event, AppEvent, AppState> {
  /**
   * A reused buffer that updateBaseData refills from the display for every event, so screen size
   * and orientation follow rotation.
   */
  private val displayMetrics = DisplayMetrics()
  private val appState = AppState()

  override fun create(
    eventToLog: AppEvent,
    enqueuedAtMillis: Long,
    uptimeMillis: Long
  ): EventstreamV2Event {
    // A non-null recordedAtTimeUnit means the event carries its own timestamp in that unit;
    // otherwise the queue time in milliseconds is used. Either way the value is converted to
    // microseconds below, e.g. enqueuedAtMillis 1500 with no event unit gives recorded_at_usec
    // 1,500,000.
    val eventTimeUnit = eventToLog.recordedAtTimeUnit
    val (recordedAtMicros, recordedAtTimeUnit) = if (eventTimeUnit != null) {
      Pair(eventToLog.recordedAt, eventTimeUnit)
    } else {
      Pair(enqueuedAtMillis, TimeUnit.MILLISECONDS)
    }

    return EventstreamV2Event.Builder()
      .app_name(appName)
      .catalog_name(eventToLog.catalogName)
      .json_data(serializeJsonData(eventToLog, uptimeMillis))
      .recorded_at_usec(recordedAtTimeUnit.toMicros(recordedAtMicros))
      .uuid(UUID.randomUUID().toString())
      .build()
  }

  private fun serializeJsonData(
    appEvent: AppEvent,
    uptimeMillis: Long
  ): String {
    // Must run before serialization, because the serializer reads deviceState, which this step
    // refreshes.
    updateBaseData()
    // Works on a snapshot so the per-event uptime entry never lands in the shared common
    // properties, and later setCommonProperty calls can't alter this event.
    val appStateCopy = appState.copy
    appStateCopy[ANDROID_DEVICE_UPTIME_MS] = uptimeMillis.toString()
    return jsonSerializer.serializeJsonData(appEvent, appStateCopy, deviceState)
  }

  private fun updateBaseData() {
    Displays.getMetricsWithWorkaround(display, displayMetrics)
    // Lowercased with Locale.US so the orientation string stays the same under locales with
    // special casing rules, such as Turkish.
    deviceState.deviceCatalog
        .setOrientation(Displays.getOrientation(displayMetrics).toString().lowercase(Locale.US))
        .setScreenWidth(displayMetrics.widthPixels)
        .setScreenHeight(displayMetrics.heightPixels)
        .setAdvertisingId(appState.advertisingId)

    // Only update the locale catalog when there's something to update.
    appState.locale?.let {
      deviceState.localeCatalog
          .setLanguage(it.language)
          .setCountryCode(it.country)
    }

    // Only update the geolocation catalog when there's something to update.
    appState.location?.let {
      deviceState.coordinateCatalog
          .setAltitude(it.altitude)
          .setGeographicAccuracy(it.accuracy)
          .setLatitude(it.latitude)
          .setLongitude(it.longitude)
          .setHeading(it.bearing)
          .setSpeed(it.speed)
    }
  }

  override fun state(): AppState = appState

  companion object {
    /**
     * The key added to each event's copy of the common properties, holding the uptime passed to
     * create.
     */
    private const val ANDROID_DEVICE_UPTIME_MS = "android_device_uptime_ms"

    @JvmStatic
    fun create(
      context: Context,
      appName: String,
      buildType: LogDriver.BuildType,
      jsonSerializer: Es2JsonSerializer,
      telephonyInfoProvider: TelephonyInfoProvider,
      versionName: String,
      versionCode: String,
      gitSha: String?,
      installationId: String?,
      userAgent: String?,
      sessionToken: String?
    ): Es2EventFactory {
      // Filled once here with values that don't change for the life of the factory; only the
      // screen, locale and location parts are refreshed per event.
      val deviceState = AndroidEvent()
      val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
          .defaultDisplay

      deviceState.sessionCatalog
          .setToken(sessionToken)
          .setStartTimeMillis(System.currentTimeMillis())

      deviceState.mobileAppCatalog
          .setVersionName(versionName)
          .setVersionCode(versionCode)
          .setBuildSha(gitSha)
          .setBuildType(buildType.value)
          .setInstallationID(installationId)
          .setPackageName(context.packageName)

      deviceState.osCatalog
          .setName("ANDROID")
          .setVersion(Build.VERSION.RELEASE)
          .setBuildId(Build.ID)

      deviceState.androidDeviceCatalog
          .setId(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
          .setVersionIncremental(Build.VERSION.INCREMENTAL)
      deviceState.androidDeviceCatalog.setSecurityPatch(Build.VERSION.SECURITY_PATCH)

      populateDevice(deviceState, display)

      deviceState.connectionCatalog
          .setNetworkOperator(telephonyInfoProvider.getNonCDMANetworkOperator())
          .setUserAgent(userAgent)

      deviceState.uCatalog
          .setLibraryName("android/eventstream2")
          .setLibraryVersion("register")

      populateSim(deviceState, telephonyInfoProvider)

      return Es2EventFactory(display, jsonSerializer, appName, deviceState)
    }

    private fun populateDevice(
      deviceState: AndroidEvent,
      display: Display
    ) {
      // Read once at construction with plain getMetrics, while the per-event screen size comes
      // from Displays.getMetricsWithWorkaround instead.
      val displayMetrics = DisplayMetrics().also { display.getMetrics(it) }

      deviceState.deviceCatalog
          .setBrand(Build.BRAND)
          .setManufacturer(Build.MANUFACTURER)
          .setModel(Build.MODEL)
          .setFormFactor("${diagonalBucket(displayMetrics)} inches")
          .setDensityDpi(displayMetrics.densityDpi)
          .setBuildDevice(Build.DEVICE)
          .setBuildProduct(Build.PRODUCT)
          .setCpuAbi(Build.CPU_ABI)
          .setCpuAbi2(Build.CPU_ABI2)
    }

    /**
     * Gives the screen diagonal in inches, rounded to the nearest whole number, using one
     * densityDpi for both axes. For 1080 by 1920 pixels at 480 dpi, sqrt(1080² + 1920²) ≈ 2202.9
     * pixels, and 2202.9 / 480 ≈ 4.59, which gives 5 and the form factor "5 inches".
     */
    private fun diagonalBucket(displayMetrics: DisplayMetrics): Int {
      val widthInInches = sqrt(
          (displayMetrics.widthPixels * displayMetrics.widthPixels
              + displayMetrics.heightPixels * displayMetrics.heightPixels).toDouble()
      ) / displayMetrics.densityDpi
      return widthInInches.roundToInt()
    }

    @JvmStatic
    fun populateSim(
      base: AndroidEvent,
      telephonyInfoProvider: TelephonyInfoProvider
    ) {
      base.simCatalog
          .setCountryIso(telephonyInfoProvider.getSimCountryIso())
          .setOperatorName(telephonyInfoProvider.getSimOperatorName())

      // MCC and MNC, and the serial number below, are set only when the provider returns them, so
      // a null leaves whatever value the catalog already holds.
      val mccMnc = telephonyInfoProvider.getMccMnc()
      if (mccMnc != null) {
        base.simCatalog
            .setMcc(mccMnc.mcc)
            .setMnc(mccMnc.mnc)
      }

      val simSerialNumber = telephonyInfoProvider.getSimSerialNumber()
      if (simSerialNumber != null) {
        base.simCatalog
            .setSerialNumber(simSerialNumber)
      }
    }
  }
}
