package com.squareup.messages.cdp

import com.squareup.messages.cdp.MessagesReferralApplet.Messages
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
import com.squareup.messages.model.ConsentStatusType.GRANTED_TRANSACTIONAL
import com.squareup.messages.model.MediumType
import com.squareup.messages.model.SuggestedAction

/**
 * Interface to be used for reporting Messages events to an analytics or event logging system.
 *
 * Parameters where 'referralApplet' is listed should be populated with the source of the referral
 * to Messages. If no value for 'referralApplet' is passed, Messages is assumed. A full list of
 * referral applets is available in the [MessagesReferralApplet] enum.
 *
 * 'needsUpgrade' indicates that the user does not have a Messages+ subscription.
 */
interface MessagesAnalytics {

    /**
     * A card action was clicked.
     */
    fun clickCardAction(
        referralApplet: MessagesReferralApplet = Messages,
        action: MessagesCardAction
    )

    /**
     * A conversation list menu action was clicked.
     */
    fun clickConversationListMenuAction(
        referralApplet: MessagesReferralApplet = Messages,
        action: ConversationListMenuAction
    )

    /**
     * A conversation menu action was clicked.
     */
    fun clickConversationMenuAction(
        referralApplet: MessagesReferralApplet = Messages,
        action: ConversationMenuAction
    )

    /**
     * A customers menu action was clicked.
     */
    fun clickCustomersMenuAction(
        referralApplet: MessagesReferralApplet = Messages,
        action: CustomersMenuAction,
        customerId: String? = null
    )

    /**
     * A banner action was clicked, in reference to the E-comm form awareness banner.
     */
    fun clickEcomFormAwarenessBannerAction(
        referralApplet: MessagesReferralApplet = Messages,
        action: EcomBannerAction
    )

    /**
     * User interacted with Facebook page awareness banner
     */
    fun clickFacebookBannerAction(
        referralApplet: MessagesReferralApplet = Messages,
        action: FacebookBannerAction
    )

    /**
     * User interacted with first message awareness banner
     */
    fun clickFirstMessageBannerAction(
        referralApplet: MessagesReferralApplet = Messages,
        action: FirstMessageBannerAction
    )

    /**
     * An input bar menu action was clicked.
     */
    fun clickInputBarMenuAction(
        referralApplet: MessagesReferralApplet = Messages,
        action: MessagesInputBarMenuAction,
        needsUpgrade: Boolean
    )

    /**
     * Records a click on the input bar's unblock control. Unlike clickInputBarMenuAction, it
     * carries no action or needsUpgrade flag, only the referral applet. In this interface the
     * defaulted referralApplet comes before the required parameters, so a caller relying on the
     * default must pass the later arguments by name.
     */
    fun clickInputBarUnblock(
        referralApplet: MessagesReferralApplet = Messages
    )

    /**
     * Clicked on a Messages applet from within a different applet.
     */
    fun clickMessagesApplet(
        referralApplet: MessagesReferralApplet = Messages,
        badgeAnalyticsValue: String
    )

    /**
     * Event to track Messages assistant actions
     */
    fun clickMessagesAssistantAction(
        referralApplet: MessagesReferralApplet = Messages,
        action: MessagesAssistantAction
    )

    /**
     * A messages modal being dismissed or acknowledged
     */
    fun clickMessagesModalAction(
        referralApplet: MessagesReferralApplet = Messages,
        action: MessageModalAction
    )

    /**
     * Event to track Messages Plus actions
     */
    fun clickMessagesPlusAction(
        referralApplet: MessagesReferralApplet = Messages,
        referralPage: MessagesReferralPageName,
        action: MessagesPlusAction
    )

    /**
     * User interacted with a missed call card
     */
    fun clickMissedCallCardCallBack(
        referralApplet: MessagesReferralApplet = Messages,
        transcriptId: Long,
        utteranceId: Long,
        hasRequestedText: Boolean
    )

    /**
     * Clicked the CTA to add a new conversation to their directory
     */
    fun clickNewCustomerBannerAddToDirectory(
        referralApplet: MessagesReferralApplet = Messages
    )

    /**
     * Clicked on a photo in a transcript
     */
    fun clickPhotoInTranscriptAction(
        referralApplet: MessagesReferralApplet = Messages,
        transcriptId: Long
    )

    /**
     * Dismissed the review request awareness banner.
     */
    fun clickReviewRequestAwarenessBannerDismiss(
        referralApplet: MessagesReferralApplet = Messages
    )

    /**
     * A suggested action was clicked for a given conversation.
     */
    fun clickSuggestedAction(
        referralApplet: MessagesReferralApplet = Messages,
        suggestionId: Long,
        type: SuggestedAction,
        needsUpgrade: Boolean
    )

    /**
     * A voicemail was interacted with
     */
    fun clickVoicemailAction(
        referralApplet: MessagesReferralApplet = Messages,
        transcriptId: Long,
        utteranceId: Long,
        action: VoicemailAction
    )

    /**
     * Edited the default review request message.
     */
    fun editReviewRequestDefaultMessage(
        referralApplet: MessagesReferralApplet = Messages
    )

    /**
     * A Messages screen has been opened
     */
    fun openMessagesScreen(
        referralApplet: MessagesReferralApplet = Messages,
        openSource: MessagesOpenSource? = null,
        screen: MessagesScreen
    )

    /**
     * Message sent to a transcript
     */
    fun sendMessage(
        referralApplet: MessagesReferralApplet = Messages,
        customerId: String? = null,
        utteranceId: Long? = null,
        transcriptId: Long? = null,
        checkoutLinkId: Long? = null,
        consentType: ConsentStatusType = GRANTED_TRANSACTIONAL,
        attachmentCount: Int? = null,
        attachmentHashes: List<String>? = null,
        medium: MediumType
    )

    /**
     * Tracks an attachment event
     */
    fun trackAttachmentEvent(attachmentEvent: MessagesAttachmentEvent)

    /**
     * User viewed the E-comm form awareness banner.
     */
    fun viewEcomFormAwarenessBanner(
        referralApplet: MessagesReferralApplet = Messages
    )

    /**
     * A messages modal being displayed
     */
    fun viewMessagesModal(
        referralApplet: MessagesReferralApplet = Messages,
        modal: MessagesModal
    )

    /**
     * User viewed the prohibited null state, on a given page.
     */
    fun viewProhibitedNullState(
        referralApplet: MessagesReferralApplet = Messages,
        referralPage: MessagesReferralPageName
    )

    /**
     * User viewed the review request awareness banner.
     */
    fun viewReviewRequestAwarenessBanner(
        referralApplet: MessagesReferralApplet = Messages
    )

    /**
     * A suggested action was rendered for a given conversation.
     */
    fun viewSuggestedAction(
        referralApplet: MessagesReferralApplet = Messages,
        suggestionId: Long,
        type: SuggestedAction,
        needsUpgrade: Boolean
    )
}
