/*
 * Holds the printed sections of an order's bill in final fields and draws them as a bitmap by
 * handing the whole payload to a TicketBillRenderer built on the supplied ThermalBitmapBuilder.
 * The constructor checks six sections with Preconditions.nonNull and stores the tax breakdown
 * table and scan-to-pay section as given, so those two may be null. equals and hashCode compare
 * the same eight sections, and the analytics methods label every print of this payload as a paper
 * bill.
 */
package com.squareup.print.payload;

import android.graphics.Bitmap;

import com.squareup.analytics.RegisterActionName;
import com.squareup.print.PrintablePayload;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.TicketBillRenderer;
import com.squareup.print.sections.CodesSection;
import com.squareup.print.sections.FooterSection;
import com.squareup.print.sections.HeaderSection;
import com.squareup.print.sections.ItemsAndDiscountsSection;
import com.squareup.print.sections.MultipleTaxBreakdownSection;
import com.squareup.print.sections.ScanToPaySection;
import com.squareup.print.sections.SubtotalAndAdjustmentsSection;
import com.squareup.print.sections.TotalSection;
import com.squareup.util.Preconditions;

import java.util.Objects;

/**
 * The bill data for an order, printed on paper.
 */
public class TicketBillPayload extends PrintablePayload {

  /**
   * Public and final, so renderers read the sections directly and no field can be reassigned after
   * construction.
   */
  public final HeaderSection header;
  public final CodesSection codes;
  public final ItemsAndDiscountsSection itemsAndDiscounts;
  public final SubtotalAndAdjustmentsSection subtotalAndAdjustments;
  public final TotalSection total;
  public final MultipleTaxBreakdownSection multipleTaxBreakdown;
  public final FooterSection footer;
  public final ScanToPaySection scanToPaySection;

  /**
   * The total section arrives as totalSection and is stored in the field total; scanToPaySection,
   * like multipleTaxBreakdown, goes through no nonNull check.
   */
  public TicketBillPayload(HeaderSection header, CodesSection codes,
      ItemsAndDiscountsSection itemsAndDiscounts,
      SubtotalAndAdjustmentsSection subtotalAndAdjustments,
      TotalSection totalSection, MultipleTaxBreakdownSection multipleTaxBreakdown,
      FooterSection footer, ScanToPaySection scanToPaySection) {
    this.header = Preconditions.nonNull(header, "header");
    this.codes = Preconditions.nonNull(codes, "codes");
    this.itemsAndDiscounts = Preconditions.nonNull(itemsAndDiscounts, "itemsAndDiscounts");
    this.subtotalAndAdjustments =
        Preconditions.nonNull(subtotalAndAdjustments, "subtotalAndAdjustments");
    this.total = Preconditions.nonNull(totalSection, "totalSection");
    this.multipleTaxBreakdown = multipleTaxBreakdown; // nullable
    this.footer = Preconditions.nonNull(footer, "footer");
    this.scanToPaySection = scanToPaySection;
  }

  /**
   * Creates a fresh TicketBillRenderer around the given builder on each call, so renderer
   * instances are never shared between prints of this or any other payload.
   */
  @Override public Bitmap renderBitmap(ThermalBitmapBuilder builder, boolean projectMode) {
    return new TicketBillRenderer(builder).renderBitmap(this);
  }

  @Override public String getAnalyticsPrintJobType() {
    return "bill";
  }

  @Override public RegisterActionName getAnalyticsName() {
    return RegisterActionName.PRINT_BILL_PAPER;
  }

  /**
   * Uses getClass rather than instanceof, so a subclass instance never equals a plain
   * TicketBillPayload; Objects.equals lets the two nullable sections match when both sides are
   * null.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    TicketBillPayload that = (TicketBillPayload) o;

    return Objects.equals(this.header, that.header)
        && Objects.equals(this.codes, that.codes)
        && Objects.equals(this.itemsAndDiscounts, that.itemsAndDiscounts)
        && Objects.equals(this.subtotalAndAdjustments, that.subtotalAndAdjustments)
        && Objects.equals(this.total, that.total)
        && Objects.equals(this.multipleTaxBreakdown, that.multipleTaxBreakdown)
        && Objects.equals(this.footer, that.footer)
        && Objects.equals(this.scanToPaySection, that.scanToPaySection);
  }

  /**
   * Hashes the same eight fields that equals compares, so equal payloads get equal hash codes;
   * Objects.hash accepts the null sections.
   */
  @Override public int hashCode() {
    return Objects.hash(header, codes, itemsAndDiscounts, subtotalAndAdjustments, total,
        multipleTaxBreakdown, footer, scanToPaySection);
  }
}
