/*
 * Models Messages modals as a closed set, each with a name and a property map. Most are data
 * objects with no properties. Idv and the launch announcement each add one boolean, and the
 * announcement takes its name from a page enum that can also look pages up by index.
 */
package com.squareup.messages.cdp.views

/**
 * Instances of this class represent the possible modals shown in Messages.
 */
public sealed class MessagesModal(public val modalName: String) {
  /**
   * Stays empty unless overridden; only Idv and MessagesPlusLaunchAnnouncement override it.
   */
  public open val properties: Map<String, Any> = emptyMap()

  companion object {
    const val KEY_IS_SUBSCRIBED = "is_subscribed"
    const val KEY_IS_VERIFY_IDENTITY_BUTTON_PRESENT = "is_verify_identity_button_present"
  }

  public data object ConfirmAddOnRemoval : MessagesModal(modalName = "Confirm Add-On Removal")
  public data object ConfirmConsent : MessagesModal(modalName = "Confirm Consent Modal")
  public data class Idv(
        val isVerifyIdentityButtonPresent: Boolean
  ) : MessagesModal(modalName = "IDV Modal") {
    override val properties: Map<String, Any> = mapOf(
        KEY_IS_VERIFY_IDENTITY_BUTTON_PRESENT to isVerifyIdentityButtonPresent
    )
  }

  public data object LooksLikeMarketing : MessagesModal(modalName = "Looks Like Marketing Modal")

  /**
   * The modal name is built from the page, so page DedicatedNumber gives "FTUX Dedicated Number",
   * while isSubscribed goes into properties.
   */
  public data class MessagesPlusLaunchAnnouncement(
        val page: LaunchAnnouncementPage,
        val isSubscribed: Boolean
  ) : MessagesModal(modalName = "FTUX ${page.analyticsName}") {
    override val properties: Map<String, Any> = mapOf(
        KEY_IS_SUBSCRIBED to isSubscribed
    )

    /**
     * pageIndex values run 0 to 3 in declaration order and must stay unique, since forPageIndex
     * needs exactly one match.
     */
    public enum class LaunchAnnouncementPage(internal val analyticsName: String, val pageIndex: Int) {
      CheckoutMessagesPlus("Checkout Messages Plus", 0),
      StartConversation("Start Conversation", 1),
      DedicatedNumber("Dedicated Number", 2),
      Voicemail("Voicemail", 3),
      ;

      companion object {
        /**
         * singleOrNull yields null both on no match and on duplicate indices, and checkNotNull
         * then throws IllegalStateException; index 2 returns DedicatedNumber, index 4 throws.
         */
        fun forPageIndex(index: Int): LaunchAnnouncementPage =
          checkNotNull(entries.singleOrNull { it.pageIndex == index }) {
            "No launch announcement page for index: $index"
          }
      }
    }
  }

  public data object NewCustomerModal : MessagesModal(modalName = "New Customer Modal")
  public data object ReviewSetupModal : MessagesModal(modalName = "Review Setup Modal")
  public data object ReviewSetupModalEmptyBusinessName : MessagesModal(modalName = "Review Setup Modal Empty Business Name")
  public data object ReviewSetupModalNoBusinessPredictions : MessagesModal(modalName = "Review Setup Modal No Business Predictions")
  public data object SendCheckoutLink : MessagesModal(modalName = "Send Checkout Link Modal")
  /**
   * Its modalName is the same text as MessagesScreen.SendCouponModal's analyticsName.
   */
  public data object SendCoupon : MessagesModal(modalName = "Send Coupon Modal")
}
