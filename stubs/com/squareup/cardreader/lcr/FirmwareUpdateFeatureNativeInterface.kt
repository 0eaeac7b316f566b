// Stand-in for the card reader library's firmware update feature (native code that talks to the
// reader, a device): a reader that reports its firmware in a manifest and installs what it is sent.
package com.squareup.cardreader.lcr

import com.squareup.cardreader.FirmwareUpdateFeature

class SWIGTYPE_p_cr_firmware_update_feature_t internal constructor(
  internal val listener: FirmwareUpdateFeature
)

class FirmwareUpdateFeatureNativeInterface {
  /** The header of the firmware that the reader runs. */
  var installedFirmwareHeader: ByteArray = "factory".toByteArray()
    private set

  /** Whether sending firmware was paused. */
  var paused = false
    private set

  fun firmware_update_initialize(cardreaderId: Long, listener: FirmwareUpdateFeature) =
    SWIGTYPE_p_cr_firmware_update_feature_t(listener)

  fun cr_firmware_update_feature_get_manifest(
    feature: SWIGTYPE_p_cr_firmware_update_feature_t
  ): CrFirmwareFeatureResult {
    feature.listener.receivedManifest(installedFirmwareHeader, true, 0)
    return CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_SUCCESS
  }

  /**
   * Takes an asset: a header and its image. An empty header is refused; an empty image fails the
   * update; otherwise the image is written in two halves and the header becomes the reader's.
   */
  fun firmware_send_data(
    feature: SWIGTYPE_p_cr_firmware_update_feature_t,
    header: ByteArray,
    data: ByteArray,
    blockIndexTable: ByteArray
  ): CrFirmwareFeatureResult {
    if (header.isEmpty()) return CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_INVALID_PARAMETER
    paused = false
    val result = if (data.isEmpty()) {
      CrsFirmwareUpdateResult.CRS_FWUP_RESULT_ERROR_INVALID_IMAGE
    } else {
      feature.listener.updateProgress(50)
      feature.listener.updateProgress(100)
      installedFirmwareHeader = header
      CrsFirmwareUpdateResult.CRS_FWUP_RESULT_SUCCESS
    }
    feature.listener.updateComplete(result.swigValue())
    return CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_SUCCESS
  }

  fun cr_firmware_update_feature_stop_sending_data(feature: SWIGTYPE_p_cr_firmware_update_feature_t) {
    paused = true
  }

  fun cr_firmware_update_feature_term(feature: SWIGTYPE_p_cr_firmware_update_feature_t) = Unit

  fun cr_firmware_update_feature_free(feature: SWIGTYPE_p_cr_firmware_update_feature_t) = Unit
}
