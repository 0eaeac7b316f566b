/*
 * Builds RealCheckoutWorkers for Dagger injection. The factory keeps one Provider per dependency,
 * and each get() asks every provider for a value and hands them, in constructor order, to
 * newInstance, which calls the RealCheckoutWorkers constructor. create wraps a set of providers
 * into a factory. Callers that already hold resolved values can use newInstance directly.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.analytics.CheckoutAnalytics
import com.squareup.checkoutflow.core.services.CheckoutFeService
import com.squareup.sdk.orders.api.OrderSparseUpdater
import com.squareup.sdk.orders.api.config.AccountAndClientConfig
import com.squareup.sdk.orders.api.models.OrderFactory
import com.squareup.sdk.orders.persistence.OrdersSdkPersistence
import com.squareup.util.Unique
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

/**
 * The eight providers are passed by position through the constructor, get, create and newInstance.
 * Adding or reordering a dependency means changing all four together.
 */
class RealCheckoutWorkers_Factory(
  private val paymentService: Provider<CheckoutFeService>,
  private val orderFactory: Provider<OrderFactory>,
  private val ordersPersistence: Provider<OrdersSdkPersistence>,
  private val sparseUpdater: Provider<OrderSparseUpdater>,
  private val unique: Provider<Unique>,
  private val config: Provider<AccountAndClientConfig>,
  private val ioContext: Provider<CoroutineContext>,
  private val checkoutAnalytics: Provider<CheckoutAnalytics>
) : Factory<RealCheckoutWorkers> {
  /**
   * Providers are queried only when get() runs, not when the factory is built, so every call
   * yields a new RealCheckoutWorkers.
   */
  override fun get(): RealCheckoutWorkers = newInstance(
      paymentService.get(), orderFactory.get(), ordersPersistence.get(), sparseUpdater.get(),
      unique.get(), config.get(), ioContext.get(), checkoutAnalytics.get()
      )

  companion object {
    // @JvmStatic lets Java callers call create on the class itself.
    @JvmStatic
    fun create(
      paymentService: Provider<CheckoutFeService>,
      orderFactory: Provider<OrderFactory>,
      ordersPersistence: Provider<OrdersSdkPersistence>,
      sparseUpdater: Provider<OrderSparseUpdater>,
      unique: Provider<Unique>,
      config: Provider<AccountAndClientConfig>,
      ioContext: Provider<CoroutineContext>,
      checkoutAnalytics: Provider<CheckoutAnalytics>
    ): RealCheckoutWorkers_Factory = RealCheckoutWorkers_Factory(
        paymentService, orderFactory, ordersPersistence, sparseUpdater, unique, config, ioContext,
        checkoutAnalytics
        )

    // Skips the providers and builds directly from resolved values.
    @JvmStatic
    fun newInstance(
      paymentService: CheckoutFeService,
      orderFactory: OrderFactory,
      ordersPersistence: OrdersSdkPersistence,
      sparseUpdater: OrderSparseUpdater,
      unique: Unique,
      config: AccountAndClientConfig,
      ioContext: CoroutineContext,
      checkoutAnalytics: CheckoutAnalytics
    ): RealCheckoutWorkers = RealCheckoutWorkers(
        paymentService, orderFactory, ordersPersistence, sparseUpdater, unique, config, ioContext,
        checkoutAnalytics
        )
  }
}
