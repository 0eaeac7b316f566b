package com.squareup.cardreader

/** The card reader library's handle on one reader, which its features are started with. */
class CardReaderPointer(val id: Long)

/** Names the scope of the objects that live as long as one card reader's connection. */
abstract class CardReaderScope private constructor()
