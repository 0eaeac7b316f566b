/*
 * Holds the finished parts of a timecards summary printout (headers, employee summary, per-shift
 * sections and printed-at line) and renders them to a bitmap through TimecardsSummaryRenderer,
 * reporting itself to analytics as a timecards summary print job.
 */
package com.squareup.print.payload;

import android.graphics.Bitmap;

import com.squareup.analytics.RegisterActionName;
import com.squareup.print.PrintablePayload;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.TimecardsSummaryRenderer;
import com.squareup.print.sections.EmployeeSummarySection;
import com.squareup.print.sections.PrintedAtSection;
import com.squareup.print.sections.ShiftSection;

import java.util.List;

public class TimecardsSummaryPayload extends PrintablePayload {
  public final String reportHeaderText;
  public final EmployeeSummarySection employeeSummarySection;
  public final String shiftHeaderText;
  public final List<ShiftSection> shiftSections;
  public final PrintedAtSection printedAtSection;

  public TimecardsSummaryPayload(String reportHeaderText,
      EmployeeSummarySection employeeSummarySection, String shiftHeaderText,
      List<ShiftSection> shiftSections, PrintedAtSection printedAtSection) {
    this.reportHeaderText = reportHeaderText;
    this.employeeSummarySection = employeeSummarySection;
    this.shiftHeaderText = shiftHeaderText;
    this.shiftSections = shiftSections;
    this.printedAtSection = printedAtSection;
  }

  /**
   * A new renderer is built on each call; forCustomerCopy is ignored, so every copy of this
   * printout renders the same.
   */
  @Override public Bitmap renderBitmap(ThermalBitmapBuilder builder, boolean forCustomerCopy) {
    return new TimecardsSummaryRenderer(builder).renderBitmap(this);
  }

  /**
   * Job type string reported with print analytics; it pairs with the action name returned by
   * getAnalyticsName.
   */
  @Override public String getAnalyticsPrintJobType() {
    return "timecards_summary";
  }

  @Override public RegisterActionName getAnalyticsName() {
    return RegisterActionName.PRINT_TIMECARDS_SUMMARY;
  }
}
