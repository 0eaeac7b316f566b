/*
 * Builds both event stream versions through their generated module factories, with providers that
 * return fakes. The upload fakes record each batch, which lets the tests check what actually
 * leaves the stream. Both tests log, flush and then expect exactly one batch with exactly one
 * event. The v1 test also checks the device state and that a log filter drops an event.
 */
package com.squareup.server.analytics

import android.app.Application
import android.content.Context
import android.view.WindowManager
import com.google.gson.Gson
import com.squareup.analytics.HoldLogEventsStatus
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.consent.status.analytics.Es1LogFilterPolicy
import com.squareup.consent.status.analytics.Es2LogFilterPolicy
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.identifiers.AppIdentifiers
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.protos.eventstream.v1.Event
import com.squareup.protos.sawmill.EventstreamV2Event
import com.squareup.util.AndroidDevice
import com.squareup.util.BuildFlavor
import com.squareup.util.PosBuild
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventStreamModuleTest {
  private val context: Application = RuntimeEnvironment.getApplication()
  /**
   * Each upload call appends the batch it received, so the number of entries is the number of
   * upload calls.
   */
  private val es1Batches = mutableListOf<List<Event>>()
  private val es2Batches = mutableListOf<List<EventstreamV2Event>>()
  /**
   * Used for both coroutine context providers, so the stream's work starts on the calling thread
   * rather than on a background dispatcher.
   */
  private val work: Provider<CoroutineContext> = Provider { Dispatchers.Unconfined }

  @Test fun providesEventStreamThatStoresAndUploadsEvents() {
    // The factory takes every dependency as a provider lambda in a fixed positional order. get()
    // builds the stream once, with all of them.
    val stream = EventStreamModule_ProvideEventStreamFactory.create(
      { context },
      { object : Es1BatchUploader {
        override suspend fun upload(logs: List<Event>) = LogBatchUploader.Result.SUCCESS.also { es1Batches += logs }
      } },
      { "agent" }, { Gson() }, { "installation" },
      { context.getSystemService(Context.WINDOW_SERVICE) as WindowManager },
      { AndroidDevice(context.resources) }, { AppIdentifiers("register") },
      { "5.1" }, { 51 }, { "sq0idp-app" }, { PosBuild("abc123", BuildFlavor.BETA) },
      { object : Es1LogFilterPolicy { override fun shouldLog(log: EventStreamEvent) = log.value != "secret" } },
      { HoldLogEventsStatus() }, { LogdriverFeatureFlagsProvider() },
      { LogDriverSqlDriver(context, "es1.db") }, { LogDriverSqlDriver(context, null) }, work, work
    ).get()

    // The default Robolectric device is not a tablet, so the state reports "false".
    assertEquals("false", stream.state().copy["is_tablet"])
    assertEquals("sq0idp-app", stream.state().copy["sq_app_id"])
    stream.log(EventStream.Name.TAP, "checkout")
    stream.log(EventStream.Name.TAP, "secret")
    // Forces queued events through storage and upload now, so the batch can be asserted right
    // away.
    stream.flushQueueForDebugPurposes()

    // single() twice requires one batch holding one event, which proves the "secret" event was
    // filtered out.
    val event = es1Batches.single().single()
    assertEquals("Tap", event.name)
    assertEquals("checkout", event.value)
    // The app id from the stream state is serialized into each event's JSON payload.
    assertTrue(event.json_data, event.json_data.contains("\"sq_app_id\":\"sq0idp-app\""))
  }

  @Test fun providesEventstreamV2ThatStoresAndUploadsEvents() {
    val stream = EventStreamModule_ProvideEventStreamV2Factory.create(
      { context },
      { object : Es2BatchUploader {
        override suspend fun upload(logs: List<EventstreamV2Event>) =
          LogBatchUploader.Result.SUCCESS.also { es2Batches += logs }
      } },
      { "agent" }, { Gson() }, { "installation" },
      { AndroidDevice(context.resources) }, { AppIdentifiers("register") }, { null },
      { "5.1" }, { 51 }, { PosBuild("abc123", BuildFlavor.RELEASE) },
      { object : Es2LogFilterPolicy { override fun shouldLog(log: AppEvent) = true } },
      { HoldLogEventsStatus() }, { LogdriverFeatureFlagsProvider() },
      { LogDriverSqlDriver(context, "es2.db") }, { LogDriverSqlDriver(context, null) }, work, work
    ).get()

    stream.log(Checkout(1250))
    stream.flushQueueForDebugPurposes()

    val event = es2Batches.single().single()
    assertEquals("checkout_catalog", event.catalog_name)
    // The event's own property appears in the JSON, next to device fields such as the tablet flag.
    assertTrue(event.json_data, event.json_data.contains("\"amount\":1250"))
    assertTrue(event.json_data, event.json_data.contains("\"android_device_is_tablet\":\"false\""))
  }

  /**
   * The name passed to AppEvent comes back as the uploaded event's catalog_name.
   */
  private class Checkout(val amount: Int) : AppEvent("checkout_catalog")
}
