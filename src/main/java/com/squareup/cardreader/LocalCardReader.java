/*
 * Presents one card reader as a CardReader by handing each call to one of three collaborators,
 * adding no state or checks of its own. Setup, identification, secure sessions, power and forget
 * go to the CardReaderInitializer. Firmware responses go to the FirmwareUpdater. Payments,
 * refunds, TMN, VAS, PIN, application and NDEF operations go to the PaymentProcessor. The reader
 * id and info come from the CardReaderInfo given at construction. Arguments are passed through
 * unchanged, so range and null rules are those of the receiving collaborator.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrsTmnBrandId;
import com.squareup.protos.client.tarkin.AssetUpdateResponse;
import com.squareup.securetouch.SecureTouchApplicationEvent;
import com.squareup.util.Secret;

import java.util.Map;

/**
 * A CardReader that forwards its calls to the card reader initializer,
 * the firmware updater and the payment processor.
 */
public class LocalCardReader implements CardReader {

  private final PaymentProcessor paymentProcessor;
  private final CardReaderInitializer cardReaderInitializer;
  private final CardReaderInfo cardReaderInfo;
  private final FirmwareUpdater firmwareUpdater;

  public LocalCardReader(
      CardReaderInfo cardReaderInfo,
      CardReaderInitializer cardReaderInitializer,
      FirmwareUpdater firmwareUpdater,
      PaymentProcessor paymentProcessor
  ) {
    this.cardReaderInfo = cardReaderInfo;
    this.cardReaderInitializer = cardReaderInitializer;
    this.firmwareUpdater = firmwareUpdater;
    this.paymentProcessor = paymentProcessor;
  }

  @Override public void ecrExtractPan(byte[] ppbEcrTransactionRequest) {
    paymentProcessor.ecrExtractPan(ppbEcrTransactionRequest);
  }

  /**
   * The id is read from cardReaderInfo on every call instead of being stored here.
   */
  @Override public CardReaderId getId() {
    return cardReaderInfo.getCardReaderId();
  }

  @Override public CardReaderInfo getCardReaderInfo() {
    return cardReaderInfo;
  }

  @Override
  public void initializeFeatures(int encryptionScheme, int brandId,
      Map<String, Boolean> endpointCapabilities,
      Map<String, Boolean> endpointCapabilitiesSource) {
    // All four arguments, including both capability maps, are passed on exactly as given.
    cardReaderInitializer.initializeFeatures(encryptionScheme, brandId, endpointCapabilities,
        endpointCapabilitiesSource);
  }

  @Override public void reset() {
    // Reset runs in a fixed order: firmware updater, then payment processor, then initializer.
    firmwareUpdater.reset();
    paymentProcessor.reset();
    cardReaderInitializer.reset();
  }

  @Override public void identify() {
    cardReaderInitializer.identify();
  }

  @Override public void forget() {
    // The call reaches the initializer under a different name, forgetReader.
    cardReaderInitializer.forgetReader();
  }

  @Override public void requestPowerStatus() {
    cardReaderInitializer.requestPowerStatus();
  }

  /**
   * Notifications that tamper data and core-dump data have been sent go to the initializer, not
   * the payment processor.
   */
  @Override public void onTamperDataSent() {
    cardReaderInitializer.onTamperDataSent();
  }

  @Override public void onCoreDumpDataSent() {
    cardReaderInitializer.onCoreDumpDataSent();
  }

  @Override public void processFirmwareUpdateResponse(AssetUpdateResponse response) {
    // The whole server response is handed to the updater, whose method is named
    // processFirmwareResponse.
    firmwareUpdater.processFirmwareResponse(response);
  }

  @Override public void reinitializeSecureSession() {
    // All three secure-session steps (reinitializing, relaying server messages and aborting) go to
    // the initializer.
    cardReaderInitializer.reinitializeSecureSession();
  }

  @Override public void processSecureSessionMessageFromServer(byte[] serverMessage) {
    cardReaderInitializer.processSecureSessionMessageFromServer(serverMessage);
  }

  @Override public void abortSecureSession(AbortSecureSessionReason reason) {
    cardReaderInitializer.abortSecureSession(reason);
  }

  @Override public void enableSwipePassthrough(boolean enabled) {
    paymentProcessor.enableSwipePassthrough(enabled);
  }

  @Override public void encryptEcrPinEntry(byte[] ecrPinRequestData, byte[] ecrPinRequestMetadata) {
    paymentProcessor.encryptEcrPinEntry(ecrPinRequestData, ecrPinRequestMetadata);
  }

  @Override public void startPayment(long amount, long fees) {
    // Amount and fees pass through with no validation or conversion here; the same holds for the
    // refund and store-and-forward variants.
    paymentProcessor.startPayment(amount, fees);
  }

  @Override public void startStoreAndForwardPayment(long amount, long fees) {
    paymentProcessor.startStoreAndForwardPayment(amount, fees);
  }

  @Override public void getCardInfo(long amount) {
    paymentProcessor.getCardInfo(amount);
  }

  @Override public void startVasPayment(byte[] vasData, String merchantId, long amount,
      long fees) {
    paymentProcessor.startVasPayment(vasData, merchantId, amount, fees);
  }

  @Override
  public void startTmnPayment(CrsTmnBrandId brandId, String consumerData, long amount) {
    paymentProcessor.startTmnPayment(brandId, consumerData, amount);
  }

  @Override
  public void startTmnRefund(CrsTmnBrandId brandId, String consumerData, long amount) {
    paymentProcessor.startTmnRefund(brandId, consumerData, amount);
  }

  @Override
  public void startTmnCheckBalance(CrsTmnBrandId brandId, String consumerData, long amount) {
    paymentProcessor.startTmnCheckBalance(brandId, consumerData, amount);
  }

  @Override
  public void startTmnTestPayment(CrsTmnBrandId brandId, String consumerData, long amount) {
    paymentProcessor.startTmnTestPayment(brandId, consumerData, amount);
  }

  @Override public void sendTmnDataToReader(byte[] data) {
    // The call is renamed on the way: sendTmnDataToReader reaches the processor as
    // sendTmnBytesToReader.
    paymentProcessor.sendTmnBytesToReader(data);
  }

  @Override public void ackTmnWriteNotify() {
    paymentProcessor.ackTmnWriteNotify();
  }

  @Override public void cancelTmnRequest() {
    paymentProcessor.cancelTmnRequest();
  }

  @Override public void startTmnMiryo(byte[] data, String selectedBrand) {
    paymentProcessor.startTmnMiryo(data, selectedBrand);
  }

  @Override public void startVasOnly(byte[] vasOnlyData) {
    paymentProcessor.startVasOnly(vasOnlyData);
  }

  @Override public void sendPowerupHint(int powerupHint) {
    paymentProcessor.sendPowerupHint(powerupHint);
  }

  @Override public void startRefund(long amount, long fees) {
    paymentProcessor.startRefund(amount, fees);
  }

  @Override public void cancelPayment() {
    paymentProcessor.cancelPayment();
  }

  @Override public void selectApplication(EmvApplication emvApplication) {
    paymentProcessor.selectApplication(emvApplication);
  }

  @Override public void selectAccountType(CrPaymentAccountType paymentAccountType) {
    paymentProcessor.selectAccountType(paymentAccountType);
  }

  @Override public void processARPC(byte[] arpc) {
    paymentProcessor.processARPC(arpc);
  }

  @Override public void onPinPadReset() {
    paymentProcessor.onPinPadReset();
  }

  @Override public void onPinDigitEntered(Secret<Integer> value) {
    // The digit stays wrapped in Secret while it is passed through.
    paymentProcessor.onPinDigitEntered(value);
  }

  @Override public void onPinBypass() {
    paymentProcessor.onPinBypass();
  }

  @Override public void submitPinBlock() {
    paymentProcessor.submitPinBlock();
  }

  @Override public void onSecureTouchApplicationEvent(SecureTouchApplicationEvent applicationEvent) {
    paymentProcessor.onSecureTouchApplicationEvent(applicationEvent);
  }

  @Override public void powerOff() {
    // Powering off is handled by the initializer, even though this method sits among the payment
    // calls.
    cardReaderInitializer.powerOff();
  }

  @Override public void startReadNdef(NdefApplicationType applicationType, byte[] authData) {
    paymentProcessor.startReadNdef(applicationType, authData);
  }

  @Override public void startWriteNdef(NdefCard card, boolean isVas) {
    paymentProcessor.startWriteNdef(card, isVas);
  }
}
