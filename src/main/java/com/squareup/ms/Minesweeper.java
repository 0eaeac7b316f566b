package com.squareup.ms;

/** The security device that issues tickets to a {@link MinesweeperTicket}. */
public interface Minesweeper {
  /** The nonce of the current session, or -1 while there is none. */
  long getNonce();

  /** Asks for a new ticket; it is handed to {@link MinesweeperTicket#setTicket} when it comes. */
  void updateTicketAsync();
}
