/*
 * Drives Star Micronics receipt printers through the StarIO library: each print, cash-drawer or
 * width-configuration request opens a port with retries in getPort, writes command bytes inside a
 * checked block in sendRawBytesToPort, releases the port and maps the printer status to a
 * PrintAttempt.Result in classifyResult. Before building bytes, both print paths call
 * configureForDynamicPaperGeometry so the printer's printable area matches the chosen paper
 * geometry. The bytes come either from the StarIoExt command builder or from the older
 * RasterDocument path, depending on the model. Feature flags decide whether print width can be
 * selected, which emulation table is used and whether Bluetooth ports are kept open through
 * PrinterPortManager. hardwareInfo is shared state: assignFirmwareModelName fills in
 * firmwareModelName, and a successful configuration records latestConfiguredWidth so the same
 * width is not sent twice.
 */
package com.squareup.print

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import com.squareup.logging.RemoteLog
import com.squareup.print.text.StarMicronicsRenderRowsUtil
import com.squareup.print.util.RasterDocument
import com.squareup.print.util.StarBitmap
import com.squareup.printers.BitmapScale
import com.squareup.printers.ConnectionType
import com.squareup.printers.HardwarePrinter
import com.squareup.printers.HardwarePrinter.BitmapRenderingSpecs
import com.squareup.printers.HardwarePrinter.HardwareInfo
import com.squareup.printers.HardwarePrinter.TextRenderingSpecs
import com.squareup.printers.PaperGeometry
import com.squareup.printers.PrintAttempt
import com.squareup.printers.PrintAttempt.Result
import com.squareup.printers.PrintTimingData
import com.squareup.printers.PrinterPortManager
import com.squareup.printers.RenderedRows
import com.squareup.printers.utils.DynamicPaperGeometryProvider
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Clock
import com.squareup.util.Preconditions
import com.squareup.util.Strings
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import logcat.LogPriority.ERROR
import logcat.LogPriority.INFO
import logcat.logcat
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.starmicronics.stario.StarIOPort
import shadow.com.starmicronics.stario.StarIOPortException
import shadow.com.starmicronics.stario.StarPrinterStatus
import shadow.com.starmicronics.starioextension.ICommandBuilder
import shadow.com.starmicronics.starioextension.StarIoExt
import shadow.com.starmicronics.starioextension.StarIoExt.Emulation

/**
 * The base class receives the model trimmed to its first word and raster and text support looked
 * up from the raw model unless given explicitly. It gets an IP address only for TCP connections,
 * so a USB or Bluetooth address stays in the private address field here and is not passed up. Text
 * rendering is fixed at TextRenderingSpecs(21).
 */
class StarMicronicsPrinter(
    manufacturer: String,
    model: String,
    private val connectionType: ConnectionType,
    uniqueAttribute: String,
    private val address: String?,
    isStaticIpPrinter: Boolean = false,
    private val context: Context,
    private val starPortName: String,
    private val clock: Clock,
    @Main private val mainThreadEnforcer: ThreadEnforcer,
    rasterMode: Boolean? = null,
    textMode: Boolean? = null,
    private val printerPortManager: PrinterPortManager,
    private val dynamicPaperGeometryProvider: DynamicPaperGeometryProvider,
    private val features: Features,
    private val cachedHardwareInfo: Preference<Map<String, HardwareInfo>>
) : HardwarePrinter(
    manufacturer,
    getCleanModelName(model),
    connectionType,
    rasterMode ?: StarPrinters.modelSupportsRasterMode(model),
    textMode ?: StarPrinters.modelSupportsTextMode(model),
    false,
    uniqueAttribute,
    if (connectionType == ConnectionType.TCP) address else null, // only TCP printers get IP addresses
    isStaticIpPrinter,
    null,
    TextRenderingSpecs(21)
) {

  /**
   * Chosen once from the raw, untrimmed model string. It drives the port setting, the cut type and
   * whether the hold-print timeout is set. configureForDynamicPaperGeometry uses its own local
   * emulation, derived from the firmware name, instead.
   */
  private val emulation: Emulation = getEmulation(model)

  companion object {
    const val MANUFACTURER = "Star"
    // Port setting handed to StarIO by portSetting when the emulation is EscPosMobile.
    const val PORT_SETTING_SM_MODELS_EXCEPT_SM_L200_SM_L300 = "Portable;escpos"

    // Used as the error message when a caught StarIOPortException has a blank message or when a
    // NullPointerException is caught while talking to the port.
    private const val GENERIC_STAR_ERROR_MESSAGE = "Generic Star printing failure"

    // This is the string the star printer
    // will respond with when there is a timeout
    private const val STAR_TIMEOUT_EXCEPTION_MESSAGE =
      "There was no response of the printer within the timeout period."
    // Compared by exact string equality with the exception message in sendRawBytesToPort; a match
    // sets offline on the result.
    private const val STAR_PRINTER_OFFLINE_EXCEPTION_MESSAGE =
      "Printer is off line"

    // How long to wait for the Paper Hold Sensor to report that it's safe to start the cutter
    private const val PAPER_HOLD_SENSOR_TIMEOUT_MS = 100

    // Timeout passed to StarIOPort.getPort.
    var DEFAULT_PRINTER_COMMAND_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(22).toInt()

    private val PRINTER_BLOCKED_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(60)

    // Timeout applied to endCheckedBlock on an opened port.
    private val PRINTER_STATUS_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30).toInt()

    // Delay after each failed attempt to get a port.
    private val GET_PORT_RETRY_DELAYS_MS = intArrayOf(
      TimeUnit.SECONDS.toMillis(1).toInt(),
      TimeUnit.SECONDS.toMillis(3).toInt(),
      TimeUnit.SECONDS.toMillis(5).toInt(),
      TimeUnit.SECONDS.toMillis(8).toInt(),
      TimeUnit.SECONDS.toMillis(10).toInt(),
      0 // Don't wait after the last attempt.
    )

    private val OPEN_CASH_DRAWERS_BYTES =
      byteArrayOf(0x07, 0x1A)

    // Matching is by exact string: "SM" maps to EscPosMobile and "TSP650" to StarLine, while
    // anything else, including "SM-L200" or "TSP650II", falls through to StarPRNT.
    private fun getEmulation(model: String): Emulation {
      return when {
        model == "SM" -> Emulation.EscPosMobile
        model == "TSP650" -> Emulation.StarLine
        else -> Emulation.StarPRNT
      }
    }

    /**
     * Sends raw bytes to the StarIOPort and records timings and errors in a [SendBytesResult].
     * See Star Micronics documentation for details on command format.
     */
    private fun sendRawBytesToPort(
      port: StarIOPort,
      data: PrintTimingData,
      clock: Clock,
      vararg bytes: ByteArray
    ): SendBytesResult {
      Preconditions.nonNull(port, "port must not be null!")
      var errorMessage: String?

      val start = SystemClock.elapsedRealtime()
      // All timing fields are measured from the same start, so they are cumulative:
      // writeToPortTime includes the time spent in beginCheckedBlock, and so on. A field left at
      // -1 marks a step that was never reached.
      val result = SendBytesResult()

      try {
        // A begin that fails with -3 is tolerated and leaves the status null. The write still
        // proceeds in that case, because null?.offline is not true.
        val printerStatus: StarPrinterStatus? = try {
          port.beginCheckedBlock()
        } catch (e: StarIOPortException) {
          // throw the exception if it's not "user cancelled" (-3)
          if (e.errorCode != -3) {
            throw e
          }
          null
        }

        // An offline printer returns early with nothing written. finishTime stays -1 because the
        // final timing line is skipped, and classifyResult later sees this status.
        if (printerStatus?.offline == true) {
          result.offline = true
          result.status = printerStatus
          return result
        } else {
          // Record how long beginCheckedBlock takes
          result.beginCheckedBlockTime = SystemClock.elapsedRealtime() - start

          data.sendingDataToPrinter(clock)
          // Each array is written whole and in the order given, so callers that pass several
          // arrays (begin, image, padding, end) rely on this order.
          for (byte: ByteArray? in bytes) {
            port.writePort(byte, 0, byte!!.size)
          }
          result.writeToPortTime = SystemClock.elapsedRealtime() - start

          // endCheckedBlock will return the printer status.
          result.status = port.endCheckedBlock()
          // Record how long endCheckedBlock takes
          result.endCheckedBlockTime = SystemClock.elapsedRealtime() - start
        }
      } catch (e: StarIOPortException) {
        logcat(ERROR) { e.stackTraceToString() }
        errorMessage = e.message
        // Record how long the exception takes
        result.exceptionTime = SystemClock.elapsedRealtime() - start
        // The message is matched exactly: a blank message becomes the generic one, the two known
        // strings set timedOut or offline, and any other message is kept as it is.
        when {
          Strings.isBlank(errorMessage) -> {
            errorMessage = GENERIC_STAR_ERROR_MESSAGE
          }
          errorMessage == STAR_TIMEOUT_EXCEPTION_MESSAGE -> {
            result.timedOut = true
          }
          errorMessage == STAR_PRINTER_OFFLINE_EXCEPTION_MESSAGE -> {
            result.offline = true
          }
        }

        result.errorMessage = errorMessage
      } catch (e: NullPointerException) {
        RemoteLog.w(e)
        logcat(ERROR) { e.stackTraceToString() }
        errorMessage = GENERIC_STAR_ERROR_MESSAGE
        result.errorMessage = errorMessage
        // Record how long the exception takes
        result.exceptionTime = SystemClock.elapsedRealtime() - start
      }

      // Record the finish time
      result.finishTime = SystemClock.elapsedRealtime() - start
      return result
    }

    /**
     * Translate low level [SendBytesResult] into [PrintAttempt.Result].
     */
    private fun classifyResult(result: SendBytesResult): Result {
      // Order sets priority. A timeout gives UNRELIABLE_FAILURE, and so does a null status, which
      // is always the case after a caught exception, because status is only set by a completed
      // endCheckedBlock or by the offline early return. Otherwise the first true flag wins, so a
      // status with both coverOpen and receiptPaperEmpty yields PRINTER_COVER_OPEN. SUCCESS needs
      // every listed flag false and no error message.
      return when {
        result.timedOut -> Result.UNRELIABLE_FAILURE
        result.status == null -> {
          Result.UNRELIABLE_FAILURE
        }
        result.status!!.cutterError -> Result.PRINTER_CUTTER_ERROR
        result.status!!.presenterPaperJamError -> Result.PRINTER_PAPER_JAM_ERROR
        result.status!!.receiveBufferOverflow -> Result.PRINTER_RECEIVE_BUFFER_OVERFLOW_ERROR
        result.status!!.coverOpen -> Result.PRINTER_COVER_OPEN
        result.status!!.receiptPaperEmpty -> Result.PRINTER_PAPER_EMPTY
        // A result from the offline early return reaches this branch only if none of the flags
        // above are set.
        result.status!!.offline -> Result.PRINTER_OFFLINE_ERROR
        result.status!!.mechError ||
            result.status!!.headThermistorError ||
            result.status!!.headUpError -> Result.PRINTER_MECH_ERROR
        result.status!!.unrecoverableError -> Result.PRINTER_UNRECOVERABLE_ERROR
        else -> {
          if (result.errorMessage == null) Result.SUCCESS else Result.UNRELIABLE_FAILURE
        }
      }
    }

    /**
     * Returns the first space-separated word of the model name, or an empty string
     * if the model name is null or empty.
     */
    @JvmStatic
    fun getCleanModelName(hardwareModelName: String?): String {
      // Example: "TSP100 LAN" becomes "TSP100"; a name starting with a space yields "", because
      // split keeps the empty first piece.
      return if (hardwareModelName.isNullOrEmpty()) {
        ""
      } else {
        hardwareModelName.split(" ").first()
      }
    }
  }

  /**
   * With width selection on, the provider's geometry is preferred and the default is used when it
   * returns null. With it off, the provider is never asked.
   */
  override fun getPaperGeometry(): PaperGeometry {
    return if (canSelectPrintWidthEnabled) {
      dynamicPaperGeometryProvider.getDynamicPaperGeometry(this) ?: getDefaultPaperGeometry()
    } else {
      getDefaultPaperGeometry()
    }
  }

  /**
   * Three cases. With width selection on, the table for the firmware model name (or the model when
   * that is null) decides. Otherwise raster-capable printers get 58 mm when modelPaperWidth
   * reports TWO_INCH and 80 mm for any other width, and printers without raster mode get the 76 mm
   * impact roll.
   */
  override fun getDefaultPaperGeometry(): PaperGeometry {
    return if (canSelectPrintWidthEnabled) {
      StarPrinters.mapDynamicPrintWidth(
          hardwareInfo.firmwareModelName ?: hardwareInfo.model
      )
          .defaultPaperGeometry
    } else if (hardwareInfo.supportsRasterMode) {
      if (starMicronicsPaperWidth == PaperWidth.TWO_INCH) {
        PaperGeometry.Roll.RollWithAreaType.Star58mmStandard
      } else {
        PaperGeometry.Roll.RollWithAreaType.Star80mm
      }
    } else {
      PaperGeometry.Roll.RollWithAreaType.Star76mmImpact
    }
  }

  /**
   * Always reads the dynamic width table, whatever the CAN_SELECT_PRINT_WIDTH flag says.
   */
  override fun getSupportedPaperGeometries(): List<PaperGeometry> =
    StarPrinters.mapDynamicPrintWidth(hardwareInfo.firmwareModelName ?: hardwareInfo.model)
      .supportedPaperGeometries

  /**
   * Configures the printer for the specified paper geometry.
   */
  fun configureForDynamicPaperGeometry(): Result {
    // This method sends a command over a port, so it refuses to run on the main thread.
    mainThreadEnforcer.forbid(
        "Don't talk to printer from main thread: configureForDynamicPaperGeometry."
    )
    if (!canSelectPrintWidthEnabled) {
      return Result.SUCCESS
    }

    // If we only support one printer width, we know it is already correct and don't need to update
    // the printer.
    if (supportedPaperGeometries.size <= 1) {
      return Result.SUCCESS
    }

    val latestConfiguredWidth = hardwareInfo.latestConfiguredWidth
    val desiredWidth = paperGeometry.width
    // Comparing with the last recorded width avoids opening the port on every print; for example,
    // with 80 mm recorded and 80 mm desired, it returns at once.
    if (latestConfiguredWidth == desiredWidth) {
      return Result.SUCCESS
    }

    // The firmware name is preferred because it is read from the device by
    // assignFirmwareModelName. With neither name known, nothing is sent.
    val firmwareModelName = hardwareInfo.firmwareModelName ?: hardwareInfo.model ?: return Result.UNRELIABLE_FAILURE

    val emulation = if (canUseStarEmulationV2) {
      getEmulationV2(firmwareModelName)
    } else {
      getEmulation(firmwareModelName)
    }

    val builder = StarIoExt.createCommandBuilder(emulation)
    builder.beginDocument()
    // The cast requires the current geometry to be a RollWithAreaType; any other PaperGeometry
    // throws ClassCastException here.
    val printableAreaType = (paperGeometry as PaperGeometry.Roll.RollWithAreaType).printableAreaType
    builder.appendPrintableArea(printableAreaType)
    builder.endDocument()

    val printTimingDataForMultiCopies = PrintTimingData()
    // The width is recorded below only when printResult is SUCCESS, so a later call for the same
    // width sends again after a failure.
    val printResult = sendCommandsToPrinter(
        context, starPortName, printTimingDataForMultiCopies, builder.commands,
    )
        .result
    // Remember the width the printer was last configured for.
    if (printResult == Result.SUCCESS) {
      hardwareInfo.latestConfiguredWidth = paperGeometry.width
    }
    return printResult
  }

  /**
   * Returns the USB Device address for this printer, or null if not found or not a USB printer.
   */
  override fun getUsbDeviceAddress(): Int? {
    if (connectionType != ConnectionType.USB) {
      return null
    }

    // A null address gives null without calling the helper.
    val usbLocationId: Int? = address?.let {
      StarMicronicsUsbHelper.getDeviceAddressFromPortName(it)
    }

    return if (usbLocationId == -1) {
      // -1 means no device address was found for the port name.
      null
    } else {
      usbLocationId
    }
  }

  /**
   * Converts a model name into an Emulation enum.
   */
  private fun getEmulationV2(model: String): Emulation {
    // Full firmware model names are matched exactly; for example, "TSP654IISK" maps to StarLine
    // and "TSP143IIILAN" to StarGraphic. Names that are not listed use StarPRNT.
    return when (model) {
      "TSP650",
      "TSP654",
      "TUP500",
      "TSP654II",
      "TSP654SK",
      "TSP700II",
      "TSP743II",
      "TSP800II",
      "TSP847II",
      "BSC10",
      "FVP10",
      "TSP654IISK" -> Emulation.StarLine
      "SP700",
      "SP712",
      "SP717",
      "SP742",
      "SP747" -> Emulation.StarDotImpact
      "TSP100IIIBI",
      "TSP143IIILAN",
      "TSP100GT",
      "TSP100U",
      "TSP100IIIU",
      "TSP100IIIW",
      "TSP100IIU+",
      "TSP143IIIU",
      "TSP143IIIW",
      "TSP143IIU+",
      "TSP100ECO",
      "TSP100III",
      "TSP100LAN",
      "TSP100IIILAN" -> Emulation.StarGraphic
      else -> Emulation.StarPRNT
    }
  }

  @Deprecated(message = "Use HarwarePrinter.getDynamicBitmapRenderingSpecs instead.")
  override fun getBitmapRenderingSpecs(): BitmapRenderingSpecs {
    // Width in dots and density come from the model's paper width. The RasterDocument path also
    // uses dotsPerLine from here to size its StarBitmap.
    return BitmapRenderingSpecs(
      starMicronicsPaperWidth.dotsPerLine,
      starMicronicsPaperWidth.dotsPerInch,
      BitmapScale.STANDARD
    )
  }

  /**
   * Read once on first use and kept for the life of this instance, unlike the two flags below,
   * which are read again on every access.
   */
  private val canRetainStarPrinterConnection by lazy {
    features.latest(
        Feature.CAN_RETAIN_STAR_PRINTER_CONNECTION
    )
        .value
  }

  private val canSelectPrintWidthEnabled
    get() = features.latest(Feature.CAN_SELECT_PRINT_WIDTH)
        .value

  private val canUseStarEmulationV2
    get() = features.latest(Feature.CAN_USE_STAR_EMULATION_V2)
        .value

  /**
   * Port settings passed to StarIO: EscPosMobile printers use the portable setting,
   * all others use an empty setting.
   */
  private val portSetting
    get() = when (emulation) {
      Emulation.EscPosMobile -> PORT_SETTING_SM_MODELS_EXCEPT_SM_L200_SM_L300
      else -> ""
    }

  /**
   * Releases the port of a Bluetooth printer.
   */
  fun releaseUnbondedPrinter() {
    // Only Bluetooth printers are released through PrinterPortManager here; for any other
    // connection the call does nothing.
    if (hardwareInfo.connectionType == ConnectionType.BT) {
      printerPortManager.releasePort(starPortName, true)
    }
  }

  /**
   * Reads the model name from the printer's firmware information.
   * Returns null if the port can't be opened or reading fails.
   */
  private fun computeFirmwareModelName(): String? {
    mainThreadEnforcer.forbid(
        "Don't talk to printer from main thread: computeFirmwareModelName."
    )
    return try {
      // A null from getPort makes the whole expression null through ?.run. Any exception from
      // opening or reading is also turned into null, so callers cannot tell the two cases apart.
      StarIOPort.getPort(starPortName, portSetting, DEFAULT_PRINTER_COMMAND_TIMEOUT_MS, context)
          ?.run {
            val firmModelName: String? = try {
              StarPrinters.simplifyFirmwareModelName(firmwareInformation["ModelName"] as String?)
            } finally {
              StarIOPort.releasePort(this)
            }
            firmModelName
          }
    } catch (_: Exception) {
      null
    }
  }

  /**
   * Sends the bytes to the printer and returns the outcome as a [PrintAttempt].
   */
  private fun sendCommandsToPrinter(
    context: Context,
    starPortName: String,
    printTimingData: PrintTimingData,
    vararg bytes: ByteArray
  ): PrintAttempt {
    mainThreadEnforcer.forbid("Don't talk to printer from main thread, you naughty person.")

    // runBlocking makes this worker thread wait for the suspending getPort, including its retry
    // sleeps.
    val res = runBlocking { getPort(starPortName, context, printTimingData, clock, emulation) }
    // Without a port, nothing is sent. getPort reports SUCCESS when the open returned null without
    // throwing, so that case is changed here to UNRELIABLE_FAILURE instead of being reported as a
    // successful print.
    if (res.port == null) {
      logcat(INFO) { "Port is null, returning early $starPortName" }
      printTimingData.finished(clock)
      return res.run {
        PrintAttempt(
          if (resultCode == StarMicronicsResultCode.SUCCESS) {
            Result.UNRELIABLE_FAILURE
          } else {
            StarMicronicsResultCode.toPrintAttemptResult(resultCode)
          },
          hardwareInfo,
          attempts,
          totalTimeMs,
          null,
          null,
          printTimingData
        )
      }
    }

    // Short pause before sending data to the port.
    SystemClock.sleep(100 /* ms */)

    // The port is released right after sending. sendRawBytesToPort turns StarIOPortException and
    // NullPointerException into result fields, so those failures still reach this release.
    val sendBytesResult = sendRawBytesToPort(res.port, printTimingData, clock, *bytes)
    releasePort(res.port)
    logcat(INFO) { "Send commands to printer result: $sendBytesResult" }

    val resultCode = classifyResult(sendBytesResult)
    printTimingData.finished(clock)
    return res.run {
      PrintAttempt(
        resultCode,
        hardwareInfo,
        attempts,
        totalTimeMs,
        sendBytesResult.errorMessage,
        sendBytesResult.toString(),
        printTimingData
      )
    }
  }

  /**
   * Replaces the deprecated function getPrintableBytes()
   */
  private fun getPrintableBytesWithStarLib(bitmap: Bitmap): Array<ByteArray> {
    // A single builder produces the whole job as one byte array: begin, hold-print setting, the
    // bitmap, a feed-and-cut, then end.
    val builder = StarIoExt.createCommandBuilder(emulation)
    builder.beginDocument()
    builder.appendHoldPrint(ICommandBuilder.HoldPrintType.Invalid)
    builder.appendBitmap(
        bitmap,
        false
    )
    // StarPRNT printers get a full cut with feed; StarLine and EscPosMobile printers get a partial
    // cut with feed.
    if (emulation == Emulation.StarPRNT) {
      builder.appendCutPaper(ICommandBuilder.CutPaperAction.FullCutWithFeed)
    } else {
      builder.appendCutPaper(ICommandBuilder.CutPaperAction.PartialCutWithFeed)
    }

    builder.endDocument()
    return arrayOf(builder.commands)
  }

  /**
   * RA-33709: use getPrintableBytesWithStarLib instead.
   */
  @Deprecated(
      message = "RA-33709: use getPrintableBytesWithStarLib instead"
  )
  private fun getPrintableBytes(bitmap: Bitmap): Array<ByteArray> {
    // The job is built as four arrays that sendRawBytesToPort writes in order: begin commands,
    // raster image data, a feed, then end commands.
    val document = RasterDocument(
        RasterDocument.RasSpeed.MEDIUM,
        RasterDocument.RasPageEndMode.FEED_AND_FULL_CUT,
        RasterDocument.RasPageEndMode.FEED_AND_FULL_CUT,
        RasterDocument.RasTopMargin.STANDARD,
        0,
        0,
        0
    )
    val starBitmap = StarBitmap(bitmap, getBitmapRenderingSpecs().dotsPerLine)
    val beginDocumentCommands = document.beginDocumentCommandData()
    val paddingCommands =
      "\u001b*rY10\u0000".toByteArray(Strings.US_ASCII) // Feeds 10 raster lines after the image
    val endDocumentCommands = document.endDocumentCommandData()
    return arrayOf(
        beginDocumentCommands, starBitmap.imageRasterDataForPrinting,
        paddingCommands, endDocumentCommands
    )
  }

  /**
   * No paper configuration is done first, and the shared empty timing instance is passed instead
   * of a per-job one.
   */
  override fun performOpenCashDrawer(): PrintAttempt {
    return sendCommandsToPrinter(
        context, starPortName, PrintTimingData.EMPTY_INSTANCE, OPEN_CASH_DRAWERS_BYTES
    )
  }

  /**
   * Performs raster image print.
   */
  override fun performPrint(
    bitmap: Bitmap,
    printTimingData: PrintTimingData,
    numCopies: Int
  ): PrintAttempt {
    // The printer's printable area is set before the bytes are built. Its Result is not checked,
    // so the print goes ahead even if configuration failed.
    configureForDynamicPaperGeometry()
    // useStarExtensionLib decides per model between the StarIoExt builder and the RasterDocument
    // bytes.
    val bitmapBytes = if (StarPrinters.useStarExtensionLib(hardwareInfo.model)) {
      getPrintableBytesWithStarLib(bitmap)
    } else {
      getPrintableBytes(bitmap)
    }

    return sendCommandsToPrinter(context, starPortName, printTimingData, *bitmapBytes)
  }

  /**
   * Performs text print.
   */
  override fun performPrint(
    renderedRows: RenderedRows,
    printTimingData: PrintTimingData
  ): PrintAttempt {
    configureForDynamicPaperGeometry()
    // The rendered rows are flattened into one string and sent as a single US-ASCII array; no cut
    // command is added here.
    return sendCommandsToPrinter(
        context,
        starPortName,
        printTimingData,
        *arrayOf(
            StarMicronicsRenderRowsUtil.mapRenderedRowsToString(renderedRows)
                .toByteArray(Strings.US_ASCII)
        )
    )
  }

  private fun releasePort(port: StarIOPort) {
    // This uses the lazily cached flag. A retained Bluetooth connection is handed back to
    // PrinterPortManager instead of being closed, and a failed direct release is only logged.
    if (canRetainStarPrinterConnection && hardwareInfo.connectionType == ConnectionType.BT) {
      printerPortManager.releasePort(starPortName, false)
    } else {
      try {
        StarIOPort.releasePort(port)
      } catch (e: StarIOPortException) {
        logcat(ERROR) { "Failed to release port: ${e.message}" }
      }
    }
  }

  /**
   * resultCode holds the last error seen by getPort. It is SUCCESS when no exception was thrown,
   * even if port is null.
   */
  private class StarGetPortResult(
    val port: StarIOPort?,
    val attempts: Int,
    val totalTimeMs: Long,
    val resultCode: StarMicronicsResultCode
  )

  /**
   * A mutable record filled step by step by sendRawBytesToPort; its toString is what
   * sendCommandsToPrinter stores in the PrintAttempt.
   */
  private class SendBytesResult {
    var errorMessage: String? = null
    var offline: Boolean = false
    var status: StarPrinterStatus? = null
    var timedOut: Boolean = false
    var beginCheckedBlockTime: Long = -1L
    var writeToPortTime: Long = -1L
    var endCheckedBlockTime: Long = -1L
    var finishTime: Long = -1L
    var exceptionTime: Long = -1L

    override fun toString(): String {
      return "SendBytesResult{" +
          "errorMessage='" + errorMessage + '\'' +
          ", offline=" + offline +
          ", beginCheckedBlockTime=" + beginCheckedBlockTime +
          ", writeToPortTime=" + writeToPortTime +
          ", endCheckedBlockTime=" + endCheckedBlockTime +
          ", finishTime=" + finishTime +
          ", exceptionTime=" + exceptionTime +
          ", timedOut=" + timedOut +
          ", status=" + statusToString(status) +
          '}'
    }

    companion object {
      /**
       * Lists every status flag, not only the ones classifyResult checks, so the log shows the
       * printer's full state.
       */
      private fun statusToString(p: StarPrinterStatus?): String {
        return if (p == null) {
          "null"
        } else {
          "StarPrinterStatus{" +
              "coverOpen=" + p.coverOpen +
              ", offline=" + p.offline +
              ", compulsionSwitch=" + p.compulsionSwitch +
              ", overTemp=" + p.overTemp +
              ", unrecoverableError=" + p.unrecoverableError +
              ", cutterError=" + p.cutterError +
              ", mechError=" + p.mechError +
              ", headThermistorError=" + p.headThermistorError +
              ", receiveBufferOverflow=" + p.receiveBufferOverflow +
              ", pageModeCmdError=" + p.pageModeCmdError +
              ", blackMarkError=" + p.blackMarkError +
              ", presenterPaperJamError=" + p.presenterPaperJamError +
              ", headUpError=" + p.headUpError +
              ", voltageError=" + p.voltageError +
              ", receiptBlackMarkDetection=" + p.receiptBlackMarkDetection +
              ", receiptPaperEmpty=" + p.receiptPaperEmpty +
              ", receiptPaperNearEmptyInner=" + p.receiptPaperNearEmptyInner +
              ", receiptPaperNearEmptyOuter=" + p.receiptPaperNearEmptyOuter +
              ", presenterPaperPresent=" + p.presenterPaperPresent +
              ", peelerPaperPresent=" + p.peelerPaperPresent +
              ", stackerFull=" + p.stackerFull +
              ", slipTOF=" + p.slipTOF +
              ", slipCOF=" + p.slipCOF +
              ", slipBOF=" + p.slipBOF +
              ", validationPaperPresent=" + p.validationPaperPresent +
              ", slipPaperPresent=" + p.slipPaperPresent +
              ", etbAvailable=" + p.etbAvailable +
              ", paperPresent=" + p.paperPresent +
              '}'
        }
      }
    }
  }

  /**
   * Dependencies shared by every printer it builds are injected once; per-printer values come in
   * through the create methods.
   */
  class Factory @Inject constructor(
    val clock: Clock,
    @Main val threadEnforcer: ThreadEnforcer,
    private val printerPortManager: PrinterPortManager,
    private val dynamicPrintWidth: DynamicPaperGeometryProvider,
    private val features: Features,
    private val cachedHardwareInfo: Preference<Map<String, HardwareInfo>>
  ) {
    /**
     * Null raster and text modes make the constructor look support up from the model.
     */
    fun create(
      manufacturer: String,
      model: String,
      connectionType: ConnectionType,
      uniqueAttribute: String,
      starPortName: String,
      address: String?,
      context: Context,
      isStaticIpPrinter: Boolean = false
    ) = StarMicronicsPrinter(
        manufacturer,
        model,
        connectionType,
        uniqueAttribute,
        address,
        isStaticIpPrinter,
        context,
        starPortName,
        clock,
        threadEnforcer,
        null,
        null,
        printerPortManager,
        dynamicPrintWidth,
        features,
        cachedHardwareInfo
    )

    /**
     * The Bluetooth address serves as both unique attribute and address, and the port name is
     * "BT:" followed by the address. Raster and text support are both forced on. Since the base
     * class only receives addresses for TCP, the Bluetooth address is not passed to it.
     */
    fun createBluetoothPrinter(
      manufacturer: String,
      model: String,
      btAddress: String,
      context: Context
    ) = StarMicronicsPrinter(
        manufacturer,
        model,
        ConnectionType.BT,
        btAddress,
        btAddress,
        starPortName = "BT:$btAddress",
        isStaticIpPrinter = false,
        context = context,
        clock = clock,
        mainThreadEnforcer = threadEnforcer,
        rasterMode = true,
        textMode = true,
        printerPortManager = printerPortManager,
        dynamicPaperGeometryProvider = dynamicPrintWidth,
        features = features,
        cachedHardwareInfo = cachedHardwareInfo
    )
  }

  /**
   * Recomputed from hardwareInfo.model on every access.
   */
  private val starMicronicsPaperWidth: PaperWidth
    get() = StarPrinters.modelPaperWidth(hardwareInfo.model)

  fun needsFirmwareModelName(): Boolean {
    val printerModel = hardwareInfo.model ?: ""
    // Example: with width selection on, every Bluetooth printer needs the name. A model "tsp654ii"
    // does too, since it is uppercased to "TSP654II" before the prefix check. With the flag off,
    // this is always false.
    return canSelectPrintWidthEnabled && (
        connectionType == ConnectionType.BT ||
            printerModel.uppercase(Locale.US)
                .let {
                  it.startsWith("TSP654") ||
                      it.startsWith("TSP650") ||
                      it.startsWith("STAR")
                }
        )
  }

  /**
   * Updates the firmware model name before we need it in the print queue thread.
   */
  fun assignFirmwareModelName() {
    // The cached value keyed by id is tried first. Only when it is missing or simplifies to null
    // is the printer queried, which opens a port and so must not run on the main thread. A failed
    // query leaves firmwareModelName null, and later lookups fall back to the model.
    if (needsFirmwareModelName()) {
      hardwareInfo.firmwareModelName =
        StarPrinters.simplifyFirmwareModelName(cachedHardwareInfo.get()[id]?.firmwareModelName)
          ?: computeFirmwareModelName()
    }
  }

  /**
   * Attempts to get a [StarIOPort], retrying up to [GET_PORT_RETRY_DELAYS_MS] size times
   * if there's a connection problem.
   */
  private suspend fun getPort(
    portName: String,
    context: Context,
    data: PrintTimingData,
    clock: Clock,
    emulation: Emulation
  ): StarGetPortResult {
    // The elapsed time covers every attempt, including the sleeps between them.
    val startTime = SystemClock.elapsedRealtime()

    // If there are any problems reported, this captures the last one.
    var errorCode: StarMicronicsResultCode? = null

    // When this loop exits, port will either by a StarIOPort instance if successful,
    // or null and errorCode will have the error.
    var port: StarIOPort? = null
    var attemptCount = 1

    // At most six attempts are made, and each failure sleeps the matching delay. A printer that
    // never answers therefore costs 1+3+5+8+10 = 27 s of sleep on top of the attempts themselves.
    // The first attempt that does not throw ends the loop, even if it returned null.
    for (timeoutMillis in GET_PORT_RETRY_DELAYS_MS) {
      data.connecting(clock)

      try {
        port = if (features.latest(Feature.CAN_RETAIN_STAR_PRINTER_CONNECTION)
                .value &&
            hardwareInfo.connectionType == ConnectionType.BT
        ) {
          printerPortManager.getPort(portName, portSetting)
        } else {
          StarIOPort.getPort(portName, portSetting, DEFAULT_PRINTER_COMMAND_TIMEOUT_MS, context)
        }

        // Apply the printer's built in timeout to the opened port.
        port?.setEndCheckedBlockTimeoutMillis(PRINTER_STATUS_TIMEOUT_MS)

        // The hold-print timeout is applied only to StarPRNT ports.
        if (emulation == Emulation.StarPRNT) {
          port?.setHoldPrintTimeoutMillis(PAPER_HOLD_SENSOR_TIMEOUT_MS)
        }
        break
      } catch (e: StarIOPortException) {
        logcat(ERROR) { e.stackTraceToString() }
        errorCode = StarMicronicsResultCode.from(e.errorCode)
        SystemClock.sleep(timeoutMillis.toLong())
      }

      // A break skips this increment. So success on the third try reports 3, and when all six fail
      // the count stops at 6.
      if (attemptCount < GET_PORT_RETRY_DELAYS_MS.size) attemptCount++
    }

    val elapsedTime = SystemClock.elapsedRealtime() - startTime

    // errorCode is not cleared by a later success, so a port opened on a retry comes back with the
    // earlier error code. sendCommandsToPrinter reads resultCode only when port is null.
    return StarGetPortResult(port, attemptCount, elapsedTime, errorCode ?: StarMicronicsResultCode.SUCCESS)
  }
}
