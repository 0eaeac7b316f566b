/*
 * Routes the commands of the CardReaderDispatch interface to one reader, which it finds in the
 * Cardreaders state by its identifier on every call. Each command it supports becomes a feature
 * message (payment, ECR, TMN, secure session or secure touch). That message is sent only while the
 * reader is in the ConnectedSmart state; in any other state the command is dropped and nothing is
 * reported. Lifecycle, tamper, core dump, firmware, secure-session setup and feature-flag commands
 * call throwDontUseInV2 instead. Nothing is cached between calls, so two calls in a row can see
 * the reader in different states.
 */
package com.squareup.cardreaders.reverse

import com.squareup.cardreader.CardReaderDispatch
import com.squareup.cardreader.EcrFeatureMessage
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.EmvPaymentInteraction
import com.squareup.cardreader.LcrEnumUtilities
import com.squareup.cardreader.NdefApplicationType
import com.squareup.cardreader.NdefCard
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentInteraction
import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureTouchFeatureMessage
import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnPaymentInteraction
import com.squareup.cardreader.VasPaymentInteraction
import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.getCardreader
import com.squareup.protos.client.tarkin.Asset
import com.squareup.securetouch.SecureTouchApplicationEvent
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import com.squareup.util.zeroize

/**
 * Holds only the reader identifier and the shared Cardreaders object, so the reader's current
 * state is read fresh from that object for each command.
 */
class V2CardReaderDispatch(
  private val cardreaderIdentifier: CardreaderIdentifier,
  private val v2Cardreaders: Cardreaders
) : CardReaderDispatch, SecretReader {
  /**
   * Looks the reader up in the current cardreadersState on each call, so a reader that has
   * disconnected or reconnected since the last command is seen as it is now.
   */
  private fun getCardreader(): Cardreader {
    return v2Cardreaders.cardreadersState.getCardreader(cardreaderIdentifier)
  }

  /**
   * Returns null for every state except ConnectedSmart, and callers use a safe call on the result,
   * so commands sent to a reader that is not connected do nothing.
   */
  private fun getConnectedSmart(): ConnectedSmart? {
    val cardreader = getCardreader()
    return if (cardreader is ConnectedSmart) {
      cardreader
    } else null
  }

  /**
   * This command and the other methods that call throwDontUseInV2 have no message to send in this
   * dispatch, and they do not look up the reader.
   */
  override fun initializeCardReader() {
    throwDontUseInV2()
  }

  override fun initializeFeatures(mcc: Int, currencyCode: Int) {
    throwDontUseInV2()
  }

  override fun reset() {
    throwDontUseInV2()
  }

  override fun powerOn() {
    throwDontUseInV2()
  }

  override fun powerOff() {
    throwDontUseInV2()
  }

  override fun identify() {
    throwDontUseInV2()
  }

  override fun forgetReader() {
    throwDontUseInV2()
  }

  override fun requestPowerStatus() {
    throwDontUseInV2()
  }

  override fun requestTamperStatus() {
    throwDontUseInV2()
  }

  override fun requestTamperData() {
    throwDontUseInV2()
  }

  override fun clearFlaggedTamperStatus() {
    throwDontUseInV2()
  }

  override fun requestCoreDump() {
    throwDontUseInV2()
  }

  override fun triggerCoreDump() {
    throwDontUseInV2()
  }

  override fun retrieveCoreDump() {
    throwDontUseInV2()
  }

  override fun eraseCoreDump() {
    throwDontUseInV2()
  }

  override fun requestSystemInfo() {
    throwDontUseInV2()
  }

  override fun requestFirmwareManifest() {
    throwDontUseInV2()
  }

  override fun updateFirmware(asset: Asset) {
    throwDontUseInV2()
  }

  override fun pauseFirmwareUpdate() {
    throwDontUseInV2()
  }

  override fun initializeSecureSession() {
    throwDontUseInV2()
  }

  override fun reinitializeSecureSession() {
    throwDontUseInV2()
  }

  override fun processSecureSessionMessageFromServer(payload: ByteArray) {
    throwDontUseInV2()
  }

  override fun notifySecureSessionServerError() {
    throwDontUseInV2()
  }

  override fun checkCardPresence() {
    throwDontUseInV2()
  }

  override fun enableSwipePassthrough(enable: Boolean) {
    getConnectedSmart()?.sendMessage(PaymentFeatureMessage.EnableSwipePassthrough(enable))
  }

  override fun encryptEcrPinEntry(
    pinblock: ByteArray,
    pseudoPanBlock: ByteArray
  ) {
    // The two blocks are passed to the message in the same order they arrive: the pin block first,
    // then the pseudo PAN block.
    getConnectedSmart()?.sendMessage(
        EcrFeatureMessage.EcryptEcrPinEntry(
            pinblock,
            pseudoPanBlock
        )
    )
  }

  override fun ecrExtractPan(authorizationData: ByteArray) {
    getConnectedSmart()?.sendMessage(EcrFeatureMessage.EcrExtractPan(authorizationData))
  }

  /**
   * Sends nothing unless the reader is ConnectedSmart. The inner when has no else branch, so a
   * PaymentInteraction that is not EMV, TMN or VAS is also dropped.
   */
  override fun startPaymentInteraction(paymentInteraction: PaymentInteraction) {
    when (val cardReader = getCardreader()) {
      is ConnectedSmart -> {
        when {
          paymentInteraction is EmvPaymentInteraction -> {
            val emvPaymentInteraction = paymentInteraction
            // The isStoreAndForward flag picks the message type: true sends
            // StartStoreAndForwardEmvPaymentInteraction and false sends
            // StartEmvPaymentInteraction. Both get the same amount, transaction type and time.
            val emv: PaymentFeatureMessage = if (emvPaymentInteraction.isStoreAndForward) {
              PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction(
                  paymentInteraction.amountAuthorized,
                  emvPaymentInteraction.transactionType,
                  emvPaymentInteraction.currentTimeMillis
              )
            } else {
              PaymentFeatureMessage.StartEmvPaymentInteraction(
                  paymentInteraction.amountAuthorized,
                  emvPaymentInteraction.transactionType,
                  emvPaymentInteraction.currentTimeMillis
              )
            }
            cardReader.sendMessage(emv)
          }
          paymentInteraction is TmnPaymentInteraction -> {
            val tmnPaymentInteraction = paymentInteraction
            // The request type and brand id are converted with toTmnRequestType and toTmnBrandId
            // before sending, while the transaction id and amount are passed through unchanged.
            cardReader.sendMessage(
                TmnInteraction.StartTmnPaymentInteraction(
                    tmnPaymentInteraction.requestType.toTmnRequestType(),
                    tmnPaymentInteraction.transactionId,
                    tmnPaymentInteraction.brandId.toTmnBrandId(),
                    paymentInteraction.amountAuthorized
                )
            )
          }
          paymentInteraction is VasPaymentInteraction -> {
            // Nothing is sent to the reader for VAS interactions.
          }
        }
      }
      else -> Unit
    }
  }

  /**
   * The caller's timeMillis goes into the message as it is; this method does not read the clock.
   */
  override fun getCardInfo(timeMillis: Long) {
    when (val cardReader = getCardreader()) {
      is ConnectedSmart -> cardReader.sendMessage(PaymentFeatureMessage.GetCardInfo(timeMillis))
      else -> Unit
    }
  }

  override fun sendReaderPowerupHint(timeoutSeconds: Int) {
    when (val cardReader = getCardreader()) {
      is ConnectedSmart -> cardReader.sendMessage(
          PaymentFeatureMessage.SendReaderPowerupHint(timeoutSeconds)
      )
      else -> Unit
    }
  }

  /**
   * The TMN bytes are put into the message without any copy or change, so the caller should not
   * reuse the array while the send is in flight.
   */
  override fun sendTmnDataToReader(tmnBytes: ByteArray) {
    when (val cardReader = getCardreader()) {
      is ConnectedSmart -> cardReader.sendMessage(
          TmnInteraction.TmnSendBytesToReader(tmnBytes)
      )
      else -> Unit
    }
  }

  /**
   * The TMN acknowledge and cancel messages take no data, so only the reader's state decides
   * whether they are sent.
   */
  override fun ackTmnWriteNotify() {
    getConnectedSmart()?.sendMessage(TmnInteraction.AckTmnWriteNotify)
  }

  override fun cancelTmnRequest() {
    getConnectedSmart()?.sendMessage(TmnInteraction.CancelTmnRequest)
  }

  override fun startTmnMiryo(
    miryoData: ByteArray,
    miryoTransactionId: String
  ) {
    getConnectedSmart()?.sendMessage(
        TmnInteraction.StartTmnMiryo(
            miryoData,
            miryoTransactionId
        )
    )
  }

  override fun startVasOnly(merchantLoyaltyId: ByteArray) {
    TODO("doesn't exist in V2 yet")
  }

  /**
   * Cancelling has no effect when the reader is not ConnectedSmart, because the message is only
   * sent in that state.
   */
  override fun cancelPayment() {
    getConnectedSmart()?.sendMessage(PaymentFeatureMessage.CancelPayment)
  }

  override fun selectApplication(application: EmvApplication) {
    getConnectedSmart()?.sendMessage(PaymentFeatureMessage.SelectApplication(application))
  }

  /**
   * The account type comes in as an LCR enum and is converted with LcrEnumUtilities.toPosEnum
   * before it goes into the message.
   */
  override fun selectAccountType(accountType: CrPaymentAccountType) {
    getConnectedSmart()?.sendMessage(
        PaymentFeatureMessage.SelectAccountType(LcrEnumUtilities.toPosEnum(accountType))
    )
  }

  override fun onPinPadReset() {
    getConnectedSmart()?.sendMessage(SecureSessionFeatureMessage.PinPadReset)
  }

  /**
   * The digit is exposed and sent first, and zeroize is called after that. If the two steps were
   * swapped, the message would be built from a value that had already been zeroized. zeroize runs
   * even when no reader is connected.
   */
  override fun onPinDigitEntered(digit: Secret<Int>) {
    getConnectedSmart()?.sendMessage(
        SecureSessionFeatureMessage.OnPinDigitEntered(digit.exposed())
    )
    digit.zeroize()
  }

  override fun onPinBypass() {
    getConnectedSmart()?.sendMessage(SecureSessionFeatureMessage.OnPinBypass)
  }

  override fun onSecureTouchApplicationEvent(secureTouchApplicationEvent: SecureTouchApplicationEvent) {
    getConnectedSmart()?.sendMessage(
        SecureTouchFeatureMessage.OnSecureTouchApplicationEvent(secureTouchApplicationEvent)
    )
  }

  override fun submitPinBlock() {
    getConnectedSmart()?.sendMessage(SecureSessionFeatureMessage.SubmitPinBlock)
  }

  /**
   * The ARPC bytes are passed to the message as a List built from the array with asList, not as
   * the raw ByteArray.
   */
  override fun processARPC(data: ByteArray) {
    when (val cardReader = getCardreader()) {
      is ConnectedSmart -> cardReader.sendMessage(
          PaymentFeatureMessage.ProcessARPC(data.asList())
      )
      else -> Unit
    }
  }

  /**
   * Both feature-flag setters call throwDontUseInV2, so a flag map passed here is never sent to
   * the reader.
   */
  override fun setReaderFeatureFlags(featureFlags: Map<String, Boolean>) {
    throwDontUseInV2()
  }

  override fun setLcrFeatureFlags(featureFlags: Map<String, Boolean>) {
    throwDontUseInV2()
  }

  override fun startReadNdef(
    ndefApplicationType: NdefApplicationType,
    merchantId: ByteArray?
  ) {
    TODO("doesn't exist in V2 yet")
  }

  override fun startWriteNdef(
    ndefCard: NdefCard,
    override: Boolean
  ) {
    TODO("doesn't exist in V2 yet")
  }
}
