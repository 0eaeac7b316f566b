/*
 * Implements MessagesAnalytics with bodies that evaluate to Unit and never read their arguments,
 * so clicks, views, screen opens, sends and attachment events reported through it leave no trace.
 * The Anvil annotation contributes this single object as the MessagesAnalytics binding in
 * AppScope, so an injected MessagesAnalytics in that scope can resolve to it. The object keeps no
 * state, so its methods may be called in any order and any number of times.
 */
package com.squareup.messages.cdp

import com.squareup.dagger.AppScope
import com.squareup.messages.cdp.clicks.ConversationListMenuAction
import com.squareup.messages.cdp.clicks.ConversationMenuAction
import com.squareup.messages.cdp.clicks.CustomersMenuAction
import com.squareup.messages.cdp.clicks.EcomBannerAction
import com.squareup.messages.cdp.clicks.FacebookBannerAction
import com.squareup.messages.cdp.clicks.FirstMessageBannerAction
import com.squareup.messages.cdp.clicks.MessageModalAction
import com.squareup.messages.cdp.clicks.MessagesAssistantAction
import com.squareup.messages.cdp.clicks.MessagesCardAction
import com.squareup.messages.cdp.clicks.MessagesInputBarMenuAction
import com.squareup.messages.cdp.clicks.MessagesPlusAction
import com.squareup.messages.cdp.clicks.VoicemailAction
import com.squareup.messages.cdp.events.MessagesAttachmentEvent
import com.squareup.messages.cdp.opens.MessagesOpenSource
import com.squareup.messages.cdp.opens.MessagesScreen
import com.squareup.messages.cdp.views.MessagesModal
import com.squareup.messages.model.ConsentStatusType
import com.squareup.messages.model.MediumType
import com.squareup.messages.model.SuggestedAction
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** No-op [MessagesAnalytics] that records nothing. */
@ContributesBinding(AppScope::class)
object NoMessageAnalytics : MessagesAnalytics {
  /**
   * Like every override here, the expression body returns Unit at once, so the referral applet and
   * action are discarded rather than turned into an event.
   */
  override fun clickCardAction(
    referralApplet: MessagesReferralApplet,
    action: MessagesCardAction
  ) = Unit

  override fun clickConversationListMenuAction(
    referralApplet: MessagesReferralApplet,
    action: ConversationListMenuAction
  ) = Unit

  override fun clickConversationMenuAction(
    referralApplet: MessagesReferralApplet,
    action: ConversationMenuAction
  ) = Unit

  /**
   * A null customerId is accepted as readily as a present one, and neither is inspected, so this
   * path has no null handling.
   */
  override fun clickCustomersMenuAction(
    referralApplet: MessagesReferralApplet,
    action: CustomersMenuAction,
    customerId: String?
  ) = Unit

  override fun clickEcomFormAwarenessBannerAction(
    referralApplet: MessagesReferralApplet,
    action: EcomBannerAction
  ) = Unit

  override fun clickFacebookBannerAction(
    referralApplet: MessagesReferralApplet,
    action: FacebookBannerAction
  ) = Unit

  override fun clickFirstMessageBannerAction(
    referralApplet: MessagesReferralApplet,
    action: FirstMessageBannerAction
  ) = Unit

  /**
   * needsUpgrade is ignored, so upgrade-gated and ungated menu actions have the same lack of
   * effect.
   */
  override fun clickInputBarMenuAction(
    referralApplet: MessagesReferralApplet,
    action: MessagesInputBarMenuAction,
    needsUpgrade: Boolean
  ) = Unit

  override fun clickInputBarUnblock(referralApplet: MessagesReferralApplet) = Unit

  override fun clickMessagesApplet(
    referralApplet: MessagesReferralApplet,
    badgeAnalyticsValue: String
  ) = Unit

  override fun clickMessagesAssistantAction(
    referralApplet: MessagesReferralApplet,
    action: MessagesAssistantAction
  ) = Unit

  override fun clickMessagesModalAction(
    referralApplet: MessagesReferralApplet,
    action: MessageModalAction
  ) = Unit

  override fun clickMessagesPlusAction(
    referralApplet: MessagesReferralApplet,
    referralPage: MessagesReferralPageName,
    action: MessagesPlusAction
  ) = Unit

  /**
   * The transcript and utterance ids are plain Longs that are never validated, so zero or negative
   * values pass through without error.
   */
  override fun clickMissedCallCardCallBack(
    referralApplet: MessagesReferralApplet,
    transcriptId: Long,
    utteranceId: Long,
    hasRequestedText: Boolean
  ) = Unit

  override fun clickNewCustomerBannerAddToDirectory(referralApplet: MessagesReferralApplet) = Unit

  override fun clickPhotoInTranscriptAction(
    referralApplet: MessagesReferralApplet,
    transcriptId: Long
  ) = Unit

  override fun clickReviewRequestAwarenessBannerDismiss(referralApplet: MessagesReferralApplet) =
    Unit

  override fun clickSuggestedAction(
    referralApplet: MessagesReferralApplet,
    suggestionId: Long,
    type: SuggestedAction,
    needsUpgrade: Boolean
  ) = Unit

  override fun clickVoicemailAction(
    referralApplet: MessagesReferralApplet,
    transcriptId: Long,
    utteranceId: Long,
    action: VoicemailAction
  ) = Unit

  override fun editReviewRequestDefaultMessage(referralApplet: MessagesReferralApplet) = Unit

  /**
   * The signature allows a null openSource, and like the screen it has no effect.
   */
  override fun openMessagesScreen(
    referralApplet: MessagesReferralApplet,
    openSource: MessagesOpenSource?,
    screen: MessagesScreen
  ) = Unit

  /**
   * All nullable ids, the attachment count and the hash list are discarded unchecked, so an
   * attachmentCount of 2 with a null or three-element hash list is accepted just as a matching
   * pair would be.
   */
  override fun sendMessage(
    referralApplet: MessagesReferralApplet,
    customerId: String?,
    utteranceId: Long?,
    transcriptId: Long?,
    checkoutLinkId: Long?,
    consentType: ConsentStatusType,
    attachmentCount: Int?,
    attachmentHashes: List<String>?,
    medium: MediumType
  ) = Unit

  /**
   * The attachment event is taken whole and dropped, so none of its contents are read.
   */
  override fun trackAttachmentEvent(attachmentEvent: MessagesAttachmentEvent) = Unit

  override fun viewEcomFormAwarenessBanner(referralApplet: MessagesReferralApplet) = Unit

  override fun viewMessagesModal(
    referralApplet: MessagesReferralApplet,
    modal: MessagesModal
  ) = Unit

  override fun viewProhibitedNullState(
    referralApplet: MessagesReferralApplet,
    referralPage: MessagesReferralPageName
  ) = Unit

  override fun viewReviewRequestAwarenessBanner(referralApplet: MessagesReferralApplet) = Unit

  /**
   * Takes the same parameters as clickSuggestedAction, and both ignore them, so no pairing between
   * a viewed suggestion and a clicked one is kept.
   */
  override fun viewSuggestedAction(
    referralApplet: MessagesReferralApplet,
    suggestionId: Long,
    type: SuggestedAction,
    needsUpgrade: Boolean
  ) = Unit
}
