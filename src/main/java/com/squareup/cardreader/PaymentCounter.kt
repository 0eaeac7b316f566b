package com.squareup.cardreader

import javax.inject.Inject

/**
 * Counts the payments taken with the card readers. No member is called: the logged-in runner only
 * takes it.
 */
class PaymentCounter @Inject constructor()
