// Stands in for the X2 seller screen (Bran, a device): a plain one that is ready, and keeps the
// tenders that it is handed and the tender flows canceled; its other answers are those of a device
// without the screen.
package com.squareup.x2

import com.squareup.payment.tender.CashTender
import com.squareup.payment.tender.OtherTender

/** A ready X2 seller screen: cash and other tenders go to it, kept in [tenders]. */
class X2SellerScreen(
  private val withoutScreen: MaybeX2SellerScreenRunner = MaybeX2SellerScreenRunner.NoOpForProd()
) : MaybeX2SellerScreenRunner by withoutScreen {
  /** The tenders handed to the screen, oldest first. */
  val tenders = mutableListOf<Any>()
  var tenderFlowsCanceled = 0
    private set

  override fun isBranReady() = true

  override fun tenderCash(tender: CashTender.Builder): Boolean = tenders.add(tender)

  override fun tenderOther(tender: OtherTender.Builder): Boolean = tenders.add(tender)

  override fun tenderFlowCanceled(): Boolean {
    tenderFlowsCanceled++
    return true
  }
}
