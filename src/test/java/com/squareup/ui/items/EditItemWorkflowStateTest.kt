/*
 * Checks that each EditItemWorkflowState case comes back equal after a Parcel round trip. It also
 * checks that two EditItemScope instances for the same item get different names. The state list
 * holds one value per declared subtype, and a reflection count guards this: a new nested state
 * type that is not listed here makes the size check fail. States held inside others, such as the
 * two dialogs in RequestPermissionScreen, are round-tripped as part of their parent.
 */
package com.squareup.ui.items

import android.os.Parcel
import android.os.Parcelable
import com.squareup.api.items.Item
import com.squareup.autocreate.UniversalCatalogItemLookupProps
import com.squareup.autowrite.AutoWriteProps
import com.squareup.categories.EditCategoryProps
import com.squareup.categories.SelectCategoryProps
import com.squareup.inventory.componentinventory.EditStockByVariationProps
import com.squareup.inventory.componentinventory.bundle.BundleComponentsProps
import com.squareup.items.addsinglevariation.AddSingleVariationWithOptionsProps
import com.squareup.items.assignitemoptions.AssignOptionToItemProps
import com.squareup.online.item.settings.assignsites.OnlineAssignItemToSitesProps
import com.squareup.online.item.settings.sitesettings.OnlineSiteSettingsProps
import com.squareup.online.item.settings.sitevisibility.OnlineItemVisibilityProps
import com.squareup.onlinestore.settings.v2.checkoutlink.CheckoutLinkWorkflowInput
import com.squareup.permissions.Permission
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject
import com.squareup.shared.catalog.connectv2.models.CatalogResource
import com.squareup.taxes.itemtax.ItemTaxProps
import com.squareup.ui.inventory.AdjustInventoryProps
import com.squareup.ui.items.EditItemScopeRunner.VariationSavePath.SAVE_VARIATIONS_WITH_COGS
import com.squareup.ui.items.EditItemWorkflowState.*
import com.squareup.ui.items.resource.ResourceData
import com.squareup.ui.items.unit.AssignUnitToVariationProps
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.stock.details.StockDetailsProps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditItemWorkflowStateTest {
  /**
   * writeParcelable also records the class, so readParcelable can rebuild the right subtype with
   * the test's class loader.
   */
  private fun <T : Parcelable> roundTrip(value: T): T {
    val parcel = Parcel.obtain()
    parcel.writeParcelable(value, 0)
    parcel.setDataPosition(0)
    // The !! fails the test if the read gives null; the parcel is recycled once the value has been
    // read.
    return parcel.readParcelable<T>(javaClass.classLoader)!!.also { parcel.recycle() }
  }

  @Test fun everyStateRoundTripsThroughAParcel() {
    // The same link data is shared by the three checkout-link permission states.
    val link = CheckoutLinkStatus.CheckoutLinkData("tea", true)
    val permissions = setOf(Permission.SETTINGS, Permission.CANCEL_BUYER_FLOW)
    val resource = CatalogResource(CatalogObject.Builder().id("room-1").build())
    // Singleton states are listed as objects, and they too must come back equal;
    // AssignResourcesScreen gets "room-1" twice, so a repeated id has to survive the trip.
    val states = listOf(
      MainScreen, ConfirmDiscardItemChangesDialog, GtinValidationErrorDialog, DeleteItem,
      UnsupportedEditOptionWithLocallyDisabledVariationsDialog,
      UnsupportedAddOptionWithMultipleFlatVariationsDialog,
      UnsupportedAddVariationWithOptionsAndLocallyDisabledVariationsDialog,
      EditItemDisallowUnitUpdateAlertDialog, EditItemGapTimeChangedDialog,
      EditItemRichTextWarningDialog, AssignInventoryErrorDialog,
      SelectCategoryScreen(SelectCategoryProps), EditCategoryScreen(EditCategoryProps),
      DuplicateGtinDialog(
        "0123", listOf(VariationWithGtin("Tea", "Large"), VariationWithGtin("Tea", "Small")),
        SAVE_VARIATIONS_WITH_COGS
      ),
      EditServiceVariation(EditServiceVariationProps(Item.Type.APPOINTMENTS_SERVICE, null, null)),
      AutoCreateScreen(UniversalCatalogItemLookupProps), AdjustInventoryScreen(AdjustInventoryProps),
      EditStockByVariationScreen(EditStockByVariationProps),
      RequestPermissionScreenForCheckoutLinksToggle(permissions, link),
      PermissionForCheckoutLinksToggleDenied(link), PermissionForCheckoutLinksToggleGranted(link),
      EditItemWarningDialog(FixedText("Careful"), ResourceString(7)),
      EditItemPriceChangedDialog("Price changed"),
      EditItemTooManyVariationsErrorDialog(FixedText("Too many")),
      RetrieveVariationServerTokensErrorDialog(true),
      EditItemConfirmGlobalPriceDialog("Everywhere?"), SkuGenerationErrorDialog(null, true),
      OngoingSkuGenerationWarningDialog(SAVE_VARIATIONS_WITH_COGS), ItemTaxScreen(ItemTaxProps),
      OnlineSiteSettingsScreen(OnlineSiteSettingsProps),
      OnlineItemVisibilityScreen(OnlineItemVisibilityProps),
      OnlineAssignItemToSitesScreen(OnlineAssignItemToSitesProps),
      CheckoutLinkScreen(CheckoutLinkWorkflowInput),
      AddSingleVariationWithOptionsScreen(AddSingleVariationWithOptionsProps),
      AssignOptionToItemScreen(AssignOptionToItemProps),
      AssignUnitToVariationScreen(AssignUnitToVariationProps),
      AutoWriteDescriptionScreen(AutoWriteProps), BundleComponentsScreen(BundleComponentsProps),
      StockDetailsScreen(StockDetailsProps),
      AssignResourcesScreen(listOf("room-1", "room-1"), ResourceData(listOf(resource))),
      RequestPermissionScreen(
        permissions, EditItemPriceChangedDialog("Go on?"), DuplicateGtinDialog("9", emptyList(), SAVE_VARIATIONS_WITH_COGS)
      )
    )
    val stateClass = EditItemWorkflowState::class.java
    // Only nested classes that are subtypes of the state are counted, so states declared anywhere
    // else would not be matched by this count.
    assertEquals(stateClass.declaredClasses.count { stateClass.isAssignableFrom(it) }, states.size)
    // Each state is compared by equals against its own round-tripped copy.
    states.forEach { assertEquals(it, roundTrip(it)) }
  }

  @Test fun twoScopesOfOneItemHaveDistinctNames() {
    // The scope is built twice from the same arguments, yet the names must differ, so a name
    // cannot come from these arguments alone.
    val scope = { EditItemScope(Item.Type.REGULAR, "tea", autoCreateSessionId = "session") }
    assertNotEquals(scope().name, scope().name)
  }
}
