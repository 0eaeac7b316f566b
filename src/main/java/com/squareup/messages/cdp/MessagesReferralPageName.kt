/*
 * Lists the pages that referralPage takes in clickMessagesPlusAction and viewProhibitedNullState,
 * and gives each page the analyticsName string that is reported for it.
 */
package com.squareup.messages.cdp

/**
 * Page being referred to for analytics purposes.
 */
enum class MessagesReferralPageName(
    val analyticsName: String
) {
    /**
     * Each analyticsName is the entry name in lowercase snake_case; for example,
     * ConversationActive maps to conversation_active.
     */
    ConversationList("conversation_list"),
    Conversation("conversation"),
    ConversationActive("conversation_active"),
    ConversationAssistant("conversation_assistant"),
    ConversationCompose("conversation_compose"),
    NewMessagesUser("new_messages_user"),
    PremiumFeatures("premium_features"),
    PremiumFeatureCoupon("premium_feature_coupon"),
    PremiumFeaturePhoto("premium_feature_photo"),
    SmartActionCoupon("smart_action_coupon"),
    SmartActionPhoto("smart_action_photo")
}
