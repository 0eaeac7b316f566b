/*
 * Defines the closed set of events that the item-editing flow can emit, as a sealed hierarchy, so
 * a `when` over EditItemEvent can be exhaustive and the compiler flags any branch that a new
 * subtype leaves unhandled. Cases with no input are singleton objects. Cases that need input are
 * data classes whose props or values travel with the event to whatever handles it. Some toggle and
 * price events also carry a BehaviorRelay<Unit>, which gives the receiver a channel to emit on
 * after it acts.
 */
package com.squareup.ui.items

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.autocreate.UniversalCatalogItemLookupProps
import com.squareup.autowrite.AutoWriteProps
import com.squareup.categories.EditCategoryProps
import com.squareup.categories.SelectCategoryProps
import com.squareup.inventory.componentinventory.EditStockByVariationProps
import com.squareup.inventory.componentinventory.bundle.FetchBundleVariationResult
import com.squareup.items.addsinglevariation.AddSingleVariationWithOptionsProps
import com.squareup.items.assignitemoptions.AssignOptionToItemProps
import com.squareup.permissions.Permission
import com.squareup.protos.common.Money
import com.squareup.taxes.itemtax.ItemTaxProps
import com.squareup.ui.inventory.AdjustInventoryProps
import com.squareup.ui.items.unit.AssignUnitToVariationProps
import com.squareup.ui.items.unit.ItemType
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.stock.details.StockDetailsProps

/**
 * Events raised while editing an item.
 */
sealed class EditItemEvent {

  /**
   * Objects carry no data, so every emission of one of these is the same instance, and handlers
   * can match on it directly.
   */
  object GoToMainScreen : EditItemEvent()

  object ExitEditItem : EditItemEvent()

  object GoToConfirmDiscardItemChangesDialog : EditItemEvent()

  /**
   * The pair arrives as two unnamed strings, so handlers can only tell them apart by position, as
   * first and second.
   */
  data class DeleteItemTap(
    val isFromItemSuggestion: Boolean,
    val experienceAndWorkflowPair: Pair<String, String>
  ) : EditItemEvent()

  object GoToAssignInventoryErrorDialog : EditItemEvent()

  object GoToEditItemGapTimeChangedDialog : EditItemEvent()

  /**
   * Unlike the warning and too-many-variations dialogs, this event and the price-changed one carry
   * a plain String rather than a TextModel, so their text is already resolved when the event is
   * built.
   */
  data class GoToEditItemConfirmGlobalPriceDialog(val message: String) : EditItemEvent()

  object GoToEditItemRichTextWarningDialog : EditItemEvent()

  data class GoToEditItemWarningDialog(
    val title: TextModel<CharSequence>,
    val message: TextModel<CharSequence>
  ) : EditItemEvent()

  data class GoToEditItemPriceChangedDialog(val message: String) : EditItemEvent()

  object GoToEditItemDisallowUnitUpdateAlertDialog : EditItemEvent()

  data class GoToEditItemTooManyVariationsErrorDialog(val message: TextModel<CharSequence>) :
    EditItemEvent()

  data class GoToEditServiceVariationScreen(val props: EditServiceVariationProps) : EditItemEvent()

  data class GoToSelectCategoryScreen(val props: SelectCategoryProps) : EditItemEvent()

  /**
   * Internal, so only code in the same module can build or match it. It bundles the permissions to
   * request with two workflow states, one kept for success and one for cancellation.
   */
  internal data class GoToRequestPermissionScreen(
    val permissions: Set<Permission>,
    val successState: EditItemWorkflowState,
    val cancelledState: EditItemWorkflowState
  ) : EditItemEvent()

  data class GoToEditCategoryScreen(val props: EditCategoryProps) : EditItemEvent()

  data class GoToItemTaxScreen(val props: ItemTaxProps) : EditItemEvent()

  data class GoToEditStockByVariationScreen(val props: EditStockByVariationProps) : EditItemEvent()

  data class GoToAssignUnitToVariationScreen(val props: AssignUnitToVariationProps) : EditItemEvent()

  data class GoToStockDetailsScreen(val props: StockDetailsProps) : EditItemEvent()

  data class GoToAdjustInventoryScreen(val props: AdjustInventoryProps) : EditItemEvent()

  data class GoToAddSingleVariationWithOptionsScreen(
    val props: AddSingleVariationWithOptionsProps
  ) : EditItemEvent()

  data class GoToAssignOptionToItemScreen(val props: AssignOptionToItemProps) : EditItemEvent()

  object GoToUnsupportedAddVariationWithOptionsAndLocallyDisabledVariationsDialog : EditItemEvent()

  object GoToUnsupportedEditOptionWithLocallyDisabledVariationsDialog : EditItemEvent()

  object GoToUnsupportedAddOptionWithMultipleFlatVariationsDialog : EditItemEvent()

  object GoToGtinValidationErrorDialog : EditItemEvent()

  /**
   * This event and GoToDuplicateGtinDialog both carry a VariationSavePath, so the save path chosen
   * before the dialog opened is still available to whoever handles the dialog's result.
   */
  data class GoToOngoingSkuGenerationWarningDialog(
    val variationSavePath: EditItemScopeRunner.VariationSavePath
  ) : EditItemEvent()

  /**
   * errorMessage may be null, so handlers need their own fallback text. isRetryable defaults to
   * false, so a caller that omits it gets a non-retryable error.
   */
  data class GoToSkuGenerationErrorDialog(
    val errorMessage: String?,
    val isRetryable: Boolean = false
  ) : EditItemEvent()

  data class GoToRetrieveVariationServerTokensErrorDialog(
    val shouldSaveItemVariationsUsingCogs: Boolean
  ) : EditItemEvent()

  data class GoToDuplicateGtinDialog(
    val gtin: String,
    val variations: List<VariationWithGtin>,
    val variationSavePath: EditItemScopeRunner.VariationSavePath
  ) : EditItemEvent()

  data class GotoAutoWriteScreen(val autoWriteProps: AutoWriteProps) : EditItemEvent()

  data class GoToAutoCreateScreen(val props: UniversalCatalogItemLookupProps) : EditItemEvent()

  data class ComponentsRowTap(val bundleResult: FetchBundleVariationResult) : EditItemEvent()

  data class GoToRequestPermissionScreenForCheckoutLinks(
    val permissions: Set<Permission>,
    val checkoutLinkData: CheckoutLinkStatus.CheckoutLinkData
  ) : EditItemEvent()

  /**
   * Data-class equality includes the relay field, so two toggles with the same tax id and checked
   * state compare equal only if their relays compare equal as well.
   */
  data class TaxSwitchToggled(
    val taxId: String,
    val isChecked: Boolean,
    val inclusiveTaxPossiblyChangedRelay: BehaviorRelay<Unit>
  ) : EditItemEvent()

  /**
   * newPrice is nullable, so handlers must cope with an event that carries no price at all.
   */
  data class PriceTextChanged(
    val itemType: ItemType,
    val newPrice: Money?,
    val inclusiveTaxPossiblyChanged: BehaviorRelay<Unit>
  ) : EditItemEvent()

  data class UnitPriceTypeButtonTap(val itemType: ItemType) : EditItemEvent()

  data class ResourcesRequiredToggled(
    val isChecked: Boolean,
    val resourcesRequiredRelay: BehaviorRelay<Unit>
  ) : EditItemEvent()

  /**
   * Carries both the modifier id and its new checked state, so one event type covers checking and
   * unchecking.
   */
  data class ModifierCheckboxToggled(val modifierId: String, val isChecked: Boolean) : EditItemEvent()

  /**
   * Like the other objects, this tap carries nothing, so any details must come from state the
   * handler already holds.
   */
  object ResourcesRowTap : EditItemEvent()
}
