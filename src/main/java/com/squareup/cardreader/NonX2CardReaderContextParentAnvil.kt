package com.squareup.cardreader

/** What a card reader's context asks of the app component, off the X2; nothing is asked yet. */
interface NonX2CardReaderContextParentAnvil
