/*
 * Builds the cart's BuyerInfo from an order's customer id and its ext_order_customer extension.
 * Display details, saved cards and customer group tokens are filled in only when that extension is
 * present. The result is null when nothing was filled in, and card expiry dates are reformatted
 * into two-digit month and year strings.
 */
package com.squareup.sdk.orders.converter.ordertocart

import com.squareup.orders.model.Order
import com.squareup.protos.client.bills.CardData.KeyedCard.Expiry
import com.squareup.protos.client.bills.Cart.FeatureDetails.BuyerInfo
import com.squareup.protos.client.bills.Cart.FeatureDetails.BuyerInfo.DisplayDetails
import com.squareup.protos.client.bills.Cart.FeatureDetails.InstrumentDetails
import com.squareup.protos.client.orders.CardOnFile
import com.squareup.protos.client.orders.Group
import com.squareup.protos.client.orders.OrderCustomer
import com.squareup.protos.simple_instrument_store.model.ExpirationDate

import java.util.Locale

import kotlin.text.takeLast

/**
 * This file is for converting Api's data (name, email address, etc.) to Bills's
 * {@code BillFeatureDetails.BuyerInfo}.
 */
fun Order.convertToBuyerInfo(): BuyerInfo? {
  val buyerInfo = BuyerInfo.Builder()
      .customer_id(customer_id)

  ext_order_customer?.apply {
    buyerInfo.display_details(toDisplayDetails())
    // Null card or group lists become empty lists, so these fields are never null once the
    // extension exists.
    buyerInfo.available_instrument_details(cards_on_file?.toInstrumentDetails().orEmpty())
    buyerInfo.customer_groups(groups?.toBuyerInfoGroups().orEmpty())
  }

  // The result is null when the built value equals an empty BuyerInfo, for example when there is
  // no customer id and no extension.
  return if (buyerInfo.build() == BuyerInfo.Builder().build()) null else buyerInfo.build()
}

fun OrderCustomer.toDisplayDetails(): DisplayDetails {
  val displayDetails = DisplayDetails.Builder()
      .display_name(display_name)
      .email(email_address)
      .phone_number(phone_number)
      .phone_token(phone_id)

  // The loyalty phone token is copied only when loyalty data exists.
  loyalty_data?.apply {
    displayDetails.loyalty_account_phone_token(loyalty_data.loyalty_phone_token)
  }

  return displayDetails.build()
}

private fun List<Group>.toBuyerInfoGroups(): List<String> {
  // Groups without a token are skipped rather than producing null entries.
  return mapNotNull { it.group_token }
}

fun List<CardOnFile>.toInstrumentDetails(): List<InstrumentDetails> {
  return map {
    InstrumentDetails(
        token = it.card_token,
        display_details =
            InstrumentDetails.DisplayDetails(
                it.cardholder_name,
                it.pan_suffix,
                it.card_brand,
                Expiry(
                    it.expiry_date.formatMonth(),
                    it.expiry_date.formatYear(),
                    it.expiry_date.unknownFields)))
  }
}

private fun ExpirationDate.formatMonth(): String {
  // Pads to two digits in the US locale, so month 3 becomes "03".
  return String.format(Locale.US, "%02d", month)
}

private fun ExpirationDate.formatYear(): String {
  // Keeps the last two characters, so 2027 becomes "27".
  return year.toString().takeLast(2)
}
