/*
 * Pairs a wallet with its drawable icon and string name resources.
 */
package com.squareup.qrpushpayments

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class MultiQrWalletProperties(
  @DrawableRes val icon: Int,
  @StringRes val name: Int,
  val type: MultiQrWallet
)
