package com.squareup.ui.crm.flow

import com.squareup.protos.client.rolodex.Contact
import flow.History

/**
 * How adding a card on file in the customer flow ended: the customer with the card, and how the
 * history leaves the save-card screens.
 */
class AddCardOnFileFlowResult(
  val contact: Contact,
  val historyFunc: (History.Builder) -> History.Builder
)
