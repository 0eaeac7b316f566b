/*
 * Records checkout ledger entries for the logged-in merchant as encrypted rows in a local
 * database, removes old rows, and uploads the stored rows to the transaction ledger service. Every
 * log method builds an OrdersLedgerEntry, which addToDb serializes to JSON, encrypts with the
 * shared encryptor and stores with a millisecond timestamp and the merchant token. uploadLedger
 * reads those rows back, keeps only rows whose encryption succeeded, and returns a
 * DiagnosticsResponse. Expiry runs when the Mortar scope exits and is throttled by
 * nextExpireTimeMillis.
 */
package com.squareup.checkoutflow.analytics.ledger

import com.google.gson.Gson
import com.squareup.checkoutflow.analytics.CheckoutIdStore
import com.squareup.checkoutflow.datamodels.offline.OfflinePaymentRequestData
import com.squareup.dagger.LoggedInScope
import com.squareup.encryption.JweEncryptor
import com.squareup.gson.SimpleGson
import com.squareup.ledger.DiagnosticsResponse
import com.squareup.ledger.LedgerKey
import com.squareup.logging.RemoteLog
import com.squareup.protos.client.ISO8601Date
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.transaction_ledger.TransactionLedgerEntry
import com.squareup.protos.client.transaction_ledger.UploadTransactionLedgerRequest
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.retryExponentialBackoff
import com.squareup.sdk.reader.api.R
import com.squareup.service.transaction_ledger.TransactionLedgerService
import com.squareup.thread.Main
import com.squareup.user.MerchantToken
import com.squareup.util.Clock
import com.squareup.util.Res
import com.squareup.util.Strings
import com.squareup.util.Times

import io.reactivex.Scheduler
import io.reactivex.Single

import java.security.InvalidKeyException
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.serialization.json.JsonObject

import okio.ByteString
import okio.ByteString.Companion.toByteString

import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

@ContributesBinding(LoggedInScope::class, boundType = OrdersLedgerManager::class)
class RealOrdersLedgerManager @Inject constructor(
  private val checkoutLedgerDatabase: CheckoutLedgerDatabase,
  @MerchantToken protected val merchantToken: String,
  private val clock: Clock,
  private val checkoutIdStore: CheckoutIdStore,
  @SimpleGson private val gson: Gson,
  private val transactionLedgerService: TransactionLedgerService,
  @Main private val mainScheduler: Scheduler,
  private val res: Res,
  ledgerKeyProvider: LedgerKeyProvider,
) : OrdersLedgerManager, Scoped {
  /**
   * Created once per instance; when it is null, encrypt returns null for every entry, so rows are
   * stored without data and later dropped by uploadLedger.
   */
  private val encryptor: JweEncryptor<LedgerKey>? = ledgerKeyProvider.createEncryptor()

  /**
   * Starting at 0 lets the first expiry call run; each run then pushes this one hour ahead, e.g. a
   * run at T blocks further runs until the clock passes T + 3,600,000.
   */
  private var nextExpireTimeMillis: Long = 0

  /**
   * At most once per hour, removes this merchant's ledger entries that are older than 30 days.
   */
  override fun expireOldPayments() {
    val currentTimeMillis = clock.currentTimeMillis
    if (currentTimeMillis > nextExpireTimeMillis) {
      val thirtyDaysAgoMillis = clock.currentTimeMillis - EXPIRATION_TIME_MILLIS_TIME_UNIT
      checkoutLedgerDatabase.ledgerEntryQueries
          .expireOldPayments(thirtyDaysAgoMillis, merchantToken)
      nextExpireTimeMillis = currentTimeMillis + EXPIRE_INTERVAL_MILLIS
    }
  }

  override fun uploadLedger(): Single<DiagnosticsResponse> {
    // Every stored row must have a non-null timestamp, or the conversion throws; rows whose
    // encryption failed carry null data and are filtered out after conversion.
    val ledger = checkoutLedgerDatabase.ledgerEntryQueries
        .getAllEntries(merchantToken)
        .executeAsList()
        .map { entries ->
          TransactionLedgerEntry.Builder()
              .timestamp(
                  ISO8601Date.Builder()
                      .date_string(Times.asIso8601(Date(entries.timestamp!!)))
                      .build()
              )
              .encrypted_data(entries.encrypted_data?.toByteString())
              .build()
        }
        .filter { it.encrypted_data != null }

    // With nothing to send, no network call is made and a failed response with a localized message
    // is returned at once.
    if (ledger.isEmpty()) {
      return uploadEmptyLedger()
    }

    // No diagnostics payload is attached to uploads started here.
    val request = createUploadLedgerRequest(ledger, null)

    // Retries the upload and turns the outcome into a diagnostics response.
    return transactionLedgerService.uploadTransactionLedger(request)
        .successOrFailure()
        .retryExponentialBackoff(
            MAX_UPLOAD_TRIES,
            RETRY_DELAY_SECONDS.toLong(),
            TimeUnit.SECONDS,
            mainScheduler
        )
        .map {
          // The success flag is true only for a HandleSuccess outcome; the outcome's text is
          // passed along as the message.
          DiagnosticsResponse(
              it is SuccessOrFailure.HandleSuccess,
              it.toString()
          )
        }
  }

  /**
   * Uses the checkout id currently held by the store; the same millisecond value stamps both the
   * entry and its database row.
   */
  override fun logShowScreen(message: String?) {
    val ms = clock.currentTimeMillis
    addToDb(
        OrdersLedgerEntry.Builder(INTERACTION_EVENT, SCREEN_TRANSITION, merchantToken, checkoutIdStore.checkoutId)
            .setTimestamp(ms)
            .setMessage(message).build(),
        ms
    )
  }

  /**
   * Same shape as logShowScreen, tagged as a tap instead of a screen transition.
   */
  override fun logTap(message: String?) {
    val ms = clock.currentTimeMillis
    addToDb(
        OrdersLedgerEntry.Builder(INTERACTION_EVENT, TAP, merchantToken, checkoutIdStore.checkoutId)
            .setTimestamp(ms)
            .setMessage(message)
            .build(),
        ms
    )
  }

  /**
   * Unlike the tap and screen logs, the checkout id comes from the caller and may be null.
   */
  override fun logLedgerMessageEvent(
    checkoutId: String?,
    type: String,
    event: String,
    message: String
  ) {
    val ms = clock.currentTimeMillis
    addToDb(
        OrdersLedgerEntry.Builder(type, event, merchantToken, checkoutId)
            .setTimestamp(ms)
            .setMessage(message)
            .build(),
        ms
    )
  }

  /**
   * Carries client and server keys plus structured details rather than a message.
   */
  override fun logLedgerDetailEvent(
    checkoutId: String?,
    type: String,
    event: String,
    clientId: String?,
    serverId: String?,
    details: JsonObject
  ) {
    val ms = clock.currentTimeMillis
    addToDb(
        OrdersLedgerEntry.Builder(type, event, merchantToken, checkoutId)
            .setTimestamp(ms)
            .setClientUniqueKey(clientId)
            .setServerUniqueKey(serverId)
            .setDetails(details)
            .build(),
        ms
    )
  }

  override fun logStoreAndForwardOrderStored(
    ordersEncryptionPayload: OfflinePaymentRequestData.OfflineOrderEncryptionPayload,
    clientOrderId: String
  ) {
    val ms = clock.currentTimeMillis
    // The payload becomes JSON text inside the message, so it is serialized again as a string when
    // addToDb serializes the whole entry.
    val payload = gson.toJson(ordersEncryptionPayload)
    addToDb(
        OrdersLedgerEntry.Builder(
            OFFLINE_TYPE,
            OFFLINE_ORDER_PAYLOAD_STORED,
            merchantToken,
            checkoutIdStore.checkoutId
        )
            .setTimestamp(ms)
            .setClientUniqueKey(clientOrderId)
            .setMessage(payload)
            .build(),
        ms
    )
  }

  /**
   * Rows are keyed by merchant token so the queries for expiry and upload see only this merchant's
   * entries.
   */
  private fun addToDb(
    ordersLedgerEntry: OrdersLedgerEntry,
    ms: Long
  ) {
    val data = gson.toJson(ordersLedgerEntry)
    checkoutLedgerDatabase.ledgerEntryQueries.addEntry(ms, encrypt(data), merchantToken)
  }

  /**
   * Only InvalidKeyException is caught, logged remotely and turned into null; other exceptions
   * from compute reach the caller.
   */
  private fun encrypt(data: ByteArray): ByteArray? {
    return try {
      encryptor?.compute(data)?.value
    } catch (e: InvalidKeyException) {
      RemoteLog.w(e, "Invalid transaction ledger key")
      null
    }
  }

  /**
   * Encodes the JSON text as UTF-8 before encrypting it.
   */
  private fun encrypt(data: String): ByteArray? {
    return encrypt(data.toByteArray(Strings.UTF_8))
  }

  /**
   * Each request gets a new random client id from randomId.
   */
  private fun createUploadLedgerRequest(
    ledger: List<TransactionLedgerEntry>,
    diagnosticsData: ByteString?
  ): UploadTransactionLedgerRequest {
    return UploadTransactionLedgerRequest.Builder()
        .id_pair(randomId())
        .entries(ledger)
        .diagnostics_data(diagnosticsData)
        .build()
  }

  private fun uploadEmptyLedger(): Single<DiagnosticsResponse> {
    val failure = res.getString(R.string.upload_transaction_ledger_empty)
    return Single.just(DiagnosticsResponse(false, failure))
  }

  private fun randomId(): IdPair {
    return IdPair.Builder()
        .client_id(UUID.randomUUID().toString())
        .build()
  }

  /**
   * Leaving the scope triggers expiry, still subject to the hourly throttle.
   */
  override fun onExitScope() {
    expireOldPayments()
  }

  override fun onEnterScope(scope: MortarScope) {
  }

  companion object {

    /**
     * Upload retry settings passed to retryExponentialBackoff: the try limit and the delay in
     * seconds.
     */
    private const val MAX_UPLOAD_TRIES = 3
    private const val RETRY_DELAY_SECONDS = 2

    /**
     * Minimum gap between expiry runs; EXPIRATION_TIME_MILLIS_TIME_UNIT below is the age past
     * which rows are removed.
     */
    private const val EXPIRE_INTERVAL_MILLIS = 60 * 60 * 1000L // 1 hour
    private val EXPIRATION_TIME_MILLIS_TIME_UNIT = TimeUnit.DAYS.toMillis(30)

    /**
     * Type and event labels written into ledger entries; the offline pair marks a stored offline
     * order payload.
     */
    const val INTERACTION_EVENT = "INTERACTION_EVENT"
    const val TAP = "TAP"
    const val SCREEN_TRANSITION = "SCREEN_TRANSITION"
    const val OFFLINE_TYPE = "OFFLINE_MODE"
    const val OFFLINE_ORDER_PAYLOAD_STORED = "OFFLINE_ORDER_PAYLOAD_STORED"
  }
}
