package com.squareup.ms;

import com.squareup.protos.client.flipper.SealedTicket;

/** Holds the ticket that Minesweeper last issued, and gets a fresh one when it is needed. */
public interface MinesweeperTicket {
  void setTicket(SealedTicket sealedTicket);

  SealedTicket getTicket();

  /** The encoded ticket, after waiting for a new one if the held one expired; null if none came. */
  byte[] getFreshTicket() throws InterruptedException;

  /** Like {@link #getFreshTicket()}, also waiting for Minesweeper's nonce, up to the timeout. */
  byte[] getFreshTicketWithNonce(int timeoutSeconds) throws InterruptedException;

  long getNonce();
}
