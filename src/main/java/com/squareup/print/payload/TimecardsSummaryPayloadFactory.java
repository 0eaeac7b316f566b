/*
 * Turns an employee and a workday shift summary from a stopped timecard into a
 * TimecardsSummaryPayload. The merchant country picks between the Australian and the default
 * header strings, each job summary becomes one ShiftSection, and the clock stamps the printed-at
 * section. Most receipt collaborators only pass through to ReceiptPayloadFactory, which supplies
 * the res and settings this class reads.
 */
package com.squareup.print.payload;

import com.squareup.CountryCode;
import com.squareup.dagger.LoggedInScope;
import com.squareup.dagger.SingleIn;
import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.money.ForTaxPercentage;
import com.squareup.permissions.Employee;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.barcode.BarcodeOnReceiptSettings;
import com.squareup.print.sections.EmployeeSummarySection;
import com.squareup.print.sections.PrintedAtSection;
import com.squareup.print.sections.ShiftSection;
import com.squareup.protos.client.timecards.StopTimecardResponse;
import com.squareup.protos.common.Money;
import com.squareup.rstsettings.RestaurantsSettings;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.ForPercentage;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Clock;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import com.squareup.voidcomp.VoidCompSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

@SingleIn(LoggedInScope.class) public class TimecardsSummaryPayloadFactory
    extends ReceiptPayloadFactory {
  private final Clock clock;
  private final MerchantCountryCodeProvider merchantCountryCodeProvider;

  @Inject public TimecardsSummaryPayloadFactory(Res res, AccountStatusSettings settings,
      RestaurantsSettings rstSettings, Features features, Provider<Locale> localeProvider,
      EmployeeManagement employeeManagement, VoidCompSettings voidCompSettings,
      @ForPercentage Formatter<Percentage> percentageFormatter,
      @ForTaxPercentage Formatter<Percentage> taxPercentageFormatter,
      PhoneNumberHelper phoneNumberHelper, Formatter<Money> moneyFormatter,
      BarcodeOnReceiptSettings barcodeOnReceiptSettings, Clock clock,
      MerchantCountryCodeProvider merchantCountryCodeProvider, DeviceIdProvider deviceIdProvider,
      String unitToken) {
    // The fourth and fifth superclass arguments are null because this factory has no values for
    // them; res and settings, used later in fromEmployeeAndShiftSummary, are stored by the
    // superclass from the arguments passed here.
    super(settings, rstSettings, features, null, null,
        employeeManagement, voidCompSettings, percentageFormatter, taxPercentageFormatter, res,
        phoneNumberHelper, localeProvider, moneyFormatter, barcodeOnReceiptSettings, deviceIdProvider,
        unitToken);
    this.clock = clock;
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
  }

  public TimecardsSummaryPayload fromEmployeeAndShiftSummary(Employee employee,
      StopTimecardResponse.WorkdayShiftSummary shiftSummary) {
    // Shifts are numbered only when there is more than one: with one job summary each shiftNumber
    // is null, and with three they are 1, 2, 3.
    boolean shouldNumberShifts = shiftSummary.job_summaries.size() > 1;

    String reportHeaderText, shiftHeaderText;
    // Only CountryCode.AU gets the _AU strings; every other country, including an unknown one,
    // falls through to the default headers.
    if (merchantCountryCodeProvider.getCountryCode() == CountryCode.AU) {
      reportHeaderText = res.getString(R.string.timecards_shift_report_header_AU);
      shiftHeaderText = res.getString(R.string.timecards_shifts_header_AU);
    } else {
      reportHeaderText = res.getString(R.string.timecards_shift_report_header);
      shiftHeaderText = res.getString(R.string.timecards_shifts_header);
    }

    List<ShiftSection> shiftSections = new ArrayList<>();
    for (int i = 0; i < shiftSummary.job_summaries.size(); i++) {
      // i + 1 makes numbering start at 1; the null passed for a single shift is what signals
      // ShiftSection to omit the number.
      Integer shiftNumber = shouldNumberShifts ? Integer.valueOf(i + 1) : null;
      StopTimecardResponse.WorkdayShiftSummary.JobSummary jobSummary =
          shiftSummary.job_summaries.get(i);
      shiftSections.add(ShiftSection.fromSummary(res, jobSummary, shiftNumber));
    }

    // The employee section reads the whole shiftSummary, not just one job summary, and is given
    // the account settings inherited from the superclass.
    return new TimecardsSummaryPayload(reportHeaderText,
        EmployeeSummarySection.fromEmployeeAndSummary(res, employee, shiftSummary, settings),
        shiftHeaderText,
        shiftSections,
        PrintedAtSection.fromClock(res, clock));
  }
}
