/*
 * Builds each v1 Event from an EventStreamEvent: the properties fixed by the companion's create,
 * the state's current properties and the event's uptime are merged and handed with the event to
 * the JSON serializer. The same CurrentState object is given out by state(), so what callers
 * change on it shows in every event made afterward. Name, value and raw bytes come from the event;
 * the recorded time comes from the enqueue time.
 */
package com.squareup.eventstream.v1

import android.content.Context
import android.os.Build
import com.squareup.eventstream.utils.TelephonyInfoProvider
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.LogFactory
import com.squareup.protos.eventstream.v1.Event
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Makes the Eventstream v1 [Event] for each [EventStreamEvent]: its JSON data holds the event's
 * own fields, the app's and device's properties, and the common properties of [state].
 */
class Es1EventFactory(
  private val appName: String,
  private val jsonSerializer: Es1JsonSerializer,
  private val baseProperties: Map<String, String>
) : LogFactory<Event, EventStreamEvent, EventStream.CurrentState> {
  /**
   * One state per factory, shared with every caller of state() and read again on each create.
   */
  private val state = EventStream.CurrentState()

  override fun create(eventToLog: EventStreamEvent, enqueuedAtMillis: Long, uptimeMillis: Long): Event {
    // On Map plus, the right side wins a duplicate key: a state property replaces a base property
    // of the same name, and the uptime replaces both.
    val properties = baseProperties + state.copy + (UPTIME_MS to uptimeMillis.toString())
    // Time goes from milliseconds to microseconds (1,500 ms gives 1,500,000 µs), and each call
    // draws a new random UUID.
    return Event.Builder()
      .app_name(appName)
      .name(eventToLog.name.loggingName)
      .value(eventToLog.value)
      .raw_data(eventToLog.rawBytes)
      .json_data(jsonSerializer.serializeJsonData(eventToLog, properties))
      .recorded_at_usec(TimeUnit.MILLISECONDS.toMicros(enqueuedAtMillis))
      .uuid(UUID.randomUUID().toString())
      .subject(state.subject)
      .build()
  }

  override fun state(): EventStream.CurrentState = state

  companion object {
    /**
     * Key of the uptime entry; because it is added last, it overrides this key from the base
     * properties or the state.
     */
    private const val UPTIME_MS = "device_uptime_ms"

    @JvmStatic
    fun create(
      context: Context,
      appName: String,
      buildType: LogDriver.BuildType,
      jsonSerializer: Es1JsonSerializer,
      telephonyInfoProvider: TelephonyInfoProvider,
      versionName: String,
      versionCode: String,
      gitSha: String?,
      installationId: String?,
      userAgent: String?,
      sessionToken: String
    ): Es1EventFactory {
      // Git SHA, installation ID, user agent and network operator may be null here; a CDMA phone,
      // for one, gives no operator.
      val properties = mapOf(
        "version_name" to versionName,
        "version_code" to versionCode,
        "build_sha" to gitSha,
        "build_type" to buildType.value,
        "installation_id" to installationId,
        "user_agent" to userAgent,
        "session_token" to sessionToken,
        "package_name" to context.packageName,
        "os_version" to Build.VERSION.RELEASE,
        "network_operator" to telephonyInfoProvider.getNonCDMANetworkOperator()
      )
      // Drops each null-valued entry so the map fits Map<String, String>; with no git SHA,
      // "build_sha" is simply absent from every event.
      val present = properties.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
      return Es1EventFactory(appName, jsonSerializer, present)
    }
  }
}
