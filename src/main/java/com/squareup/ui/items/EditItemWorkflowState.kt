/*
 * Defines every screen and dialog the edit-item workflow can be in as one sealed Parcelable
 * hierarchy, so the current state can be written into an Android Parcel and rebuilt later. Each
 * subtype pairs a writeToParcel with a CREATOR whose createFromParcel reads the same values in the
 * same order. States with no data are objects that write one placeholder int and come back as
 * their singleton. Data classes write their fields in one of two ways: Parcel.writeParcelable,
 * which records the class name before the fields, or a nested type's own writeToParcel called
 * inline, which records only the fields. RequestPermissionScreen nests other states of this
 * hierarchy, so reading and writing recurse through it, and any change to a writer needs the same
 * change, at the same position, in the matching reader.
 */
package com.squareup.ui.items

import android.os.Parcel
import android.os.Parcelable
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
import com.squareup.taxes.itemtax.ItemTaxProps
import com.squareup.ui.inventory.AdjustInventoryProps
import com.squareup.ui.items.EditItemScopeRunner.VariationSavePath
import com.squareup.ui.items.resource.ResourceData
import com.squareup.ui.items.unit.AssignUnitToVariationProps
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.stock.details.StockDetailsProps

internal sealed class EditItemWorkflowState : Parcelable {

  /**
   * Holds no data, so its whole parcel form is a single int and a round trip always yields this
   * same singleton.
   */
  object MainScreen : EditItemWorkflowState() {
    /**
     * Returning the existing object instead of building a new one keeps identity after restoring,
     * so == checks and when branches on MainScreen still match.
     */
    @JvmField val CREATOR = object : Parcelable.Creator<MainScreen> {
      override fun createFromParcel(parcel: Parcel): MainScreen {
        // The value is thrown away but must still be read, because writeToParcel wrote it. If this
        // state is nested inside RequestPermissionScreen, skipping the read would leave the parcel
        // four bytes behind, and the next nested state would be read from the wrong position.
        parcel.readInt()
        return MainScreen
      }

      // Required by the Parcelable.Creator contract: it returns a typed array of the requested
      // size filled with nulls, so size 3 gives [null, null, null].
      override fun newArray(size: Int): Array<MainScreen?> {
        return arrayOfNulls(size)
      }
    }
    /**
     * Zero declares that the parcel carries no file descriptors; every state in this hierarchy
     * returns the same.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // The reader never checks this value, only that one int is present, so every object state
      // takes the same four bytes.
      parcel.writeInt(1)
    }
  }

  /**
   * Another field-less state: same one-int encoding as MainScreen, and its reader discards the int
   * and returns this singleton.
   */
  object ConfirmDiscardItemChangesDialog : EditItemWorkflowState() {
    @JvmField val CREATOR = object : Parcelable.Creator<ConfirmDiscardItemChangesDialog> {
      override fun createFromParcel(parcel: Parcel): ConfirmDiscardItemChangesDialog {
        parcel.readInt()
        return ConfirmDiscardItemChangesDialog
      }

      override fun newArray(size: Int): Array<ConfirmDiscardItemChangesDialog?> {
        return arrayOfNulls(size)
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }
  }

  /**
   * Wraps SelectCategoryProps, written with writeParcelable, so the parcel holds the props' class
   * name followed by the props' own fields.
   */
  data class SelectCategoryScreen(
    val props: SelectCategoryProps
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<SelectCategoryScreen> {
        override fun createFromParcel(parcel: Parcel): SelectCategoryScreen {
          // The class loader of this state class resolves the class name stored in the parcel.
          // readParcelable returns null only when null was written; because props is non-null, a
          // parcel from the writer below never reaches the NullPointerException that !! would
          // throw.
          return SelectCategoryScreen(parcel.readParcelable<SelectCategoryProps>(SelectCategoryScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<SelectCategoryScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // flags are passed on unchanged so the props' own writeToParcel sees the same write options
      // as this state.
      parcel.writeParcelable(props, flags)
    }
  }

  /**
   * Same class-name-plus-fields encoding as SelectCategoryScreen, applied to EditCategoryProps.
   */
  data class EditCategoryScreen(
    val props: EditCategoryProps
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<EditCategoryScreen> {
        override fun createFromParcel(parcel: Parcel): EditCategoryScreen {
          return EditCategoryScreen(parcel.readParcelable<EditCategoryProps>(EditCategoryScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<EditCategoryScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(props, flags)
    }
  }

  /**
   * Field-less dialog state, encoded only as the placeholder int.
   */
  object GtinValidationErrorDialog : EditItemWorkflowState() {
    @JvmField val CREATOR = object : Parcelable.Creator<GtinValidationErrorDialog> {
      override fun createFromParcel(parcel: Parcel): GtinValidationErrorDialog {
        parcel.readInt()
        return GtinValidationErrorDialog
      }

      override fun newArray(size: Int): Array<GtinValidationErrorDialog?> {
        return arrayOfNulls(size)
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }
  }

  /**
   * Carries a GTIN, the variations that share it, and a VariationSavePath. The variations and the
   * path are written inline without class names, so the reader must call their CREATORs directly
   * and in the same order.
   */
  data class DuplicateGtinDialog(
    val gtin: String,
    val variations: List<VariationWithGtin>,
    val variationSavePath: EditItemScopeRunner.VariationSavePath
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<DuplicateGtinDialog> {
        override fun createFromParcel(parcel: Parcel): DuplicateGtinDialog {
          // gtin is a non-null property, so the writer never stores null here and the !! holds for
          // parcels produced by writeToParcel below.
          val gtin = parcel.readString()!!
          // The count written ahead of the elements tells the reader where the list ends: 2 means
          // two VariationWithGtin records follow, and then the save path.
          val variationsSize = parcel.readInt()
          val variations = mutableListOf<VariationWithGtin>()
          // repeat(0) runs nothing, so an empty list round-trips as just the count 0.
          repeat(variationsSize) {
            // createFromParcel is called directly because each element was written with its own
            // writeToParcel, without a class name header.
            variations += VariationWithGtin.CREATOR.createFromParcel(parcel)
          }
          // Read last because writeToParcel writes it after every variation record.
          val variationSavePath = VariationSavePath.CREATOR.createFromParcel(parcel)
          return DuplicateGtinDialog(gtin, variations, variationSavePath)
        }

        override fun newArray(size: Int): Array<DuplicateGtinDialog?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(gtin)
      // For variations [a, b] the layout is gtin, 2, a, b, variationSavePath; the reader walks the
      // parcel in exactly this sequence.
      parcel.writeInt(variations.size)
      variations.forEach {
        // An inline element write, matched by VariationWithGtin.CREATOR.createFromParcel in the
        // reader.
        it.writeToParcel(parcel, flags)
      }
      variationSavePath.writeToParcel(parcel, flags)
    }
  }

  /**
   * Field-less dialog state; its parcel form is the single placeholder int that its CREATOR reads
   * and discards.
   */
  object UnsupportedEditOptionWithLocallyDisabledVariationsDialog : EditItemWorkflowState() {
    @JvmField val CREATOR = object : Parcelable.Creator<UnsupportedEditOptionWithLocallyDisabledVariationsDialog> {
      override fun createFromParcel(parcel: Parcel): UnsupportedEditOptionWithLocallyDisabledVariationsDialog {
        parcel.readInt()
        return UnsupportedEditOptionWithLocallyDisabledVariationsDialog
      }

      override fun newArray(size: Int): Array<UnsupportedEditOptionWithLocallyDisabledVariationsDialog?> {
        return arrayOfNulls(size)
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }
  }

  /**
   * Like the other object states, writes one int and restores as the singleton without inspecting
   * it.
   */
  object UnsupportedAddOptionWithMultipleFlatVariationsDialog : EditItemWorkflowState() {
    @JvmField val CREATOR = object : Parcelable.Creator<UnsupportedAddOptionWithMultipleFlatVariationsDialog> {
      override fun createFromParcel(parcel: Parcel): UnsupportedAddOptionWithMultipleFlatVariationsDialog {
        parcel.readInt()
        return UnsupportedAddOptionWithMultipleFlatVariationsDialog
      }

      override fun newArray(size: Int): Array<UnsupportedAddOptionWithMultipleFlatVariationsDialog?> {
        return arrayOfNulls(size)
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }
  }

  /**
   * Field-less; encoded and decoded the same way as MainScreen.
   */
  object UnsupportedAddVariationWithOptionsAndLocallyDisabledVariationsDialog : EditItemWorkflowState() {
    @JvmField val CREATOR = object : Parcelable.Creator<UnsupportedAddVariationWithOptionsAndLocallyDisabledVariationsDialog> {
      override fun createFromParcel(parcel: Parcel): UnsupportedAddVariationWithOptionsAndLocallyDisabledVariationsDialog {
        parcel.readInt()
        return UnsupportedAddVariationWithOptionsAndLocallyDisabledVariationsDialog
      }

      override fun newArray(size: Int): Array<UnsupportedAddVariationWithOptionsAndLocallyDisabledVariationsDialog?> {
        return arrayOfNulls(size)
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }
  }

  /**
   * Carries nothing; one placeholder int is written and read.
   */
  object EditItemDisallowUnitUpdateAlertDialog : EditItemWorkflowState() {
    @JvmField val CREATOR = object : Parcelable.Creator<EditItemDisallowUnitUpdateAlertDialog> {
      override fun createFromParcel(parcel: Parcel): EditItemDisallowUnitUpdateAlertDialog {
        parcel.readInt()
        return EditItemDisallowUnitUpdateAlertDialog
      }

      override fun newArray(size: Int): Array<EditItemDisallowUnitUpdateAlertDialog?> {
        return arrayOfNulls(size)
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }
  }

  /**
   * Object state whose parcel form is one discarded int.
   */
  object EditItemGapTimeChangedDialog : EditItemWorkflowState() {
    @JvmField val CREATOR = object : Parcelable.Creator<EditItemGapTimeChangedDialog> {
      override fun createFromParcel(parcel: Parcel): EditItemGapTimeChangedDialog {
        parcel.readInt()
        return EditItemGapTimeChangedDialog
      }

      override fun newArray(size: Int): Array<EditItemGapTimeChangedDialog?> {
        return arrayOfNulls(size)
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }
  }

  /**
   * Field-less dialog state, same single-int encoding.
   */
  object EditItemRichTextWarningDialog : EditItemWorkflowState() {
    @JvmField val CREATOR = object : Parcelable.Creator<EditItemRichTextWarningDialog> {
      override fun createFromParcel(parcel: Parcel): EditItemRichTextWarningDialog {
        parcel.readInt()
        return EditItemRichTextWarningDialog
      }

      override fun newArray(size: Int): Array<EditItemRichTextWarningDialog?> {
        return arrayOfNulls(size)
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }
  }

  /**
   * Unlike the props screens above, this writes EditServiceVariationProps inline with no class
   * name, so its reader calls EditServiceVariationProps.CREATOR directly. Switching only one side
   * to writeParcelable would shift the layout by the class name string.
   */
  data class EditServiceVariation(
    val props: EditServiceVariationProps
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<EditServiceVariation> {
        override fun createFromParcel(parcel: Parcel): EditServiceVariation {
          // Reads the inline props record at the current parcel position. The type is fixed at
          // compile time, so no class loader is passed.
          return EditServiceVariation(EditServiceVariationProps.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<EditServiceVariation?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Inline write, matching the direct CREATOR call in the reader above.
      props.writeToParcel(parcel, flags)
    }
  }

  /**
   * Wraps UniversalCatalogItemLookupProps, encoded with writeParcelable like SelectCategoryScreen.
   */
  data class AutoCreateScreen(
    val props: UniversalCatalogItemLookupProps
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<AutoCreateScreen> {
        override fun createFromParcel(parcel: Parcel): AutoCreateScreen {
          return AutoCreateScreen(parcel.readParcelable<UniversalCatalogItemLookupProps>(AutoCreateScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<AutoCreateScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(props, flags)
    }
  }

  /**
   * A state with no fields; it encodes as one placeholder int and restores as this singleton.
   */
  object DeleteItem : EditItemWorkflowState() {
    @JvmField val CREATOR = object : Parcelable.Creator<DeleteItem> {
      override fun createFromParcel(parcel: Parcel): DeleteItem {
        parcel.readInt()
        return DeleteItem
      }

      override fun newArray(size: Int): Array<DeleteItem?> {
        return arrayOfNulls(size)
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }
  }

  /**
   * Field-less dialog state, same single-int encoding as the other objects.
   */
  object AssignInventoryErrorDialog : EditItemWorkflowState() {
    @JvmField val CREATOR = object : Parcelable.Creator<AssignInventoryErrorDialog> {
      override fun createFromParcel(parcel: Parcel): AssignInventoryErrorDialog {
        parcel.readInt()
        return AssignInventoryErrorDialog
      }

      override fun newArray(size: Int): Array<AssignInventoryErrorDialog?> {
        return arrayOfNulls(size)
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }
  }

  /**
   * Wraps AdjustInventoryProps, written with its class name through writeParcelable and read back
   * with this class's loader.
   */
  data class AdjustInventoryScreen(
    val props: AdjustInventoryProps
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<AdjustInventoryScreen> {
        override fun createFromParcel(parcel: Parcel): AdjustInventoryScreen {
          return AdjustInventoryScreen(parcel.readParcelable<AdjustInventoryProps>(AdjustInventoryScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<AdjustInventoryScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(props, flags)
    }
  }

  /**
   * Wraps EditStockByVariationProps using the same writeParcelable and readParcelable pairing.
   */
  data class EditStockByVariationScreen(
    val props: EditStockByVariationProps
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<EditStockByVariationScreen> {
        override fun createFromParcel(parcel: Parcel): EditStockByVariationScreen {
          return EditStockByVariationScreen(parcel.readParcelable<EditStockByVariationProps>(EditStockByVariationScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<EditStockByVariationScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(props, flags)
    }
  }

  /**
   * Stores the requested permissions as enum names, followed by CheckoutLinkData written inline.
   * Because names are written rather than ordinals, reordering the Permission constants does not
   * change the encoding, but renaming one does.
   */
  data class RequestPermissionScreenForCheckoutLinksToggle(
    val permissions: Set<Permission>,
    val checkoutLinkData: CheckoutLinkStatus.CheckoutLinkData
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<RequestPermissionScreenForCheckoutLinksToggle> {
        override fun createFromParcel(parcel: Parcel): RequestPermissionScreenForCheckoutLinksToggle {
          val permissions: MutableSet<Permission> = mutableSetOf()

          // The leading count says how many names follow: 2 means two readString calls before the
          // link data starts.
          repeat(parcel.readInt()) {
            // valueOf throws IllegalArgumentException for a name that matches no Permission
            // constant. A repeated name would collapse into one entry in the set.
            permissions += Permission.valueOf(parcel.readString()!!)
          }

          // Read inline after the names, because the writer put it there with writeToParcel rather
          // than writeParcelable.
          val checkoutLinkData = CheckoutLinkStatus.CheckoutLinkData.CREATOR.createFromParcel(parcel)

          return RequestPermissionScreenForCheckoutLinksToggle(permissions, checkoutLinkData)
        }

        override fun newArray(size: Int): Array<RequestPermissionScreenForCheckoutLinksToggle?> {
          return arrayOfNulls(size)
        }
      }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The set's iteration order decides the order of names in the parcel. The reader collects
      // them back into a set, so that order does not change the result.
      parcel.writeInt(permissions.size)
      permissions.forEach { parcel.writeString(it.name) }
      checkoutLinkData.writeToParcel(parcel, flags)
    }
  }

  /**
   * Carries only the CheckoutLinkData, written and read inline through its CREATOR, with no
   * permission list ahead of it.
   */
  data class PermissionForCheckoutLinksToggleDenied(
    val checkoutLinkData: CheckoutLinkStatus.CheckoutLinkData
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<PermissionForCheckoutLinksToggleDenied> {
        override fun createFromParcel(parcel: Parcel): PermissionForCheckoutLinksToggleDenied {
          return PermissionForCheckoutLinksToggleDenied(CheckoutLinkStatus.CheckoutLinkData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PermissionForCheckoutLinksToggleDenied?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      checkoutLinkData.writeToParcel(parcel, flags)
    }
  }

  /**
   * Same inline CheckoutLinkData encoding as the denied state; only the subtype differs.
   */
  data class PermissionForCheckoutLinksToggleGranted(
    val checkoutLinkData: CheckoutLinkStatus.CheckoutLinkData
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<PermissionForCheckoutLinksToggleGranted> {
        override fun createFromParcel(parcel: Parcel): PermissionForCheckoutLinksToggleGranted {
          return PermissionForCheckoutLinksToggleGranted(CheckoutLinkStatus.CheckoutLinkData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PermissionForCheckoutLinksToggleGranted?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      checkoutLinkData.writeToParcel(parcel, flags)
    }
  }

  /**
   * Holds the permissions to request plus two other states of this same hierarchy, so one parcel
   * can carry a chain of nested states. Each nested state goes through writeParcelable, which
   * stores its class name so the reader can rebuild the right subtype.
   */
  data class RequestPermissionScreen(
    val permissions: Set<Permission>,
    val successState: EditItemWorkflowState,
    val cancelledState: EditItemWorkflowState
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<RequestPermissionScreen> {
        override fun createFromParcel(parcel: Parcel): RequestPermissionScreen {
          val permissions: MutableSet<Permission> = mutableSetOf()

          // Same count-then-names encoding as the checkout-link request state. All the names must
          // be consumed before the nested states are read.
          repeat(parcel.readInt()) {
            permissions += Permission.valueOf(parcel.readString()!!)
          }

          // The arguments are evaluated in order, so the first nested state read becomes
          // successState and the second becomes cancelledState, matching the write order. Both
          // have the same type, so swapping either side would exchange them without any error.
          return RequestPermissionScreen(
              permissions,
              parcel.readParcelable<EditItemWorkflowState>(RequestPermissionScreen::class.java.classLoader)!!,
              parcel.readParcelable<EditItemWorkflowState>(RequestPermissionScreen::class.java.classLoader)!!
          )
        }

        override fun newArray(size: Int): Array<RequestPermissionScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(permissions.size)
      permissions.forEach { parcel.writeString(it.name) }
      // A nested object state such as MainScreen adds its class name plus its placeholder int; a
      // nested RequestPermissionScreen recurses through this same method.
      parcel.writeParcelable(successState, flags)
      parcel.writeParcelable(cancelledState, flags)
    }
  }

  /**
   * Both texts are TextModel values written with writeParcelable. The title is written first, and
   * the reader's argument order relies on that.
   */
  data class EditItemWarningDialog(
    val title: TextModel<CharSequence>,
    val message: TextModel<CharSequence>
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<EditItemWarningDialog> {
        override fun createFromParcel(parcel: Parcel): EditItemWarningDialog {
          return EditItemWarningDialog(
              parcel.readParcelable<TextModel<CharSequence>>(EditItemWarningDialog::class.java.classLoader)!!,
              parcel.readParcelable<TextModel<CharSequence>>(EditItemWarningDialog::class.java.classLoader)!!
          )
        }

        override fun newArray(size: Int): Array<EditItemWarningDialog?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(title, flags)
      parcel.writeParcelable(message, flags)
    }
  }

  /**
   * Carries a non-null String written with writeString, so the !! on read holds for parcels
   * produced by this writer.
   */
  data class EditItemPriceChangedDialog(
    val message: String
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<EditItemPriceChangedDialog> {
        override fun createFromParcel(parcel: Parcel): EditItemPriceChangedDialog {
          return EditItemPriceChangedDialog(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EditItemPriceChangedDialog?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(message)
    }
  }

  /**
   * Wraps a single TextModel message, encoded with its class name through writeParcelable.
   */
  data class EditItemTooManyVariationsErrorDialog(
    val message: TextModel<CharSequence>
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<EditItemTooManyVariationsErrorDialog> {
        override fun createFromParcel(parcel: Parcel): EditItemTooManyVariationsErrorDialog {
          return EditItemTooManyVariationsErrorDialog(parcel.readParcelable<TextModel<CharSequence>>(EditItemTooManyVariationsErrorDialog::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<EditItemTooManyVariationsErrorDialog?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(message, flags)
    }
  }

  /**
   * The flag is stored as an int of 1 or 0 rather than a boolean write.
   */
  data class RetrieveVariationServerTokensErrorDialog(
    val shouldSaveItemVariationsUsingCogs: Boolean
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<RetrieveVariationServerTokensErrorDialog> {
        override fun createFromParcel(parcel: Parcel): RetrieveVariationServerTokensErrorDialog {
          // Any nonzero int reads as true, so the writer's 1 restores true and its 0 restores
          // false.
          return RetrieveVariationServerTokensErrorDialog(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RetrieveVariationServerTokensErrorDialog?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(if (shouldSaveItemVariationsUsingCogs) 1 else 0)
    }
  }

  /**
   * Same plain-string encoding as EditItemPriceChangedDialog: one writeString, and one readString
   * with !! on read.
   */
  data class EditItemConfirmGlobalPriceDialog(
    val message: String
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<EditItemConfirmGlobalPriceDialog> {
        override fun createFromParcel(parcel: Parcel): EditItemConfirmGlobalPriceDialog {
          return EditItemConfirmGlobalPriceDialog(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EditItemConfirmGlobalPriceDialog?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(message)
    }
  }

  /**
   * errorMessage may be null. writeString and readString both carry null, so this reader uses no
   * !! on the string.
   */
  data class SkuGenerationErrorDialog(
    val errorMessage: String?,
    val isRetryable: Boolean = false
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<SkuGenerationErrorDialog> {
        override fun createFromParcel(parcel: Parcel): SkuGenerationErrorDialog {
          // The string is read before the int because it is written first. The default false for
          // isRetryable applies only to constructor calls that omit it; the parcel always holds
          // the written value, so true restores as true.
          return SkuGenerationErrorDialog(parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SkuGenerationErrorDialog?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(errorMessage)
      parcel.writeInt(if (isRetryable) 1 else 0)
    }
  }

  /**
   * Carries only a VariationSavePath, written inline and read back through
   * VariationSavePath.CREATOR, as in DuplicateGtinDialog.
   */
  data class OngoingSkuGenerationWarningDialog(
    val variationSavePath: VariationSavePath
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<OngoingSkuGenerationWarningDialog> {
        override fun createFromParcel(parcel: Parcel): OngoingSkuGenerationWarningDialog {
          return OngoingSkuGenerationWarningDialog(VariationSavePath.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<OngoingSkuGenerationWarningDialog?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      variationSavePath.writeToParcel(parcel, flags)
    }
  }

  /**
   * Wraps ItemTaxProps with the writeParcelable and readParcelable pairing used by the other props
   * screens.
   */
  data class ItemTaxScreen(
    val props: ItemTaxProps
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<ItemTaxScreen> {
        override fun createFromParcel(parcel: Parcel): ItemTaxScreen {
          return ItemTaxScreen(parcel.readParcelable<ItemTaxProps>(ItemTaxScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<ItemTaxScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(props, flags)
    }
  }

  /**
   * Wraps OnlineSiteSettingsProps, stored with its class name and restored with this class's
   * loader.
   */
  data class OnlineSiteSettingsScreen(
    val props: OnlineSiteSettingsProps
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<OnlineSiteSettingsScreen> {
        override fun createFromParcel(parcel: Parcel): OnlineSiteSettingsScreen {
          return OnlineSiteSettingsScreen(parcel.readParcelable<OnlineSiteSettingsProps>(OnlineSiteSettingsScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<OnlineSiteSettingsScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(props, flags)
    }
  }

  /**
   * Wraps OnlineItemVisibilityProps using the same class-name-plus-fields encoding.
   */
  data class OnlineItemVisibilityScreen(
    val props: OnlineItemVisibilityProps
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<OnlineItemVisibilityScreen> {
        override fun createFromParcel(parcel: Parcel): OnlineItemVisibilityScreen {
          return OnlineItemVisibilityScreen(parcel.readParcelable<OnlineItemVisibilityProps>(OnlineItemVisibilityScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<OnlineItemVisibilityScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(props, flags)
    }
  }

  /**
   * Wraps OnlineAssignItemToSitesProps, written through writeParcelable.
   */
  data class OnlineAssignItemToSitesScreen(
    val props: OnlineAssignItemToSitesProps
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<OnlineAssignItemToSitesScreen> {
        override fun createFromParcel(parcel: Parcel): OnlineAssignItemToSitesScreen {
          return OnlineAssignItemToSitesScreen(parcel.readParcelable<OnlineAssignItemToSitesProps>(OnlineAssignItemToSitesScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<OnlineAssignItemToSitesScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(props, flags)
    }
  }

  /**
   * The field is named props but holds a CheckoutLinkWorkflowInput, which is written and read like
   * the props screens.
   */
  data class CheckoutLinkScreen(
    val props: CheckoutLinkWorkflowInput
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<CheckoutLinkScreen> {
        override fun createFromParcel(parcel: Parcel): CheckoutLinkScreen {
          return CheckoutLinkScreen(parcel.readParcelable<CheckoutLinkWorkflowInput>(CheckoutLinkScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<CheckoutLinkScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(props, flags)
    }
  }

  /**
   * Wraps AddSingleVariationWithOptionsProps with the writeParcelable encoding.
   */
  data class AddSingleVariationWithOptionsScreen(
    val props: AddSingleVariationWithOptionsProps
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<AddSingleVariationWithOptionsScreen> {
        override fun createFromParcel(parcel: Parcel): AddSingleVariationWithOptionsScreen {
          return AddSingleVariationWithOptionsScreen(parcel.readParcelable<AddSingleVariationWithOptionsProps>(AddSingleVariationWithOptionsScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<AddSingleVariationWithOptionsScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(props, flags)
    }
  }

  /**
   * Wraps AssignOptionToItemProps, stored with its class name.
   */
  data class AssignOptionToItemScreen(
    val props: AssignOptionToItemProps
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<AssignOptionToItemScreen> {
        override fun createFromParcel(parcel: Parcel): AssignOptionToItemScreen {
          return AssignOptionToItemScreen(parcel.readParcelable<AssignOptionToItemProps>(AssignOptionToItemScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<AssignOptionToItemScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(props, flags)
    }
  }

  /**
   * Wraps AssignUnitToVariationProps, stored with its class name.
   */
  data class AssignUnitToVariationScreen(
    val props: AssignUnitToVariationProps
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<AssignUnitToVariationScreen> {
        override fun createFromParcel(parcel: Parcel): AssignUnitToVariationScreen {
          return AssignUnitToVariationScreen(parcel.readParcelable<AssignUnitToVariationProps>(AssignUnitToVariationScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<AssignUnitToVariationScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(props, flags)
    }
  }

  /**
   * Declares writeToParcel before its companion, which has no effect on the encoding:
   * autoWriteProps is written with writeParcelable and read back with readParcelable like the
   * other props screens.
   */
  data class AutoWriteDescriptionScreen(
    val autoWriteProps: AutoWriteProps
  ) : EditItemWorkflowState() {
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(autoWriteProps, flags)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<AutoWriteDescriptionScreen> {
        override fun createFromParcel(parcel: Parcel): AutoWriteDescriptionScreen {
          return AutoWriteDescriptionScreen(parcel.readParcelable<AutoWriteProps>(AutoWriteDescriptionScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<AutoWriteDescriptionScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Wraps BundleComponentsProps with the same writeParcelable and readParcelable pairing.
   */
  data class BundleComponentsScreen(
    val props: BundleComponentsProps
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<BundleComponentsScreen> {
        override fun createFromParcel(parcel: Parcel): BundleComponentsScreen {
          return BundleComponentsScreen(parcel.readParcelable<BundleComponentsProps>(BundleComponentsScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<BundleComponentsScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(props, flags)
    }
  }

  /**
   * Wraps StockDetailsProps with the same writeParcelable and readParcelable pairing.
   */
  data class StockDetailsScreen(
    val props: StockDetailsProps
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<StockDetailsScreen> {
        override fun createFromParcel(parcel: Parcel): StockDetailsScreen {
          return StockDetailsScreen(parcel.readParcelable<StockDetailsProps>(StockDetailsScreen::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<StockDetailsScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeParcelable(props, flags)
    }
  }

  /**
   * Holds a list of resource tokens and a ResourceData. The list is written with writeStringList,
   * which keeps element order and duplicates, and ResourceData follows through writeParcelable.
   */
  data class AssignResourcesScreen(
    val assignedResourceTokens: List<String>,
    val resourceData: ResourceData
  ) : EditItemWorkflowState() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<AssignResourcesScreen> {
        override fun createFromParcel(parcel: Parcel): AssignResourcesScreen {
          // createStringArrayList returns null only when a null list was written;
          // assignedResourceTokens is non-null, so the !! holds for parcels from the writer below.
          // An empty list restores as an empty ArrayList, and ResourceData is read only after the
          // whole list.
          return AssignResourcesScreen(
              parcel.createStringArrayList()!!,
              parcel.readParcelable<ResourceData>(AssignResourcesScreen::class.java.classLoader)!!
          )
        }

        override fun newArray(size: Int): Array<AssignResourcesScreen?> {
          return arrayOfNulls(size)
        }
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // The list goes first because the reader calls createStringArrayList before readParcelable.
      // Reversing the order on one side only would read ResourceData bytes as strings.
      parcel.writeStringList(assignedResourceTokens)
      parcel.writeParcelable(resourceData, flags)
    }
  }
}
