/*
 * Builds a real transaction and order factory for the payment tests, filling every collaborator
 * the tests don't read with unused(). Tasks the sale sends to its retrofit queue land in the plain
 * list queue, where tests read them in order. Features are on only for combo calculation, and only
 * when combos is set. Payments use banker's rounding, catalog reads find no taxes, and bundle keys
 * neither read nor keep anything.
 */
package com.squareup.payment

import android.os.Bundle
import com.squareup.BundleKey
import com.squareup.calc.AdjusterConfig
import com.squareup.calc.constants.RoundingType
import com.squareup.checkoutflow.settings.tip.TipSettings
import com.squareup.checkoutflow.settings.tip.TipSettingsProvider
import com.squareup.cogs.Cogs
import com.squareup.prices.config.AdjusterConfigProvider
import com.squareup.protos.common.CurrencyCode.USD
import com.squareup.protos.common.Money
import com.squareup.queue.retrofit.RetrofitQueue
import com.squareup.queue.retrofit.RetrofitTask
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.PaymentSettings
import com.squareup.shared.catalog.Catalog
import com.squareup.shared.catalog.data.models.CatalogModelCategoryFactory
import com.squareup.shared.catalog.models.CatalogTax
import com.squareup.storeandforwardsettings.StoreAndForwardSettingsProvider
import com.squareup.ui.main.DiningOptionCache
import com.squareup.util.allMethodsThrowUnsupportedOperation
import io.reactivex.Single
import kotlinx.coroutines.flow.MutableStateFlow

/** The sale, its payment and the queue of its tasks, as the payment tests ring them up. */
class PaymentTestParts(combos: Boolean = false) {
  /**
   * Holds each task added through retrofitQueue, oldest first, so tests can see what a payment
   * sent and when.
   */
  val queue = mutableListOf<RetrofitTask>()
  /**
   * The same object is passed to both the bill payment factory and the transaction, so tasks from
   * either end up in one list.
   */
  val retrofitQueue = object : RetrofitQueue {
    override fun add(task: RetrofitTask) {
      queue += task
    }
  }
  val features = object : Features by unused() {
    // Each call gives a new flow that holds true only for ENABLE_CALCULATE_COMBOS when combos is
    // set; isEnabled reads that same value, so both answers always agree.
    override fun latest(feature: Features.Feature) = MutableStateFlow(combos && feature == Features.Feature.ENABLE_CALCULATE_COMBOS)
    override fun isEnabled(feature: Features.Feature) = latest(feature).value
  }
  val settings = object : AccountStatusSettings by unused() {
    override val paymentSettings = object : PaymentSettings by unused() {
      override val roundingType = RoundingType.BANKERS
    }
  }
  /**
   * Every order this factory builds gets this one instance, so a test can check an order holds it
   * by identity.
   */
  val adjusterConfig = AdjusterConfig { true }
  val orderFactory = RealOrderFactory_Factory.newInstance(
      object : AdjusterConfigProvider {
        override fun adjusterConfig() = this@PaymentTestParts.adjusterConfig
        override fun csvAdjusterConfigEnabledFeatures() = ""
      },
      settings, unused(), "user-1", unused(), CatalogModelCategoryFactory(), features
  )
  val tenderInEdit = TenderInEdit()
  private val noTaxes = object : Cogs by unused() {
    // Runs the catalog task on a local catalog whose only answered read is readAllTaxes, which
    // returns nothing, so no catalog taxes reach the sale.
    override fun <T> asSingle(task: (Catalog.Local) -> T): Single<T> = Single.fromCallable {
      task(object : Catalog.Local by unused() {
        override fun readAllTaxes() = emptyList<CatalogTax>()
      })
    }
  }
  /**
   * The arguments follow the factory's parameter order, so adding a parameter there means adding a
   * slot here in the same position.
   */
  val transaction: RealTransaction = RealTransaction_Factory.newInstance(
      key(), key(), key(), key(), unused(), USD, "user-1", settings, unused(), RealBillPayment.Factory(retrofitQueue),
      unused(), unused(), unused(), unused(), unused(), DiningOptionCache({ unused() }, unused(), features, unused()),
      unused(), tenderInEdit, unused(), unused(), key(), retrofitQueue, unused(), unused(), unused(), features,
      CatalogModelCategoryFactory(), unused(),
      object : TipSettingsProvider {
        override val tipSettings = TipSettings(true, false)
      },
      object : StoreAndForwardSettingsProvider {},
      CustomAmountItemBuilder(unused()), unused(), unused(), noTaxes, unused(), unused(), unused(), orderFactory, unused()
  )

  /** The receipt of the tender last added to the sale's bill payment, as the receipt factory makes it. */
  fun tenderReceipt(defaultEmail: Obfuscated?, defaultSms: Obfuscated?): PaymentReceipt =
    PaymentReceipt.RealFactory { transaction }.createTenderReceipt(defaultEmail, defaultSms)

  companion object {
    // Amounts are in cents, so usd(1_000) is 10.00 USD.
    fun usd(cents: Long) = Money(cents, USD)

    inline fun <reified T : Any> unused(): T = allMethodsThrowUnsupportedOperation()

    // Each call makes a new key whose get always returns null and whose put does nothing, so no
    // bundle state survives between reads.
    fun <T> key() = object : BundleKey<T>() {
      override fun get(bundle: Bundle): T? = null

      override fun put(bundle: Bundle, value: T?) = Unit
    }
  }
}
