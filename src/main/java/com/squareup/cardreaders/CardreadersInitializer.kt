package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderOracleInitializer
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.protos.common.CurrencyCode
import com.squareup.settings.server.AccountStatusResponseProvider
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import dagger.Lazy

/** Starts the card readers with the merchant's settings once they are known. */
class CardreadersInitializer(
  private val cardreaders: Cardreaders,
  private val cardreaderPayments: CardreaderPayments,
  private val currencyCode: CurrencyCode,
  private val accountStatusSettings: AccountStatusSettings,
  private val features: Features,
  private val v2ApiShim: V2ApiShim,
  private val cardReaderOracleInitializer: CardReaderOracleInitializer,
  private val useV2CardreadersFlag: UseV2CardreadersFlag,
  private val storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
  private val accountStatusProvider: Lazy<AccountStatusResponseProvider>
)

/** Lets the legacy card reader calls reach the readers of [Cardreaders]. */
interface V2ApiShim

/** Whether the card readers run through [Cardreaders] rather than the legacy hub. */
interface UseV2CardreadersFlag

/** Tells the readers when their flags change. */
interface FeatureFlagNotifier

/** The card readers that the device supports. */
interface SupportedCardreaders {
  /** Whether the device has a secure payment element of its own (a built-in reader). */
  fun hasInternalSpe(): Boolean

  fun isPosDevice(): Boolean
}
