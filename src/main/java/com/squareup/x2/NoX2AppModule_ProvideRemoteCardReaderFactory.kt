/*
 * Dagger Factory that builds a BranRemoteCardReader from three Providers. get() pulls a fresh
 * value from each Provider on every call and hands them to NoX2AppModule.provideRemoteCardReader.
 * create only wraps the Providers.
 */
package com.squareup.x2

import com.squareup.cardreader.BranRemoteCardReader
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardReaderInfo
import com.squareup.util.Clock
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class NoX2AppModule_ProvideRemoteCardReaderFactory(
  private val cardReaderInfo: Provider<CardReaderInfo>,
  private val cardReaderId: Provider<CardReaderId>,
  private val clock: Provider<Clock>,
) : Factory<BranRemoteCardReader> {
  /**
   * Calls the Providers in the order info, id, clock each time, so no reader is cached here.
   */
  public override fun `get`(): BranRemoteCardReader =
      provideRemoteCardReader(cardReaderInfo.get(), cardReaderId.get(), clock.get())

  public companion object {
    @JvmStatic
    public fun create(
      cardReaderInfo: Provider<CardReaderInfo>,
      cardReaderId: Provider<CardReaderId>,
      clock: Provider<Clock>,
    ): NoX2AppModule_ProvideRemoteCardReaderFactory =
        NoX2AppModule_ProvideRemoteCardReaderFactory(cardReaderInfo, cardReaderId, clock)

    @JvmStatic
    public fun provideRemoteCardReader(
      cardReaderInfo: CardReaderInfo,
      cardReaderId: CardReaderId,
      clock: Clock,
    ): BranRemoteCardReader =
        Preconditions.checkNotNull(
          NoX2AppModule.provideRemoteCardReader(cardReaderInfo, cardReaderId, clock),
          "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
