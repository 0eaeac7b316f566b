package com.squareup.print.sections

import com.squareup.billhistory.model.CreditCardTenderHistory
import com.squareup.billhistory.model.TenderHistory
import com.squareup.papersignature.PaperSignatureSettings
import com.squareup.payment.RequiresCardAgreement
import com.squareup.payment.tender.BaseTender
import com.squareup.print.papersig.SignatureSection
import com.squareup.ui.buyer.signature.BillsAgreementBuilder

/** Makes the signature lines of auth slips and receipts. */
object SignatureSectionBuilder {
  /** A card tender signs the card issuer's agreement, any other tender the generic one. */
  @JvmStatic fun fromPayment(
    paperSignatureSettings: PaperSignatureSettings,
    tender: BaseTender,
    agreementBuilder: BillsAgreementBuilder
  ) = if (tender is RequiresCardAgreement) {
    SignatureSection(agreementBuilder.buildCardPaymentAgreementForPrinting(), tender.card.name)
  } else {
    SignatureSection(agreementBuilder.buildGenericAgreementForPrinting(), null)
  }

  /** A past card tender's signature line; other tenders were not signed for. */
  @JvmStatic fun fromTenderHistory(tender: TenderHistory, agreementBuilder: BillsAgreementBuilder): SignatureSection? =
    (tender as? CreditCardTenderHistory)?.let { SignatureSection(agreementBuilder.buildCardPaymentAgreementForPrinting(), null) }
}
