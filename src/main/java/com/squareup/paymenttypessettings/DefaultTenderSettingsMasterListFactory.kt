package com.squareup.paymenttypessettings

import com.squareup.giftcard.GiftCardSettings
import com.squareup.onlinestore.restrictions.OnlineStoreRestrictions
import com.squareup.qrpushpayments.PushPaymentSettings
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features

/** Makes the list of every tender type the seller may offer, as its factory builds it; holds what it is given. */
class DefaultTenderSettingsMasterListFactory(
  val features: Features,
  val accountStatusSettings: AccountStatusSettings,
  val giftCardSettings: GiftCardSettings,
  val onlineStoreRestrictions: OnlineStoreRestrictions,
  val otherTendersHelper: OtherTendersHelper,
  val pushPaymentSettings: PushPaymentSettings
)

/** Lists the seller's other tender types; only its type is used here. */
interface OtherTendersHelper
