package com.squareup.log.terminal

import javax.inject.Inject

/**
 * Hands the card readers' events on to the bus. No member is called: the logged-in runner only
 * takes it.
 */
class ReaderEventBusBoy @Inject constructor()
