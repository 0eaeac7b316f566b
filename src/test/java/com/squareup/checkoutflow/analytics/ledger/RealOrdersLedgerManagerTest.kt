/*
 * Runs RealOrdersLedgerManager against a real SQLite-backed checkout ledger database under
 * Robolectric, a fake TransactionLedgerServer and a hand-driven clock. Managers built by the
 * manager helper share one database, so entries from different merchant tokens sit side by side,
 * and an upload is expected to include only its own merchant's entries. Uploaded entries are
 * decrypted with TestJweKey so their JSON can be checked. Before each test, the ledger key
 * certificate is pointed at a test resource.
 */
package com.squareup.checkoutflow.analytics.ledger

import com.google.gson.Gson
import com.squareup.checkoutflow.analytics.CheckoutIdStore
import com.squareup.encryption.TestJweKey
import com.squareup.ledger.LedgerKey
import com.squareup.protos.client.transaction_ledger.UploadTransactionLedgerRequest
import com.squareup.sdk.reader.api.R
import com.squareup.service.transaction_ledger.TransactionLedgerServer
import com.squareup.service.transaction_ledger.TransactionLedgerService
import com.squareup.util.AndroidRes
import com.squareup.util.Clock
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RealOrdersLedgerManagerTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * Starts at day 100 so that moving back 31 days stays above zero.
   */
  private var now = TimeUnit.DAYS.toMillis(100)
  /**
   * All three readings return now, so the test moves every clock together.
   */
  private val clock = object : Clock {
    override val currentTimeMillis get() = now
    override val elapsedRealtime get() = now
    override val uptimeMillis get() = now
  }
  private val server = TransactionLedgerServer()
  private val database = RealCheckoutLedgerDatabase_Factory.newInstance(
      CheckoutLedgerSqliteDriver_Factory.newInstance(app)
  )

  /**
   * Schedulers.trampoline runs the scheduled work on the calling thread, so the ledger's writes
   * and uploads finish before each assertion.
   */
  private fun manager(
    merchantToken: String = "merchant-1",
    service: TransactionLedgerService = server
  ) = RealOrdersLedgerManager_Factory.newInstance(
      database, merchantToken, clock, CheckoutIdStore().apply { checkoutId = "checkout-1" }, Gson(),
      service, Schedulers.trampoline(), AndroidRes(app.resources), LedgerKeyProvider_Factory.newInstance()
  )

  @Before fun useTheTestLedgerKey() {
    // Points LedgerKey.CERTIFICATE_PROPERTY at the test certificate file, so entries are encrypted
    // for a key that TestJweKey can decrypt.
    System.setProperty(LedgerKey.CERTIFICATE_PROPERTY, resource("ledger_certificate.pem").path)
  }

  @Test fun entriesAreEncryptedForTheLedgerKeyAndUploaded() {
    val ledger = manager()
    ledger.logTap("Charge")
    ledger.logShowScreen("Tip")
    ledger.logLedgerMessageEvent("checkout-2", "CHECKOUT_FLOW", "PAYMENT_STEP", "authorized")
    // A different merchant on the same database; its entry must not appear in merchant-1's upload.
    manager("merchant-2").logTap("Other merchant")

    assertTrue(ledger.uploadLedger().blockingGet().success)

    val uploaded = server.entries.map { decrypt(it.encrypted_data!!.toByteArray()) }
    // Three merchant-1 entries, in the order they were logged.
    assertEquals(3, uploaded.size)
    assertTrue(uploaded[0], uploaded[0].contains("\"event\":\"TAP\"") && uploaded[0].contains("\"message\":\"Charge\""))
    assertTrue(uploaded[0].contains("\"merchant_id\":\"merchant-1\"") && uploaded[0].contains("checkout-1"))
    assertTrue(uploaded[1].contains("SCREEN_TRANSITION") && uploaded[2].contains("checkout-2"))
  }

  /**
   * Clock trace from day 100: "Old" is logged at day 69 and the second tap at day 70 plus 10
   * minutes. Expiry first runs at day 100 plus 10 minutes, when "Old" is over 30 days old and is
   * removed, while the second tap is exactly 30 days old and is kept.
   */
  @Test fun entriesOlderThanThirtyDaysExpireAtMostHourly() {
    val ledger = manager()
    now -= TimeUnit.DAYS.toMillis(31)
    ledger.logTap("Old")
    now += TimeUnit.DAYS.toMillis(1) + TimeUnit.MINUTES.toMillis(10)
    ledger.logTap("Ten minutes short of thirty days")
    now += TimeUnit.DAYS.toMillis(30)
    ledger.expireOldPayments()
    assertEquals(1, database.ledgerEntryQueries.getAllEntries("merchant-1").executeAsList().size)

    // Thirty minutes later the second entry is over 30 days old, yet it is expected to stay,
    // because expiry last ran less than an hour ago.
    now += TimeUnit.MINUTES.toMillis(30)
    ledger.expireOldPayments()
    assertEquals(1, database.ledgerEntryQueries.getAllEntries("merchant-1").executeAsList().size)

    // 61 minutes after the run that removed "Old", expiry runs again and clears the remaining
    // entry.
    now += TimeUnit.MINUTES.toMillis(31)
    ledger.expireOldPayments()
    assertTrue(database.ledgerEntryQueries.getAllEntries("merchant-1").executeAsList().isEmpty())
  }

  @Test fun anEmptyLedgerFailsWithoutCallingTheService() {
    val response = manager(service = object : TransactionLedgerService {
      // A service that errors if called, so the test fails if an empty ledger reaches the network.
      override fun uploadTransactionLedger(request: UploadTransactionLedgerRequest) = error("called")
    }).uploadLedger().blockingGet()

    assertFalse(response.success)
    // The failure message is the upload_transaction_ledger_empty string resource.
    assertEquals(app.getString(R.string.upload_transaction_ledger_empty), response.message)
  }

  private fun resource(name: String) = TestJweKey.file(name)

  private fun decrypt(jwe: ByteArray) = String(TestJweKey.decrypt(jwe))
}
