/*
 * Checks the settings trees built by the POS and KDS order ticket view models. Each tree is
 * flattened depth-first, so its toggles, checkboxes and redirects can be checked in order. The POS
 * test also checks category selection, including the uncategorized entry and the refusal of an
 * empty selection. Both models must survive a Parcel round trip unchanged.
 */
package com.squareup.cdx.printjobtype.orders

import android.os.Parcel
import com.squareup.cdx.printjobtype.OrderTicketPrintSettings
import com.squareup.cdx.printjobtype.PrinterStationSetting
import com.squareup.cdx.printjobtype.PrinterStationSetting.CheckboxField
import com.squareup.cdx.printjobtype.PrinterStationSetting.Group
import com.squareup.cdx.printjobtype.PrinterStationSetting.RedirectField
import com.squareup.cdx.printjobtype.PrinterStationSetting.ToggleField
import com.squareup.sdk.reader.api.R
import com.squareup.ui.model.resources.ResourceString
import com.squareup.widgets.warning.WarningIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderTicketJobTypeViewModelTest {
  /**
   * Two categories whose id and name are the same string, sharing one title resource.
   */
  private val categories = listOf("drinks", "food").map {
    PrinterCategoryInformation(it, ResourceString(R.string.order_settings_categories_title), it)
  }

  /**
   * Groups contribute only their children, toggles and redirects contribute themselves followed by
   * their children, and checkboxes are leaves. This preorder is what the index-based assertions
   * depend on.
   */
  private fun <T> PrinterStationSetting<T>.flatten(): List<PrinterStationSetting<T>> = when (this) {
    is Group -> settings.flatMap { it.flatten() }
    is ToggleField -> listOf(this) + children.flatMap { it.flatten() }
    is RedirectField -> listOf(this) + children.flatMap { it.flatten() }
    is CheckboxField -> listOf(this)
  }

  /**
   * Writes the model, rewinds, reads it back and asserts the copy is equal before returning it.
   */
  private fun <T : Any> roundTrip(model: T, write: (Parcel) -> Unit, read: (Parcel) -> T): T {
    val parcel = Parcel.obtain()
    write(parcel)
    parcel.setDataPosition(0)
    return read(parcel).also { assertEquals(model, it) }
  }

  @Test fun posTicketsGiveTogglesAndCategoriesWithUncategorizedItemsAndRefuseNoneChecked() {
    val model = PosOrderTicketJobTypeViewModel.createInPersonOrderTickets(categories, true, true, true, true)
    val settings = model.settings().single().flatten()
    val toggles = settings.filterIsInstance<ToggleField<OrderTicketPrintSettings>>()
    assertEquals(
      listOf("Toggle In-Person Order Tickets", "Toggle Compact Ticket Layout", "Toggle Single Item Per Ticket",
        "Toggle Coalesce Items", "Toggle Print Kitchen Names", "Toggle Compact Tickets"),
      toggles.map { it.eventStreamAction }
    )
    // The third toggle, at index 2, is Single Item Per Ticket, and updating it with true sets
    // singleItemPerTicket.
    assertEquals(true, toggles[2].update(OrderTicketPrintSettings(), true).singleItemPerTicket)

    val boxes = settings.filterIsInstance<CheckboxField<OrderTicketPrintSettings>>().single()
    assertEquals(
      listOf("drinks", "food", "Uncategorized Items").map { "Toggle Category To Print: $it" },
      boxes.checkboxes.map { it.eventStreamAction }
    )
    // Selecting only index 0 keeps drinks, disables food and the uncategorized id "-1", and turns
    // off uncategorized printing.
    val drinksOnly = boxes.select(OrderTicketPrintSettings(), listOf(0))!!
    assertEquals(setOf("food", "-1"), drinksOnly.disabledCategoryIds)
    assertEquals(false, drinksOnly.printUncategorizedItems)
    // Reading the indexes back from those settings gives [0] again.
    assertEquals(listOf(0), boxes.getSelectedOptionIndexes(drinksOnly))
    // With one category selected, the redirect's count is 1.
    assertEquals(1, settings.filterIsInstance<RedirectField<OrderTicketPrintSettings>>().single().count(drinksOnly))

    // An empty selection returns null and is marked as not allowed, with its warning title and
    // body.
    assertNull(boxes.select(drinksOnly, emptyList()))
    assertEquals(
      CheckboxField.NoOptionsSelectedBehavior.NotAllowed(
        WarningIds(R.string.order_settings_categories_none_selected_warning_title, R.string.order_settings_categories_none_selected_warning_body)
      ),
      boxes.noOptionsSelectedBehavior
    )

    roundTrip(model, { model.writeToParcel(it, 0) }, PosOrderTicketJobTypeViewModel.CREATOR::createFromParcel)
  }

  @Test fun kdsChitsGiveAutoPrintTogglesAndNoCategories() {
    val model = KdsOrderTicketJobTypeViewModel(isTicketCustomizationEnabled = false)
    // The cast fails unless every flattened KDS setting is a toggle, so the KDS tree contains no
    // categories.
    val actions = model.settings().single().flatten().map { (it as ToggleField).eventStreamAction }
    assertEquals(
      listOf("Toggle Order Tickets", "Toggle Single Item Per Ticket", "Toggle Print Kitchen Names", "Toggle Compact Tickets",
        "Toggle Autoprint Order Tickets On Incoming", "Toggle Autoprint Order Tickets"),
      actions
    )
    roundTrip(model, { model.writeToParcel(it, 0) }, KdsOrderTicketJobTypeViewModel.CREATOR::createFromParcel)
  }
}
