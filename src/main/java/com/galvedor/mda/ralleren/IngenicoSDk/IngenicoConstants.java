/*
 * Holds string keys for stored card-reader device details and swiper device details, plus a
 * process-wide connection flag. The class only declares values, and other code reads them.
 */
package com.galvedor.mda.ralleren.IngenicoSDk;

public class IngenicoConstants {

    public static final String INGENICO_SHARED_PREFERENCES = "ingenico_bluetooth_device";
    public static final String INGENICO_DEVICE_NAME = "DEVICE_NAME";
    public static final String INGENICO_DEVICE_ID = "DEVICE_ID";
    public static final String INGENICO_DEVICE_TYPE = "DEVICE_TYPE";
    public static final String INGENICO_COMM_TYPE = "DEVICE_COMM_TYPE";

    public static final String SWIPER_DEVICE_NAME = "SWIPER_DEVICE_NAME";
    public static final String SWIPER_DEVICE_IDENTIFIER = "SWIPER_DEVICE_IDENTIFIER";
    public static final String SWIPER_DEVICE_TYPE = "SWIPER_DEVICE_TYPE";
    public static final String SWIPER_DEVICE_COMM_TYPE = "SWIPER_DEVICE_COMM_TYPE";

    /**
     * Mutable static that starts false, so every reader in the process sees the same value until
     * some code assigns it.
     */
    public static boolean isIngenicoConnected=false;
    public static final String INGENICO_BLUETOOTH = "ingenico_bluetooth_device";
}
