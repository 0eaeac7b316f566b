package com.squareup.payment.tender

import com.squareup.protos.common.Money
import com.squareup.server.account.status.OtherTenderType
import javax.inject.Inject
import shadow.com.squareup.Card

/** Sets up the tenders of a bill payment. */
class TenderFactory @Inject constructor() {
  /** A cash tender of [amount], for which the buyer hands over [tendered]. */
  fun createCash(amount: Money, tendered: Money): CashTender.Builder = RealCashTender.Builder(amount, tendered)

  fun createOther(type: OtherTenderType, name: String, amount: Money): OtherTender.Builder =
    RealOtherTender.Builder(type, name, amount)

  fun createCard(card: Card, amount: Money): BaseTender.Builder = RealCardTender.Builder(card, amount)
}
