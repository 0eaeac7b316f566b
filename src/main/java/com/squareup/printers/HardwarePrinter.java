package com.squareup.printers;

import android.graphics.Bitmap;

import com.squareup.cdx.analytics.PeripheralAnalytics;
import com.squareup.util.Strings;

import io.reactivex.Single;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * A hardware printer is the raw printer connection with information about the
 * device, its capabilities, and our means of communicating with it.
 */
public abstract class HardwarePrinter {

    /**
     * getShortSuffix keeps at most this many trailing characters of the unique attribute. For
     * example, "AB:CD:EF" becomes "ABCDEF", which becomes "DEF".
     */
    private static final int SUFFIX_LENGTH = 3;

    /**
     * Holds hardware-specific information.
     */
    public static class HardwareInfo {
        /**
         * Every field is null or false, so hasAllRequiredFields() is false and getId() returns
         * UNKNOWN_PRINTER.
         */
        public static final HardwareInfo NO_PRINTER = new HardwareInfo(null, null, null, false, false, null, null);
        public static final String UNKNOWN_PRINTER = "Unknown Printer";
        public final String manufacturer;
        public final String model;

        // We don't use the hardware printer model, like LT58 or RP330xII, for presenting model at
        // front-facing UIs. We cache a nullable firmwareModelName, like RP450, as the displayable
        // model name to make it consistent with what the user sees from printer firmware.
        public String firmwareModelName;

        public final ConnectionType connectionType;
        public final boolean supportsRasterMode;
        public final boolean supportsTextMode;
        public final boolean supportsLabelMode;

        /**
         * The unique attributes of a printer differ by connection type. They are:
         * <ul>
         *     <li>{@link ConnectionType#USB}: USB device address</li>
         *     <li>{@link ConnectionType#BLE}: MAC address</li>
         *     <li>{@link ConnectionType#NETWORK}: MAC address</li>
         *     <li>{@link ConnectionType#INTERNAL}: Third party app package name</li>
         *     <li>{@link ConnectionType#FAKE_INTERNAL}: Third party app package name</li>
         * </ul>
         */
        public final String uniqueAttribute;

        public final String ipAddress;
        public boolean isStaticIpPrinter;

        /**
         * The latest cached printer configuration width.
         */
        public Integer latestConfiguredWidth;

        /**
         * supportsLabelMode and isStaticIpPrinter both default to false.
         */
        public HardwareInfo(final String manufacturer,
                final String model,
                final ConnectionType connectionType,
                final boolean supportsRasterMode,
                final boolean supportsTextMode,
                final String uniqueAttribute,
                final String ipAddress) {
            this(manufacturer, model, connectionType, supportsRasterMode, supportsTextMode, false, uniqueAttribute,
                    ipAddress, false);
        }

        public HardwareInfo(final String manufacturer,
                final String model,
                final ConnectionType connectionType,
                final boolean supportsRasterMode,
                final boolean supportsTextMode,
                final boolean supportsLabelMode,
                final String uniqueAttribute,
                final String ipAddress,
                final boolean isStaticIpPrinter) {
            this.manufacturer = manufacturer;
            this.model = model;
            this.connectionType = connectionType;
            this.supportsRasterMode = supportsRasterMode;
            this.supportsTextMode = supportsTextMode;
            this.supportsLabelMode = supportsLabelMode;
            this.uniqueAttribute = uniqueAttribute;
            this.ipAddress = ipAddress;
            this.isStaticIpPrinter = isStaticIpPrinter;
        }

        /**
         * @return the string of connection type, manufacturer, and model
         */
        public String getAnalyticsName() {
            // Null parts are concatenated as the text "null", unlike getAnalytics(), which
            // substitutes "".
            return connectionTypeName() + "-" + manufacturer + "-" + model;
        }

        public PeripheralAnalytics.PrinterAnalytics getAnalytics() {
            // Each nullable string is passed as "" instead of null.
            return new PeripheralAnalytics.PrinterAnalytics(
                    manufacturer != null ? manufacturer : "",
                    model != null ? model : "",
                    firmwareModelName != null ? firmwareModelName : "",
                    connectionType != null ? connectionType.name() : "",
                    supportsRasterMode,
                    supportsTextMode,
                    supportsLabelMode,
                    uniqueAttribute != null ? uniqueAttribute : "",
                    ipAddress != null ? ipAddress : "",
                    isStaticIpPrinter,
                    getId() != null ? getId() : "");
        }

        /** The printer model text to be displayed. For example "StarMicronics RP320X II XLRF" */
        public String getDisplayableModelName() {
            String shortSuffix = getShortSuffix();

            String displayableModelName = manufacturer + " "
                    + HardwarePrinterExtensionsKt.displayableModel(this);
            if (!Strings.isBlank(shortSuffix)) {
                // Locale.US keeps the upper-casing independent of the device language.
                displayableModelName += " " + shortSuffix.toUpperCase(Locale.US);
            }

            return displayableModelName;
        }

        /**
         * This will return the ID. For network and BLE printers, this ID is not very stable.
         * Network printers can change their IP address and BLE can change their mac address.
         */
        public String getId() {
            // If we don't have the right info, don't allow setting up this printer.
            if (!hasAllRequiredFields()) return UNKNOWN_PRINTER;

            // We might not always have a unique attribute, but our non-unique printer id must
            // include all other fields not shared with our unique id
            if (!hasUniqueAttribute()) return getNonUniqueId();

            // For example "BLE-Star-TSP-AB:CD:EF". Only final fields are used, so the value cannot
            // change after construction.
            return connectionTypeName() + "-" + manufacturer + "-" + model + "-" + uniqueAttribute;
        }

        /**
         * A blank attribute counts as missing.
         */
        public boolean hasUniqueAttribute() {
            return !Strings.isBlank(uniqueAttribute);
        }

        public String getNonUniqueId() {
            return connectionTypeName() + "-" + manufacturer + "-" + model;
        }

        public String getShortSuffix() {
            String shortSuffix = null;
            if (hasUniqueAttribute()) {
                shortSuffix = Strings.trim(uniqueAttribute);
                // Values shorter than SUFFIX_LENGTH are returned trimmed but otherwise unchanged,
                // colons included. With no unique attribute the result is null.
                if (shortSuffix.length() >= SUFFIX_LENGTH) {
                    // Remove any hex colons if this is a BLE mac address
                    shortSuffix = shortSuffix.replaceAll(":", "");
                    int startIndex = shortSuffix.length() - SUFFIX_LENGTH;
                    // Removing colons can leave fewer than SUFFIX_LENGTH characters. For example
                    // "a:b" becomes "ab", so the start is clamped to 0.
                    if (startIndex < 0) startIndex = 0;
                    shortSuffix = shortSuffix.substring(startIndex, shortSuffix.length());
                }
            }
            return shortSuffix;
        }

        /**
         * Returns true if all required fields are present.  Note this doesn't
         * imply the printer is fully supported.
         */
        public boolean hasAllRequiredFields() {
            boolean hasMinimumData = !Strings.isBlank(manufacturer)
                    && !Strings.isBlank(model)
                    && connectionType != null;

            boolean hasUniqueData;
            // These types may omit the unique attribute. Every other type, including a null type,
            // needs one to count as complete.
            if (connectionType == ConnectionType.USB || connectionType == ConnectionType.INTERNAL || connectionType == ConnectionType.FAKE_INTERNAL) {
                hasUniqueData = true;
            } else {
                hasUniqueData = hasUniqueAttribute();
            }

            return hasMinimumData & hasUniqueData;
        }

        public boolean isSupported() {
            // Any single supported mode is enough.
            return supportsRasterMode || supportsTextMode || supportsLabelMode;
        }

        public String connectionTypeName() {
            return connectionType != null ? connectionType.name() : null;
        }

        /**
         * firmwareModelName, ipAddress, isStaticIpPrinter and latestConfiguredWidth are excluded,
         * so changing them keeps equality and the hash stable. hashCode must use the same fields
         * as this method.
         */
        @Override public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof HardwareInfo)) return false;
            final HardwareInfo that = (HardwareInfo) o;
            return supportsRasterMode == that.supportsRasterMode
                    && supportsTextMode == that.supportsTextMode
                    && supportsLabelMode == that.supportsLabelMode
                    && Objects.equals(manufacturer, that.manufacturer)
                    && Objects.equals(model, that.model)
                    && connectionType == that.connectionType
                    && Objects.equals(uniqueAttribute, that.uniqueAttribute);
        }

        @Override public int hashCode() {
            return Objects.hash(manufacturer, model, connectionType,
                    supportsRasterMode, supportsTextMode, supportsLabelMode, uniqueAttribute);
        }
    }

    /**
     * Printing on a printer needs to know several things about how to render an image.
     */
    public static class BitmapRenderingSpecs {
        public final int dotsPerLine;        // Number of pixels per line, ie. width
        public final int dotsPerInch;        // DPI print resolution
        public final BitmapScale bitmapScale;

        public BitmapRenderingSpecs(final int dotsPerLine, final int dotsPerInch, final BitmapScale bitmapScale) {
            this.dotsPerLine = dotsPerLine;
            this.dotsPerInch = dotsPerInch;
            this.bitmapScale = bitmapScale;
        }
    }

    public static class TextRenderingSpecs {
        public final int maxLineLength;  // The maximum number of characters to print on one line

        public TextRenderingSpecs(final int maxLineLength) {
            this.maxLineLength = maxLineLength;
        }
    }

    private final HardwareInfo hardwareInfo;
    private final String id;

    /**
     * Use {@link HardwarePrinter#getDynamicBitmapRenderingSpecs()}
     */
    @Deprecated
    private final BitmapRenderingSpecs bitmapRenderingSpecs;

    /**
     * Use {@link HardwarePrinter#getDynamicTextRenderingSpecs()}
     */
    @Deprecated
    private final TextRenderingSpecs textRenderingSpecs;

    protected HardwarePrinter(final String manufacturer, final String model,
            final ConnectionType connectionType, final boolean supportsRasterMode,
            final boolean supportsTextMode, final boolean supportsLabelMode,
            final String uniqueAttribute, final String ipAddress,
            final boolean isStaticIpPrinter, final BitmapRenderingSpecs bitmapRenderingSpecs,
            final TextRenderingSpecs textRenderingSpecs) {

        this.hardwareInfo = new HardwareInfo(manufacturer, model, connectionType,
                supportsRasterMode, supportsTextMode, supportsLabelMode, uniqueAttribute, ipAddress, isStaticIpPrinter);

        this.bitmapRenderingSpecs = bitmapRenderingSpecs;
        this.textRenderingSpecs = textRenderingSpecs;
        // Computed once. HardwareInfo.getId() reads only final fields, so this cached value stays
        // in step with hardwareInfo.
        this.id = hardwareInfo.getId();
    }

    public String getId() {
        return id;
    }

    public HardwareInfo getHardwareInfo() {
        return hardwareInfo;
    }

    public abstract Integer getUsbDeviceAddress();

    /**
     * For some printers, we can reset their printer and get a status
     * back even if the printer is in some sort of error state.
     */
    public Single<PrintAttempt.Result> resetPrinterAndGetStatus() {
        // This throws at call time rather than returning a failed Single. Printers that can reset
        // must override it.
        throw new IllegalStateException("resetPrinterAndGetStatus() has not been implemented for this printer");
    }

    /**
     * Raster mode rendering specs, used for rendering images (including the bitmap text path)
     * NOT the text based printing.
     *
     * Note: Do not call this in printers that support more than one paper width -
     * use {@link HardwarePrinter#getDynamicBitmapRenderingSpecs()} instead
     */
    @Deprecated
    public BitmapRenderingSpecs getBitmapRenderingSpecs() {
        return bitmapRenderingSpecs;
    }

    /**
     * Reads the current paper geometry on every call, so the result follows width changes, unlike
     * the fixed specs passed to the constructor.
     */
    public BitmapRenderingSpecs getDynamicBitmapRenderingSpecs() {
        return getPaperGeometry().getBitmapRenderingSpecs();
    }

    public TextRenderingSpecs getDynamicTextRenderingSpecs() {
        return getPaperGeometry().getTextRenderingSpecs();
    }

    /**
     * Text mode rendering specs, used for rendering text lines.
     *
     * Note: Do not call this in printers that support more than one paper width -
     * use {@link HardwarePrinter#getDynamicTextRenderingSpecs()} instead
     */
    @Deprecated public TextRenderingSpecs getTextRenderingSpecs() {
        return textRenderingSpecs;
    }

    public abstract PaperGeometry getDefaultPaperGeometry();

    public abstract PaperGeometry getPaperGeometry();

    public abstract List<PaperGeometry> getSupportedPaperGeometries();

    /**
     * @param inRows the row to print.
     * @param inPrintTimingData timing metadata
     * @return the result of the print attempt
     */
    public abstract PrintAttempt performPrint(final RenderedRows inRows,
            final PrintTimingData inPrintTimingData);

    /**
     * @param inBitmap the bitmap to print
     * @param inPrintTimingData timing metadata
     * @return the result of the print attempt
     */
    public abstract PrintAttempt performPrint(final Bitmap inBitmap,
            final PrintTimingData inPrintTimingData, final int requestId);

    public abstract PrintAttempt performOpenCashDrawer();

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof HardwarePrinter)) return false;
        final HardwarePrinter that = (HardwarePrinter) o;
        // hashCode must combine the same two values.
        return Objects.equals(this.getHardwareInfo(), that.getHardwareInfo())
                && Objects.equals(this.getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getHardwareInfo(), getId());
    }
}
