/*
 * Drives firmware updates for one card reader through a native firmware-update handle and reports
 * results to a dispatch listener. initialize builds the handle for the current reader id, with
 * this object as the callback target. requestManifest asks the reader for its manifest, update
 * sends one asset's header, encrypted body and block index table, and pauseUpdates stops sending.
 * The reader answers through the overridden callbacks, which log and forward to the listener; they
 * add protocol versions to the manifest and turn the raw completion code into either success or a
 * typed error. resetFirmwareFeature terminates and frees the handle so that initialize can run
 * again.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrFirmwareFeatureResult;
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult;
import com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativeInterface;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_firmware_update_feature_t;
import com.squareup.dagger.SingleIn;
import com.squareup.protos.client.tarkin.Asset;
import com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable;
import com.squareup.protos.client.tarkin.AssetUpdateRequest;

import javax.inject.Inject;
import javax.inject.Provider;

import logcat.LogPriority;
import logcat.LogcatKt;

/** A wrapper class around the FirmwareUpdateFeature object within the LCR. */
@SingleIn(CardReaderScope.class)
public class FirmwareUpdateFeatureLegacy implements FirmwareUpdateFeature {
  private final Provider<CardReaderPointer> cardReaderPointer;
  private final CardReaderConstants cardReaderConstants;
  private final FirmwareUpdateFeatureNativeInterface firmwareUpdateFeatureNative;

  private SWIGTYPE_p_cr_firmware_update_feature_t feature;
  private CardReaderDispatch.FirmwareUpdateListener apiListener;

  @Inject
  public FirmwareUpdateFeatureLegacy(
      Provider<CardReaderPointer> cardReaderPointer,
      CardReaderConstants cardReaderConstants,
      FirmwareUpdateFeatureNativeInterface firmwareUpdateFeatureNative) {
    this.cardReaderPointer = cardReaderPointer;
    this.cardReaderConstants = cardReaderConstants;
    this.firmwareUpdateFeatureNative = firmwareUpdateFeatureNative;
  }

  /**
   * Swaps the listener without touching the native handle, so callbacks go to the new listener
   * from then on. resetFirmwareFeature clears it again.
   */
  void setApiListener(CardReaderDispatch.FirmwareUpdateListener apiListener) {
    this.apiListener = apiListener;
  }

  public void initialize(CardReaderDispatch.FirmwareUpdateListener listener) {
    if (feature != null) {
      throw new IllegalStateException("FirmwareUpdateFeature is already initialized!");
    }
    if (listener == null) {
      throw new IllegalArgumentException("apiListener cannot be null");
    }

    apiListener = listener;
    feature = firmwareUpdateFeatureNative.firmware_update_initialize(
        cardReaderPointer.get().getId(),
        this);
  }

  public void resetFirmwareFeature() {
    if (feature != null) {
      // Term runs before free. Both fields are then nulled, so repeat calls are no-ops and
      // initialize's already-initialized check passes afterwards.
      firmwareUpdateFeatureNative.cr_firmware_update_feature_term(feature);
      firmwareUpdateFeatureNative.cr_firmware_update_feature_free(feature);
      feature = null;
      apiListener = null;
    }
  }

  public void requestManifest() {
    // Only the call's immediate result is logged here; the manifest itself arrives later through
    // receivedManifest.
    CrFirmwareFeatureResult result =
        firmwareUpdateFeatureNative.cr_firmware_update_feature_get_manifest(feature);
    LogcatKt.logcat("FirmwareUpdateFeatureLegacy", LogPriority.DEBUG, () ->
        String.format("Requested firmware manifest. Result: " + result));
  }

  public void update(Asset asset) {
    // Unlike the other native calls in this class, a missing handle makes this a silent no-op
    // rather than passing null on.
    if (feature == null) {
      return;
    }
    LogcatKt.logcat("FirmwareUpdateFeatureLegacy", LogPriority.DEBUG, () ->
       String.format("Firmware update, %s: Sending %d bytes body; header %s",
           asset.is_blocking ?  "blocking" : "non-blocking",
           asset.encrypted_data.size(),
           asset.header.base64()));

    // An absent table is sent as a zero-length array; otherwise the protobuf adapter encodes it to
    // its wire bytes.
    byte[] blockIndexTable = asset.block_index_table == null ?
        new byte[0] :
        AssetEncodedBlockIndexTable.ADAPTER.encode(asset.block_index_table);

    CrFirmwareFeatureResult result = firmwareUpdateFeatureNative.firmware_send_data(feature,
        asset.header.toByteArray(),
        asset.encrypted_data.toByteArray(),
        blockIndexTable);
    // Every non-success result, whatever its kind, reaches the listener as
    // CRS_FWUP_RESULT_ERROR_UNKNOWN. The specific code appears only in the log.
    if (result != CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_SUCCESS) {
      LogcatKt.logcat("FirmwareUpdateFeatureLegacy", LogPriority.DEBUG, () ->
          String.format("Firmware update feature error: %s", result));
      apiListener.onFirmwareUpdateError(CrsFirmwareUpdateResult.CRS_FWUP_RESULT_ERROR_UNKNOWN);
    }
  }

  public void pauseUpdates() {
    LogcatKt.logcat("FirmwareUpdateFeatureLegacy", LogPriority.DEBUG, () -> "Pausing firmware updates");
    firmwareUpdateFeatureNative.cr_firmware_update_feature_stop_sending_data(feature);
  }

  @Override public void onVersionInfo(FirmwareAssetVersionInfo[] versions) {
    LogcatKt.logcat("FirmwareUpdateFeatureLegacy", LogPriority.DEBUG, () ->
        "updateFirmwareComponentVersions: received version info from reader");
    apiListener.onVersionInfo(versions);
  }

  @Override public void receivedManifest(byte[] manifest, boolean exactVersion, int updaterState) {
    LogcatKt.logcat("FirmwareUpdateFeatureLegacy", LogPriority.DEBUG, () -> String.format(
        "Firmware update: received manifest from reader. Manifest received: " + manifest));
    // The listener gets the manifest together with the transport, app and ep protocol versions
    // from the constants, built fresh on each call. updaterState is not forwarded.
    apiListener.onManifestReceived(manifest, exactVersion,
        new AssetUpdateRequest.CommsProtocolVersion.Builder()
                .transport(cardReaderConstants.transportProtocolVersion())
                .app(cardReaderConstants.appProtocolVersion())
                .ep(cardReaderConstants.epProtocolVersion())
                .build());
  }

  @Override public void updateProgress(int percentDone) {
    LogcatKt.logcat("FirmwareUpdateFeatureLegacy", LogPriority.DEBUG, () ->
        String.format("Firmware asset update progress: %d%%", percentDone));
    apiListener.onFirmwareUpdateProgress(percentDone);
  }

  @Override public void updateComplete(int resultCode) {
    LogcatKt.logcat("FirmwareUpdateFeatureLegacy", LogPriority.DEBUG, () ->
        String.format("Firmware update complete with result %s", resultCode));
    // Success is matched on the raw native value. A code equal to
    // CRS_FWUP_RESULT_SUCCESS.swigValue() calls onFirmwareUpdateSuccess and returns; any other
    // code is converted with swigToEnum and reported as an error.
    if (resultCode == CrsFirmwareUpdateResult.CRS_FWUP_RESULT_SUCCESS.swigValue()) {
      apiListener.onFirmwareUpdateSuccess();
      return;
    }

    CrsFirmwareUpdateResult result = CrsFirmwareUpdateResult.swigToEnum(resultCode);
    apiListener.onFirmwareUpdateError(result);
  }

  @Override public void onFirmwareUpdateTmsCountryChanges(String tmsCode) {
    apiListener.onTmsCountryCode(tmsCode);
  }
}
