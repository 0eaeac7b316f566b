/*
 * Chooses user-facing names for card readers, returning either a localized string resource or
 * fixed text. localizedName branches on the kind of reader identifier and hands BLE and USB
 * readers to r12LocalizedName, which chooses by the merchant's country and the device's screen
 * size. mapToScaledModelName turns a low-level reader type into a model name, parsing the serial
 * number for R12 readers and logging and reporting any parse failure. One instance is shared
 * across the app scope.
 */
package com.squareup.cardreaders

import com.squareup.CountryCode
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreader.lcr.CrCardreaderType.*
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.reader.api.R
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.Device
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealCardreaderNameUtil @Inject constructor(
  private val device: Device,
  private val merchantCountryCodeProvider: MerchantCountryCodeProvider,
  private val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
) : CardreaderNameUtil {
  /**
   * isScaledName only affects BLE and USB readers. An audio reader gets a type-specific resource
   * only when it is Connected and its type is R4 or R6. Otherwise it falls back to its
   * identifier's name, for example a disconnected R6.
   */
  override fun localizedName(cardreader: Cardreader, isScaledName: Boolean): TextModel<CharSequence> {
    // Binding identifier inside the when lets each branch use the smart-cast subtype, such as
    // identifier.name in the audio branch.
    return when (val identifier = cardreader.identifier) {
      is CardreaderIdentifier.AudioCardreaderIdentifier -> when {
        cardreader is Cardreader.Connected && cardreader.type == CardreaderType.R4 ->
          ResourceString(R.string.square_magstripe_reader)
        cardreader is Cardreader.Connected && cardreader.type == CardreaderType.R6 ->
          ResourceString(R.string.square_chip_reader)
        else -> FixedText(identifier.name)
      }

      is CardreaderIdentifier.BleCardreaderIdentifier,
      is CardreaderIdentifier.UsbCardreaderIdentifier ->
        r12LocalizedName(isScaledName)

      is CardreaderIdentifier.EmbeddedCardreaderIdentifier ->
        ResourceString(R.string.reader_tap_to_pay)

      is CardreaderIdentifier.InternalCardreaderIdentifier ->
        ResourceString(R.string.square_terminal)

      else -> FixedText(identifier.name)
    }
  }

  override fun r12LocalizedName(isScaledName: Boolean): TextModel<CharSequence> {
    return when {
      // A US merchant can get one of two resources, while every other country gets the generic
      // square_reader resource whatever isScaledName says.
      merchantCountryCodeProvider.countryCode == CountryCode.US ->
        when {
          // For example, a US merchant with isScaledName true gets the shorter square_reader on a
          // phone but square_reader_us on a tablet. The screen size is read at call time, so later
          // changes are not tracked.
          isScaledName && !device.screenSize.value.isTablet ->
            ResourceString(R.string.square_reader)
          else -> ResourceString(R.string.square_reader_us)
        }
      else -> ResourceString(R.string.square_reader)
    }
  }

  /**
   * Returns null when no model name applies, either because an R12 serial number cannot be parsed
   * or because the type is in the final list.
   */
  override fun mapToScaledModelName(
    fullModelName: Boolean,
    lcrReaderType: CrCardreaderType,
    serialNumber: String
  ): TextModel<CharSequence>? =
    when (lcrReaderType) {
      CR_CARDREADER_READER_TYPE_R12 ->
        CardreaderNameUtil.mapR12abSerialNumberToVersion(serialNumber)?.let { r12Version ->
          when {
            fullModelName -> r12Version.fullModel
            else -> r12Version.shortModel
          }
        } ?: run {
          // The message lambda is only evaluated when ERROR logging is enabled.
          logcat(LogPriority.ERROR) {
            "Unable to parse serial number $serialNumber for R12a/b version"
          }
          // The failed serial number is also sent to analytics before the call returns null.
          cardreaderAnalyticsLogger.logFailedToParseR12SerialNumber(serialNumber)
          null
        }

      // R12C and R12D need no serial parsing: each maps directly to a full or a short resource.
      CR_CARDREADER_READER_TYPE_R12C ->
        when {
          fullModelName -> ResourceString(R.string.reader_r12c_model_full)
          else -> ResourceString(R.string.reader_r12c_model_short)
        }

      CR_CARDREADER_READER_TYPE_R12D ->
        when {
          fullModelName -> ResourceString(R.string.reader_r12d_model_full)
          else -> ResourceString(R.string.reader_r12d_model_short)
        }

      // Listing every enum constant without an else keeps the when exhaustive, so adding a
      // CrCardreaderType constant will not compile until it is placed in a branch. R12D_K450 gets
      // null here even though R12D has names.
      CR_CARDREADER_READER_TYPE_GEN2,
      CR_CARDREADER_READER_TYPE_O1,
      CR_CARDREADER_READER_TYPE_R4,
      CR_CARDREADER_READER_TYPE_R6,
      CR_CARDREADER_READER_TYPE_R12D_K450,
      CR_CARDREADER_READER_TYPE_X2,
      CR_CARDREADER_READER_TYPE_T2,
      CR_CARDREADER_READER_TYPE_S3,
      CR_CARDREADER_READER_TYPE_UNKNOWN,
      CR_CARDREADER_READER_TYPE_A10,
      CR_CARDREADER_READER_TYPE_ECR,
      CR_CARDREADER_READER_TYPE_X2B,
      CR_CARDREADER_READER_TYPE_T2B,
      CR_CARDREADER_READER_TYPE_T3A -> null
    }
}
