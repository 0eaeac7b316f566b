/*
 * Builds the extra properties shown for a monitored card reader: a displayable name and, under
 * certain conditions, an R12 deprecation banner. The invoke operator runs both builders and drops
 * null results through listOfNotNull. The name is never null, so the list holds one or two
 * entries. The banner builder combines a feature flag, network and offline state, the
 * dismissed-banner cache and every known reader to pick a style and a description.
 */
package com.squareup.features.connected.peripheral.monitoring.cardreader

import com.squareup.cardreader.CardreaderType.R12
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderNameUtil
import com.squareup.cardreaders.emvoffline.CombinedCardreaderEmvOfflineState.EmvSupportedSecureSessionChipReaderState.ConnectedWithValidSession
import com.squareup.cardreaders.emvoffline.emvOfflineSupportForAllDevices
import com.squareup.features.connected.peripheral.monitoring.BannerDismissedCache
import com.squareup.features.connected.peripheral.monitoring.PeripheralEventProperty
import com.squareup.features.connected.peripheral.monitoring.PeripheralEventProperty.HasBanner
import com.squareup.features.connected.peripheral.monitoring.PeripheralEventProperty.HasBanner.HardwareBannerStyle
import com.squareup.features.connected.peripheral.monitoring.PeripheralEventProperty.HasDisplayableName
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.SHOW_UNSUPPORTED_EMV_SF_ALERT
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.PhraseModel
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel

object CardreaderExtraPropertiesMapper {

  operator fun invoke(
    cardreader: Cardreader,
    bannerDismissedCache: BannerDismissedCache,
    features: Features,
    isInOfflineMode: Boolean,
    isNetworkOnline: Boolean,
    isEmvStoreAndForwardEnabled: Boolean,
    allCardreaders: Collection<Cardreader>,
    cardreaderNameUtil: CardreaderNameUtil,
  ): List<PeripheralEventProperty> = listOfNotNull(
    createReaderName(cardreader, cardreaderNameUtil),
    createR12SoftDeprecationBanner(
      cardreader = cardreader,
      bannerDismissedCache = bannerDismissedCache,
      features = features,
      isInOfflineMode = isInOfflineMode,
      isNetworkOnline = isNetworkOnline,
      isEmvStoreAndForwardEnabled = isEmvStoreAndForwardEnabled,
      allCardreaders = allCardreaders
    )
  )

  private fun createR12SoftDeprecationBanner(
    cardreader: Cardreader,
    bannerDismissedCache: BannerDismissedCache,
    features: Features,
    isInOfflineMode: Boolean,
    isNetworkOnline: Boolean,
    isEmvStoreAndForwardEnabled: Boolean,
    allCardreaders: Collection<Cardreader>
  ): HasBanner? {
    // This is computed before the eligibility check, but it is only read when choosing the style
    // for the offline case.
    val cardreadersEmvOfflineCompatibility = allCardreaders.emvOfflineSupportForAllDevices()
    val isUnsupportedEmvSecureSessionReadEnabled: Boolean =
      features.latest(SHOW_UNSUPPORTED_EMV_SF_ALERT).value
    val asSmartCardreader = cardreader as? ConnectedSmart
    // The safe cast makes any reader that is not ConnectedSmart fail the R12 test. A banner also
    // needs the flag on, store-and-forward enabled, and either network online or offline mode.
    if (asSmartCardreader?.type == R12
        && isUnsupportedEmvSecureSessionReadEnabled
        && (isNetworkOnline || isInOfflineMode)
        && isEmvStoreAndForwardEnabled) {
      // Branch order matters: online is always Warning. Offline is a Warning only if a chip reader
      // has a valid secure session or a magstripe-only reader exists; otherwise it is an Error.
      val hardwareBannerStyle: HardwareBannerStyle = when {
        isNetworkOnline -> HardwareBannerStyle.Warning
        cardreadersEmvOfflineCompatibility.emvSupportedSecureSessionChipReaderState ==
          ConnectedWithValidSession -> HardwareBannerStyle.Warning
        cardreadersEmvOfflineCompatibility.hasMagstripeOnlyReader -> HardwareBannerStyle.Warning
        else -> HardwareBannerStyle.Error
      }
      val hardwareDeprecationBannerKey = CardreaderBanner.R12SoftDeprecationBanner.isDismissedCacheKey
      val serialNumber = (cardreader as ConnectedSmart).serialNumber
      // An Error banner is returned even if it was dismissed before, so a stored dismissal hides
      // only Warning banners.
      if (!bannerDismissedCache.isBannerDismissed(hardwareDeprecationBannerKey) ||
          hardwareBannerStyle == HardwareBannerStyle.Error
      ) {
        // Error banners are not dismissable, which matches their bypassing the dismissed cache
        // above.
        val isDismissable = hardwareBannerStyle != HardwareBannerStyle.Error
        val bannerTitle = ResourceString(R.string.hardware_deprecation_r12_offline_banner_title)
        return HasBanner(
            hardwareDeprecationBannerKey,
            hardwareBannerStyle,
            isDismissable,
            bannerTitle,
            r12OfflineDeprecationBannerDescription(
                serialNumber,
                allCardreaders
                    .filterIsInstance<ConnectedSmart>()
                    .filter { it.type == R12 }
                    .map { it.serialNumber }
            )
        )
      }
    }
    return null
  }

  private fun r12OfflineDeprecationBannerDescription(
    currentR12SerialNumber: String?,
    allDeprecatedR12SerialNumbers: List<String?>,
  ): TextModel<CharSequence> {
    // The singular or plural text is chosen by list size. For example, serials ["A", null] select
    // the "many" text with serial_nums "A, " because null becomes empty.
    val descriptionAllSerialsWarning =
      if (allDeprecatedR12SerialNumbers.size == 1) {
        PhraseModel(
          R.string.hardware_deprecation_r12_offline_banner_description_one)
      } else {
        PhraseModel(
          R.string.hardware_deprecation_r12_offline_banner_description_many)
      }.with("serial_nums", allDeprecatedR12SerialNumbers.joinToString(", ") { it.orEmpty() })
    return descriptionAllSerialsWarning
      .with(
        "full_model_name",
        CardreaderNameUtil.mapR12abSerialNumberToVersion(currentR12SerialNumber.orEmpty())?.fullModel
          ?: ResourceString(R.string.hardware_deprecation_r12_error_unknown_version)
      )
  }

  private fun createReaderName(
    cardreader: Cardreader,
    cardreaderNameUtil: CardreaderNameUtil
  ): HasDisplayableName {
    return HasDisplayableName(
      cardreaderNameUtil
          .localizedName(cardreader, false),
      (cardreader as? ConnectedSmart)?.serialNumber?.takeLast(4)?.let { FixedText(it) },
    )
  }

  /**
   * The key names this banner's entry in BannerDismissedCache.
   */
  enum class CardreaderBanner(val isDismissedCacheKey: String) {
    R12SoftDeprecationBanner("r12_soft_deprecation_banner_is_dismissed"),
  }
}
