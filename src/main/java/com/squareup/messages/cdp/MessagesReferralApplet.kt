package com.squareup.messages.cdp

/**
 * The source of the referral to Messages for analytics purposes.
 */
enum class MessagesReferralApplet(
    val analyticsName: String
) {
    /**
     * analyticsName is the value reported, so renaming a constant leaves logged data unchanged,
     * but editing a string does not.
     */
    Customers("customers"),
    Invoices("invoices"),
    /**
     * Every referralApplet parameter in MessagesAnalytics defaults to this entry.
     */
    Messages("messages"),
    Orders("orders"),
    Retail("retail")
}
