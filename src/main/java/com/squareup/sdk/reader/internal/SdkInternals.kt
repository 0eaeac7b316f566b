package com.squareup.sdk.reader.internal

import com.squareup.sdk.reader.checkout.CheckoutManager
import com.squareup.sdk.reader.crm.CustomerCardManager
import com.squareup.sdk.reader.hardware.ReaderManager
import javax.inject.Inject

/** Gives the SDK's managers, from the app component. */
interface SdkFactory {
  fun checkoutManager(): CheckoutManager

  fun readerManager(): ReaderManager

  fun customerCardManager(): CustomerCardManager
}

/** Starts the SDK in its application and then gives its managers. */
interface AppBootstrap {
  fun onCreate()

  fun getSdkFactory(): SdkFactory
}

/** Keeps the signed-in account's currency in memory; nothing is asked of it yet. */
interface CurrencyCodeMemoryCache

/** Formats the SDK's amounts of money; nothing is asked of it yet. */
interface MoneyFormatHelper

/** Formats the SDK's amounts of money in the device's locale. */
class MoneyLocaleFormatterDelegate @Inject constructor() : MoneyFormatHelper
