/*
 * Tests RealMinesweeperTicket's file-backed storage and its wait for a fresh ticket. Each test
 * writes an expired ticket with one instance and reads it with a new instance on the same folder,
 * so the value must come from the file. The fresh-ticket path asks the device for an update and
 * blocks until setTicket supplies a ticket or the wait times out. On a timeout, the stored ticket
 * comes back.
 */
package com.squareup.ms

import com.squareup.protos.client.flipper.SealedTicket
import java.io.File
import java.util.concurrent.CountDownLatch
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class RealMinesweeperTicketTest {
  @get:Rule val folder = TemporaryFolder()
  private val filesDir: File get() = folder.root
  /**
   * Expired by one millisecond, so any request for a fresh ticket has to go to the device.
   */
  private val expired = SealedTicket("old".encodeUtf8(), System.currentTimeMillis() - 1)

  @Test fun setTicketIsKeptInItsFileAndAFreshOneIsFetchedWhenItExpired() {
    lateinit var tickets: RealMinesweeperTicket
    val written = CountDownLatch(1)
    // The device hands its new ticket back through setTicket. The latch marks when that call has
    // finished, because the waiter can wake before the file is written.
    val device = MinesweeperDevice(ticketLifetimeMillis = 60_000) { tickets.setTicket(it); written.countDown() }
    RealMinesweeperTicket(filesDir) { device }.setTicket(expired)
    // Declared lateinit so the device callback can refer to this instance, which is only created
    // after the device is built.
    tickets = RealMinesweeperTicket(filesDir) { device }
    assertEquals(expired, tickets.ticket)

    val fresh = SealedTicket.ADAPTER.decode(tickets.freshTicket)
    assertTrue(fresh.expiration!! > System.currentTimeMillis())
    written.await() // the file is written after the waiter is woken
    assertEquals(fresh, RealMinesweeperTicket(filesDir) { device }.ticket)
  }

  @Test fun waitingForATicketThatDoesNotComeTimesOut() {
    val silent = object : Minesweeper {
      override fun getNonce() = -1L

      override fun updateTicketAsync() = Unit
    }
    RealMinesweeperTicket(filesDir) { silent }.setTicket(expired)
    val tickets = RealMinesweeperTicket(filesDir) { silent }
    val started = System.nanoTime()
    // The device never calls back, so the expired ticket is returned once the wait ends; the check
    // below requires the wait to take at least 0.9 s.
    assertEquals(expired, SealedTicket.ADAPTER.decode(tickets.getFreshTicketWithNonce(1)))
    assertTrue(System.nanoTime() - started >= 900_000_000L)
  }

  @Test fun corruptTicketFileIsDeleted() {
    // Bytes that do not decode as a ticket.
    val file = File(filesDir, "register_ms_ticket").apply { writeBytes(byteArrayOf(-1, -1, -1)) }
    // The lambda errors if it is called, which shows that reading the stored ticket never asks for
    // a device.
    assertNull(RealMinesweeperTicket(filesDir) { error("no device") }.ticket)
    assertFalse(file.exists())
  }
}
