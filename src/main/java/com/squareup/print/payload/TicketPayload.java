/*
 * Holds the already-formatted strings and item blocks for one printed order ticket, and hands
 * itself to a thermal or impact renderer to turn into a bitmap or text rows. The nested Factory
 * builds these payloads from a whole order, from voided items, or from a fire-course message.
 * Every public builder ends in the long forOrderTicket. That method formats the date, time and
 * labels through the ReceiptFormatter, optionally builds a fulfillment section, and splits items
 * into blocks, by dining option when allowed. It then constructs the payload and sets the compact
 * flag. The fromOrder builders also set the manual-reprint flag afterwards, and rendering ORs that
 * flag with the debug flag.
 */
package com.squareup.print.payload;

import android.graphics.Bitmap;

import androidx.core.util.Pair;

import com.squareup.CountryCode;
import com.squareup.analytics.RegisterActionName;
import com.squareup.checkout.DiningOption;
import com.squareup.coursemanagementsettings.CourseManagementSettings;
import com.squareup.dagger.LoggedInScope;
import com.squareup.dagger.SingleIn;
import com.squareup.devicename.DeviceNameSettings;
import com.squareup.itemsorter.ItemSorter;
import com.squareup.money.MoneyFormatter;
import com.squareup.permissions.Employee;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.print.PrintableCourse;
import com.squareup.print.PrintableOrder;
import com.squareup.print.PrintableOrderItem;
import com.squareup.print.PrintableOrdersCourse;
import com.squareup.print.PrintablePayload;
import com.squareup.print.PrintableRecipient;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.TicketImpactRenderer;
import com.squareup.print.TicketThermalRenderer;
import com.squareup.print.sections.CoursingSectionUtilsKt;
import com.squareup.print.sections.FulfillmentSection;
import com.squareup.print.sections.TicketItemBlockSection;
import com.squareup.print.sections.TicketItemSection;
import com.squareup.print.sections.TicketItemSectionHelper;
import com.squareup.print.text.ImpactTextBuilder;
import com.squareup.printers.RenderedRows;
import com.squareup.rstsettings.RestaurantsSettings;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.tickets.OpenTicket;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Res;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Most fields are public and final. paymentStatus, totalAmount, itemsAddedText and the three
 * drop-off fields are public but non-final, so they can be reassigned after construction. The
 * compact and manual-reprint flags are only changed through setters.
 */
@SingleIn(LoggedInScope.class)
public class TicketPayload extends PrintablePayload {

    /**
     * Stores every argument as given, with no copying or null checks, so the items list passed in
     * is the one getItems later returns.
     */
    public TicketPayload(String ticketName,
                         String date,
                         String time,
                         String employeeName,
                         String covers,
                         FulfillmentSection fulfillmentSection,
                         List<TicketItemBlockSection> items,
                         String note,
                         String deviceName,
                         String reprintLabel,
                         String voidLabel,
                         String receiptNumbers,
                         String printerStation,
                         String indexLabel,
                         String ticketNameTitle,
                         String orderSource,
                         String customerName,
                         String paymentStatus,
                         String totalAmount,
                         String itemsAddedText,
                         String fireCourseMessage,
                         String dropoffLabel,
                         String dropoffNotes,
                         String noContactDeliveryLabel) {
        this.ticketName = ticketName;
        this.date = date;
        this.time = time;
        this.employeeName = employeeName;
        this.covers = covers;
        this.items = items;
        this.note = note;
        this.deviceName = deviceName;
        this.reprintLabel = reprintLabel;
        this.voidLabel = voidLabel;
        this.receiptNumbers = receiptNumbers;
        this.printerStation = printerStation;
        this.indexLabel = indexLabel;
        this.ticketNameTitle = ticketNameTitle;
        this.fulfillmentSection = fulfillmentSection;
        this.orderSource = orderSource;
        this.customerName = customerName;
        // Both flags always start false here. forOrderTicket sets the compact flag afterwards, and
        // only the fromOrder builders set manual reprint, so a payload built directly stays a
        // non-reprint, non-compact ticket.
        this.isManualReprint = false;
        this.isCompactTicket = false;

        this.paymentStatus = paymentStatus;
        this.totalAmount = totalAmount;
        this.itemsAddedText = itemsAddedText;
        this.fireCourseMessage = fireCourseMessage;

        this.dropoffLabel = dropoffLabel;
        this.dropoffNotes = dropoffNotes;
        this.noContactDeliveryLabel = noContactDeliveryLabel;
    }

    /**
     * Shorter form that passes null for the nine later fields, orderSource through
     * noContactDeliveryLabel, so such payloads carry no order source, customer, payment, total,
     * items-added text, fire message or drop-off details.
     */
    public TicketPayload(String ticketName,
                                String date,
                                String time,
                                String employeeName,
                                String covers,
                                FulfillmentSection fulfillmentSection,
                                List<TicketItemBlockSection> items,
                                String note,
                                String deviceName,
                                String reprintLabel,
                                String voidLabel,
                                String receiptNumbers,
                                String printerStation,
                                String indexLabel,
                                String ticketNameTitle) {
        this(ticketName, date, time, employeeName, covers, fulfillmentSection, items, note,
                deviceName, reprintLabel, voidLabel, receiptNumbers, printerStation, indexLabel,
                ticketNameTitle, null, null, null, null, null, null, null, null, null);
    }

    public final String ticketName;
    public final String date;
    public final String time;
    public final String employeeName;
    public final String covers;
    /**
     * Private, unlike the other content fields, and read only through getItems.
     */
    private final List<TicketItemBlockSection> items;
    public final String note;
    public final String deviceName;
    public final String reprintLabel;
    public final String voidLabel;
    public final String receiptNumbers;
    public final String printerStation;
    public final String indexLabel;
    public final String ticketNameTitle;
    public final FulfillmentSection fulfillmentSection;
    public final String orderSource;
    public final String customerName;
    /**
     * These six fields are not final, so code holding the payload can overwrite them after the
     * factory has filled them in.
     */
    public String paymentStatus;
    public String totalAmount;
    public String itemsAddedText;
    public final String fireCourseMessage;
    public String dropoffLabel;
    public String dropoffNotes;
    public String noContactDeliveryLabel;

    /**
     * Void status comes only from voidLabel being non-null. forOrderTicket fills that label only
     * when isVoid is true, which in this factory happens only through fromVoidItems. The analytics
     * names below depend on this check.
     */
    public boolean isVoidTicket() {
        return voidLabel != null;
    }

    /**
     * Package-private and read by both render methods, where it is ORed with the caller's debug
     * flag.
     */
    boolean isManualReprint;

    private boolean isCompactTicket;

    public boolean isCompactTicket() {
        return isCompactTicket;
    }

    public void setIsCompactTicket(boolean isCompactTicket) {
        this.isCompactTicket = isCompactTicket;
    }

    public void setManualReprint(boolean isManualReprint) {
        this.isManualReprint = isManualReprint;
    }

    public List<TicketItemBlockSection> getItems() {
        return items;
    }

    /**
     * Equality checks thirteen fields: date, deviceName, fulfillmentSection, items, note,
     * reprintLabel, ticketName, time, employeeName, receiptNumbers, printerStation, indexLabel and
     * fireCourseMessage. Covers, voidLabel, ticketNameTitle, orderSource, customerName, payment,
     * total, items-added, drop-off fields and both flags are not compared. Two payloads differing
     * only in those count as equal.
     */
    @SuppressWarnings({ "RedundantIfStatement", "SimplifiableIfStatement" })
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // The cast is safe because the getClass check above has already ruled out subclasses and
        // other types.
        TicketPayload that = (TicketPayload) o;

        if (date != null ? !date.equals(that.date) : that.date != null) {
            return false;
        }

        if (deviceName != null ? !deviceName.equals(that.deviceName) : that.deviceName != null) {
            return false;
        }

        if (fulfillmentSection != null ? !fulfillmentSection.equals(that.fulfillmentSection)
                : that.fulfillmentSection != null) {
            return false;
        }

        if (items != null ? !items.equals(that.items) : that.items != null) {
            return false;
        }

        if (note != null ? !note.equals(that.note) : that.note != null) {
            return false;
        }

        if (reprintLabel != null ? !reprintLabel.equals(that.reprintLabel)
                : that.reprintLabel != null) {
            return false;
        }

        if (ticketName != null ? !ticketName.equals(that.ticketName) : that.ticketName != null) {
            return false;
        }

        if (time != null ? !time.equals(that.time) : that.time != null) {
            return false;
        }

        if (employeeName != null ? !employeeName.equals(that.employeeName)
                : that.employeeName != null) {
            return false;
        }

        // Objects.equals gives the same null-safe comparison as the ternary checks above. Two null
        // values are equal, and one null against a non-null value is not.
        if (!Objects.equals(receiptNumbers, that.receiptNumbers)) {
            return false;
        }

        if (!Objects.equals(printerStation, that.printerStation)) {
            return false;
        }

        if (!Objects.equals(indexLabel, that.indexLabel)) {
            return false;
        }

        if (!Objects.equals(fireCourseMessage, that.fireCourseMessage)) {
            return false;
        }

        return true;
    }

    /**
     * Combines the same thirteen fields that equals compares, so equal payloads hash equally. Each
     * step computes result = 31 * result + fieldHash, with null counting as 0 and int overflow
     * simply wrapping. For example, if every field is null the result stays 0. If only ticketName
     * is non-null, its hash is multiplied by 31 twelve times.
     */
    @Override public int hashCode() {
        int result = ticketName != null ? ticketName.hashCode() : 0;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (employeeName != null ? employeeName.hashCode() : 0);
        result = 31 * result + (fulfillmentSection != null ? fulfillmentSection.hashCode() : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (note != null ? note.hashCode() : 0);
        result = 31 * result + (deviceName != null ? deviceName.hashCode() : 0);
        result = 31 * result + (reprintLabel != null ? reprintLabel.hashCode() : 0);
        result = 31 * result + (receiptNumbers != null ? receiptNumbers.hashCode() : 0);
        result = 31 * result + (printerStation != null ? printerStation.hashCode() : 0);
        result = 31 * result + (indexLabel != null ? indexLabel.hashCode() : 0);
        result = 31 * result + (fireCourseMessage != null ? fireCourseMessage.hashCode() : 0);
        return result;
    }

    /**
     * A manual reprint is rendered exactly as if debug were requested, so the renderer cannot tell
     * the two cases apart.
     */
    @Override public Bitmap renderBitmap(ThermalBitmapBuilder builder, boolean debug) {
        return new TicketThermalRenderer(builder).renderBitmap(this, isManualReprint || debug);
    }

    @Override public RenderedRows renderText(ImpactTextBuilder builder, boolean debug) {
        return new TicketImpactRenderer(builder).renderText(this, isManualReprint || debug);
    }

    /**
     * Picks the job type from the void label alone, so a payload from fromVoidItems reports
     * "void_ticket" and every other builder's payload reports "ticket".
     */
    @Override public String getAnalyticsPrintJobType() {
        return isVoidTicket() ? "void_ticket" : "ticket";
    }

    @Override public RegisterActionName getAnalyticsName() {
        return (isVoidTicket() ? RegisterActionName.PRINT_VOID_TICKET_PAPER
                : RegisterActionName.PRINT_TICKET_PAPER);
    }

    /**
     * Builds payloads from the injected formatter, settings and feature flags. Locale and settings
     * values are read on every build rather than cached, so each payload reflects the settings
     * current when it is built.
     */
    public static class Factory {
        // Boolean used to configure the length of the ticket.
        private static final boolean TICKET_LENGTH_CONFIGURATION = false;

        private final ReceiptFormatter formatter;
        private final DeviceNameSettings deviceNameSettings;
        private final Features features;
        private final Provider<Locale> localeProvider;
        private final EmployeeManagement employeeManagement;
        private final PasscodeEmployeeManagement passcodeEmployeeManagement;
        private final AccountStatusSettings settings;
        private final RestaurantsSettings restaurantsSettings;
        private final Res res;
        private final PhoneNumberHelper phoneNumberHelper;
        private final MoneyFormatter moneyFormatter;
        private final MerchantCountryCodeProvider merchantCountryCodeProvider;
        private final CourseManagementSettings courseManagementSettings;

        @Inject public Factory(
                ReceiptFormatter formatter,
                DeviceNameSettings deviceNameSettings,
                Features features,
                Provider<Locale> localeProvider,
                EmployeeManagement employeeManagement,
                AccountStatusSettings settings,
                RestaurantsSettings restaurantsSettings,
                Res res,
                PhoneNumberHelper phoneNumberHelper,
                MoneyFormatter moneyFormatter,
                MerchantCountryCodeProvider merchantCountryCodeProvider,
                PasscodeEmployeeManagement passcodeEmployeeManagement,
                CourseManagementSettings courseManagementSettings) {
            this.formatter = formatter;
            this.deviceNameSettings = deviceNameSettings;
            this.features = features;
            this.localeProvider = localeProvider;
            this.employeeManagement = employeeManagement;
            this.settings = settings;
            this.restaurantsSettings = restaurantsSettings;
            this.res = res;
            this.phoneNumberHelper = phoneNumberHelper;
            this.moneyFormatter = moneyFormatter;
            this.merchantCountryCodeProvider = merchantCountryCodeProvider;
            this.passcodeEmployeeManagement = passcodeEmployeeManagement;
            this.courseManagementSettings = courseManagementSettings;
        }

        /**
         * Simplest entry point. It passes null order source and customer name, false for seat and
         * seat-group names and a null index pair to the ten-argument overload, so the ticket gets
         * no index label.
         */
        public TicketPayload fromOrder(PrintableOrder order, String ticketName,
                List<PrintableOrderItem> items, boolean isReprint, boolean isCompact,
                String printerStation) {
            return fromOrder(order, ticketName, null, null, items, isReprint, isCompact, false,
                    printerStation, null);
        }

        /**
         * Create a Payload from an Order and an explicit ticket name.
         *
         * @param order The full order from which to create the payload.
         * @param ticketName optional ticket name to display.
         */
        public TicketPayload fromOrder(PrintableOrder order, String ticketName, String orderSource,
                String customerName, List<PrintableOrderItem> items, boolean isReprint,
                boolean isCompact, boolean shouldShowSeatAndSeatGroupNames, String printerStation) {
            // Same as the ten-argument overload with a null index pair, which yields no index
            // label.
            return fromOrder(order, ticketName, orderSource, customerName, items, isReprint,
                    isCompact, shouldShowSeatAndSeatGroupNames, printerStation, null);
        }

        /**
         * Create a Payload from an Order and an explicit ticket name.
         *
         * @param order The full order from which to create the payload.
         * @param ticketName optional ticket name to display.
         */
        public TicketPayload fromOrder(PrintableOrder order, String ticketName,
                List<PrintableOrderItem> items, boolean isReprint, boolean isCompact,
                String printerStation, Pair<Integer, Integer> indexPair) {
            // Reprints use the order's reprint timestamp instead of its original one, and that
            // choice drives the printed date and time. This overload differs from the ten-argument
            // one only in passing null source and customer and never showing seat names.
            Date ts = isReprint ? order.getTimestampForReprint() : order.getTimestamp();
            // Even when the order allows a fulfillment section, the section stays null if the
            // order has no recipient.
            boolean showFulfillmentSection = order.canIncludeFulfillmentSection();
            // Always builds a non-void ticket. The course map is built from the order's course
            // list using the coursing-display rule, the hold-and-fire setting, the reprint flag
            // and the true-holds setting.
            final TicketPayload payload =
                    forOrderTicket(
                            ts,
                            getEmployeeName(order),
                            coverCountToString(order.getEnabledSeatCount()),
                            order.getOpenTicketNote(),
                            ticketName,
                            items,
                            false,
                            isCompact,
                            order.getDiningOption(res),
                            printerStation,
                            order.getReceiptNumbers(),
                            order.getRecipient(),
                            indexPair,
                            null,
                            null,
                            order.paymentStatus(res),
                            order.totalAmount(moneyFormatter),
                            order.itemsAddedText(res),
                            showFulfillmentSection,
                            false,
                            CoursingSectionUtilsKt.getCourseMapFromList(order.getCourseList(),
                                    res, shouldDisplayCoursing(order), courseManagementSettings
                                            .getHoldAndFireEnabled(),
                                    isReprint,
                                    restaurantsSettings.getTrueHoldsEnabled().getValue()),
                            null,
                            order.dropoffLabel(res),
                            order.getDropoffNotes(),
                            order.noContactDeliveryLabel(res));
            // mark this payload as coming from a reprint or not based on the value of "isReprint"
            payload.setManualReprint(isReprint);

            return payload;
        }

        /**
         * Create a Payload from an Order and an explicit ticket name.
         *
         * @param order The full order from which to create the payload.
         * @param ticketName optional ticket name to display.
         */
        public TicketPayload fromOrder(PrintableOrder order, String ticketName, String orderSource,
                String customerName, List<PrintableOrderItem> items, boolean isReprint,
                boolean isCompact, boolean shouldShowSeatAndSeatGroupNames, String printerStation,
                Pair<Integer, Integer> indexPair) {
            // Chooses the reprint timestamp when isReprint is true, so a reprinted ticket shows
            // that time rather than the original order time.
            Date ts = isReprint ? order.getTimestampForReprint() : order.getTimestamp();
            boolean showFulfillmentSection = order.canIncludeFulfillmentSection();
            // Same as the overload above, except that the caller's order source, customer name and
            // seat-name choice are passed through instead of being fixed to null and false.
            final TicketPayload payload =
                    forOrderTicket(
                            ts,
                            getEmployeeName(order),
                            coverCountToString(order.getEnabledSeatCount()),
                            order.getOpenTicketNote(),
                            ticketName,
                            items,
                            false,
                            isCompact,
                            order.getDiningOption(res),
                            printerStation,
                            order.getReceiptNumbers(),
                            order.getRecipient(),
                            indexPair,
                            orderSource,
                            customerName,
                            order.paymentStatus(res),
                            order.totalAmount(moneyFormatter),
                            order.itemsAddedText(res),
                            showFulfillmentSection,
                            shouldShowSeatAndSeatGroupNames,
                            CoursingSectionUtilsKt.getCourseMapFromList(order.getCourseList(),
                                    res, shouldDisplayCoursing(order), courseManagementSettings
                                            .getHoldAndFireEnabled(),
                                    isReprint,
                                    restaurantsSettings.getTrueHoldsEnabled().getValue()),
                            null,
                            order.dropoffLabel(res),
                            order.getDropoffNotes(),
                            order.noContactDeliveryLabel(res));
            // mark this payload as coming from a reprint or not based on the value of "isReprint"
            payload.setManualReprint(isReprint);

            return payload;
        }

        /**
         * Builds a void ticket: isVoid is true, so voidLabel is filled in. The employee name comes
         * straight from the open ticket's first name, so the country-based last-name rule and
         * passcode logic in getEmployeeName do not apply. The fulfillment flag is true but the
         * recipient is null, so no fulfillment section is printed. Seat and seat-group names
         * follow the CAN_PRINT_KITCHEN_NAME feature. Coursing display depends only on course
         * management availability, with hold-and-fire and reprint fixed to false. The result is
         * never marked as a manual reprint.
         */
        public TicketPayload fromVoidItems(List<PrintableOrderItem> items,
                OpenTicket ticket,
                Date timestamp,
                DiningOption diningOption,
                boolean isCompact,
                String printerStation,
                List<String> receiptNumbers,
                List<PrintableOrdersCourse> courses) {

            return forOrderTicket(timestamp, ticket.getEmployeeFirstName(),
                    coverCountToString(ticket.getEnabledSeatCount()), ticket.getNote(),
                    ticket.getName(), items, true, isCompact, diningOption, printerStation,
                    receiptNumbers, null, null, null, null, null, null, null, true,
                    features.isEnabled(Features.Feature.CAN_PRINT_KITCHEN_NAME),
                    CoursingSectionUtilsKt.getCourseMapFromList(courses, res,
                            courseManagementSettings.getCanUseCourseManagement(), false, false,
                            restaurantsSettings.getTrueHoldsEnabled().getValue()),
                    null, null, null, null);
        }

        /**
         * Convenience form that passes null source, customer, payment status, total and
         * items-added text, fulfillment on, seat names off and no fire message. With a null
         * recipient the fulfillment section still comes out null.
         */
        public TicketPayload forOrderTicket(Date ts, String employeeName, String covers,
                String orderNotes, String ticketName, List<PrintableOrderItem> items,
                boolean isVoid, boolean isCompact, DiningOption diningOption, String printerStation,
                List<String> receiptNumbers, PrintableRecipient orderRecipient,
                Pair<Integer, Integer> indexPair, Map<String, PrintableCourse> courseMap,
                String dropoffLabel, String dropoffNotes, String noContactDeliveryLabel) {
            return forOrderTicket(ts, employeeName, covers, orderNotes, ticketName, items, isVoid,
                    isCompact, diningOption, printerStation, receiptNumbers, orderRecipient,
                    indexPair, null, null, null, null, null, true, false, courseMap, null,
                    dropoffLabel, dropoffNotes, noContactDeliveryLabel);
        }

        /**
         * Builds a ticket that carries only a course-fire message. It has no items, no covers, an
         * empty note, no dining option, an empty receipt-number list, no fulfillment section and
         * an empty course map. With a null dining option the item path goes to createItemSection,
         * which returns an empty block list for the empty item list.
         */
        public TicketPayload forFireTicket(String fireCourseMessage, PrintableOrder order,
                String ticketName) {
            return forOrderTicket(order.getTimestamp(), getEmployeeName(order), null, "", ticketName,
                    Collections.emptyList(), false, false, null, null, Collections.emptyList(),
                    null, null, null, null, null, null, null,
                    false, false, Collections.emptyMap(), fireCourseMessage, null, null, null);
        }

        /**
         * Central builder that every other factory method reaches. It formats the header strings,
         * picks the item-block layout and sets the compact flag. It does not set the
         * manual-reprint flag, so payloads from fromVoidItems and forFireTicket are never manual
         * reprints.
         */
        public TicketPayload forOrderTicket(Date ts, String employeeName, String covers,
                String orderNotes, String ticketName, List<PrintableOrderItem> items,
                boolean isVoid, boolean isCompact, DiningOption diningOption, String printerStation,
                List<String> receiptNumbers, PrintableRecipient orderRecipient,
                Pair<Integer, Integer> indexPair, String orderSource, String customerName,
                String paymentStatus, String totalAmount, String itemsAddedText,
                boolean showFulfillmentSection, boolean shouldShowSeatAndSeatGroupNames,
                Map<String, PrintableCourse> courseMap, String fireCourseMessage,
                String dropoffLabel, String dropoffNotes, String noContactDeliveryLabel) {
            final String deviceName =
                    formatter.deviceNameOrNull(deviceNameSettings.get());
            // The reprint label is formatted for every ticket whatever the reprint state. Whether
            // the ticket is a reprint travels separately through setManualReprint.
            final String reprintLabel = formatter.ticketReprint();
            // Date and time both come from the same timestamp, so a reprint shows the reprint
            // moment in both.
            final String date = formatter.getDateDetailString(ts);
            final String time = formatter.getTimeDetailStringWithSeconds(ts);
            final String voidLabel = isVoid ? formatter.voidLabel() : null;
            // The whole receipt-number list is handed to the formatter, which turns it into the
            // single receiptNumbers string stored on the payload.
            final String receiptNumber = formatter.receiptNumber(receiptNumbers);
            final String indexLabel = formatter.ticketIndexLabelOrNull(indexPair);
            final String ticketNameTitle = formatter.ticketNameTitle(ticketName);
            // Both conditions must hold for a section to appear: the caller must ask for it, and
            // createFulfillmentSection must receive a non-null recipient.
            final FulfillmentSection fulfillmentSection = showFulfillmentSection
                    ? createFulfillmentSection(orderRecipient)
                    : null;

            final List<TicketItemBlockSection> itemsBlocks;
            // Items are grouped under dining-option headings only when either dining-option
            // feature is on and a ticket-level dining option is given. Otherwise all items go into
            // one block with no heading.
            if (ableToShowDiningOptions() && diningOption != null) {
                itemsBlocks = createDiningOptionsItemSections(items, diningOption,
                        shouldShowSeatAndSeatGroupNames, courseMap);
            } else {
                itemsBlocks = createItemSection(items, shouldShowSeatAndSeatGroupNames, courseMap);
            }

            final TicketPayload payload =
                    new TicketPayload(ticketName,
                            date,
                            time,
                            employeeName,
                            covers,
                            fulfillmentSection,
                            itemsBlocks,
                            orderNotes,
                            deviceName,
                            reprintLabel,
                            voidLabel,
                            receiptNumber,
                            printerStation,
                            indexLabel,
                            ticketNameTitle,
                            orderSource,
                            customerName,
                            paymentStatus,
                            totalAmount,
                            itemsAddedText,
                            fireCourseMessage,
                            dropoffLabel,
                            dropoffNotes,
                            noContactDeliveryLabel);
            // Set after construction because the constructor always starts the compact flag as
            // false.
            payload.setIsCompactTicket(isCompact);
            return payload;
        }

        /**
         * Coursing is shown when course management is available, or when the order already has a
         * non-empty course list. A null course list counts as empty.
         */
        private Boolean shouldDisplayCoursing(PrintableOrder order) {
            return courseManagementSettings.getCanUseCourseManagement() || (
                    order.getCourseList() != null && !order.getCourseList().isEmpty());
        }

        /**
         * When course management is unavailable this reads courseMap directly, so callers must
         * pass a non-null map; forFireTicket passes an empty map for this reason. For example,
         * with course management off and an empty map the result is false.
         */
        private Boolean shouldDisplayCoursing(Map<String, PrintableCourse> courseMap) {
            return courseManagementSettings.getCanUseCourseManagement() || !courseMap.isEmpty();
        }

        /**
         * Returns null for a missing recipient, which is how a true showFulfillmentSection can
         * still produce no section. The final constructor argument is always null here.
         */
        private FulfillmentSection createFulfillmentSection(PrintableRecipient recipient) {
            if (recipient == null) {
                return null;
            }

            return new FulfillmentSection(
                    recipient.recipientLabel(res),
                    recipient.getRecipientName(),
                    recipient.getRecipientAddress(),
                    recipient.recipientPhoneNumber(phoneNumberHelper),
                    null
            );
        }

        /**
         * Either feature alone is enough to allow dining-option grouping.
         */
        private boolean ableToShowDiningOptions() {
            return features.isEnabled(Features.Feature.DINING_OPTIONS)
                    || features.isEnabled(Features.Feature.EXPLICIT_DINING_OPTIONS);
        }

        /**
         * Returns an empty list, with no block at all, for no items. Otherwise it returns exactly
         * one block with a null dining-option heading, and each item is formatted with its own
         * selected dining option rather than a ticket-level one.
         */
        private List<TicketItemBlockSection> createItemSection(List<PrintableOrderItem> items,
                boolean shouldShowSeatAndSeatGroupNames,
                Map<String, PrintableCourse> courseMap) {
            if (items.isEmpty()) {
                return Collections.emptyList();
            }

            List<TicketItemSection> result = new ArrayList<>();

            // Seating support and the locale are read again for each item, so the values in force
            // at build time apply to every item.
            for (PrintableOrderItem item : items) {
                result.add(TicketItemSectionHelper.fromOrderItem(
                        formatter, localeProvider.get(), item, false, res,
                        restaurantsSettings.getCanUseSeating().getValue(),
                        item.getSelectedDiningOption(),
                        shouldShowSeatAndSeatGroupNames));
            }
            return Collections.singletonList(
                    new TicketItemBlockSection(result, null,
                            shouldDisplayCoursing(courseMap), courseMap));
        }

        /**
         * groupItemsByDiningOption is used through a raw List, so the groups and their item lists
         * are cast unchecked to the expected element types.
         */
        @SuppressWarnings("unchecked")
        private List<TicketItemBlockSection> createDiningOptionsItemSections(
                List<PrintableOrderItem> items,
                DiningOption diningOption, boolean shouldShowSeatAndSeatGroupNames,
                Map<String, PrintableCourse> courseMap) {
            // An empty item list yields no blocks, not an empty heading block.
            if (items.isEmpty()) {
                return Collections.emptyList();
            }

            List groups =
                    ItemSorter.groupItemsByDiningOption(items, diningOption, localeProvider.get());
            List<TicketItemBlockSection> result = new ArrayList<>();

            // One block is built per dining-option group. Each item in the group is formatted with
            // the group's dining option, not the item's own.
            for (ItemSorter.DiningOptionGroup group : (List<ItemSorter.DiningOptionGroup>) groups) {
                List<TicketItemSection> sections = new ArrayList<>();
                for (PrintableOrderItem item : (List<PrintableOrderItem>) group.getItems()) {
                    sections.add(TicketItemSectionHelper.fromOrderItem(formatter,
                            localeProvider.get(), item, false, res,
                            restaurantsSettings.getCanUseSeating().getValue(),
                            (DiningOption) group.getDiningOption(), shouldShowSeatAndSeatGroupNames));
                }
                // The block heading is taken from the first section's dining option name. This
                // assumes every group has at least one item, because an empty group would make
                // get(0) throw.
                result.add(
                        new TicketItemBlockSection(sections, sections.get(0).diningOptionName,
                                shouldDisplayCoursing(courseMap), courseMap));
            }
            return result;
        }

        /**
         * A passcode is treated as required when employee management is passcode-locked, or when
         * passcode management is enabled but not unlocked. The current employee is used only when
         * the order has no employee token and no passcode is required. Otherwise the order's own
         * token is used, even if it is null. For example, an order with a null token while locked
         * gives a null name.
         */
        private String getEmployeeName(PrintableOrder order) {
            final boolean isPasscodeRequired = employeeManagement.isPasscodeLocked()
                    || (passcodeEmployeeManagement.isEnabled()
                    && !passcodeEmployeeManagement.isUnlocked());

            if (order.getEmployeeToken() == null && !isPasscodeRequired) {
                return getEmployeeNameFromToken(employeeManagement.getCurrentEmployeeToken());
            }
            return getEmployeeNameFromToken(order.getEmployeeToken());
        }

        /**
         * A null token, or a token for which getEmployeeByToken returns null, yields a null name.
         * For a found employee, merchants in JP get the last name and all other countries get the
         * first name.
         */
        private String getEmployeeNameFromToken(String token) {
            final Employee employee;
            if (token != null) {
                employee = employeeManagement.getEmployeeByToken(token);
            } else {
                employee = null;
            }

            if (employee == null) {
                return null;
            }
            if (merchantCountryCodeProvider.getCountryCode() == CountryCode.JP) {
                return employee.lastName;
            } else {
                return employee.firstName;
            }
        }

        /**
         * Returns a phrase only when the account has a restaurant subscription and the count is
         * positive; otherwise it returns null, so zero or negative counts print nothing. A count
         * of 1 uses the singular string, and 2 or more uses the plural string with the number
         * filled into its "count" slot.
         */
        private String coverCountToString(int coverCount) {
            if (settings.getSubscriptions().hasRestaurantSubscription() && coverCount > 0) {
                int resId = coverCount > 1 ? R.string.cover_count_plural : R.string.cover_count_singular;
                return res.phrase(resId)
                        .put("count", coverCount)
                        .format()
                        .toString();
            }

            return null;
        }
    }
}
