package com.squareup.customers.smsmarketing

import com.squareup.checkoutflow.receipt.ReceiptProps.CustomerForPayment
import com.squareup.checkoutflow.receipt.ReceiptProps.CustomerForPayment.HasCustomer
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination.SmsDestination
import java.util.Locale

/**
 * @property showCustomerButton, whether to show the show customer buttons
 * @property showAddCardButton, whether to show the add card button
 * @property receiptSelection the receiptSelection object from ReceiptResult
 * @property paymentToken, the paymentToken
 * @property buyerLocale, the locale of the buyer
 * @property isOrdersPayment, whether the payment originated from orders app
 * @property isCheckoutComplete, whether checkout is complete
 */
data class SmsMarketingProps(
  val showCustomerButton: Boolean,
  private val customer: CustomerForPayment,
  val showAddCardButton: Boolean,
  val receiptSelection: ReceiptSelection,
  val paymentToken: String?,
  val buyerLocale: Locale,
  val isOrdersPayment: Boolean,
  val isCheckoutComplete: Boolean
) {
  /**
   * Both tokens are null when no customer is attached, and also when the attached customer has no
   * contact or lacks that token.
   */
  val contactToken = (customer as? HasCustomer)?.customerContact?.contact_token
  val customerPhoneToken = (customer as? HasCustomer)?.customerContact?.phone_token
  /**
   * customer is private, so callers read attachment only through hasCustomer and the two tokens.
   */
  val hasCustomer = customer is HasCustomer
  /**
   * True only for a digital receipt sent to an SMS destination; any other selection keeps the
   * phone number input screen.
   */
  val shouldSkipPhoneNumberInputScreen = isSmsReceipt()

  private fun isSmsReceipt(): Boolean {
    return receiptSelection is DigitalReceipt &&
      receiptSelection.digitalDestination is SmsDestination
  }
}
