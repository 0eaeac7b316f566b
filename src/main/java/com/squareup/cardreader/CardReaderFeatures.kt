package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.securetouch.SecureTouchApplicationEvent
import com.squareup.util.Secret

/** Starts a reader and its secure session, and takes its reports of tamper and core dumps. */
interface CardReaderInitializer {
  fun initializeFeatures(
    encryptionScheme: Int,
    brandId: Int,
    endpointCapabilities: Map<String, Boolean>,
    endpointCapabilitiesSource: Map<String, Boolean>
  )

  fun reset()

  fun identify()

  fun forgetReader()

  fun requestPowerStatus()

  fun onTamperDataSent()

  fun onCoreDumpDataSent()

  fun reinitializeSecureSession()

  fun processSecureSessionMessageFromServer(serverMessage: ByteArray)

  fun abortSecureSession(reason: AbortSecureSessionReason)

  fun powerOff()
}

/** Updates a reader's firmware from the server's answers. */
interface FirmwareUpdater {
  fun reset()

  fun processFirmwareResponse(response: AssetUpdateResponse)
}

/** Runs payments, refunds, TMN and NDEF interactions on a reader. */
interface PaymentProcessor {
  fun ecrExtractPan(encryptedPinBlock: ByteArray)

  fun reset()

  fun enableSwipePassthrough(enabled: Boolean)

  fun encryptEcrPinEntry(pinBlock: ByteArray, pan: ByteArray)

  fun startPayment(amount: Long, otherAmount: Long)

  fun startStoreAndForwardPayment(amount: Long, otherAmount: Long)

  fun getCardInfo(amount: Long)

  fun startVasPayment(vasData: ByteArray, merchantId: String, amount: Long, otherAmount: Long)

  fun startTmnPayment(brandId: CrsTmnBrandId, consumerData: String, amount: Long)

  fun startTmnRefund(brandId: CrsTmnBrandId, consumerData: String, amount: Long)

  fun startTmnCheckBalance(brandId: CrsTmnBrandId, consumerData: String, amount: Long)

  fun startTmnTestPayment(brandId: CrsTmnBrandId, consumerData: String, amount: Long)

  fun sendTmnBytesToReader(data: ByteArray)

  fun ackTmnWriteNotify()

  fun cancelTmnRequest()

  fun startTmnMiryo(data: ByteArray, selectedBrand: String)

  fun startVasOnly(vasOnlyData: ByteArray)

  fun sendPowerupHint(powerupHint: Int)

  fun startRefund(amount: Long, otherAmount: Long)

  fun cancelPayment()

  fun selectApplication(emvApplication: EmvApplication)

  fun selectAccountType(paymentAccountType: CrPaymentAccountType)

  fun processARPC(arpc: ByteArray)

  fun onPinPadReset()

  fun onPinDigitEntered(digit: Secret<Int>)

  fun onPinBypass()

  fun submitPinBlock()

  fun onSecureTouchApplicationEvent(applicationEvent: SecureTouchApplicationEvent)

  fun startReadNdef(applicationType: NdefApplicationType, authData: ByteArray)

  fun startWriteNdef(card: NdefCard, isVas: Boolean)
}

/** An X2 reader's system feature: through it the app tells the reader whether it is docked. */
interface X2SystemFeatureLegacy {
  fun setDocked(docked: Boolean)
}

/** Why a reader's secure session is ended. */
enum class AbortSecureSessionReason

/** The NDEF application that a read is started for. */
enum class NdefApplicationType

/** The NDEF data of a card, read from it or to write on it. */
class NdefCard
