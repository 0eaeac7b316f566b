/*
 * Builds a kitchen-ticket bitmap by issuing layout calls, in a fixed order, to one
 * ThermalBitmapBuilder and returning what it renders. renderBitmap sets the order: items-added
 * block, header, delivery details, item blocks, fire-course icon, note, payment line, receipt and
 * station footer, and the reprint block. Most sections are skipped when their payload fields are
 * null or blank. Output order on the ticket is therefore exactly the order of the calls.
 */
package com.squareup.print;

import android.graphics.Bitmap;

import com.squareup.print.payload.TicketPayload;
import com.squareup.print.sections.TicketItemBlockSection;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Strings;

import java.util.List;

public class TicketThermalRenderer {
  /**
   * Every helper writes to this one builder, so changing the order of helper calls changes the
   * printed layout.
   */
  private final ThermalBitmapBuilder builder;

  public TicketThermalRenderer(ThermalBitmapBuilder builder) {
    this.builder = builder;
  }

  /**
   * isReprint only controls the trailing reprint block; all other sections depend on the payload
   * alone.
   */
  public Bitmap renderBitmap(TicketPayload payload, boolean isReprint) {
    // Called before renderHeader, so any items-added block sits above the ticket title.
    renderItemsAdded(builder, payload);
    renderHeader(builder, payload);

    // The no-contact label and dropoff notes are nested here, so neither prints without a
    // fulfillment section.
    if (payload.fulfillmentSection != null) {
      if (!Strings.isBlank(payload.noContactDeliveryLabel)) {
        builder.thinDivider();
        builder.fullWidthCenteredMediumText(payload.noContactDeliveryLabel);
      }
      builder.thinDivider();
      payload.fulfillmentSection.renderBitmap(builder);
      // Only the notes are checked for blank; dropoffLabel is printed whenever the notes are
      // present.
      if (!Strings.isBlank(payload.dropoffNotes)) {
        builder.mediumSpace();
        builder.fullWidthMediumText(payload.dropoffLabel);
        builder.fullWidthText(payload.dropoffNotes);
      }
    }

    // An empty item list still gets a light divider so the header is separated from what follows.
    if (payload.getItems().isEmpty()) {
      builder.lightDivider();
    } else {
      renderItems(builder, payload.getItems());
    }

    if (payload.fireCourseMessage != null) {
      builder.largeSpace();
      builder.iconWithText(R.drawable.course_fire, payload.fireCourseMessage);
      builder.largeSpace();
    }

    renderNote(builder, payload);
    renderPaymentInformation(builder, payload);
    renderReceiptNumbersAndPrinterStationAndDeviceName(builder, payload);
    renderReprint(builder, payload, isReprint);

    return builder.render();
  }

  void renderHeader(ThermalBitmapBuilder builder, TicketPayload payload) {
    builder.ticketTopPadding(payload.isCompactTicket());

    if (payload.isVoidTicket()) {
      builder.voidBlock(payload.voidLabel);
      builder.mediumSpace();
    }
    renderTicketIndex(builder, payload);
    // The ticket name title is a fallback shown only when both customer name and order source are
    // null; when both are set, both lines print.
    if (payload.customerName == null && payload.orderSource == null) {
      builder.ticketHeaderSingleLine(payload.ticketNameTitle);
    }
    if (payload.customerName != null) {
      builder.ticketHeaderCustomerSingleLine(payload.customerName);
    }
    if (payload.orderSource != null) {
      builder.ticketHeaderOrderSource(payload.orderSource);
    }
    builder.mediumSpace();
    builder.mediumDivider();
    builder.mediumSpace();

    // With an employee name the time moves to its own line, e.g. date and employee on one row,
    // then the time below.
    if (Strings.isBlank(payload.employeeName)) {
      builder.twoColumnsLeftExpandingText(payload.date, payload.time);
    } else {
      builder.twoColumnsLeftExpandingText(payload.date, payload.employeeName);
      builder.space(ThermalBitmapBuilder.SpaceSize.TINY);
      builder.fullWidthText(payload.time);
    }

    if (payload.covers != null) {
      builder.space(ThermalBitmapBuilder.SpaceSize.TINY);
      builder.singleColumn(payload.covers);
    }

    builder.mediumSpace();
  }

  /**
   * A large space follows every item, the last one included.
   */
  private void renderItems(ThermalBitmapBuilder builder, List<TicketItemBlockSection> items) {
    for (TicketItemBlockSection item : items) {
      item.renderBitmap(builder);
      builder.largeSpace();
    }
  }

  private void renderNote(ThermalBitmapBuilder builder, TicketPayload payload) {
    if (!Strings.isBlank(payload.note)) {
      builder.lightDivider();
      builder.mediumSpace();
      builder.fullWidthText(payload.note);
      builder.mediumSpace();
    }
  }

  private void renderPaymentInformation(ThermalBitmapBuilder builder, TicketPayload payload) {
    if (!Strings.isBlank(payload.totalAmount) && !Strings.isBlank(payload.paymentStatus)) {
      builder.mediumDivider();
      builder.smallSpace();
      builder.twoColumnsOrCollapseBigMediumText(payload.paymentStatus, payload.totalAmount);
    }
  }

  private void renderReceiptNumbersAndPrinterStationAndDeviceName(ThermalBitmapBuilder builder,
      TicketPayload payload) {
    boolean receiptsPresent = !Strings.isBlank(payload.receiptNumbers);
    boolean stationPresent = !Strings.isBlank(payload.printerStation);
    boolean deviceNamePresent = !Strings.isBlank(payload.deviceName);

    // When all three values are blank, the footer and its divider are skipped entirely.
    if (!receiptsPresent && !stationPresent && !deviceNamePresent) {
      return;
    }

    builder.mediumSpace();
    builder.lightDivider();
    builder.mediumSpace();

    if (receiptsPresent) {
      // The empty right column lets the receipt numbers use the same two-column style as the
      // station row.
      builder.twoColumnsOrCollapseMediumText(payload.receiptNumbers, "");
      builder.mediumSpace();
    }

    // Receipt numbers alone end the footer here, so no empty station row is drawn.
    if (!stationPresent && !deviceNamePresent) {
      return;
    }

    // A missing value becomes an empty string so the present one keeps its column, e.g. station
    // "Grill" with no device gives ("Grill", "").
    String station = stationPresent ? payload.printerStation : "";
    String deviceName = deviceNamePresent ? payload.deviceName : "";

    builder.twoColumnsOrCollapseMediumText(station, deviceName);
  }

  void renderTicketIndex(ThermalBitmapBuilder builder, TicketPayload payload) {
    if (payload.indexLabel != null) {
      builder.fullWidthText(payload.indexLabel);
    }
  }

  void renderReprint(ThermalBitmapBuilder builder, TicketPayload payload, boolean isReprint) {
    if (isReprint) {
      builder.mediumSpace();
      builder.lightDivider();
      builder.mediumSpace();
      builder.reprintBlock(payload.reprintLabel);
    }
  }

  private void renderItemsAdded(ThermalBitmapBuilder builder, TicketPayload payload) {
    // Null and empty text are both treated as absent.
    if (payload.itemsAddedText != null && !payload.itemsAddedText.isEmpty()) {
      builder.itemAddedBlock(payload.itemsAddedText);
    }
  }
}
