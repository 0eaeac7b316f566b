package com.squareup.x2

import com.squareup.cardreader.BranRemoteCardReader
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardReaderInfo
import com.squareup.util.Clock

/** The bindings of an app that runs without a buyer display (X2). */
object NoX2AppModule {
  @JvmStatic
  fun provideRemoteCardReader(cardReaderInfo: CardReaderInfo, cardReaderId: CardReaderId, clock: Clock) =
    BranRemoteCardReader(cardReaderInfo, cardReaderId, clock)
}
