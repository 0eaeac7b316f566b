/*
 * Checks the card reader wrappers with fakes: a local reader whose collaborators are recording
 * proxies, the X2 reader built on it, and the legacy firmware update and core dump features driven
 * by test native interfaces. The proxies append Interface.method to a shared list. That lets the
 * tests assert exactly which collaborator each call reaches, and in what order.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CoredumpFeatureNativeInterface
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult
import com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativeInterface
import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.cardreader.squid.x2.X2CardReader
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.tarkin.Asset
import com.squareup.protos.client.tarkin.AssetUpdateRequest
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import java.lang.reflect.Proxy
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CardReaderWrappersTest {
  private val calls = mutableListOf<String>()

  /**
   * Builds a dynamic proxy for interface T that records each call as the simple interface name
   * plus the method name, and returns null.
   */
  private inline fun <reified T> recorder(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
      calls += "${T::class.java.simpleName}.${method.name}"
      null
    } as T

  @Test fun callsReachInitializerFirmwareUpdaterOrProcessorAndX2RefusesEcrTmnAndPowerOff() {
    val local = LocalCardReader(CardReaderInfo(CardReaderId(7), CardData.ReaderType.T2), recorder(), recorder<FirmwareUpdater>(), recorder())
    // reset reaches the firmware updater, the payment processor and the initializer, in that
    // order.
    local.reset()
    local.startPayment(100, 0)
    // The TMN bytes reach the payment processor's sendTmnBytesToReader, and forget becomes the
    // initializer's forgetReader.
    local.sendTmnDataToReader(byteArrayOf(1))
    local.forget()
    local.powerOff()
    local.processFirmwareUpdateResponse(AssetUpdateResponse())
    assertEquals(
      listOf(
        "FirmwareUpdater.reset", "PaymentProcessor.reset", "CardReaderInitializer.reset",
        "PaymentProcessor.startPayment", "PaymentProcessor.sendTmnBytesToReader",
        "CardReaderInitializer.forgetReader", "CardReaderInitializer.powerOff",
        "FirmwareUpdater.processFirmwareResponse"
      ),
      calls
    )
    assertEquals(CardReaderId(7), local.id)

    calls.clear()
    // The X2 reader wraps the local reader. Docking goes to its own system feature and refunds go
    // to the local reader's payment processor. ECR PAN extraction, TMN payments and power off
    // throw instead.
    val x2 = X2CardReader(local, recorder())
    x2.setDocked(true)
    x2.startRefund(5, 0)
    assertEquals(listOf("X2SystemFeatureLegacy.setDocked", "PaymentProcessor.startRefund"), calls)
    assertThrows(UnsupportedOperationException::class.java) { x2.ecrExtractPan(byteArrayOf()) }
    assertThrows(UnsupportedOperationException::class.java) {
      x2.startTmnPayment(CrsTmnBrandId.TMN_BRAND_ID_SUICA, "", 100)
    }
    assertThrows(UnsupportedOperationException::class.java) { x2.powerOff() }
  }

  @Test fun firmwareGoesToTheReaderAndItsProgressAndResultComeBack() {
    val reader = FirmwareUpdateFeatureNativeInterface()
    val feature = FirmwareUpdateFeatureLegacy({ CardReaderPointer(7) }, CardReaderConstants(), reader)
    val events = mutableListOf<Any?>()
    feature.initialize(object : CardReaderDispatch.FirmwareUpdateListener {
      override fun onVersionInfo(infoForAsset: Array<FirmwareAssetVersionInfo>) = Unit
      override fun onFirmwareUpdateError(result: CrsFirmwareUpdateResult) { events += result }
      override fun onFirmwareUpdateSuccess() { events += "success" }
      override fun onFirmwareUpdateProgress(progressPercent: Int) { events += progressPercent }
      override fun onTmsCountryCode(countryCode: String) = Unit
      override fun onManifestReceived(
        manifestBytes: ByteArray,
        requestKeyUpdate: Boolean,
        commsProtocolVersion: AssetUpdateRequest.CommsProtocolVersion
      ) { events += String(manifestBytes) to commsProtocolVersion }
    })

    // The test native interface answers the manifest request with manifest text factory and
    // protocol version 1.1.1. An image update reports 50 then 100 percent and success. An empty
    // image fails as INVALID_IMAGE.
    feature.requestManifest()
    feature.update(Asset("v2".encodeUtf8(), "image".encodeUtf8(), true))
    feature.update(Asset("v3".encodeUtf8(), ByteString.EMPTY, true))
    assertEquals(
      listOf(
        "factory" to AssetUpdateRequest.CommsProtocolVersion(1, 1, 1), 50, 100, "success",
        CrsFirmwareUpdateResult.CRS_FWUP_RESULT_ERROR_INVALID_IMAGE
      ),
      events
    )
    // The installed header stays v2 because the v3 update failed.
    assertEquals("v2", String(reader.installedFirmwareHeader))
  }

  @Test fun aCoreDumpIsFoundFetchedAndErasedAndASecondInitializeThrows() {
    val reader = CoredumpFeatureNativeInterface()
    val feature = CoreDumpFeatureLegacy({ CardReaderPointer(7) }, reader)
    val events = mutableListOf<Any>()
    val listener = object : CoreDumpFeatureLegacy.CoreDumpFeatureListener {
      override fun onCoreDumpTriggered(success: Boolean) { events += "triggered $success" }
      override fun onCoreDumpExists(coredumpExists: Boolean) { events += "exists $coredumpExists" }
      override fun onCoreDumpReceived(header: ByteArray, body: ByteArray) { events += String(header) to body.size }
      override fun onCoreDumpProgress(percent: Int, sent: Int, total: Int) { events += percent }
      override fun onCoreDumpErased() { events += "erased" }
    }
    feature.initialize(listener)

    // Traced: at first there is no dump, then a trigger succeeds and the dump exists. Retrieval
    // reports 33, 66 and 100 percent and hands over a header naming reader 7 with a 192-byte body.
    // After erasing, no dump exists.
    feature.checkForCoreDump()
    feature.triggerCoreDump()
    feature.checkForCoreDump()
    feature.retrieveCoreDump()
    feature.eraseCoreDump()
    feature.checkForCoreDump()
    assertEquals(
      listOf("exists false", "triggered true", "exists true", 33, 66, 100, "coredump reader=7" to 192, "erased", "exists false"),
      events
    )
    // A feature may be initialized once; a second call throws IllegalStateException.
    assertThrows(IllegalStateException::class.java) { feature.initialize(listener) }
  }
}
