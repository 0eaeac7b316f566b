package com.squareup.cardreader

import javax.inject.Inject

/**
 * Keeps track of the chip card that is inserted in a reader. No member is called yet: the runners
 * and the workflow actions that take it only hold it.
 */
class DippedCardTracker @Inject constructor()
