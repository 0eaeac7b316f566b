package com.squareup.print

import android.graphics.Bitmap
import android.graphics.Color
import com.squareup.printers.NoOpDynamicPaperGeometryProvider
import com.squareup.printers.PrintAttempt.Result
import com.squareup.printers.PrintTimingData
import com.squareup.printers.PrinterPortManager
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Clock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shadow.com.starmicronics.stario.StarIOPort

@RunWith(RobolectricTestRunner::class)
class StarPrintersTest {
  private val address = "00:11:62:AA:BB:CC"
  private val device = StarIOPort.Printer("POP10 (STR-001)")
  private val notOnMain = object : ThreadEnforcer {
    override fun isTargetThread() = false
  }
  private val clock = object : Clock {
    override val currentTimeMillis = 0L
    override val elapsedRealtime = 0L
    override val uptimeMillis = 0L
  }
  private val factory = StarPrinterFactory(
    StarMicronicsPrinter.Factory(
      clock, notOnMain, PrinterPortManager(PrintTestParts.app), NoOpDynamicPaperGeometryProvider(), PrintTestParts.features(),
      PrintTestParts.preference(emptyMap())
    ),
    PrintTestParts.app
  )

  @After fun disconnect() = StarIOPort.connect("BT:$address", null)

  @Test fun bluetoothStarPrinterPrintsOpensItsDrawerAndReportsItsStatus() {
    StarIOPort.connect("BT:$address", device)
    val printer = factory.forBluetoothPrinter("Star mPOP-1", address)!!
    assertEquals("POP10", printer.hardwareInfo.model)
    assertEquals("BT-Star-POP10-$address", printer.id)

    val bitmap = Bitmap.createBitmap(8, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
    assertEquals(Result.SUCCESS, printer.performPrint(bitmap, PrintTimingData(), 1).result)
    assertTrue(device.received.toString().startsWith("BEGIN StarPRNT\nHOLD Invalid\nBITMAP 8x2\n########\n"))
    assertTrue(device.received.toString().endsWith("CUT FullCutWithFeed\nEND\n"))

    device.received.reset()
    assertEquals(Result.SUCCESS, printer.performOpenCashDrawer().result)
    assertEquals(listOf<Byte>(0x07, 0x1A), device.received.toByteArray().toList())

    device.failedOpens = 2
    val retried = printer.performOpenCashDrawer()
    assertEquals(Result.SUCCESS to 3, retried.result to retried.attempts)

    device.status = device.status.copy(coverOpen = true, receiptPaperEmpty = true)
    assertEquals(Result.PRINTER_COVER_OPEN, printer.performOpenCashDrawer().result)
    assertEquals(0, device.openPorts)
  }

  @Test fun unsupportedBluetoothAddressGivesNoPrinter() {
    assertTrue(factory.isSupportedBluetoothPrinter("Star mPOP", address))
    assertNull(factory.forBluetoothPrinter("Star mPOP", "12:34:56:78:9A:BC"))
  }
}
