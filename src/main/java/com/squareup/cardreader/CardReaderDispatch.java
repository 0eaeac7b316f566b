/*
 * Defines the two-way contract with a card reader: methods on the outer interface send commands
 * for power, secure session, tamper, firmware, payment, PIN, NFC, NDEF and core dump work, while
 * five nested listener interfaces declare the callbacks that report back, grouped into reader
 * status, in-flight payment prompts, final payment outcomes, contactless prompts and firmware
 * updates. Some commands take back what a callback offered, for example selectApplication takes
 * one of the EmvApplication values from onListApplications. UserInteractionMessage is a separate
 * Parcelable value of a title and text lines.
 */
package com.squareup.cardreader;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.cardreader.lcr.CrAudioVisualId;
import com.squareup.cardreader.lcr.CrCardreaderType;
import com.squareup.cardreader.lcr.CrCommsVersionResult;
import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrPaymentLoyaltyResult;
import com.squareup.cardreader.lcr.CrPaymentNdefResult;
import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.cardreader.lcr.CrPaymentVasProtocol;
import com.squareup.cardreader.lcr.CrSecureSessionResult;
import com.squareup.cardreader.lcr.CrSecureSessionUxHint;
import com.squareup.cardreader.lcr.CrTamperStatus;
import com.squareup.cardreader.lcr.CrsCapability;
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult;
import com.squareup.cardreader.lcr.CrsReaderError;
import com.squareup.cardreader.lcr.CrsTmnAudio;
import com.squareup.cardreader.lcr.CrsTmnMessage;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.tarkin.Asset;
import com.squareup.protos.client.tarkin.AssetUpdateRequest;
import com.squareup.securetouch.SecureTouchApplicationEvent;
import com.squareup.securetouch.SecureTouchFeatureEvent;
import com.squareup.securetouch.SecureTouchPinRequestData;
import com.squareup.util.Secret;
import com.squareup.wavpool.swipe.SwipeEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Card reader dispatcher: sends work to a card reader and receives its callbacks through listeners.
 */
@Deprecated
public interface CardReaderDispatch {

  /**
   * Reader-level callbacks not tied to one payment: readiness with the reader type, battery,
   * firmware and serial numbers, comms protocol range, capabilities, secure session state, tamper
   * state, core dump steps and errors.
   */
  interface CardReaderListener {
    void onReaderReady(CrCardreaderType cardreaderType);

    void onPowerStatus(CardReaderBatteryInfo batteryInfo);

    void onFirmwareVersionReceived(String fwVersion);

    void onHardwareSerialNumberReceived(String serialNumber);

    /**
     * Carries the check result plus the minimum and maximum supported protocol versions as two
     * separate bounds.
     */
    void onCommsVersionAcquired(CrCommsVersionResult result,
        AssetUpdateRequest.CommsProtocolVersion minSupported,
        AssetUpdateRequest.CommsProtocolVersion maxSupported);

    void onCapabilitiesReceived(boolean isCapabilitiesSupported, List<CrsCapability> capabilities);

    void onChargeCycleCountReceived(int chargeCycleCount);

    void onCardPresenceChange(boolean isCardPresent);

    void onSecureSessionError(CrSecureSessionResult crSecureSessionResult);

    void onSecureSessionInvalid();

    void onSecureSessionValid();

    void onSecureSessionDenied(String errorMessage, String errorTitle,
        CrSecureSessionUxHint crSecureSessionUxHint);

    /**
     * Carries bytes bound for the server; processSecureSessionMessageFromServer is the command
     * that takes bytes in the other direction.
     */
    void onSecureSessionSendToServer(byte[] data);

    void onReaderError(CrsReaderError error);

    void onTamperStatus(CrTamperStatus tamperStatus);

    void onTamperData(byte[] data);

    void onCoreDumpReceived(byte[] binData, byte[] sigData);

    /**
     * Reports progress as an index out of a total plus a ready-made percentage, so listeners need
     * not divide.
     */
    void onCoreDumpProgress(int index, int total, int percentage);

    void onCoreDumpTriggered(boolean success);

    void onCoreDumpErased();

    void onCoreDumpExists(boolean exists);

    void onAudioReaderFailedToConnect();

    void logEvent(ReaderEventLogger.FirmwareEventLog firmwareEventLog);

    /**
     * Same signature as FirmwareUpdateListener.onVersionInfo, and onTmsCountryCode matches too, so
     * a class implementing both listeners satisfies each pair with one method.
     */
    void onVersionInfo(FirmwareAssetVersionInfo[] firmwareAssetVersions);

    void onCommsRateUpdated(ReaderEventLogger.CommsRate commsRate);

    void onTmsCountryCode(String countryCode);

    void onCardReaderBackendInitialized();
  }

  /**
   * Callbacks raised while a payment is in progress, such as requests to choose an account or
   * application, to enter a PIN or to fall back to swipe, plus authorization data to send on.
   */
  interface PaymentListener {
    void onMagSwipeFailed(SwipeEvents.FailedSwipe failedSwipe);

    void onMagSwipeSuccess(SwipeEvents.SuccessfulSwipe swipe);

    void onMagswipeFallbackSuccess(CardTender.Card.ChipCardFallbackIndicator fallbackIndicator,
        SwipeEvents.SuccessfulSwipe swipe, CrPaymentStandardMessage message);

    void onMagSwipePassthrough(SwipeEvents.SuccessfulSwipe swipe);

    void onCardholderNameReceived(CardInfo cardInfo);

    /**
     * Gives the account types, their display names and a prompt; selectAccountType takes a single
     * CrPaymentAccountType back.
     */
    void onAccountSelectionRequired(List<CrPaymentAccountType> accountTypeList,
        List<String> accountTypeDisplayNames, String accountTypePrompt);

    void onSoftwarePinRequested(PinRequestData pinRequestData);

    void onSigRequested();

    void onListApplications(EmvApplication[] applicationList);

    void onUseChipCard();

    void onSwipeForFallback(CardTender.Card.ChipCardFallbackIndicator fallbackIndicator);

    void onCardRemovedDuringPayment();

    void onPaymentContinuingDueToSwipe();

    void onCardError();

    void onSecureTouchEnabled();

    void onHardwarePinRequested(SecureTouchPinRequestData secureTouchPinRequestData);

    void onSecureTouchPinPadEvent(SecureTouchFeatureEvent secureTouchFeatureEvent);

    void onSecureTouchDisabled();

    void onAudioRequest(CrsTmnAudio audio);

    void onDisplayRequest(CrsTmnMessage message, String line1, String line2);

    void onAudioVisualRequest(CrAudioVisualId id);

    void onTmnTransactionComplete(com.squareup.cardreader.lcr.TmnTransactionResult result,
        PaymentTimings timingData);

    void onTmnWriteNotify(int apduId, int code, byte[] data);

    void sendTmnAuthorization(byte[] contactlessTmnAuthorization);

    void onTmnDataToTmn(String data, byte[] bytes);

    void sendAuthorization(byte[] smartPaymentAuthorizationRequest, boolean flag,
        CardInfo cardInfo);

    void sendContactlessAuthorization(
        byte[] contactlessUnencryptedAuthRequestData, CardInfo cardInfoBlob);

    void onReadNdefComplete(NdefCard ndefCard, CrPaymentNdefResult crPaymentNdefResult);

    void onWriteNdefComplete(CrPaymentNdefResult crPaymentNdefResult);

    void onVasResponse(byte[] vasResponseFromIssuer, byte[] transactionId,
        CrPaymentVasProtocol protocol, CrPaymentLoyaltyResult loyaltyResult, boolean flag);
  }

  /**
   * Final outcomes of a smart payment. Each carries the reader's CardReaderInfo, a standard
   * message and PaymentTimings; approved, declined and reversed also carry request bytes,
   * terminated carries none, and only approved reports fallback and card info.
   */
  interface CompletedPaymentListener {
    void onSmartPaymentApproved(CardReaderInfo crCardreaderId,
        byte[] smartPaymentAuthorizationRequest,
        CrPaymentStandardMessage crPaymentStandardMessage, boolean isFallback,
        PaymentTimings paymentTimings, CardInfo cardInfoBlob);

    void onSmartPaymentDeclined(CardReaderInfo crCardreaderId,
        byte[] smartPaymentDeclineRequest,
        CrPaymentStandardMessage crPaymentStandardMessage, PaymentTimings paymentTimings);

    void onSmartPaymentReversed(CardReaderInfo crCardreaderId,
        byte[] emvReversalRequest, CrPaymentStandardMessage crPaymentStandardMessage,
        PaymentTimings paymentTimings);

    void onSmartPaymentTerminated(CardReaderInfo crCardreaderId,
        CrPaymentStandardMessage crPaymentStandardMessage, PaymentTimings sneakyPaymentTimings);
  }

  /**
   * Contactless prompts and results. Most callbacks take no arguments, so the method alone names
   * the condition; the ECR callbacks carry encrypted PIN or PAN material as raw byte arrays, and
   * the timeout carries PaymentTimings.
   */
  interface NfcPaymentListener {
    void onNfcLimitExceededTryAnotherCard();

    void onNfcTryAnotherCard();

    void onPaymentTerminatedForInsertFromContactless();

    void onNfcInterfaceUnavailable();

    void onNfcSeePaymentDeviceForInstructions();

    void onIssuerRequestedPresentCardAgain();

    void onNfcUnlockPaymentDevice();

    void onNfcPresentCardAgain();

    void onNfcLimitExceededInsertCard();

    void onNfcCollision();

    void onNfcActionRequired();

    void onCollectPinUponArqc();

    void onRequestTapCard();

    void onEcrPinEncrypted(byte[] encryptedPinBlock, byte[] keyCrc32, byte[] pinBlockCrc32);

    void onEcrPanEncrypted(byte[] encryptedPan, byte[] randomBytes, byte[] vector,
        byte[] keyCheckValue, long flags, byte[] emvAdditionalTags);

    void onEcrKeyValidationFailed();

    void onPaymentNfcTimedOut(PaymentTimings sneakyPeek);
  }

  /**
   * Firmware update callbacks: manifest, version info, percentage progress, then success or an
   * error result.
   */
  interface FirmwareUpdateListener {
    void onVersionInfo(FirmwareAssetVersionInfo[] infoForAsset);

    void onFirmwareUpdateError(CrsFirmwareUpdateResult crsFirmwareUpdateResult);

    void onFirmwareUpdateSuccess();

    void onFirmwareUpdateProgress(int progressPercent);

    void onTmsCountryCode(String countryCode);

    /**
     * Carries the manifest bytes, whether a key update is requested, and a comms protocol version.
     */
    void onManifestReceived(byte[] manifestBytes, boolean requestKeyUpdate,
        AssetUpdateRequest.CommsProtocolVersion commsProtocolVersion);
  }

  /**
   * Maps each flag name to its on or off state; setLcrFeatureFlags takes the same shape for a
   * separate flag set.
   */
  void setReaderFeatureFlags(Map<String, Boolean> readerFeatureFlags);

  void setLcrFeatureFlags(Map<String, Boolean> lcrFeatureFlags);

  void requestPowerStatus();

  void reset();

  void initializeCardReader();

  void forgetReader();

  void initializeSecureSession();

  void reinitializeSecureSession();

  void notifySecureSessionServerError();

  void processSecureSessionMessageFromServer(byte[] data);

  void requestTamperStatus();

  void requestTamperData();

  void clearFlaggedTamperStatus();

  void requestSystemInfo();

  void onSecureTouchApplicationEvent(SecureTouchApplicationEvent applicationEvent);

  /**
   * Each digit arrives wrapped in Secret, one Integer per call.
   */
  void onPinDigitEntered(Secret<Integer> digit);

  void onPinPadReset();

  void onPinBypass();

  void submitPinBlock();

  void updateFirmware(Asset firmwareAsset);

  void pauseFirmwareUpdate();

  void startPaymentInteraction(PaymentInteraction paymentInteraction);

  void selectApplication(EmvApplication emvApplication);

  void cancelPayment();

  void checkCardPresence();

  void getCardInfo(long cardInfo);

  void startVasOnly(byte[] applePayExpressTransactionRequest);

  void requestFirmwareManifest();

  void processARPC(byte[] bytes);

  void selectAccountType(CrPaymentAccountType selectedAccountType);

  void encryptEcrPinEntry(byte[] ecrPostArqcD8Token, byte[] ecrPreArqcD8Token);

  void enableSwipePassthrough(boolean swipePassthroughEnabled);

  void cancelTmnRequest();

  void startTmnMiryo(byte[] amountRequest, String countryCode);

  void sendTmnDataToReader(byte[] miryoData);

  void ecrExtractPan(byte[] encryptedPinBlock);

  void ackTmnWriteNotify();

  void requestCoreDump();

  void eraseCoreDump();

  void retrieveCoreDump();

  void triggerCoreDump();

  void startWriteNdef(NdefCard ndefCard, boolean writeNdefComplete);

  /**
   * Parcelable value of a title and an ordered list of text lines. The constructor is private, so
   * instances come only from Builder, the buildMessage helpers or CREATOR.
   */
  class UserInteractionMessage implements Parcelable {
    public final List<String> lines;
    public final String title;

    private UserInteractionMessage(String title, List<String> lines) {
      this.title = title;
      this.lines = lines;
    }

    /**
     * title may be null and is compared null-safely, but lines is dereferenced directly, relying
     * on the Builder always supplying a list.
     */
    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      UserInteractionMessage that = (UserInteractionMessage) o;

      if (title != null ? !title.equals(that.title) : that.title != null) return false;
      if (!lines.equals(that.lines)) return false;

      return true;
    }

    /**
     * Example: title "A" (hash 65) and an empty list (hash 1) give 31 * 65 + 1 = 2016; a null
     * title counts as 0.
     */
    @Override public int hashCode() {
      int result = title != null ? title.hashCode() : 0;
      result = 31 * result + lines.hashCode();
      return result;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override public int describeContents() {
      return 0;
    }

    /**
     * Writes title first, then lines; createFromParcel must read in this same order or the fields
     * would be mismatched.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(title);
      dest.writeStringList(lines);
    }

    public static class Builder {
      private String title;
      /**
       * Starts empty, so build() with no addLine calls yields an empty list rather than null.
       */
      private List<String> lines = new ArrayList<>();

      public UserInteractionMessage build() {
        return new UserInteractionMessage(title, lines);
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder addLine(String line) {
        this.lines.add(line);
        return this;
      }
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelables, so this name
     * must not change.
     */
    public static final Creator<UserInteractionMessage> CREATOR =
        new Creator<UserInteractionMessage>() {
          @Override public UserInteractionMessage createFromParcel(Parcel in) {
            return new UserInteractionMessage(in.readString(), in.createStringArrayList());
          }

          @Override public UserInteractionMessage[] newArray(int size) {
            return new UserInteractionMessage[size];
          }
        };

    /**
     * Adds lines in array order, then sets the title; a null array throws NullPointerException in
     * the loop.
     */
    public static UserInteractionMessage buildMessage(String title, String[] lines) {
      return addLines(lines).title(title).build();
    }

    /**
     * The title stays null, which equals and hashCode both accept.
     */
    public static UserInteractionMessage buildMessage(String[] lines) {
      return addLines(lines).build();
    }

    private static Builder addLines(String[] lines) {
      Builder builder = new Builder();
      for (String line : lines) {
        builder.addLine(line);
      }
      return builder;
    }
  }

  void startReadNdef(NdefApplicationType applicationTrigger, byte[] tagSpecificData);

  void powerOn();

  void powerOff();

  void sendReaderPowerupHint(int timeInDefinedSerial);

  void initializeFeatures(int features, int extra);

  void identify();
}
