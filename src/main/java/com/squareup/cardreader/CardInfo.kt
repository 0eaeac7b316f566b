package com.squareup.cardreader

/**
 * What a reader tells of the card in it, ahead of the payment. No member is read yet: the reader's
 * callbacks and the transaction only hand it on.
 */
class CardInfo
