/*
 * Turns an order-ticket job type into a tree of printer-station settings, with one top-level
 * toggle whose children change fields of OrderTicketPrintSettings. The constructor flags decide
 * which optional toggles appear as children, and the in-person flag picks both the print job type
 * and the kitchen-names event action. Subclasses supply the titles, most event-stream actions and
 * the auto-print settings, and settings() calls them each time it builds the tree. When categories
 * are supported, an extra "Uncategorized Items" entry is added, and a checkbox list records the
 * unchecked categories as disabled IDs.
 */
package com.squareup.cdx.printjobtype.orders

import androidx.annotation.VisibleForTesting
import com.squareup.cdx.printjobtype.OrderTicketCustomization.TicketLayoutType
import com.squareup.cdx.printjobtype.OrderTicketPrintSettings
import com.squareup.cdx.printjobtype.PrinterStationJobType
import com.squareup.cdx.printjobtype.PrinterStationJobType.PrintJobType
import com.squareup.cdx.printjobtype.PrinterStationJobTypeViewModel
import com.squareup.cdx.printjobtype.PrinterStationSetting
import com.squareup.cdx.printjobtype.PrinterStationSetting.CheckboxField.CheckboxOption
import com.squareup.printers.capabilities.PrinterCapability
import com.squareup.sdk.reader.api.R
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel
import com.squareup.widgets.warning.WarningIds
import okhttp3.internal.toImmutableList

/**
 * The primary constructor is protected, so only subclasses can call it.
 */
abstract class BaseOrderTicketJobTypeViewModel
protected constructor(
  private val isInPersonOrderTicket: Boolean,
  printerCategorySettings: PrinterCategorySettings,
  private val isSingleItemTicketEnabled: Boolean,
  private val isPrintKitchenNamesEnabled: Boolean,
  private val isCoalescingItemsEnabled: Boolean,
  private val isTicketCustomizationEnabled: Boolean,
) : PrinterStationJobTypeViewModel<OrderTicketPrintSettings> {

  abstract fun orderTitle(): ResourceString

  abstract fun orderDescription(): ResourceString

  abstract fun orderTicketToggleEventStreamAction(): String

  abstract fun singleItemToggleEventStreamAction(): String

  abstract fun compactTicketToggleEventStreamAction(): String

  open fun printKitchenNamesToggleEventStreamAction(): String = if (isInPersonOrderTicket) {
    TOGGLE_PRINT_KITCHEN_NAMES
  } else {
    TOGGLE_PRINT_KITCHEN_NAMES_ONLINE
  }

  open fun coalesceItemsToggleEventStreamAction(): String =
    TOGGLE_COALESCE_ITEMS_TICKETS

  abstract fun autoPrintSettings(): List<PrinterStationSetting<OrderTicketPrintSettings>>

  // This property has the same name as the constructor parameter, so code below must use
  // this.printerCategorySettings to read the version that includes the added uncategorized entry.
  // It must also stay declared above printerCategories, which reads it while the object is being
  // built.
  private var printerCategorySettings: PrinterCategorySettings =
    if (printerCategorySettings is PrinterCategorySettings.Supported) {
      PrinterCategorySettings.Supported(
        // Add an "Uncategorized Items" category to the list of categories a user can select to print
        addUnCategorizedItems(printerCategorySettings.categories),
      )
    } else {
      printerCategorySettings
    }

  private val jobType =
    if (isInPersonOrderTicket) PrintJobType.InPersonOrderTicket else PrintJobType.OnlineOrderTicket

  private val printerCategories: PrinterStationSetting<OrderTicketPrintSettings>? =
    if (this.printerCategorySettings is PrinterCategorySettings.Supported) {
      // A var property can't be smart-cast, so the cast is written out even though the is-check
      // just passed.
      val categories = (this.printerCategorySettings as PrinterCategorySettings.Supported).categories

      PrinterStationSetting.RedirectField<OrderTicketPrintSettings>(
        ResourceString(R.string.order_settings_categories_title),
        null,
        { config -> ids(categories).count { it !in config.disabledCategoryIds } },
        createCategoriesSettings(categories),
      ).asGroup()
    } else {
      null
    }

  // Builds a new tree on every call, so subclass hooks such as orderTitle() and
  // autoPrintSettings() are called again each time.
  override fun settings(): List<PrinterStationSetting<OrderTicketPrintSettings>> {
    return listOf(
      PrinterStationSetting.ToggleField(
        titleRes = orderTitle(),
        valueRes = orderDescription(),
        setting = { config -> config.enabled },
        update = { config, enabled -> config.copy(enabled = enabled) },
        eventStreamAction = orderTicketToggleEventStreamAction(),
        children = orderChildrenSettings(),
      ),
    )
  }

  override fun createDefaultConfiguration(): PrinterStationJobType = jobType.createDefaultSettings()

  // Children are ordered as follows: compact layout, single item, coalesce and kitchen names (each
  // only if its flag is set), then top padding (always), then the subclass auto-print settings,
  // and the categories group last, only when categories are supported.
  private fun orderChildrenSettings(): List<PrinterStationSetting<OrderTicketPrintSettings>> {
    val children = mutableListOf<PrinterStationSetting<OrderTicketPrintSettings>>()

    if (isTicketCustomizationEnabled) {
      children.add(compactTicketLayout)
    }

    if (isSingleItemTicketEnabled) {
      children.add(printSingleItemTickets())
    }

    if (isCoalescingItemsEnabled) {
      children.add(coalesceItems())
    }

    if (isPrintKitchenNamesEnabled) {
      children.add(printKitchenNames())
    }

    children.add(removeTopPadding)
    children.addAll(autoPrintSettings())

    printerCategories?.let {
      children.add(it)
    }

    return children
  }

  // This is a getter with no backing field, so each read builds a new ToggleField.
  @VisibleForTesting
  internal val compactTicketLayout: PrinterStationSetting<OrderTicketPrintSettings>
    get() = PrinterStationSetting.ToggleField<OrderTicketPrintSettings>(
      titleRes = ResourceString(R.string.order_settings_compact_ticket_layout_label),
      description = ResourceString(R.string.order_settings_compact_ticket_layout_description),
      setting = { config -> config.isCompactTicketLayoutEnabled },
      update = { config, enabled -> config.updateCompactTicketLayout(enabled) },
      eventStreamAction = TOGGLE_COMPACT_TICKET_LAYOUT,
    ).asGroup()

  private val OrderTicketPrintSettings.isCompactTicketLayoutEnabled: Boolean
    get() = orderTicketCustomization.ticketLayoutType == TicketLayoutType.COMPACT

  // On maps to COMPACT and off maps to CLASSIC, so any other layout type becomes CLASSIC once this
  // toggle is switched off. Only the customization field changes, and the rest of the settings are
  // copied.
  private fun OrderTicketPrintSettings.updateCompactTicketLayout(compactTicketLayoutEnabled: Boolean): OrderTicketPrintSettings {
    val newType = if (compactTicketLayoutEnabled) {
      TicketLayoutType.COMPACT
    } else {
      TicketLayoutType.CLASSIC
    }

    return copy(orderTicketCustomization = orderTicketCustomization.copy(newType))
  }

  // Both branches label the same compactTicket field. With ticket customization on, it is shown as
  // top-padding removal next to the separate layout toggle. Otherwise it keeps the compact-ticket
  // label.
  private fun getRemoveTopPaddingLabel(): TextModel<CharSequence> {
    val labelRes = if (isTicketCustomizationEnabled) {
      R.string.order_settings_remove_top_padding_label
    } else {
      R.string.order_settings_compact_ticket_label
    }
    return ResourceString(labelRes)
  }

  // A description is only given when customization is off. With customization on, the toggle shows
  // the label alone.
  private fun getRemoveTopPaddingToggleFieldValue(): TextModel<CharSequence>? {
    return if (isTicketCustomizationEnabled) {
      null
    } else {
      ResourceString(R.string.order_settings_compact_ticket_description)
    }
  }

  @VisibleForTesting
  internal val removeTopPadding: PrinterStationSetting<OrderTicketPrintSettings>
    get() = PrinterStationSetting.ToggleField<OrderTicketPrintSettings>(
      titleRes = getRemoveTopPaddingLabel(),
      description = getRemoveTopPaddingToggleFieldValue(),
      setting = { config -> config.compactTicket },
      update = { config, enabled -> config.copy(compactTicket = enabled) },
      eventStreamAction = compactTicketToggleEventStreamAction(),
    ).asGroup()

  // This toggle has no value text, unlike the kitchen-names and coalesce toggles.
  private fun printSingleItemTickets() = PrinterStationSetting.ToggleField<OrderTicketPrintSettings>(
    titleRes = ResourceString(R.string.order_settings_single_item_toggle_label),
    setting = { config -> config.singleItemPerTicket },
    update = { config, enabled -> config.copy(singleItemPerTicket = enabled) },
    eventStreamAction = singleItemToggleEventStreamAction(),
  ).asGroup()

  private fun printKitchenNames() = PrinterStationSetting.ToggleField<OrderTicketPrintSettings>(
    titleRes = ResourceString(R.string.order_settings_print_kitchen_names_toggle_label),
    valueRes = ResourceString(R.string.order_settings_print_kitchen_names_description),
    setting = { config -> config.printKitchenNames },
    update = { config, enabled -> config.copy(printKitchenNames = enabled) },
    eventStreamAction = printKitchenNamesToggleEventStreamAction(),
  ).asGroup()

  private fun coalesceItems() = PrinterStationSetting.ToggleField<OrderTicketPrintSettings>(
    titleRes = ResourceString(R.string.order_settings_coalesce_items_title),
    valueRes = ResourceString(R.string.order_settings_coalesce_items_description),
    setting = { config -> config.coalesceItems },
    update = { config, enabled -> config.copy(coalesceItems = enabled) },
    eventStreamAction = coalesceItemsToggleEventStreamAction(),
  ).asGroup()

  /**
   * Checkbox list of the categories that can be printed; unchecked categories are stored as disabled.
   */
  private fun createCategoriesSettings(categories: List<PrinterCategoryInformation>) =
    listOf(
      PrinterStationSetting.CheckboxField<OrderTicketPrintSettings>(
        titleRes = null,
        valueRes = ResourceString(R.string.order_settings_categories_description),
        checkboxes = toOptions(categories),
        getSelectedOptionIndexes = { config ->
          buildList {
            // Checked boxes are the categories not in the disabled set, given by position. With
            // categories [A, B, -1] and disabled {B}, the result is [0, 2].
            val disabledCategoryIds = config.disabledCategoryIds
            // Positions match toOptions because both map the same categories list in the same
            // order.
            ids(categories).forEachIndexed { index, id ->
              if (!disabledCategoryIds.contains(id)) {
                // Disabled ids that are no longer in categories are ignored here. They stay in the
                // settings until onSelectionChanged rewrites the set.
                add(index)
              }
            }
          }
        },
        noOptionsSelectedBehavior = PrinterStationSetting.CheckboxField.NoOptionsSelectedBehavior.NotAllowed(
          warning = WarningIds(
            titleId = R.string.order_settings_categories_none_selected_warning_title,
            bodyId = R.string.order_settings_categories_none_selected_warning_body,
          ),
        ),
        onSelectionChanged = { config, indexes ->
          val allCategoryIds = ids(categories)
          val mutableCategories = allCategoryIds.toMutableList()

          indexes.forEach { index ->
            mutableCategories.remove(allCategoryIds[index])
          }

          config.copy(
            // The categories left after removing the selected ones are the ones to disable
            disabledCategoryIds = mutableCategories.toSet(),
            // Uncategorized items group is in the category list and we track if it needs to be printed separately with a boolean
            printUncategorizedItems = !mutableCategories.contains(UNCATEGORIZED_ID),
          )
        },
      ),
    )

  // This keeps the category order, which the checkbox indexes depend on.
  private fun ids(
    categories: List<PrinterCategoryInformation>,
  ) = categories.map { it.id }

  // Each option's event action is the fixed prefix plus the category's own action. For the added
  // entry this gives "Toggle Category To Print: Uncategorized Items".
  private fun toOptions(
    categories: List<PrinterCategoryInformation>,
  ) = categories.map { category ->
    CheckboxOption(
      category.category,
      "$TOGGLE_CATEGORY_TO_PRINT${category.eventStreamAction}",
    )
  }

  // Support depends only on the job type chosen by the in-person flag, not on the category or
  // toggle settings.
  override fun supported(printerCapabilities: List<PrinterCapability>): Boolean =
    jobType.isSupportedBy(printerCapabilities)

  companion object {
    private const val TOGGLE_CATEGORY_TO_PRINT = "Toggle Category To Print: "
    // This is the id of the added uncategorized entry. onSelectionChanged looks for this value to
    // set printUncategorizedItems.
    private const val UNCATEGORIZED_ID = "-1"

    // The protected constants are shared with subclasses so they can return them from the abstract
    // event-action methods.
    @JvmStatic
    protected val TOGGLE_COMPACT_TICKET_LAYOUT = "Toggle Compact Ticket Layout"

    @JvmStatic
    protected val TOGGLE_SINGLE_ITEM = "Toggle Single Item Per Ticket"

    @JvmStatic
    protected val TOGGLE_COMPACT_TICKETS = "Toggle Compact Tickets"

    @JvmStatic
    protected val TOGGLE_PRINT_KITCHEN_NAMES = "Toggle Print Kitchen Names"

    @JvmStatic
    protected val TOGGLE_PRINT_KITCHEN_NAMES_ONLINE = "Toggle Print Kitchen Names For Online Orders"

    @JvmStatic
    protected val TOGGLE_COALESCE_ITEMS_TICKETS = "Toggle Coalesce Items"

    // The entry is added at the end, so in the checkbox list it always has the last index, after
    // the caller's categories. The input list is copied rather than changed, and the result is
    // returned as an immutable list.
    private fun addUnCategorizedItems(
      categories: List<PrinterCategoryInformation>,
    ) = categories.toMutableList()
      .apply {
        add(
          PrinterCategoryInformation(
            id = UNCATEGORIZED_ID,
            category = ResourceString(R.string.order_settings_print_uncategorized_items),
            eventStreamAction = "Uncategorized Items",
          ),
        )
      }.toImmutableList()
  }
}
