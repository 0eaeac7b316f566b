package com.squareup.messages.cdp

import com.squareup.messages.cdp.MessagesReferralApplet.Messages
import com.squareup.messages.model.SubscriptionDetailsSummary
import com.squareup.messages.model.SubscriptionDetailsSummary.NoMessagesPlus
import com.squareup.messages.model.SuggestionSummary
import com.squareup.messages.model.isNotSubscribed

/**
 * A suggestion was rendered for a given conversation.
 *
 * @param subscription Used to decide whether an action that requires Messages+ needs an upgrade;
 * defaults to [NoMessagesPlus].
 */
fun MessagesAnalytics.viewSuggestion(
    suggestion: SuggestionSummary,
    subscription: SubscriptionDetailsSummary = NoMessagesPlus,
    referralApplet: MessagesReferralApplet = Messages
) {
    // needsUpgrade is true only when the action requires Messages+ and the subscription reports
    // not subscribed. The subscription is not checked for actions that don't require Messages+.
    viewSuggestedAction(
        referralApplet,
        suggestion.id,
        suggestion.action,
        suggestion.action.requiresMessagesPlus && subscription.isNotSubscribed
    )
}

/**
 * A suggestion was interacted with for a given conversation.
 *
 * @param needsUpgrade Whether the user needs a Messages+ upgrade for this action; defaults to `false`.
 */
fun MessagesAnalytics.clickSuggestion(
    suggestion: SuggestionSummary,
    needsUpgrade: Boolean = false,
    referralApplet: MessagesReferralApplet = Messages
) {
    // Unlike viewSuggestion, needsUpgrade is not derived from a subscription here. A click is
    // logged as not needing an upgrade unless the caller says otherwise.
    clickSuggestedAction(
        referralApplet,
        suggestion.id,
        suggestion.action,
        needsUpgrade = needsUpgrade
    )
}
