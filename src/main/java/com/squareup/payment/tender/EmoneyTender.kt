package com.squareup.payment.tender

import com.squareup.protos.client.bills.CardTender

/** A tender of e-money (a Felica card): its brand, and the terminal that read it. */
abstract class EmoneyTender : BaseCardTender() {
  abstract val brand: CardTender.Card.FelicaBrand?
  abstract val terminalId: String?
}
