/*
 * Defines the closed set of properties a peripheral event can carry, each case a value-compared
 * data class holding one piece of data, except NeedsConfiguration, which is a bare flag object.
 */
package com.squareup.features.connected.peripheral.monitoring

import com.squareup.ui.model.resources.TextModel

/**
 * Being sealed, every subclass is known at compile time, so a when over a PeripheralEventProperty
 * can be exhaustive without an else branch.
 */
sealed class PeripheralEventProperty {
  data class HasAppletMessage(val message: TextModel<CharSequence>) : PeripheralEventProperty()
  /**
   * No range is enforced here, so any Int, including negatives or values above 100, is accepted.
   */
  data class HasBatteryLevel(val percentLevel: Int) : PeripheralEventProperty()
  /**
   * Both actions default to null, so a banner can be built with no action; each action pairs its
   * label text with the action it triggers.
   */
  data class HasBanner(
    /** This banner should no longer display if this key is in the dismissed cache */
    val bannerDismissedCacheKey: String,
    val hardwareBannerStyle: HardwareBannerStyle,
    val dismissable: Boolean,
    val title: TextModel<CharSequence>,
    val description: TextModel<CharSequence>,
    val primaryAction: Pair<TextModel<CharSequence>, HardwareBannerAction>? = null,
    val secondaryAction: Pair<TextModel<CharSequence>, HardwareBannerAction>? = null
  ) : PeripheralEventProperty() {

    enum class HardwareBannerStyle {
      Error,
      Warning,
      Success,
      Insight,
      Info
    }

    enum class HardwareBannerAction {
      OFFLINE_MODE_SETTINGS,
      SQUID_NETWORK_SETTINGS
    }

    enum class ClickActionType {
      OUTAGE_MODE
    }
  }

  /**
   * The type is nested inside HasBanner, yet it is used here on its own.
   */
  data class HasCustomClickAction(val clickActionType: HasBanner.ClickActionType) : PeripheralEventProperty()
  data class HasDescription(val description: TextModel<CharSequence>) : PeripheralEventProperty()

  /**
   * uniqueIdentifier defaults to null, so a name alone is enough to build this.
   */
  data class HasDisplayableName(
    val name: TextModel<CharSequence>,
    val uniqueIdentifier: TextModel<CharSequence>? = null
  ) : PeripheralEventProperty()

  data class HasHardwareConnection(val connection: HardwareConnection) : PeripheralEventProperty()
  data class HasHardwareId(val id: String) : PeripheralEventProperty()
  data class HasHint(val title: TextModel<CharSequence>, val description: TextModel<CharSequence>) : PeripheralEventProperty()
  data class HasProgress(val percent: Int) : PeripheralEventProperty()
  data class HasStatusBarIconDescription(val description: TextModel<CharSequence>) : PeripheralEventProperty()
  data class HasTroubleshootingButton(val troubleshootingType: TroubleshootingType) : PeripheralEventProperty()

  /**
   * A single shared instance with no fields, so any two references to it are equal.
   */
  object NeedsConfiguration : PeripheralEventProperty()
}
