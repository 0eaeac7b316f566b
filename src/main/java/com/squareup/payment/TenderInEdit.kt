package com.squareup.payment

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.payment.tender.BaseTender
import com.squareup.payment.tender.CashTender
import javax.inject.Inject

/** Keeps the tender that is being set up, between the screens that set it up. */
@SingleIn(LoggedInScope::class)
class TenderInEdit @Inject constructor() {
  private var tender: BaseTender.Builder? = null

  fun isEditingTender(): Boolean = tender != null

  fun editTender(tender: BaseTender.Builder) {
    check(this.tender == null) { "Already editing a tender." }
    this.tender = tender
  }

  /** The tender that was being set up, which is no longer kept. */
  fun clearBaseTender(): BaseTender.Builder = checkNotNull(tender) { "No tender in edit." }.also { tender = null }

  /** The cash tender in edit, no longer in edit; throws when the tender in edit is not cash. */
  fun clearCashTender(): CashTender.Builder = clearBaseTender() as CashTender.Builder
}
