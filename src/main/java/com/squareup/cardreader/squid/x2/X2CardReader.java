/*
 * Wraps another CardReader and passes most calls straight through to it, adding only a docking
 * switch through the X2SystemFeatureLegacy object. The ECR calls and powerOff throw
 * UnsupportedOperationException instead of reaching the wrapped reader. The two final fields set
 * in the constructor are the only state, and no method reads back or caches anything. Because of
 * that, results such as getId or getCardReaderInfo come entirely from the wrapped reader, and the
 * wrapper adds no ordering rules of its own beyond those the wrapped reader has.
 */
package com.squareup.cardreader.squid.x2;

import com.squareup.cardreader.AbortSecureSessionReason;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.EmvApplication;
import com.squareup.cardreader.NdefApplicationType;
import com.squareup.cardreader.NdefCard;
import com.squareup.cardreader.X2SystemFeatureLegacy;
import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrsTmnBrandId;
import com.squareup.protos.client.tarkin.AssetUpdateResponse;
import com.squareup.securetouch.SecureTouchApplicationEvent;
import com.squareup.util.Secret;

import java.util.Map;

/**
 * The X2CardReader is a wrapper that holds an additional SystemFeature field
 * through which the app tells the reader whether the device is docked. See x2SystemFeature.setDocked().
 *
 * Unless docking is involved, calls are delegated to the wrapped card reader.
 */
public class X2CardReader implements CardReader {

  /**
   * Receives every delegated call; whatever it returns or throws reaches the caller unchanged,
   * since no method here catches or transforms anything.
   */
  private final CardReader localCardReader;
  /**
   * Used only by setDocked; no payment or session method consults it, so docking state never
   * alters how the delegated calls behave in this class.
   */
  private final X2SystemFeatureLegacy x2SystemFeature;

  /**
   * Both references are stored as given with no null check, so a null reader fails only later,
   * with a NullPointerException on the first delegated call.
   */
  public X2CardReader(CardReader localCardReader,
      X2SystemFeatureLegacy x2SystemFeature) {
    this.localCardReader = localCardReader;
    this.x2SystemFeature = x2SystemFeature;
  }

  /**
   * Goes to the system feature object rather than to localCardReader, so the wrapped reader itself
   * is never told about docking by this class.
   */
  public void setDocked(boolean docked) {
    x2SystemFeature.setDocked(docked);
  }

  /**
   * Rejects the call instead of forwarding it, so callers must check for ECR support before
   * routing through an X2 reader; the byte array is ignored.
   */
  @Override
  public void ecrExtractPan(byte[] encryptedPinBlock) {
    throw new UnsupportedOperationException("This is an ECR related API call, and ECR is not "
        + "supported on X2.");
  }

  @Override public CardReaderId getId() {
    return localCardReader.getId();
  }

  @Override public CardReaderInfo getCardReaderInfo() {
    return localCardReader.getCardReaderInfo();
  }

  /**
   * Arguments pass through in the same order, so the bitmask and both flag maps reach the wrapped
   * reader exactly as supplied, including null maps.
   */
  @Override
  public void initializeFeatures(int featureVersion, int jailbreakDetectedBitmask,
      Map<String, Boolean> featureFlags, Map<String, Boolean> emvAppFlags) {
    localCardReader.initializeFeatures(featureVersion, jailbreakDetectedBitmask, featureFlags,
        emvAppFlags);
  }

  @Override public void reset() {
    localCardReader.reset();
  }

  @Override public void identify() {
    localCardReader.identify();
  }

  @Override public void forget() {
    localCardReader.forget();
  }

  @Override public void requestPowerStatus() {
    localCardReader.requestPowerStatus();
  }

  @Override public void onTamperDataSent() {
    localCardReader.onTamperDataSent();
  }

  @Override public void onCoreDumpDataSent() {
    localCardReader.onCoreDumpDataSent();
  }

  @Override public void processFirmwareUpdateResponse(AssetUpdateResponse assetUpdateResponse) {
    localCardReader.processFirmwareUpdateResponse(assetUpdateResponse);
  }

  @Override public void reinitializeSecureSession() {
    localCardReader.reinitializeSecureSession();
  }

  /**
   * The message bytes are handed over as the same array reference, so changes made to it
   * afterwards by the caller or the wrapped reader are shared.
   */
  @Override public void processSecureSessionMessageFromServer(byte[] secureSessionMessage) {
    localCardReader.processSecureSessionMessageFromServer(secureSessionMessage);
  }

  @Override public void abortSecureSession(AbortSecureSessionReason reason) {
    localCardReader.abortSecureSession(reason);
  }

  @Override public void enableSwipePassthrough(boolean enabled) {
    localCardReader.enableSwipePassthrough(enabled);
  }

  /**
   * Same rejection as ecrExtractPan; neither the PIN block nor the PAN array is read or forwarded.
   */
  @Override public void encryptEcrPinEntry(byte[] unencryptedPinBlock, byte[] pan) {
    throw new UnsupportedOperationException("This is an ECR related API call, and ECR is not "
        + "supported on X2.");
  }

  /**
   * Amounts are forwarded unchecked, so zero or negative values reach the wrapped reader as they
   * are.
   */
  @Override public void startPayment(long amount, long otherAmount) {
    localCardReader.startPayment(amount, otherAmount);
  }

  @Override public void startStoreAndForwardPayment(long amount, long otherAmount) {
    localCardReader.startStoreAndForwardPayment(amount, otherAmount);
  }

  @Override public void getCardInfo(long startMillis) {
    localCardReader.getCardInfo(startMillis);
  }

  @Override
  public void startVasPayment(byte[] vasOffer, String vasOfferId, long amount, long otherAmount) {
    localCardReader.startVasPayment(vasOffer, vasOfferId, amount, otherAmount);
  }

  @Override
  public void startTmnPayment(CrsTmnBrandId brand, String dateAndTimeText, long amount) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public void startTmnRefund(CrsTmnBrandId brand, String dateAndTimeText, long amount) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public void startTmnCheckBalance(CrsTmnBrandId brand, String dateAndTimeText, long amount) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override public void startTmnTestPayment(CrsTmnBrandId brand,
      String dateAndTimeText,
      long amount) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override public void sendTmnDataToReader(byte[] data) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override public void ackTmnWriteNotify() {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override public void cancelTmnRequest() {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override public void startTmnMiryo(byte[] rawTicketData, String dateAndTimeText) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override public void startVasOnly(byte[] vasOffer) {
    localCardReader.startVasOnly(vasOffer);
  }

  @Override public void sendPowerupHint(int powerUpFlags) {
    localCardReader.sendPowerupHint(powerUpFlags);
  }

  @Override public void startRefund(long amount, long otherAmount) {
    localCardReader.startRefund(amount, otherAmount);
  }

  @Override public void cancelPayment() {
    localCardReader.cancelPayment();
  }

  @Override public void selectApplication(EmvApplication application) {
    localCardReader.selectApplication(application);
  }

  @Override public void selectAccountType(CrPaymentAccountType accountType) {
    localCardReader.selectAccountType(accountType);
  }

  @Override public void processARPC(byte[] arpc) {
    localCardReader.processARPC(arpc);
  }

  @Override public void onPinPadReset() {
    localCardReader.onPinPadReset();
  }

  /**
   * The Secret wrapper is passed on without being opened, so the digit value is never read in this
   * class.
   */
  @Override public void onPinDigitEntered(Secret<Integer> pinDigit) {
    localCardReader.onPinDigitEntered(pinDigit);
  }

  @Override public void onPinBypass() {
    localCardReader.onPinBypass();
  }

  @Override public void submitPinBlock() {
    localCardReader.submitPinBlock();
  }

  @Override public void onSecureTouchApplicationEvent(SecureTouchApplicationEvent data) {
    localCardReader.onSecureTouchApplicationEvent(data);
  }

  /**
   * Unlike the other lifecycle calls such as reset and forget, this one is not delegated, and it
   * throws on every call.
   */
  @Override
  public void powerOff() {
    throw new UnsupportedOperationException("powerOff not supported.");
  }

  /**
   * NDEF read and write requests go to the wrapped reader the same way as the payment calls.
   */
  @Override
  public void startReadNdef(NdefApplicationType ndefType, byte[] ndefConfiguration) {
    localCardReader.startReadNdef(ndefType, ndefConfiguration);
  }

  @Override
  public void startWriteNdef(NdefCard ndefCard, boolean emvAppSupported) {
    localCardReader.startWriteNdef(ndefCard, emvAppSupported);
  }

}
