// Stand-in for the Minesweeper security device (a device this machine doesn't have); see the class comment.
package com.squareup.ms

import com.squareup.protos.client.flipper.SealedTicket
import java.security.SecureRandom
import okio.ByteString.Companion.toByteString

/**
 * A plain Minesweeper: each request issues, on a thread of its own, a ticket of random sealed bytes
 * that is valid for [ticketLifetimeMillis], and hands it to [deliver]. Its nonce is drawn once.
 */
class MinesweeperDevice(
  private val ticketLifetimeMillis: Long,
  private val deliver: (SealedTicket) -> Unit
) : Minesweeper {
  private val random = SecureRandom()
  private val nonce = random.nextLong() ushr 1

  override fun getNonce(): Long = nonce

  override fun updateTicketAsync() {
    Thread {
      val sealed = ByteArray(32).also(random::nextBytes).toByteString()
      deliver(SealedTicket(sealed, System.currentTimeMillis() + ticketLifetimeMillis))
    }.start()
  }
}
