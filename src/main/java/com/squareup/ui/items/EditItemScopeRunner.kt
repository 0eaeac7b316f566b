/*
 * Defines the contract for a Mortar-scoped object that backs the edit-item screens and the
 * sub-screens reached from them. Views and sub-screens drive it through event methods
 * (`nameChanged`, `durationRowClicked`, `saveChanges`). They observe its state through Rx relays,
 * observables, singles and one `StateFlow`. Methods that return a `Disposable` hand the
 * subscription to the caller, who must dispose it. The nested `VariationSavePath` enum picks how
 * variations are saved and can travel in a `Parcel`. `SaveState` lists the stages reported by
 * `saveState()`.
 */
package com.squareup.ui.items

import android.os.Parcel
import android.os.Parcelable
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.appointments.catalog.StaffInfo
import com.squareup.catalog.event.OCInstrumentationStep
import com.squareup.cdx.barcodescanners.BarcodeScannerTracker
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.gtin.GtinValidationResult
import com.squareup.inventory.componentinventory.AutoSkuState
import com.squareup.inventory.componentinventory.bundle.CatalogBundleComponent
import com.squareup.inventory.componentinventory.bundle.FetchBundleVariationResult
import com.squareup.online.data.service.OnlineSite
import com.squareup.online.item.settings.assignsites.OnlineAssignItemToSitesOutput
import com.squareup.protos.common.Money
import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit
import com.squareup.shared.catalog.models.CatalogItemVariation
import com.squareup.ui.items.autocreate.AutoCreateHelper
import com.squareup.ui.items.sku.DuplicateSkuValidator
import com.squareup.ui.items.widgets.AvailableToSellRow
import com.squareup.ui.items.widgets.StockCountCell
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Extends `Scoped`, so an implementation gets Mortar's enter and exit callbacks. It also extends
 * `BarcodeScannedListener`, so it receives scanned barcodes directly from the tracker.
 */
@Suppress("PropertyName")
interface EditItemScopeRunner :
  Scoped,
  EditServicePriceTypeSelectionRunner,
  EditServiceAssignedEmployeesRunner,
  EditCatalogObjectInfoProvider,
  BarcodeScannerTracker.BarcodeScannedListener {

  /**
   * Constants are `internal`, so only code in this module can read them.
   */
  companion object {
    internal const val DEFAULT_MAX_MESSAGES = 3

    // 30 minutes in milliseconds
    internal const val DEFAULT_SERVICE_DURATION: Long = 1800000

    /**
     * Event names are fixed string constants so every caller logs exactly the same literal.
     */
    internal const val EDIT_ITEM_SHOWN = "Edit Item Shown"
    internal const val EDIT_ITEM_NAME_ENTERED = "Edit Item Name Entered"
    internal const val EDIT_ITEM_NAME_FOCUSED = "Edit Item Name Focused"
    internal const val EDIT_ITEM_SAVE_PRESSED = "Edit Item Save Pressed"
  }

  /**
   * Each `BehaviorRelay<Unit>` acts as a refresh signal. A `BehaviorRelay` replays its latest
   * value to each new subscriber, so a view that subscribes after the signal still gets one
   * emission.
   */
  val variationEditingFinishedRelay: BehaviorRelay<Unit>
  val addSingleVariationWithOptionRelay: BehaviorRelay<Unit>
  val editStockByVariationRelay: BehaviorRelay<Unit>
  val defaultVariationUnitTypeChangeRelay: BehaviorRelay<Unit>

  /**
   * Because the relay replays its last `AutoSkuState`, late subscribers start from the current
   * state rather than waiting for a change.
   */
  val autoSkuStateRelay: BehaviorRelay<AutoSkuState>
  fun updateAutoSkuState()
  fun maybeGenerateSkusAutomatically()

  /**
   * The caller owns the returned `Disposable` and must dispose it, for example when the cell is
   * recycled. Otherwise the subscription stays bound to that cell.
   */
  fun attachStockCountCellActionToStockCountCell(
    stockCountCell: StockCountCell,
    availableToSellRow: AvailableToSellRow,
    variation: CatalogItemVariation,
    precision: Int,
    unitAbbreviation: String,
    isNestedVariationCell: Boolean
  ): Disposable

  /**
   * Takes every variation value explicitly rather than a `CatalogItemVariation`, so it can build
   * an action without a variation object at hand.
   */
  fun createStockCountCellAction(
    itemId: String,
    variationId: String,
    variationName: String,
    variationMerchantCatalogToken: String,
    stockCountCell: StockCountCell,
    availableToSellRow: AvailableToSellRow,
    precision: Int,
    unitAbbreviation: String,
    isNestedVariationCell: Boolean,
    isCurrentlySoldOut: Boolean,
    currentSoldOutExpirationTime: Instant,
    isCurrentlyInventoryTracked: Boolean
  ): StockCountCellAction

  /**
   * Mutable, so implementations must keep a stored or backing value that callers can reassign.
   */
  var maxErrors: Int
  fun getItemOptionAndValuesList(
    itemData: ItemData,
    itemOptionData: ItemOptionData
  ): List<Pair<String, String>>

  /**
   * The caller chooses the save route through `VariationSavePath`, the same value taken by
   * `saveChanges` and `saveChangesNextStep`.
   */
  fun onSaveWithoutSkus(variationSavePath: VariationSavePath)

  fun showConfirmDiscardDialogOrFinish()
  fun discardItemUnsavedChanges()
  fun saveItemAndInventoryAssignment(shouldSaveItemVariationsUsingCogs: Boolean)
  fun setAllStaffAsAssignable(): Disposable

  val acknowledgeRichTextWarningRelay: BehaviorRelay<Boolean>

  /**
   * Exposed as a mutable `HashMap` keyed by `String`, so any holder of this interface can add or
   * clear entries.
   */
  val errorMessages: HashMap<String, String>
  val priceHelpText: String?
  val displayPriceForCheckoutLink: String?
  val currentName: String?
  var editItemPath: EditItemScope
  fun isSingleVariation(): Boolean
  fun isBundle(): Boolean
  fun shouldShowBitmap(): Boolean
  fun resumeEditing()
  fun cancel()
  fun abbreviationChanged(newAbbreviation: String)
  /**
   * A default value in an interface method is inherited by every override, which cannot redeclare
   * it. A bare `acceptRichTextWarning()` therefore always passes `true`.
   */
  fun acceptRichTextWarning(accepted: Boolean = true)
  fun sortNameChanged(newSortName: String)
  /**
   * Plain-text and HTML descriptions arrive in one call, and either argument may be omitted.
   */
  fun descriptionChanged(
    plaintextDescription: String = "",
    htmlDescription: String = ""
  )

  fun defaultVariation(): CatalogItemVariation.Builder

  fun isService(): Boolean
  fun isDefaultAbbreviation(abbreviation: String): Boolean
  /**
   * The result is nullable, so callers must handle the case where a toggle starts no subscription.
   */
  fun bookableByCustomerToggled(checked: Boolean): Disposable?

  fun blockExtraTimeToggled(checked: Boolean)

  /**
   * Cancellation fee
   */
  fun onCancellationFeeChanged(newPrice: Money)
  /**
   * Returns `Money`, so callers compare amounts with a currency attached, not as a bare number.
   */
  fun maxCancellationFeeMoney(): Money

  /**
   * Gap time
   */
  val gapDurationToken: Long
  /**
   * Each duration is exposed as a read-only `Long`; `resetDurationTokens` and the `*Changed`
   * methods are the only ways this interface offers to affect them.
   */
  val initialDurationToken: Long
  val finalDurationToken: Long
  val durationToken: Long
  val extraTimeToken: Long
  fun gapTimeToggled(checked: Boolean)
  fun onLearnMoreOnItemOptionsClicked()
  fun gapDurationChanged()
  fun initialDurationChanged()
  fun finalDurationChanged()
  fun durationChange()

  fun isGapTimePaywalled(): Boolean
  fun durationChanged(scope: MortarScope)
  fun resetDurationTokens()
  fun updateGapTime(checked: Boolean)

  fun bookableChange()
  fun transitionTimeChanged(duration: Duration?)
  fun maybeShowGapTimeEducation()

  fun durationRowClicked(duration: Duration)
  fun showGrandfatheredGapTimeDialog()

  /**
   * Emits `Unit` only as a signal, with no payload; subscribers re-read state after each emission.
   */
  fun stockByVariationEdited(): Observable<Unit>
  fun gotoEditStockByVariationWorkflow(variation: CatalogItemVariation)

  val autoWriteHelper: AutoWriteHelper
  val autoCreateHelper: AutoCreateHelper
  val connectivityMonitor: ConnectivityMonitor

  /**
   * A `PublishRelay` does not replay. Only subscribers present at the moment a barcode is emitted
   * receive it, unlike the `BehaviorRelay` fields.
   */
  val scannedBarcodeRelay: PublishRelay<String>
  /**
   * A `StateFlow` always holds a current value, here nullable, and skips emitting a value equal to
   * the current one.
   */
  val updatedSiteAssignmentFlow: MutableStateFlow<OnlineAssignItemToSitesOutput.UpdatedSiteAssignment?>

  /**
   * CheckoutLinks
   */
  fun checkSocLocationId(): Disposable
  /**
   * Paired with `checkSocLocationId`: that call returns the work's `Disposable`, and this
   * observable reports the outcome.
   */
  fun socLocationIdMatches(): Observable<Boolean>

  fun onUpdateAppClicked()
  fun isCheckoutLinksFeatureEnabled(): Boolean
  fun checkUserHasSosAccount(): Disposable
  fun userHasSquareOnlineStoreAccount(): Observable<Boolean>
  fun goToCheckoutLinkScreen()
  fun updateCheckoutLinkState(): Disposable
  /**
   * A `Single` yields exactly one `CheckoutLinkStatus` or one error per subscription.
   */
  fun updateCheckoutLinkEnabled(checkoutLinkData: CheckoutLinkStatus.CheckoutLinkData): Single<CheckoutLinkStatus>

  @Suppress("PropertyName")
  val nameFieldFocusChanged: BehaviorRelay<Boolean>

  fun manageItemOptionClicked()
  fun priceTypeButtonClicked()

  /**
   * Results of `fetchBundleInventory` are observed here. The relay keeps the latest result for new
   * subscribers.
   */
  val bundleVariationResult: BehaviorRelay<FetchBundleVariationResult>
  fun fetchBundleInventory(bundleComponents: List<CatalogBundleComponent>)

  /**
   * Event
   */
  @Suppress("PropertyName")
  fun logEditItemSheetOpenedInventoryData(inventoryDataLoadStartTime: Long)

  /**
   * Takes the start time as a `Long`, so the caller must record it before the load begins.
   */
  @Suppress("PropertyName")
  fun logEditItemSheetOpenedItemsData(itemsDataLoadStartTime: Long)

  @Suppress("PropertyName")
  fun logItemSaved(itemSaveStartTime: Long)

  fun logOCEvent(ocInstrumentationStep: OCInstrumentationStep)

  fun addVariationClicked()

  fun showTooManyVariationsErrorDialog()

  /**
   * Staff Assignment
   */
  fun assignEmployeesClicked()

  /**
   * A plain class, not a data class, so two instances compare by identity. A null
   * `selectedStaffIds` is a separate state from an empty list.
   */
  class StaffItemState(
    val selectedStaffIds: List<String>?,
    val staffInfos: List<StaffInfo>,
  )

  fun nameChanged(newName: String)

  fun existingVariationClicked(
    variation: CatalogItemVariation,
    measurementUnit: CatalogMeasurementUnit
  )

  val isBundleFeatEnabled: Boolean

  fun editItemShown()

  /**
   * Both return a `Single`, so each subscription delivers one `EditItemState` or an error.
   */
  fun editItemState(): Single<EditItemState>
  fun updatedEditItemState(): Single<EditItemState>

  /**
   * Save Item and variations
   */
  fun saveChanges(variationSavePath: VariationSavePath)
  /**
   * Takes the same `VariationSavePath` as `saveChanges`, so both steps of a save follow one chosen
   * route.
   */
  fun saveChangesNextStep(variationSavePath: VariationSavePath)
  fun shouldShowRedSkuForVariation(variationId: String): Observable<Boolean>
  /**
   * Indices refer to positions in the variation list before the move.
   */
  fun variationOrderChanged(
    fromIndex: Int,
    toIndex: Int
  )

  fun isAutoSkuEnabled(): Boolean

  fun defaultSkuChanged(skuText: String)
  fun generateSkusByUser()
  /**
   * The caller owns the returned `Disposable` and must dispose it.
   */
  fun maybeGenerateSkusWhenAddSingleVariationWithOption(): Disposable
  fun duplicateSkuValidationResult(): Observable<DuplicateSkuValidator.DuplicateSkuValidationResult>

  val itemTaxChangeRelay: BehaviorRelay<Unit>
  fun selectReportingCategoryClicked()
  fun selectCategoryClicked()
  fun selectCategoriesClicked()

  fun editLabelClicked()
  fun exitEditItemFlow()

  fun itemLabelEditFinished()

  val categoryEditFinishedRelay: BehaviorRelay<Unit>
  fun categoryEditFinished(isFromSuggestedCategory: Boolean = false)

  /**
   * The property is nullable; callers must handle the absence of both strings.
   */
  val experienceAndWorkflowPair: Pair<String, String>?
  val inclusiveTaxPossiblyChanged: BehaviorRelay<Unit>
  val checkoutLinkPermissionDeniedRelay: BehaviorRelay<CheckoutLinkStatus.CheckoutLinkData>
  val soldOutChangeRelay: BehaviorRelay<Unit>
  fun editItemMainScreenRefreshNeeded(): Observable<Unit>
  val updatePrimaryButtonRelay: BehaviorRelay<Unit>

  @Suppress("PropertyName")
  val gtinResultRelay: BehaviorRelay<GtinValidationResult>
  val resourcesRequiredRelay: BehaviorRelay<Unit>
  fun isGtinValid(gtin: String): Boolean
  fun isGtinFillable(gtin: String): Boolean
  fun onGtinChanged(gtinText: String?)

  val updateCheckoutLinkRelay: BehaviorRelay<Unit>
  fun checkCheckoutLinkStatus(): Disposable
  fun checkoutLinkSectionData(): Observable<CheckoutLinkSectionData>
  /**
   * Results come back through the callbacks rather than a return value. `onPermissionGranted`
   * receives a nullable `Disposable` that the callback must dispose when it is not null.
   */
  fun checkoutLinksToggleChanged(
    checkoutLinkData: CheckoutLinkStatus.CheckoutLinkData,
    onPermissionGranted: (setAllStaffResult: Disposable?) -> Unit,
    onPermissionDenied: () -> Unit
  )
  fun onTaxesButtonClick()
  fun goToAssignItemToSitesScreen(
    sites: List<OnlineSite>,
    idsOfAssignedSites: Set<String>
  )

  fun goToItemVisibilityScreen(
    isVisibilityLocked: Boolean,
    idsOfAssignedSites: List<String>
  )

  fun goToOnlineSiteSettingsScreen(idsOfAssignedSites: List<String>)

  fun onDescriptionFocused()
  fun gotoAddVariationWithOptionsWorkflow()

  fun createCategoryClicked()
  fun createNewCategoryClicked()
  /**
   * A `Single<Unit?>` signals completion once; the emitted value carries no data.
   */
  fun editItemStateLoaded(): Single<Unit?>
  /**
   * Emits `SaveState` values over time, unlike the one-shot `Single` methods above.
   */
  fun saveState(): Observable<SaveState>

  fun finishSavingItem()
  fun onDisplayPriceChanged(text: CharSequence?)
  fun showPriceChangedDialog()
  fun showConfirmGlobalPriceDialog()
  fun populateErrorsBarForVariations()
  val itemVisibilityChangeRelay: BehaviorRelay<Unit>
  fun onVariationNameChanged(name: String)
  fun saveInventoryAssignmentAndAvailabilityState()
  fun saveItemAndVariationsUsingCogs()

  fun autoCreateBarcodeScannedFlow(barcode: String?): Observable<String?>
  fun autoCreateButtonTapped()
  fun autoWriteDescriptionButtonTapped()

  /**
   * Parcels itself as its constant name, so renaming a constant prevents restoring parcels written
   * under the old name. `valueOf` throws `IllegalArgumentException` for an unknown name.
   */
  enum class VariationSavePath : Parcelable {
    SAVE_VARIATIONS_VIA_ITEM_V3_GLOBALLY,
    SAVE_VARIATIONS_VIA_ITEM_V3_WITH_LOCATION_OVERRIDE,
    SAVE_VARIATIONS_WITH_COGS;

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      out.writeString(name)
    }

    // `!!` makes a null string in the parcel throw `NullPointerException` instead of producing a
    // null enum.
    class Creator : Parcelable.Creator<VariationSavePath> {
      override fun createFromParcel(parcel: Parcel): VariationSavePath =
        valueOf(parcel.readString()!!)

      /**
       * `arrayOfNulls` fills the array with nulls, as `Parcelable.Creator.newArray` expects.
       */
      override fun newArray(size: Int): Array<VariationSavePath?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<VariationSavePath> =
        Creator()
    }
  }

  /**
   * Stages emitted by `saveState()`.
   */
  enum class SaveState {
    DEFAULT,
    SAVE_IN_PROGRESS,
    ERROR,
    COMPLETE
  }
}
