/*
 * Describes the kitchen-display order ticket print job for the settings screen. It fixes every
 * base view model constructor flag except ticket customization, and reports category settings as
 * unsupported. Through its overrides it supplies the chit title, icon and event-stream action
 * names the base type asks for. autoPrintSettings builds two toggle groups that read and copy
 * fields of OrderTicketPrintSettings. Only isTicketCustomizationEnabled travels through a Parcel,
 * as one int written by writeToParcel and read back by CREATOR.
 */
package com.squareup.cdx.printjobtype.orders

import android.os.Parcel
import android.os.Parcelable
import com.squareup.cdx.printjobtype.OrderTicketPrintSettings
import com.squareup.cdx.printjobtype.PrinterStationSetting
import com.squareup.sdk.reader.api.R
import com.squareup.ui.model.resources.ResourceString

data class KdsOrderTicketJobTypeViewModel(
  val isTicketCustomizationEnabled: Boolean
) : BaseOrderTicketJobTypeViewModel(
  true,
  PrinterCategorySettings.Unsupported,
  true,
  true,
  false,
  isTicketCustomizationEnabled
), Parcelable {

  override fun autoPrintSettings(): List<PrinterStationSetting<OrderTicketPrintSettings>> {
    // List order puts the new-chit group before the completed-chit group; each entry is a single
    // toggle wrapped by asGroup.
    return listOf(getAutoPrintNewChits(), getAutoPrintCompletedChits())
  }

  override fun orderTicketToggleEventStreamAction(): String {
    return TOGGLE_ORDER_TICKETS
  }

  override fun singleItemToggleEventStreamAction(): String {
    return TOGGLE_SINGLE_ITEM
  }

  override fun compactTicketToggleEventStreamAction(): String {
    return TOGGLE_COMPACT_TICKETS
  }

  override fun orderDescription(): ResourceString {
    return ResourceString(R.string.order_settings_toggle_description_chits)
  }

  override fun orderTitle(): ResourceString {
    return ResourceString(R.string.order_settings_title_chits)
  }

  /**
   * Label and title return the same string here, unlike the point-of-sale model, where they
   * differ.
   */
  override fun label(): ResourceString = orderTitle()

  override fun iconId(): Int = R.drawable.ic_in_person_order_ticket

  private fun getAutoPrintNewChits(): PrinterStationSetting<OrderTicketPrintSettings> {
    // The toggle reads autoprintNewChits through the property reference and writes it by returning
    // a copy of the settings with only that field changed; flipping it reports the incoming-orders
    // action name.
    return PrinterStationSetting.ToggleField<OrderTicketPrintSettings>(
      ResourceString(R.string.order_settings_toggle_autoprint_new_chits),
      null,
      null,
      emptyList(),
      OrderTicketPrintSettings::autoprintNewChits,
      { settings, enabled -> settings.copy(autoprintNewChits = enabled) },
      TOGGLE_AUTOPRINT_INCOMING_ORDER_TICKETS
    ).asGroup()
  }

  private fun getAutoPrintCompletedChits(): PrinterStationSetting<OrderTicketPrintSettings> {
    return PrinterStationSetting.ToggleField<OrderTicketPrintSettings>(
      ResourceString(R.string.order_settings_toggle_autoprint_completed_chits),
      null,
      null,
      emptyList(),
      OrderTicketPrintSettings::autoprintCompletedChits,
      { settings, enabled -> settings.copy(autoprintCompletedChits = enabled) },
      TOGGLE_AUTOPRINT_COMPLETED_ORDER_TICKETS
    ).asGroup()
  }

  companion object {
    private const val TOGGLE_AUTOPRINT_INCOMING_ORDER_TICKETS = "Toggle Autoprint Order Tickets On Incoming"
    private const val TOGGLE_AUTOPRINT_COMPLETED_ORDER_TICKETS = "Toggle Autoprint Order Tickets"
    private const val TOGGLE_ORDER_TICKETS = "Toggle Order Tickets"

    @JvmField val CREATOR: Parcelable.Creator<KdsOrderTicketJobTypeViewModel> =
      object : Parcelable.Creator<KdsOrderTicketJobTypeViewModel> {
        override fun createFromParcel(source: Parcel): KdsOrderTicketJobTypeViewModel {
          // Reads back the single int that writeToParcel wrote; any nonzero value, not only 1,
          // restores true.
          return KdsOrderTicketJobTypeViewModel(source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<KdsOrderTicketJobTypeViewModel?> {
          return arrayOfNulls(size)
        }
      }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // This is the only field written, so this write and createFromParcel must change together if
    // fields are added.
    dest.writeInt(if (isTicketCustomizationEnabled) 1 else 0)
  }
}
