package com.squareup.cardreader

/** What the card reader library tells about the reader's firmware and its updates. */
interface FirmwareUpdateFeature {
  fun onVersionInfo(versions: Array<FirmwareAssetVersionInfo>)

  fun receivedManifest(manifest: ByteArray, exactVersion: Boolean, updaterState: Int)

  fun updateProgress(percentDone: Int)

  fun updateComplete(resultCode: Int)

  fun onFirmwareUpdateTmsCountryChanges(tmsCode: String)
}

/** The version of one of the reader's firmware assets. */
class FirmwareAssetVersionInfo
