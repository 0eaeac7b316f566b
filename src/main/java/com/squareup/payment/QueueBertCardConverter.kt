/*
 * Turns a Card into a CardData proto by dispatching on the card's input type through an
 * InputTypeHandler. Each reader branch sets reader_type and wraps the card's trackData in the
 * matching card message. All of them except Gen2 base64-decode the track data first. Manual entry
 * instead builds a KeyedCard from PAN, expiry, CVV and postal code, serializes it, JWE-encrypts it
 * and stores the ciphertext as ENCRYPTED_KEYED. All branches fill one shared builder that
 * getCardData builds once at the end.
 */
package com.squareup.payment

import com.squareup.dagger.LoggedInScope
import com.squareup.encryption.JweEncryptor
import com.squareup.payment.offline.ParsedStoreAndForwardKey
import com.squareup.payment.offline.QueueBertPublicKeyManager
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardData.A10Card
import com.squareup.protos.client.bills.CardData.EncryptedKeyedCard
import com.squareup.protos.client.bills.CardData.KeyedCard
import com.squareup.protos.client.bills.CardData.O1Card
import com.squareup.protos.client.bills.CardData.R4Card
import com.squareup.protos.client.bills.CardData.R6Card
import com.squareup.protos.client.bills.CardData.ReaderType
import com.squareup.protos.client.bills.CardData.ReaderType.A10
import com.squareup.protos.client.bills.CardData.ReaderType.O1
import com.squareup.protos.client.bills.CardData.ReaderType.R4
import com.squareup.protos.client.bills.CardData.ReaderType.T2
import com.squareup.protos.client.bills.CardData.ReaderType.UNENCRYPTED
import com.squareup.protos.client.bills.CardData.ReaderType.X2
import com.squareup.protos.client.bills.CardData.T2Card
import com.squareup.protos.client.bills.CardData.UnencryptedCard
import com.squareup.protos.client.bills.CardData.X2Card
import javax.inject.Inject
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString
import shadow.com.squareup.Card
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class QueueBertCardConverter @Inject constructor(
    private val queueBertPublicKeyManager: QueueBertPublicKeyManager?
) : CardConverter {

  override fun getCardData(card: Card): CardData {
    // Only the handler picked by handleInputType writes to this builder, and whichever builder
    // that handler returns is built once at the end.
    val cardBuilder = CardData.Builder()

    return card.handleInputType(object : Card.InputType.InputTypeHandler<CardData.Builder>() {
      override fun handleR4(inputType: Card.InputType): CardData.Builder {
        // okio's decodeBase64 returns null when trackData is not valid base64, so the card message
        // then carries null bytes.
        return cardBuilder.reader_type(R4).r4_card(R4Card(card.trackData.decodeBase64()))
      }

      override fun handleR6(inputType: Card.InputType): CardData.Builder {
        return cardBuilder.reader_type(ReaderType.R6)
            .r6_card(
                R6Card.Builder().encrypted_swipe_data(card.trackData.decodeBase64()).build()
            )
      }

      override fun handleA10(inputType: Card.InputType): CardData.Builder {
        return cardBuilder.reader_type(A10)
            .a10_card(
                A10Card.Builder().encrypted_reader_data(card.trackData.decodeBase64()).build()
            )
      }

      override fun handleT2(inputType: Card.InputType): CardData.Builder {
        return cardBuilder.reader_type(T2)
            .t2_card(
                T2Card.Builder().encrypted_swipe_data(card.trackData.decodeBase64()).build()
            )
      }

      override fun handleGen2(inputType: Card.InputType): CardData.Builder {
        // This is the only branch that passes trackData through without base64 decoding.
        return cardBuilder.reader_type(UNENCRYPTED)
            .unencrypted_card(UnencryptedCard(card.trackData))
      }

      override fun handleO1(inputType: Card.InputType): CardData.Builder {
        return cardBuilder.reader_type(O1)
            .o1_card(O1Card(card.trackData.decodeBase64()))
      }

      override fun handleManual(inputType: Card.InputType): CardData.Builder {
        // Manual entry carries keyed fields rather than track data, so those fields are encrypted
        // instead.
        return addEncryptedCardData(cardBuilder, card)
      }

      override fun handleX2(inputType: Card.InputType): CardData.Builder {
        return cardBuilder.reader_type(X2)
            .x2_card(
                X2Card.Builder()
                    .encrypted_swipe_data(card.trackData.decodeBase64())
                    .build()
            )
      }
    })
        .build()
  }

  private fun addEncryptedCardData(
    builder: CardData.Builder,
    card: Card
  ): CardData.Builder {
    // A null pan makes the let yield null, which leaves raw_card_number_utf8 unset rather than
    // failing.
    val keyedCardBuilder = KeyedCard.Builder()
        .raw_card_number_utf8(card.pan?.let { it.createByteArray().toByteString() })
        .expiry(
            KeyedCard.Expiry.Builder()
                .month(card.expirationMonth)
                .year(card.expirationYear)
                .build()
        )
        .cvv(card.verification)
        .postal_code(card.postalCode)

    // Without a current, unexpired key the fallback key is used.
    val encryptor =
      (queueBertPublicKeyManager?.getEncryptor()?.takeUnless { it.isExpired }
          ?: JweEncryptor(Unit, FallbackKeyAdapter))
          .withAdditionalHeaders(
              mapOf(
                  "cty" to "application/x-protobuf",
                  "typ" to "com.squareup.protos.bills.CardData.KeyedCard"
              )
          )

    // The whole KeyedCard is encoded with its proto adapter and encrypted as one payload, which
    // matches the cty and typ headers added above.
    val encryptedResult = encryptor.compute(KeyedCard.ADAPTER.encode(keyedCardBuilder.build()))
    // This mutates the caller's builder in place, so the shared cardBuilder in getCardData ends up
    // carrying ENCRYPTED_KEYED.
    builder.reader_type(ReaderType.ENCRYPTED_KEYED)
        .encrypted_keyed_card(
            EncryptedKeyedCard.Builder()
                .encrypted_keyed_card_data(encryptedResult.value.toByteString())
                .build()
        )
    return builder
  }
}
