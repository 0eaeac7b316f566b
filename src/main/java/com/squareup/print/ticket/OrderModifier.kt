/*
 * One modifier line on an order ticket; every field except name can be null.
 */
package com.squareup.print.ticket

import com.squareup.protos.client.bills.ModifierOptionLineItem

data class OrderModifier(
  val name: String,
  val quantity: String?,
  val catalogObjectId: String?,
  val conversationalModes: List<ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type>?
)
