/*
 * Defines a closed set of message-card actions as singleton objects, each carrying a fixed label
 * in actionName; because the parent is sealed, a when over these cases can be exhaustive without
 * an else branch.
 */
package com.squareup.messages.cdp.clicks

sealed class MessagesCardAction(val actionName: String) {

  data object ViewCampaign : MessagesCardAction(actionName = "View Campaign")
  data object ViewOrder : MessagesCardAction(actionName = "View Order")
  data object ViewCoupon : MessagesCardAction(actionName = "View Coupon")
  /**
   * Past and Next appointments are separate objects, so each gets its own label.
   */
  data object ViewAppointmentPast : MessagesCardAction(actionName = "View Appointment Past")
  data object ViewAppointmentNext : MessagesCardAction(actionName = "View Appointment Next")
  data object ViewInvoice : MessagesCardAction(actionName = "View Invoice")
  data object ViewEstimate : MessagesCardAction(actionName = "View Estimate")
  data object ViewTransactionReceipt :
    MessagesCardAction(actionName = "View Transaction Receipt")

  data object ViewTransactionFeedback :
    MessagesCardAction(actionName = "View Transaction Feedback")

  data object ViewPaymentLink : MessagesCardAction(actionName = "View Payment Link")
}
