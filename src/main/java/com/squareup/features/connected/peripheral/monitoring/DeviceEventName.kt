/*
 * Groups the event-name enums for each monitored peripheral or condition under the single
 * DeviceEventName type, so code can accept any of them through that one interface. Each nested
 * enum covers one source, such as the terminal, internet connectivity, card readers, printers,
 * scales, scanner scales and barcode scanners. One nested object stands alone as a single name
 * with no variants. Constant names repeat across some of the enums, so a name alone does not
 * identify an event; the enclosing type does.
 */
package com.squareup.features.connected.peripheral.monitoring

/**
 * Marker interface with no members; it only ties the nested enums and the object together as one
 * type that can be passed around and matched.
 */
interface DeviceEventName {
  enum class TerminalEventName : DeviceEventName {
    BatteryReady,
    BatteryLow,
    BatteryVeryLow,
    ChargingPaused,
    ChargingSlowly,
    UnableToCharge,
    InternalReaderReady,
    TerminalOffline,
    TerminalOfflinePaymentsEnabled,
    TerminalOfflineSwipesOnly,
    UpdatingReaderTerminal,
    FirmwareUpdateFailedTerminal,
    TerminalTampered
  }

  enum class InternetConnectivityEventName : DeviceEventName {
    Ready,
    LowSignalStrength,
    OfflineModeEnabledX2,
    OfflineModeEnabledX2SwipeOnly,
    NoReaders,
    OfflineModeDisabled,
    PaymentsUnavailable,
    PaymentsDisabled,
    PaymentsEnabled,
    NotifyOnly
  }

  enum class CardreaderDeviceEventName : DeviceEventName {
    ReaderReady,
    ReaderNotReady,
    PressButtonToReconnect,
    ConnectingToReader,
    ConnectingToSquare,
    EMVOfflineModeEnabled,
    OfflineModeEnabledEMVAndSwipe,
    OfflineModeEnabledForSomeReaders,
    OfflineModeEnabledSwipesOnly,
    OfflineModeUnavailable,
    OfflineModeNotSupported,
    UpdatingReader,
    SecureSessionServerError,
    UnableToEstablishSecureSession,
    ReaderWillReboot,
    FirmwareUpdateFailed,
    ReaderFailedToConnect,
    ReaderDamaged,
    ReaderBatteryLow,
    ReaderBatteryVeryLowOrDead,
    CheckingForReaderUpdates,
    TurnOnBluetooth,
    ReaderRemoved
  }

  /**
   * Holds only two markers, one for the start and one for the end of a completed update.
   */
  enum class FirmwareUpdateCompleteEventName : DeviceEventName {
    FirmwareUpdateCompletedStart,
    FirmwareUpdateCompletedEnd
  }

  enum class PrinterDeviceEventName : DeviceEventName {
    PrinterReady,
    PrinterRemoved,
    PrinterNotConfigured,
    Success,
    PrinterOffline,
    UnrecoverableError,
    CoverOpen,
    CutterError,
    FatalError,
    MechanicalError,
    PaperJammed,
    OutOfPaper,
    FailedPrintJob,
    LowOnPaper,
    SystemError,
    Busy,
    InUse,
    MemoryError,
    Overheating,
    ThermometerDamaged,
    BlackMarkError,
    VoltageError,
    PrintHeadError,
    AttachedCashDrawerOpen,
    RibbonOut,
    TooCold,
    PausedError,
    OperationUnsupported,
    PaperPresent,
    CalibrationWarning,
    PrintheadDirty,
    PrintheadEol
  }

  enum class TestMerchantDeviceEventName : DeviceEventName {
    TestMerchantAccount,
    TestMerchantRemoved
  }

  enum class BfdDeviceEventName : DeviceEventName {
    DisplayReady,
    DisplayUpdatingNoProgress,
    DisplayDisconnected,
    DisplayUpdateNeeded,
    DisplayDamaged,
    DisplayCardReaderNotReady,
    DisplayIncompatible
  }

  enum class ScaleDeviceEventName : DeviceEventName {
    ScaleRemoved,
    ScaleReady,
    IncompatibleUnit,
    FirmwareError,
    CalibrationError,
    OverCapacity,
    UnderCapacity,
    GenericError
  }
  /**
   * Shares six constant names with ScaleDeviceEventName, yet these are distinct values, so
   * equality checks and when branches must go through the enclosing enum type to tell them apart.
   */
  enum class ScannerScaleDeviceEventName : DeviceEventName {
    ScannerScaleRemoved,
    ScannerScaleReady,
    IncompatibleUnit,
    FirmwareError,
    CalibrationError,
    OverCapacity,
    UnderCapacity,
    GenericError
  }
  enum class BarcodeScannerDeviceEventName : DeviceEventName {
    BarcodeScannerRemoved,
    BarcodeScannerReady,
    BarcodeScannerError,
    BarcodeScannerSecurityMode
  }

  /**
   * A lone object rather than an enum, so it has no variants and is matched by identity alone.
   */
  object SignedInEmployeeEventName : DeviceEventName
}
