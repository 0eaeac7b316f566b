/*
 * Declares the keys of the customer screens. Each key extends InCrmScope, so its parent is the key
 * it is given. Each key nests the interfaces of its screen: an empty Component, and a Runner
 * listing what the screen may ask of the scope that runs it. The three deletion screens share the
 * same shape: they open, confirm, dismiss, and give the text to show.
 * ViewCustomerCoordinator.Runner is the largest contract, and holds the profile's data streams,
 * navigation and permission checks.
 */
package com.squareup.ui.crm.v2

import com.squareup.analytics.RegisterActionName
import com.squareup.api.ContactPaymentMethodSummary
import com.squareup.container.layer.CardScreen
import com.squareup.coupon.CouponCartAdapter
import com.squareup.crm.analytics.DirectoryEntryFlow
import com.squareup.crm.full.profile.section.houseaccount.action.CustomerHouseAccountActionProps
import com.squareup.crm.models.common.CrmScopeType
import com.squareup.protos.client.rolodex.Attachment
import com.squareup.protos.client.rolodex.Contact
import com.squareup.ui.crm.flow.AbstractCrmScopeRunner.ContactLoadingState
import com.squareup.ui.crm.flow.InCrmScope
import com.squareup.ui.crm.rows.ProfileLineRow
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.ui.model.resources.TextModel
import com.squareup.viewcustomerwrapperworkflow.ExposedProfileActions
import io.reactivex.Observable

/** Chooses the customer to add to a sale. */
class ChooseCustomer2ScreenV2(parent: RegisterTreeKey) : InCrmScope(parent) {
  /**
   * Both interfaces are empty here, so they only mark the types.
   */
  interface Component
  interface Runner
}

/** Chooses the customer to save a sale's card to. */
class ChooseCustomerToSaveScreenV2(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner
}

/** A screen that shows a customer in the Customers applet's detail pane. */
interface CustomersAppletDetailScreen

/**
 * The runner opens, confirms and dismisses this screen, and supplies the text it shows.
 */
class DeleteLoyaltyAccountConfirmationScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    fun showDeleteLoyaltyAccount()
    fun deleteLoyaltyAccount()
    fun cancelDeleteLoyaltyAccount()
    fun getDeleteLoyaltyAccountConfirmationText(): String
  }
}

/**
 * Has the same shape as the loyalty deletion screen, but acts on a single customer profile.
 */
class DeleteSingleCustomerConfirmationScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    fun showDeleteSingleCustomerScreen()
    fun deleteSingleCustomer()
    fun cancelDeleteSingleCustomer()
    fun getDeleteProfileConfirmationText(): String
  }
}

/**
 * Has only a confirm action and the error text, so the screen offers no choice beyond dismissing
 * it.
 */
class FailedContactDeletionScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    fun confirmContactDeletionFailure()
    fun getContactDeletionErrorMessage(): String
  }
}

/** A customer's profile, as a card over the screen that opened it. */
@CardScreen
class ViewCustomerCardScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
}

/** A customer's profile in the Customers applet's detail pane. */
class ViewCustomerDetailScreen(parent: RegisterTreeKey) : InCrmScope(parent), CustomersAppletDetailScreen {
  interface Component
}

/** Shows a customer's profile: the contact and the actions on it. */
class ViewCustomerCoordinator {
  /** An action that the profile offers outside its menu. */
  enum class ExposedAction(@JvmField val registerActionName: RegisterActionName) {
    ADD_TO_SALE(RegisterActionName.CUSTOMER_PROFILE_ADD_TO_SALE)
  }

  /**
   * The coordinator calls this runner for each datum and action of the profile.
   */
  interface Runner {
    /**
     * Nullable, so the profile must handle a runner that has no coupon adapter.
     */
    val couponCartAdapter: CouponCartAdapter?
    fun contactForViewCustomerScreen(): Observable<Contact>
    fun paymentMethodsForViewCustomerScreen(): Observable<ContactPaymentMethodSummary>
    fun contactLoadingState(): Observable<ContactLoadingState>
    fun title(): Observable<String>
    fun loyaltyLoadingState(): Observable<ContactLoadingState>
    /**
     * Says which kind of customer scope the profile is running in.
     */
    val pathType: CrmScopeType
    /**
     * Nullable: there may be no current contact.
     */
    fun getCurrentContact(): Contact?
    fun shouldShowIssueRefundOnBillHistory(): Boolean
    fun goBackFromViewCustomer()
    fun addThisCustomerToSale()
    fun removeThisCustomer()
    /**
     * Takes a contact token, so it checks that particular customer rather than the one shown.
     */
    fun isCustomerAddedToSale(contactToken: String): Boolean
    fun newSaleWithCustomerFromApplet()
    fun canStartNewSaleWithCustomerFromApplet(): Boolean
    fun showSaveCardToCustomerScreenV2(dirFlow: DirectoryEntryFlow?)
    fun showUpdateCustomerV2(dirFlow: DirectoryEntryFlow?)
    fun showMergeContacts()
    fun showProfileAttachmentsSection(): Boolean
    fun showProfileAttachmentsScreen()
    fun showUploadFileBottomSheet(entryPoint: DirectoryEntryFlow)
    fun showOverflowBottomSheet(contact: Contact, attachment: Attachment)
    fun showImagePreviewScreen(contact: Contact, attachment: Attachment)
    @JvmSuppressWildcards
    fun showFieldHelpDialog(title: TextModel<CharSequence>, description: TextModel<CharSequence>, fieldName: String?)
    fun showCustomerHouseAccountAction(props: CustomerHouseAccountActionProps)
    fun showRemoveCustomerFromSale(): Boolean
    fun isViewCustomerReadOnly(): Boolean
    fun canAddCardOnFileToCustomer(): Boolean
    fun isSendMessageActionVisible(): Boolean
    fun showBlockCustomerFromBookingScreen()
    /**
     * Lets the runner send customer editing to the parent flow instead.
     */
    fun delegateCustomerEditingToParent(): Boolean
    fun getExposedProfileActions(): ExposedProfileActions
    fun showToolbarDialogForProfileLinkClick(profileLineRowLink: ProfileLineRow.ProfileLineRowLink)
    fun onCustomerProfileContactLoaded(contact: Contact)
    /**
     * Takes one of the ExposedAction values above.
     */
    fun onExposedProfileActionClicked(action: ExposedAction)
    fun enterAdjustPointsFlow()
    fun showManageCouponsAndRewardsScreen()
    fun shouldShowTransferLoyaltyAction(): Boolean
  }
}
