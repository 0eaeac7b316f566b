/*
 * Declares what the app can ask of one connected card reader: set up its features and secure
 * session, update firmware, start and cancel payments, refunds, TMN and NDEF interactions, and
 * answer the reader's prompts for application, account type, PIN and ARPC. The same calls, with
 * the same parameters, appear split across CardReaderInitializer, FirmwareUpdater and
 * PaymentProcessor, a few of them under other names: forgetReader, processFirmwareResponse and
 * sendTmnBytesToReader.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrsTmnBrandId;
import com.squareup.protos.client.tarkin.AssetUpdateResponse;
import com.squareup.securetouch.SecureTouchApplicationEvent;
import com.squareup.util.Secret;

import java.util.Map;

/** A connected card reader. */
public interface CardReader {
  CardReaderInfo getCardReaderInfo();

  /** Stops the payment that the reader is taking. */
  void cancelPayment();

  CardReaderId getId();

  void ecrExtractPan(byte[] encryptedPinBlock);

  /**
   * Both maps go from a capability name to a flag and are passed along with the encryption scheme
   * and brand id.
   */
  void initializeFeatures(int encryptionScheme, int brandId, Map<String, Boolean> endpointCapabilities,
      Map<String, Boolean> endpointCapabilitiesSource);

  void reset();

  void identify();

  void forget();

  void requestPowerStatus();

  void onTamperDataSent();

  void onCoreDumpDataSent();

  void processFirmwareUpdateResponse(AssetUpdateResponse response);

  void reinitializeSecureSession();

  void processSecureSessionMessageFromServer(byte[] serverMessage);

  void abortSecureSession(AbortSecureSessionReason reason);

  void enableSwipePassthrough(boolean enabled);

  void encryptEcrPinEntry(byte[] pinBlock, byte[] pan);

  void startPayment(long amount, long otherAmount);

  void startStoreAndForwardPayment(long amount, long otherAmount);

  void getCardInfo(long amount);

  /**
   * Takes the same two amounts as startPayment, plus the VAS data and the merchant id.
   */
  void startVasPayment(byte[] vasData, String merchantId, long amount, long otherAmount);

  void startTmnPayment(CrsTmnBrandId brandId, String consumerData, long amount);

  void startTmnRefund(CrsTmnBrandId brandId, String consumerData, long amount);

  void startTmnCheckBalance(CrsTmnBrandId brandId, String consumerData, long amount);

  void startTmnTestPayment(CrsTmnBrandId brandId, String consumerData, long amount);

  void sendTmnDataToReader(byte[] data);

  void ackTmnWriteNotify();

  void cancelTmnRequest();

  void startTmnMiryo(byte[] data, String selectedBrand);

  void startVasOnly(byte[] vasOnlyData);

  void sendPowerupHint(int powerupHint);

  void startRefund(long amount, long otherAmount);

  void selectApplication(EmvApplication emvApplication);

  void selectAccountType(CrPaymentAccountType paymentAccountType);

  /**
   * Hands the reader the issuer's Authorization Response Cryptogram, as the EMV flow defines it.
   */
  void processARPC(byte[] arpc);

  void onPinPadReset();

  /**
   * The digit arrives wrapped in Secret rather than as a plain Integer.
   */
  void onPinDigitEntered(Secret<Integer> digit);

  void onPinBypass();

  void submitPinBlock();

  void onSecureTouchApplicationEvent(SecureTouchApplicationEvent applicationEvent);

  void powerOff();

  void startReadNdef(NdefApplicationType applicationType, byte[] authData);

  void startWriteNdef(NdefCard card, boolean isVas);
}
