package com.squareup.cdx.barcodescanners;

/**
 * A scanner's identity and the transport it is attached through; only getScannerType and
 * showToastForScannerConnectionEvents have defaults.
 */
public interface BarcodeScanner {
  String getManufacturer();

  String getModel();

  String getName();

  int getVendorId();

  int getProductId();

  String getSerialNumber();

  ConnectionType getConnectionType();

  /**
   * Scanners are by default physical scanner devices.
   *
   * @return the BarcodeScannerType
   */
  default BarcodeScannerType getScannerType() {
    return BarcodeScannerType.SCANNER;
  }

  /**
   * Returns the device address.
   */
  String getDeviceAddress();

  /**
   * Enum for connection methods, currently just either USB or BLE.
   */
  enum ConnectionType {
    USB("USB"),
    BLE("BLE");

    public final String analyticsString;

    ConnectionType(String analyticsString) {
      this.analyticsString = analyticsString;
    }
  }

  /**
   * Connection events show a toast unless an implementation overrides this to return false.
   */
  default boolean showToastForScannerConnectionEvents() {
    return true;
  }
}
