/*
 * Checks card reader naming and connection creation using the real name util and connection
 * factory, with most collaborators as empty stubs. The name util gets a US merchant country and an
 * analytics logger whose events land in a list, which the last test reads. The tests cover each
 * identifier kind's display name and connector class, a connected R12's readiness and outbound
 * messages, and an unparsable R12 serial.
 */
package com.squareup.cardreaders

import android.content.Context
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.CountryCode
import com.squareup.analytics.Analytics
import com.squareup.btscan.BluetoothStatusStream
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.cardreader.UserInteractionFeatureMessage
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_R12
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.cdx.analytics.CardreaderSerialNumberEvent
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.nfcutils.NfcStateStream
import com.squareup.sdk.reader.api.R
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.ResourceString
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.AndroidDevice
import com.squareup.wavpool.swipe.HeadsetConnectionListener
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

@RunWith(RobolectricTestRunner::class)
class CardreadersTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * Holds the analytics events the name util logs; only EventStreamEvents are kept.
   */
  private val events = mutableListOf<EventStreamEvent>()
  private val nameUtil = RealCardreaderNameUtil_Factory.newInstance(
    AndroidDevice(app.resources),
    object : MerchantCountryCodeProvider { override val countryCode = CountryCode.US },
    CardreaderAnalyticsLogger(object : Analytics {
      override fun logEvent(event: EventStreamEvent) { events += event }
      override fun logEvent(event: AppEvent) = Unit
    })
  )
  /**
   * The final argument is the "ecr" boolean preference from a private shared preferences file,
   * which is false when unset.
   */
  private val connections = RealCardreaderConnectionFactory_Factory.newInstance(
    StateMachineFactory(), HeadsetConnectionListener(), AudioBackendWorkflowFactory(),
    object : BluetoothStatusStream {}, StateLoggerFactory(), EcrBackendWorkflowFactory(),
    object : NfcStateStream {}, object : CardreadersEventLogger {}, object : RemoteCardreaderMessenger {},
    RemoteBackendFactory(), object : UsbCardreaderConnectionListener {}, object : BluetoothUtils {},
    EmptyCoroutineContext, InternalConnectorFactory(StateLoggerFactory()),
    RxSharedPreferences.create(app.getSharedPreferences("ecr", Context.MODE_PRIVATE)).getBoolean("ecr", false)
  )

  @Test fun eachIdentifierKindGetsItsNameAndConnectorAndAnR12SerialNamesItsVersion() {
    // The serial 123CS070A1B2 maps to model R12A, and the scaled model name with true gives that
    // model's full name.
    assertEquals(R12abVersion.R12A, CardreaderNameUtil.mapR12abSerialNumberToVersion("123CS070A1B2"))
    assertEquals(R12abVersion.R12A.fullModel, nameUtil.mapToScaledModelName(true, CR_CARDREADER_READER_TYPE_R12, "123CS070A1B2"))

    val ble = BleCardreaderIdentifier("00:11", "Reader 0011")
    // Audio and remote readers show their own name as fixed text. BLE and USB readers get the US
    // reader string, embedded readers the tap-to-pay string, and internal readers the terminal
    // string. Each kind also gets its own connector class.
    val kinds = listOf(
      AudioCardreaderIdentifier("Audio") to (FixedText("Audio") to AudioConnector::class),
      ble to (ResourceString(R.string.square_reader_us) to BleConnector::class),
      UsbCardreaderIdentifier("Usb") to (ResourceString(R.string.square_reader_us) to UsbConnector::class),
      EmbeddedCardreaderIdentifier("Nfc") to (ResourceString(R.string.reader_tap_to_pay) to EcrConnector::class),
      InternalCardreaderIdentifier("T2") to (ResourceString(R.string.square_terminal) to InternalConnector::class),
      RemoteCardreaderIdentifier("X2") to (FixedText("X2") to RemoteConnector::class)
    )
    for ((identifier, expected) in kinds) {
      // Each identifier is wrapped in an idle disconnected reader named after the identifier.
      val reader = Cardreader.Disconnected.Idle(identifier, name = identifier.name)
      assertEquals(expected.first, nameUtil.localizedName(reader))
      assertEquals(expected.second, connections.create(identifier)::class)
    }
    // A phone asks for the shorter name.
    assertEquals(ResourceString(R.string.square_reader), nameUtil.localizedName(Cardreader.Disconnected.Idle(ble, name = ""), true))
  }

  @Test fun aSmartReadersReadinessFollowsItsFeaturesAndItsMessagesGoThroughItsRelay() {
    val outbound = PublishRelay.create<ReaderMessage.ReaderInput>()
    // Records everything sent on the outbound relay.
    val sent = outbound.test()
    val reader = connectedR12(
      UsbCardreaderIdentifier("Usb"), outbound, Readiness.Ready.OnlineAndOffline,
      CardreaderFeatures(supportsEmvDips = true, supportsEmvTaps = true, supportsSwipes = true, supportsTmnTaps = false, supportsRecord = true)
    )
    val offline = Readiness.Ready.OnlineAndOffline
    // Readiness per interaction combines the reader's OnlineAndOffline readiness with its feature
    // flags. The expected value holds OnlineAndOffline, Online-only and NotSupported entries.
    assertEquals(
      InteractionReadiness(offline, offline, Readiness.Ready.Online, Readiness.NotReady.NotSupported, offline, false),
      reader.interactionReadiness
    )
    // The device id is the serial number.
    assertEquals("123CS070A1B2", reader.deviceId)

    reader.sendMessage(PaymentFeatureMessage.CancelPayment)
    // Both the cancel message and identify travel out on the relay in call order, with identify
    // sent as UserInteractionFeatureMessage.Identify.
    reader.identify()
    sent.assertValues(PaymentFeatureMessage.CancelPayment, UserInteractionFeatureMessage.Identify)
  }

  @Test fun anUnparsableR12SerialGivesNoModelAndAnAnalyticsEvent() {
    // A serial that cannot be parsed yields no model name and logs exactly one serial number event
    // carrying that serial.
    assertNull(nameUtil.mapToScaledModelName(false, CR_CARDREADER_READER_TYPE_R12, "R12-0001"))
    assertEquals("R12-0001", (events.single() as CardreaderSerialNumberEvent).serialNumber)
  }
}
