/*
 * Holds every section of a printed receipt or auth slip and turns them into one bitmap. Sections
 * that don't print are null. The required ones (header, codes, EMV, subtotal, total, tender and
 * footer) are always present. The analytics properties depend only on receiptType. renderBitmap
 * picks a renderer from renderType and hands it this payload together with the builder, so the
 * renderer decides which sections print and in what order. LabelAmountPair is a bare label and
 * value pair, and either part may be null.
 */
package com.squareup.print.payload

import android.graphics.Bitmap
import com.squareup.analytics.RegisterActionName
import com.squareup.print.DefaultReceiptPayloadRenderer
import com.squareup.print.FormalReceiptPayloadRenderer
import com.squareup.print.PrintablePayload
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.papersig.SignatureSection
import com.squareup.print.papersig.TipSections
import com.squareup.print.sections.BarcodeSection
import com.squareup.print.sections.CodesSection
import com.squareup.print.sections.CustomLoyaltyTextSection
import com.squareup.print.sections.EmvSection
import com.squareup.print.sections.FooterSection
import com.squareup.print.sections.FulfillmentSection
import com.squareup.print.sections.HeaderNoteSection
import com.squareup.print.sections.HeaderSection
import com.squareup.print.sections.ItemsAndDiscountsSection
import com.squareup.print.sections.MultipleTaxBreakdownSection
import com.squareup.print.sections.RefundsSection
import com.squareup.print.sections.ReturnSubtotalAndAdjustmentsSection
import com.squareup.print.sections.SavingsSection
import com.squareup.print.sections.ScanToPaySection
import com.squareup.print.sections.SubtotalAndAdjustmentsSection
import com.squareup.print.sections.TenderNoteSection
import com.squareup.print.sections.TenderSection
import com.squareup.print.sections.TotalSection

/**
 * A receipt or auth slip, section by section; the optional ones are null where they don't print.
 * The formal render type prints the formal receipt layout, the others the default one.
 */
class ReceiptPayload(
  val header: HeaderSection,
  val fulfillmentSection: FulfillmentSection?,
  val codes: CodesSection,
  val emv: EmvSection,
  val headerNoteSection: HeaderNoteSection?,
  val itemsAndDiscounts: ItemsAndDiscountsSection?,
  val subtotalSection: SubtotalAndAdjustmentsSection,
  val totalSection: TotalSection,
  val tender: TenderSection,
  val tenderNoteSection: TenderNoteSection?,
  val savingsSection: SavingsSection?,
  val refunds: RefundsSection?,
  val returns: ItemsAndDiscountsSection?,
  val returnSubtotals: ReturnSubtotalAndAdjustmentsSection?,
  val tip: TipSections?,
  val signature: SignatureSection?,
  val multipleTaxBreakdown: MultipleTaxBreakdownSection?,
  val footer: FooterSection,
  val barcode: BarcodeSection?,
  val renderType: RenderType,
  val receiptType: ReceiptType,
  val customLoyaltyText: CustomLoyaltyTextSection?,
  val scanToPaySection: ScanToPaySection?
) : PrintablePayload() {
  /**
   * Only FORMAL_RECEIPT switches renderBitmap to the formal renderer. Only RECEIPT makes
   * showsTransactionType true, so the formal layout never names the transaction type in its
   * header.
   */
  enum class RenderType { RECEIPT, FORMAL_RECEIPT }

  /**
   * Only ITEMIZED_RECEIPT counts as a receipt for analytics; an auth slip and its copy both report
   * as auth slips.
   */
  enum class ReceiptType { ITEMIZED_RECEIPT, AUTH_SLIP, AUTH_SLIP_COPY }

  /**
   * For example, AUTH_SLIP_COPY reports "auth_slip", the same as AUTH_SLIP.
   */
  override val analyticsPrintJobType: String
    get() = if (receiptType == ReceiptType.ITEMIZED_RECEIPT) "receipt" else "auth_slip"

  /**
   * This splits the types the same way as analyticsPrintJobType, so the job type and the action
   * name always agree.
   */
  override val analyticsName: RegisterActionName
    get() = if (receiptType == ReceiptType.ITEMIZED_RECEIPT) {
      RegisterActionName.PRINT_RECEIPT_PAPER
    } else {
      RegisterActionName.PRINT_AUTH_SLIP_PAPER
    }

  /**
   * The builder must not be null, since the !! throws a NullPointerException before any drawing
   * starts. A new renderer is made on each call, so nothing carries over between prints.
   */
  override fun renderBitmap(thermalBitmapBuilder: ThermalBitmapBuilder?, isReprint: Boolean): Bitmap =
    (if (renderType == RenderType.FORMAL_RECEIPT) FormalReceiptPayloadRenderer() else DefaultReceiptPayloadRenderer())
      .renderBitmap(this, thermalBitmapBuilder!!)
}

/** A label and its value, printed as two columns. */
class LabelAmountPair(@JvmField val label: String?, @JvmField val amount: String?)
