// Stands in for Star Micronics' StarPrinterStatus (Star's printer SDK, not served), relocated under
// shadow: the flags of a printer's status, all clear for a printer that is ready.
package shadow.com.starmicronics.stario

/**
 * Holds a printer's status as mutable flags, all false except paperPresent; StarIOPort returns
 * copy() of it, so later changes a test makes leave returned statuses unchanged.
 */
data class StarPrinterStatus(
  @JvmField var coverOpen: Boolean = false,
  @JvmField var offline: Boolean = false,
  @JvmField var compulsionSwitch: Boolean = false,
  @JvmField var overTemp: Boolean = false,
  @JvmField var unrecoverableError: Boolean = false,
  @JvmField var cutterError: Boolean = false,
  @JvmField var mechError: Boolean = false,
  @JvmField var headThermistorError: Boolean = false,
  @JvmField var receiveBufferOverflow: Boolean = false,
  @JvmField var pageModeCmdError: Boolean = false,
  @JvmField var blackMarkError: Boolean = false,
  @JvmField var presenterPaperJamError: Boolean = false,
  @JvmField var headUpError: Boolean = false,
  @JvmField var voltageError: Boolean = false,
  @JvmField var receiptBlackMarkDetection: Boolean = false,
  @JvmField var receiptPaperEmpty: Boolean = false,
  @JvmField var receiptPaperNearEmptyInner: Boolean = false,
  @JvmField var receiptPaperNearEmptyOuter: Boolean = false,
  @JvmField var presenterPaperPresent: Boolean = false,
  @JvmField var peelerPaperPresent: Boolean = false,
  @JvmField var stackerFull: Boolean = false,
  @JvmField var slipTOF: Boolean = false,
  @JvmField var slipCOF: Boolean = false,
  @JvmField var slipBOF: Boolean = false,
  @JvmField var validationPaperPresent: Boolean = false,
  @JvmField var slipPaperPresent: Boolean = false,
  @JvmField var etbAvailable: Boolean = false,
  @JvmField var paperPresent: Boolean = true
)
