package com.squareup.cardreader

import javax.inject.Inject

/**
 * Follows the card readers' battery and power. No member is called: the logged-in runner only takes
 * it.
 */
class CardReaderPowerMonitor @Inject constructor()
