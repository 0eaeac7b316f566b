package com.squareup.analytics.event.v1

import com.squareup.analytics.RegisterActionName
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.protos.client.bills.CardTender

/** A card on file added or removed for a customer, with the payment's token and how the card was read. */
class CardOnFileActionEvent @JvmOverloads constructor(
  action: RegisterActionName,
  val contact_token: String?,
  val payment_token: String?,
  val entry_method: CardTender.Card.EntryMethod? = null
) : EventStreamEvent(EventStream.Name.ACTION, action.value)
