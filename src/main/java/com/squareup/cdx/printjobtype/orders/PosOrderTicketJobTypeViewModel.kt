/*
 * Describes the point-of-sale order ticket print job in two flavours, in-person and online, chosen
 * by isInPersonOrderTicket. Most overrides branch on that flag to pick strings, icon, event action
 * names and auto-print toggles. The constructor is private, so instances come from
 * createInPersonOrderTickets, createOnlineOrderTickets or the Parcel CREATOR. The category list is
 * wrapped as supported category settings for the base view model. writeToParcel and
 * createFromParcel share a fixed field order that must change together.
 */
package com.squareup.cdx.printjobtype.orders

import android.os.Parcel
import android.os.Parcelable
import com.squareup.cdx.printjobtype.OrderTicketPrintSettings
import com.squareup.cdx.printjobtype.PrinterStationSetting
import com.squareup.sdk.reader.api.R
import com.squareup.ui.model.resources.ResourceString

/**
 * Arguments go to the base in the same positions the kitchen-display model uses, with
 * isInPersonOrderTicket in the slot that model fixes to true.
 */
data class PosOrderTicketJobTypeViewModel private constructor(
  val isInPersonOrderTicket: Boolean,
  private var categories: List<PrinterCategoryInformation>,
  val isSingleItemTicketEnabled: Boolean,
  val isPrintKitchenNamesEnabled: Boolean,
  val isCoalescingItemsEnabled: Boolean,
  val isTicketCustomizationEnabled: Boolean,
) : BaseOrderTicketJobTypeViewModel(
  isInPersonOrderTicket,
  PrinterCategorySettings.Supported(categories),
  isSingleItemTicketEnabled,
  isPrintKitchenNamesEnabled,
  isCoalescingItemsEnabled,
  isTicketCustomizationEnabled
) {

  override fun autoPrintSettings(): List<PrinterStationSetting<OrderTicketPrintSettings>> {
    // In-person tickets get no auto-print toggles. Online tickets get one group whose toggle reads
    // autoPrintNewOnlineOrders and writes it by copying the settings with only that field changed.
    return if (isInPersonOrderTicket) {
      emptyList()
    } else {
      val label = ResourceString(R.string.order_settings_automatically_print_ticket_label)
      val description = ResourceString(R.string.order_settings_automatically_print_ticket_description)
      listOf(
        PrinterStationSetting.ToggleField<OrderTicketPrintSettings>(
          label,
          description,
          null,
          emptyList(),
          OrderTicketPrintSettings::autoPrintNewOnlineOrders,
          { settings, enabled -> settings.copy(autoPrintNewOnlineOrders = enabled) },
          TOGGLE_AUTO_PRINT_ONLINE_ORDERS
        ).asGroup()
      )
    }
  }

  override fun orderDescription(): ResourceString {
    return if (isInPersonOrderTicket) {
      ResourceString(R.string.order_settings_toggle_description_in_person)
    } else {
      ResourceString(R.string.order_settings_toggle_description_online)
    }
  }

  override fun orderTicketToggleEventStreamAction(): String {
    return if (isInPersonOrderTicket) TOGGLE_IN_PERSON_ORDER_TICKETS else TOGGLE_ONLINE_ORDER_TICKETS
  }

  override fun singleItemToggleEventStreamAction(): String {
    return if (isInPersonOrderTicket) TOGGLE_SINGLE_ITEM else TOGGLE_SINGLE_ITEM_ONLINE
  }

  override fun compactTicketToggleEventStreamAction(): String {
    return if (isInPersonOrderTicket) TOGGLE_COMPACT_TICKETS else TOGGLE_COMPACT_TICKETS_ONLINE
  }

  private fun orderLabel(): ResourceString {
    return if (isInPersonOrderTicket) {
      ResourceString(R.string.order_settings_title_in_person)
    } else {
      ResourceString(R.string.order_settings_title_online)
    }
  }

  /**
   * label uses the title strings while orderTitle returns the toggle-label strings, so the two
   * differ for both flavours.
   */
  override fun label(): ResourceString = orderLabel()

  override fun orderTitle(): ResourceString {
    return if (isInPersonOrderTicket) {
      ResourceString(R.string.order_settings_toggle_label_in_person)
    } else {
      ResourceString(R.string.order_settings_toggle_label_online)
    }
  }

  override fun iconId(): Int = orderIcon()

  private fun orderIcon(): Int {
    return if (isInPersonOrderTicket) {
      R.drawable.ic_in_person_order_ticket
    } else {
      R.drawable.ic_online_order_ticket
    }
  }

  companion object {
    private const val TOGGLE_IN_PERSON_ORDER_TICKETS = "Toggle In-Person Order Tickets"
    private const val TOGGLE_ONLINE_ORDER_TICKETS = "Toggle Online Order Tickets"
    private const val TOGGLE_AUTO_PRINT_ONLINE_ORDERS = "Toggle Automatically Print New Online Orders"
    private const val TOGGLE_SINGLE_ITEM_ONLINE = "Toggle Single Item Per Ticket For Online Orders"
    private const val TOGGLE_COMPACT_TICKETS_ONLINE = "Toggle Compact Tickets For Online Orders"

    @JvmField val CREATOR: Parcelable.Creator<PosOrderTicketJobTypeViewModel> =
      object : Parcelable.Creator<PosOrderTicketJobTypeViewModel> {
        override fun createFromParcel(source: Parcel): PosOrderTicketJobTypeViewModel {
          val isInPersonOrderTicket = source.readInt() != 0
          // The count comes before the categories: two categories are read as count 2 followed by
          // two category records. Each record is consumed by PrinterCategoryInformation.CREATOR,
          // so it must mirror category.writeToParcel.
          val categoryCount = source.readInt()
          val categories = ArrayList<PrinterCategoryInformation>(categoryCount)
          for (i in 0 until categoryCount) {
            categories.add(PrinterCategoryInformation.CREATOR.createFromParcel(source))
          }
          // The four flags follow the categories in the same order writeToParcel emits them;
          // reordering either side would assign values to the wrong fields.
          val isSingleItemTicketEnabled = source.readInt() != 0
          val isPrintKitchenNamesEnabled = source.readInt() != 0
          val isCoalescingItemsEnabled = source.readInt() != 0
          val isTicketCustomizationEnabled = source.readInt() != 0
          return PosOrderTicketJobTypeViewModel(
            isInPersonOrderTicket = isInPersonOrderTicket,
            categories = categories,
            isSingleItemTicketEnabled = isSingleItemTicketEnabled,
            isPrintKitchenNamesEnabled = isPrintKitchenNamesEnabled,
            isCoalescingItemsEnabled = isCoalescingItemsEnabled,
            isTicketCustomizationEnabled = isTicketCustomizationEnabled
          )
        }

        override fun newArray(size: Int): Array<PosOrderTicketJobTypeViewModel?> {
          return arrayOfNulls(size)
        }
      }

    /**
     * Ticket customization defaults to false when the caller omits it.
     */
    fun createInPersonOrderTickets(
      categories: List<PrinterCategoryInformation>,
      isSingleItemTicketEnabled: Boolean,
      isPrintKitchenNamesEnabled: Boolean,
      isCoalescingItemsEnabled: Boolean,
      isTicketCustomizationEnabled: Boolean = false
    ): PosOrderTicketJobTypeViewModel {
      return PosOrderTicketJobTypeViewModel(
        isInPersonOrderTicket = true,
        categories = categories,
        isSingleItemTicketEnabled = isSingleItemTicketEnabled,
        isPrintKitchenNamesEnabled = isPrintKitchenNamesEnabled,
        isCoalescingItemsEnabled = isCoalescingItemsEnabled,
        isTicketCustomizationEnabled = isTicketCustomizationEnabled
      )
    }

    /**
     * Online tickets always set coalescing and ticket customization to false; only the categories
     * and the other two flags come from the caller.
     */
    fun createOnlineOrderTickets(
      categories: List<PrinterCategoryInformation>,
      isSingleItemTicketEnabled: Boolean,
      isPrintKitchenNamesEnabled: Boolean
    ): PosOrderTicketJobTypeViewModel {
      return PosOrderTicketJobTypeViewModel(
        isInPersonOrderTicket = false,
        categories = categories,
        isSingleItemTicketEnabled = isSingleItemTicketEnabled,
        isPrintKitchenNamesEnabled = isPrintKitchenNamesEnabled,
        isCoalescingItemsEnabled = false,
        isTicketCustomizationEnabled = false
      )
    }
  }

  /**
   * Returns 0, the Parcelable value meaning no special contents such as file descriptors.
   */
  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeInt(if (isInPersonOrderTicket) 1 else 0)
    // The write order is: in-person flag, category count, each category, then four flags. An
    // in-person ticket with one category and all flags false writes 1, 1, one category record, 0,
    // 0, 0, 0.
    dest.writeInt(categories.size)
    categories.forEach { category ->
      category.writeToParcel(dest, flags)
    }
    dest.writeInt(if (isSingleItemTicketEnabled) 1 else 0)
    dest.writeInt(if (isPrintKitchenNamesEnabled) 1 else 0)
    dest.writeInt(if (isCoalescingItemsEnabled) 1 else 0)
    dest.writeInt(if (isTicketCustomizationEnabled) 1 else 0)
  }
}
