/*
 * Caches a sealed ticket in memory and in a file under filesDir, and hands it out as encoded
 * bytes, asking the provided Minesweeper for a new one when the current one fails a validity
 * check. The constructor restores the ticket from the file, and setTicket replaces it, wakes any
 * waiting callers and rewrites the file. getFreshTicketImpl checks the ticket, triggers an
 * asynchronous update if needed, then waits on a lock condition until setTicket signals or the
 * timeout passes. The object's monitor guards reads and writes of the ticket field, while a
 * separate lock carries the wait and signal.
 */
package com.squareup.ms;

import com.squareup.logging.RemoteLog;
import com.squareup.protos.client.flipper.SealedTicket;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Provider;

public class RealMinesweeperTicket implements MinesweeperTicket {

  /**
   * Maximum time (in seconds) to block waiting for a new ticket from minesweeper.
   */
  private static final int BLOCKING_PERIOD = 10;
  private static final String TICKET_FILE_NAME = "register_ms_ticket";

  private final Lock newTicketReceivedLock = new ReentrantLock();
  private final Condition newTicketReceived = newTicketReceivedLock.newCondition();

  /**
   * Valid only when a ticket exists and the current wall-clock time in milliseconds is before its
   * expiration.
   */
  TicketValidator ticketExpirationValidator = () -> this.ticket != null
      && System.currentTimeMillis() < this.ticket.expiration;

  /**
   * Also requires the nonce, fetched from the provider on every check, to differ from -1.
   */
  TicketValidator ticketAndNonceValidator = () -> this.ticket != null
      && System.currentTimeMillis() < this.ticket.expiration
      && getNonce() != -1;

  private final File filesDir;
  private final Provider<Minesweeper> minesweeper;
  /**
   * Set by setTicket under the lock so a waiter stops even when the new ticket still fails its
   * validator; the waiter clears it.
   */
  protected boolean newTicketWasSetFlag;

  private SealedTicket ticket;

  public RealMinesweeperTicket(File filesDir, Provider<Minesweeper> minesweeper) {
    this.filesDir = filesDir;
    this.minesweeper = minesweeper;
    newTicketWasSetFlag = false;

    File ticketFile = getTicketFile();

    if (ticketFile.exists() && ticketFile.canRead()) {
      byte[] readBytes = new byte[(int) ticketFile.length()];
      try (FileInputStream fis = new FileInputStream(ticketFile)) {
        // An empty file yields a zero-length array, which is passed to decode as is.
        fis.read(readBytes);
      } catch (IOException e) {
        RemoteLog.w(e, "Failed to read ms ticket");
        // A read failure leaves ticket null, so the first fresh-ticket request goes to
        // Minesweeper.
        return;
      }
      try {
        ticket = SealedTicket.ADAPTER.decode(readBytes);
      } catch (IOException e) {
        // An undecodable file is deleted so later starts do not decode it again.
        ticketFile.delete();
      }
    }
  }

  @Override
  public void setTicket(SealedTicket sealedTicket) {
    synchronized (this) {
      newTicketReceivedLock.lock();
      ticket = sealedTicket;

      try {
        // Signalling requires holding newTicketReceivedLock; waiters wake only after it is
        // released in finally.
        newTicketReceived.signalAll();
        newTicketWasSetFlag = true;
      } finally {
        newTicketReceivedLock.unlock();
      }
    }

    // Write to file
    try {
      File ticketFile = getTicketFile();
      // The false flag truncates, so the file holds only the latest ticket; writing happens
      // outside the monitor, so slow I/O does not block getTicket.
      try (FileOutputStream fos = new FileOutputStream(ticketFile, false)) {
        fos.write(SealedTicket.ADAPTER.encode(sealedTicket));
      }
    } catch (IOException e) {
      RemoteLog.w(e, "Failed to write ms ticket");
    }
  }

  @Override
  public SealedTicket getTicket() {
    synchronized (this) {
      return ticket;
    }
  }

  @Override
  public byte[] getFreshTicket() throws InterruptedException {
    return getFreshTicketImpl(BLOCKING_PERIOD, ticketExpirationValidator);
  }

  @Override
  public byte[] getFreshTicketWithNonce(int timeoutSeconds) throws InterruptedException {
    return getFreshTicketImpl(timeoutSeconds, ticketAndNonceValidator);
  }

  @Override
  public long getNonce() {
    return minesweeper.get().getNonce();
  }

  protected byte[] getFreshTicketImpl(int timeoutSeconds, TicketValidator validator)
      throws InterruptedException {
    boolean ticketIsValid;
    synchronized (this) {
      ticketIsValid = validator.ticketIsValid();
    }
    if (!ticketIsValid) {
      Calendar c = Calendar.getInstance();
      c.add(Calendar.SECOND, timeoutSeconds);
      Date waitUntil = c.getTime();

      // The lock is taken before the update is requested, so a setTicket on another thread cannot
      // signal before this thread is waiting.
      newTicketReceivedLock.lock();

      minesweeper.get().updateTicketAsync();

      try {
        boolean inTime = true;
        while (inTime && !validator.ticketIsValid() && !newTicketWasSetFlag) {
          // awaitUntil returns false once the deadline passes; with 10 seconds the loop ends at
          // most about 10 seconds after the request.
          inTime = newTicketReceived.awaitUntil(waitUntil);
        }
      } finally {
        // Cleared in finally so the next caller does not see a stale signal, even when
        // interrupted.
        newTicketWasSetFlag = false;
        newTicketReceivedLock.unlock();
      }
    }

    synchronized (this) {
      // Whatever ticket is present is returned, even if it is still invalid after the timeout.
      if (ticket == null) {
        return null;
      }
      return SealedTicket.ADAPTER.encode(ticket);
    }
  }

  interface TicketValidator {
    boolean ticketIsValid();
  }

  private File getTicketFile() {
    return new File(filesDir, TICKET_FILE_NAME);
  }
}
