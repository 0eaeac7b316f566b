package com.squareup.payment.tender

import com.squareup.money.MoneyMath
import com.squareup.payment.RequiresCardAgreement
import com.squareup.protos.client.bills.Tender
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.server.account.status.OtherTenderType
import com.squareup.text.CardBrandResources
import com.squareup.util.Res
import shadow.com.squareup.Card

/** A cash tender of [amount]: the buyer gave [tendered], and gets what is over the total back. */
class RealCashTender(
  override val amount: Money,
  override val tendered: Money,
  override var tip: Money?
) : CashTender() {
  override val tenderType = Tender.Type.CASH

  override val change: Money
    get() = MoneyMath.subtract(tendered, total).let { if (it.amount!! > 0) it else Money(0L, it.currency_code) }

  override fun offlineCompatible() = true

  override fun getReceiptTenderName(res: Res) = res.getString(R.string.buyer_printed_receipt_tender_cash)

  /** A cash tender of [amount] being set up, with what the buyer hands over. */
  class Builder(override val amount: Money, private var tendered: Money) : CashTender.Builder() {
    override fun setTendered(tendered: Money) = apply { this.tendered = tendered }

    override fun build() = RealCashTender(amount, tendered, tip)
  }
}

/** A tender of one of the seller's other ways of being paid ([type], shown as [name]). */
class RealOtherTender(
  val type: OtherTenderType,
  val name: String,
  override val amount: Money,
  override var tip: Money?
) : OtherTender() {
  override val tenderType = Tender.Type.OTHER

  override val note: String? get() = null

  override fun offlineCompatible() = true

  override fun getReceiptTenderName(res: Res) = name

  /** An other tender of [amount] being set up. */
  class Builder(
    private val type: OtherTenderType,
    private val name: String,
    override val amount: Money
  ) : OtherTender.Builder() {
    override fun build() = RealOtherTender(type, name, amount, tip)
  }
}

/**
 * A tender of a swiped or keyed [card]: the buyer signs the issuer's agreement for it, with the
 * [authorizationCode] that the issuer gave once it is authorized.
 */
class RealCardTender(
  override val card: Card,
  override val amount: Money,
  override var tip: Money?
) : BaseCardTender(), RequiresCardAgreement {
  override var authorizationCode: String? = null

  override val tenderType = Tender.Type.CARD

  override fun offlineCompatible() = true

  override fun getReceiptTenderName(res: Res) = res.getString(CardBrandResources.forBrand(card.brand).buyerCardPhrase)

  /** A card tender of [amount] being set up. */
  class Builder(private val card: Card, override val amount: Money) : BaseTender.Builder() {
    override fun build() = RealCardTender(card, amount, tip)
  }
}
