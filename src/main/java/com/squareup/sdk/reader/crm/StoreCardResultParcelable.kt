package com.squareup.sdk.reader.crm

import android.content.Intent
import android.os.Parcelable
import com.squareup.sdk.reader.checkout.Card
import kotlinx.parcelize.Parcelize

/** The card that the store card activity stored, as it gives it back in its result intent. */
@Parcelize
class StoreCardResultParcelable(private val cardId: String) : Parcelable {
  constructor(card: Card) : this(card.id)

  companion object {
    const val EXTRA_STORED_CARD = "com.squareup.sdk.reader.crm.STORED_CARD"

    @Suppress("DEPRECATION")
    @JvmStatic
    fun readStoredCardFromIntent(intent: Intent): Card =
      Card(checkNotNull(intent.getParcelableExtra<StoreCardResultParcelable>(EXTRA_STORED_CARD)).cardId)
  }
}
