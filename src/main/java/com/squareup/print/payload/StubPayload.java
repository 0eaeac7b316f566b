/*
 * Holds the text for a printed ticket stub, namely its ticket label, business name, formatted date
 * and time and an employee name, and renders it through StubRenderer. The nested Factory fills
 * these strings from a PrintableOrder using a ReceiptFormatter, account settings and an employee
 * lookup; the payload itself only holds them. equals and hashCode cover all five fields, so two
 * stubs with the same text compare equal and hash alike.
 */
package com.squareup.print.payload;

import android.graphics.Bitmap;

import com.squareup.CountryCode;
import com.squareup.analytics.RegisterActionName;
import com.squareup.permissions.Employee;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.PrintableOrder;
import com.squareup.print.PrintablePayload;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.StubRenderer;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.user.MerchantCountryCodeProvider;

import java.util.Date;

public class StubPayload extends PrintablePayload {
  public final String ticketName;
  public final String businessName;
  public final String date;
  public final String time;
  /**
   * For merchants in Japan the Factory stores the employee's last name here; the field is null
   * when the order has no employee token or the token matches no employee.
   */
  public final String employeeFirstName;

  public StubPayload(
      String ticketName,
      String businessName,
      String date,
      String time,
      String employeeFirstName
  ) {
    this.ticketName = ticketName;
    this.businessName = businessName;
    this.date = date;
    this.time = time;
    this.employeeFirstName = employeeFirstName;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class comparison, so an instance of a subclass never equals a plain StubPayload even
    // with the same fields.
    if (o == null || getClass() != o.getClass()) return false;

    StubPayload that = (StubPayload) o;

    // Each field check is null-safe: two nulls match, and a null against a value does not.
    if (ticketName != null ? !ticketName.equals(that.ticketName) : that.ticketName != null)
      return false;
    if (businessName != null ? !businessName.equals(that.businessName)
        : that.businessName != null) {
      return false;
    }
    if (employeeFirstName != null ? !employeeFirstName.equals(that.employeeFirstName)
        : that.employeeFirstName != null) {
      return false;
    }
    if (date != null ? !date.equals(that.date) : that.date != null) return false;
    // The negation makes this return true only when time matches too; for example, both times null
    // yields true.
    return !(time != null ? !time.equals(that.time) : that.time != null);
  }

  /**
   * Combines the same five fields that equals compares, with null counted as 0; all fields null
   * hashes to 0. With only ticketName "A" set, the result is 65 multiplied by 31 four times, which
   * is 60028865; longer strings wrap within int.
   */
  @Override public int hashCode() {
    int result = ticketName != null ? ticketName.hashCode() : 0;
    result = 31 * result + (businessName != null ? businessName.hashCode() : 0);
    result = 31 * result + (employeeFirstName != null ? employeeFirstName.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    return result;
  }

  @Override public Bitmap renderBitmap(ThermalBitmapBuilder builder, boolean shouldLogoBeSaved) {
    return new StubRenderer(builder).renderBitmap(this);
  }

  @Override public String getAnalyticsPrintJobType() {
    // Fixed job-type label reported to analytics for every stub print.
    return "ticket_stub";
  }

  @Override public RegisterActionName getAnalyticsName() {
    return RegisterActionName.PRINT_STUB_PAPER;
  }

  /**
   * Plain nested builder with no injection annotation, so whoever creates it must supply the
   * formatter, settings, employee management and country code provider.
   */
  static public class Factory {
    private final ReceiptFormatter formatter;
    private final AccountStatusSettings settings;
    private final EmployeeManagement employeeManagement;
    private final MerchantCountryCodeProvider merchantCountryCodeProvider;

    public Factory(ReceiptFormatter formatter, AccountStatusSettings settings,
        EmployeeManagement employeeManagement,
        MerchantCountryCodeProvider merchantCountryCodeProvider) {
      this.formatter = formatter;
      this.settings = settings;
      this.employeeManagement = employeeManagement;
      this.merchantCountryCodeProvider = merchantCountryCodeProvider;
    }

    /**
     * The order's single timestamp feeds both the date and the time strings, with seconds left out
     * of the time. The ticket name goes through ticketNameOrBlank and the business name comes from
     * the merchant location settings.
     */
    public StubPayload fromOrder(PrintableOrder order, String ticketName) {
      Date timestamp = order.getTimestamp();
      String date = formatter.getDateDetailString(timestamp);
      String time = formatter.getTimeDetailStringWithoutSeconds(timestamp);
      String businessName = settings.getMerchantLocationSettings().getBusinessName();
      String stubLabel = formatter.ticketNameOrBlank(ticketName);
      String localName = getEmployeeNameFromToken(order.getEmployeeToken());

      return new StubPayload(
          stubLabel,
          businessName,
          date,
          time,
          localName);
    }

    /**
     * Returns null without a lookup when the token is null, and null when the lookup finds no
     * employee. Otherwise it returns the last name for Japan and the first name for any other
     * country.
     */
    private String getEmployeeNameFromToken(String employeeToken) {
      final String localName;
      Employee localEmployee = null;
      if (employeeToken != null) {
        localEmployee = employeeManagement.getEmployeeByToken(employeeToken);
      }

      if (localEmployee == null) {
        localName = null;
      } else {
        // The country comes from MerchantCountryCodeProvider, not from the AccountStatusSettings
        // held by this factory.
        if (merchantCountryCodeProvider.getCountryCode() == CountryCode.JP) {
          localName = localEmployee.lastName;
        } else {
          localName = localEmployee.firstName;
        }
      }

      return localName;
    }
  }
}
