// Stand-in for the card reader library's (LCR's) Java enums, which its native code defines: the
// constants that the app names (a result code carries its number, as the native side reports it).
package com.squareup.cardreader.lcr

enum class CrCardreaderType {
  CR_CARDREADER_READER_TYPE_UNKNOWN,
  CR_CARDREADER_READER_TYPE_GEN2,
  CR_CARDREADER_READER_TYPE_O1,
  CR_CARDREADER_READER_TYPE_R4,
  CR_CARDREADER_READER_TYPE_R6,
  CR_CARDREADER_READER_TYPE_R12,
  CR_CARDREADER_READER_TYPE_R12C,
  CR_CARDREADER_READER_TYPE_R12D,
  CR_CARDREADER_READER_TYPE_R12D_K450,
  CR_CARDREADER_READER_TYPE_X2,
  CR_CARDREADER_READER_TYPE_T2,
  CR_CARDREADER_READER_TYPE_S3,
  CR_CARDREADER_READER_TYPE_A10,
  CR_CARDREADER_READER_TYPE_ECR,
  CR_CARDREADER_READER_TYPE_X2B,
  CR_CARDREADER_READER_TYPE_T2B,
  CR_CARDREADER_READER_TYPE_T3A
}

enum class CrPaymentAccountType {
  CR_PAYMENT_ACCOUNT_TYPE_DEFAULT,
  CR_PAYMENT_ACCOUNT_TYPE_SAVINGS,
  CR_PAYMENT_ACCOUNT_TYPE_CHEQUING,
  CR_PAYMENT_ACCOUNT_TYPE_CREDIT
}

enum class CrsTmnBrandId {
  TMN_BRAND_ID_SUICA,
  TMN_BRAND_ID_ID,
  TMN_BRAND_ID_QUICPAY
}

enum class CrsTmnAudio {
  TMN_AUDIO_QP_SUCCESS,
  TMN_AUDIO_ID_SUCCESS,
  TMN_AUDIO_SUICA_SUCCESS,
  TMN_AUDIO_SUICA_SUCCESS_2,
  TMN_AUDIO_FAILURE,
  TMN_AUDIO_RE_TOUCH_LOOP,
  TMN_AUDIO_NONE
}

enum class CrsFirmwareUpdateResult(private val swigValue: Int) {
  CRS_FWUP_RESULT_SUCCESS(0),
  CRS_FWUP_RESULT_ERROR_UNKNOWN(1),
  CRS_FWUP_RESULT_ERROR_INVALID_IMAGE(2);

  fun swigValue() = swigValue

  companion object {
    /**
     * A number that no constant carries makes swigToEnum throw NoSuchElementException in this
     * stub, unlike SWIG's generated swigToEnum, which throws IllegalArgumentException.
     */
    @JvmStatic
    fun swigToEnum(swigValue: Int) = entries.first { it.swigValue == swigValue }
  }
}

enum class CrFirmwareFeatureResult {
  CR_FIRMWARE_UPDATE_FEATURE_RESULT_SUCCESS,
  CR_FIRMWARE_UPDATE_FEATURE_RESULT_INVALID_PARAMETER,
  CR_FIRMWARE_UPDATE_FEATURE_RESULT_NOT_INITIALIZED
}

enum class CrAudioVisualId

enum class CrCommsVersionResult

enum class CrPaymentLoyaltyResult

enum class CrPaymentNdefResult

enum class CrPaymentStandardMessage

enum class CrPaymentVasProtocol

enum class CrSecureSessionResult

enum class CrSecureSessionUxHint

enum class CrTamperStatus

enum class CrsCapability

enum class CrsReaderError

enum class CrsTmnMessage

enum class TmnTransactionResult
