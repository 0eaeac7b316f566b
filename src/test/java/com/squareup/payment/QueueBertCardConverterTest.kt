/*
 * Checks how the converter turns a card into card data. Swiped track data is Base64-decoded into
 * the data of its reader type. A keyed card is encrypted as JWE with the key manager's key, or
 * with the fallback key when no manager is given. The tests decrypt the result with the test key
 * to read the number and CVV back, and read the JWE header to see which key id was used.
 */
package com.squareup.payment

import com.squareup.Pan
import com.squareup.encryption.CryptoKeyAdapter
import com.squareup.encryption.JweEncryptor
import com.squareup.encryption.TestJweKey
import com.squareup.payment.offline.ParsedStoreAndForwardKey
import com.squareup.payment.offline.QueueBertPublicKeyManager
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardData.ReaderType
import java.util.Base64
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import shadow.com.squareup.Card

class QueueBertCardConverterTest {
  /**
   * The key never expires and is read from the test certificate, so the header names the key id
   * store-and-forward-key.
   */
  private val storeAndForwardKey = object : QueueBertPublicKeyManager {
    override fun getEncryptor() = JweEncryptor(ParsedStoreAndForwardKey(), object : CryptoKeyAdapter<ParsedStoreAndForwardKey> {
      override fun getKeyId(context: ParsedStoreAndForwardKey) = "store-and-forward-key"
      override fun isExpired(context: ParsedStoreAndForwardKey) = false
      override fun getRawKey(context: ParsedStoreAndForwardKey) = TestJweKey.file("ledger_certificate.pem").readBytes()
    })
  }

  /**
   * Builds a manually entered card; a null pan leaves the card without a number.
   */
  private fun keyed(pan: String?) = Card.Builder().inputType(Card.InputType.MANUAL)
      .pan(pan?.let(Pan::fromUnmaskedDigits)).expirationMonth("12").expirationYear("30").verification("123").build()

  /**
   * Decrypts the JWE payload with the test key and parses it as a keyed card proto; it throws if
   * there is no encrypted keyed card.
   */
  private fun CardData.keyedCard() =
    CardData.KeyedCard.ADAPTER.decode(TestJweKey.decrypt(encrypted_keyed_card!!.encrypted_keyed_card_data!!.toByteArray()))

  /**
   * The header is the first dot-separated part of the compact JWE string, and it is
   * Base64url-encoded JSON.
   */
  private fun CardData.jweHeader() =
    String(Base64.getUrlDecoder().decode(encrypted_keyed_card!!.encrypted_keyed_card_data!!.utf8().substringBefore('.')))

  @Test fun swipedTrackDataBecomesCardDataOfItsReaderType() {
    val swiped = QueueBertCardConverter(null).getCardData(
        Card.Builder().inputType(Card.InputType.R4).trackData(Base64.getEncoder().encodeToString("track".toByteArray())).build()
    )

    assertEquals(ReaderType.R4, swiped.reader_type)
    // The reader data holds the decoded bytes of track, not its Base64 text.
    assertEquals("track".encodeUtf8(), swiped.r4_card!!.encrypted_reader_data)
  }

  @Test fun aKeyedCardIsEncryptedWithTheStoreAndForwardKeyElseTheFallbackKey() {
    val encrypted = QueueBertCardConverter(storeAndForwardKey).getCardData(keyed("4111111111111111"))
    val fallback = QueueBertCardConverter(null).getCardData(keyed("4111111111111111"))

    assertEquals(ReaderType.ENCRYPTED_KEYED, encrypted.reader_type)
    assertEquals("4111111111111111".encodeUtf8(), encrypted.keyedCard().raw_card_number_utf8)
    assertEquals("123", encrypted.keyedCard().cvv)
    assertTrue(encrypted.jweHeader(), "\"kid\":\"store-and-forward-key\"" in encrypted.jweHeader())
    // The first argument is the message shown on failure, so a wrong header gets printed.
    assertTrue(fallback.jweHeader(), FallbackKeyAdapter.KEY_ID in fallback.jweHeader())
  }

  @Test fun noPanLeavesTheNumberUnset() {
    assertNull(QueueBertCardConverter(storeAndForwardKey).getCardData(keyed(null)).keyedCard().raw_card_number_utf8)
  }
}
