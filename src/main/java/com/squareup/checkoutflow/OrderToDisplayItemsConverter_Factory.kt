/*
 * Builds OrderToDisplayItemsConverter instances for Dagger by holding one Provider for each
 * constructor dependency. A call to get resolves every provider at that moment and passes the
 * values positionally to newInstance, which calls the constructor directly. The companion's create
 * wraps a set of providers into a factory, while newInstance serves callers that already hold
 * resolved dependencies and need no providers.
 */
package com.squareup.checkoutflow

import com.squareup.payment.OrderFactory
import com.squareup.sdk.orders.converter.OrderToCartConverter
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.shared.catalog.data.models.CatalogModelCategoryFactory
import com.squareup.ui.buyercart.BuyerCartFormatter
import com.squareup.util.Res
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class OrderToDisplayItemsConverter_Factory(
  private val orderToCartConverter: Provider<OrderToCartConverter>,
  private val buyerCartFormatter: Provider<BuyerCartFormatter>,
  private val categoryFactory: Provider<CatalogModelCategoryFactory>,
  private val settings: Provider<AccountStatusSettings>,
  private val res: Provider<Res>,
  private val userId: Provider<String>,
  private val orderFactory: Provider<OrderFactory>,
) : Factory<OrderToDisplayItemsConverter> {
  /**
   * Providers are resolved on each call rather than cached, so whether repeated calls share
   * dependencies depends on how each Provider is bound. The argument order here must match
   * newInstance's parameters exactly.
   */
  public override fun `get`(): OrderToDisplayItemsConverter =
      newInstance(orderToCartConverter.`get`(), buyerCartFormatter.`get`(), categoryFactory.`get`(),
      settings.`get`(), res.`get`(), userId.`get`(), orderFactory.`get`())

  public companion object {
    // @JvmStatic makes this a static method, so Java callers can invoke it on the factory class
    // without going through Companion.
    @JvmStatic
    public fun create(
      orderToCartConverter: Provider<OrderToCartConverter>,
      buyerCartFormatter: Provider<BuyerCartFormatter>,
      categoryFactory: Provider<CatalogModelCategoryFactory>,
      settings: Provider<AccountStatusSettings>,
      res: Provider<Res>,
      userId: Provider<String>,
      orderFactory: Provider<OrderFactory>,
    ): OrderToDisplayItemsConverter_Factory = OrderToDisplayItemsConverter_Factory(orderToCartConverter,
        buyerCartFormatter, categoryFactory, settings, res, userId, orderFactory)

    // Takes already-resolved values rather than providers, so nothing is looked up lazily. Routing
    // get through here keeps the constructor call in one place.
    @JvmStatic
    public fun newInstance(
      orderToCartConverter: OrderToCartConverter,
      buyerCartFormatter: BuyerCartFormatter,
      categoryFactory: CatalogModelCategoryFactory,
      settings: AccountStatusSettings,
      res: Res,
      userId: String,
      orderFactory: OrderFactory,
    ): OrderToDisplayItemsConverter = OrderToDisplayItemsConverter(orderToCartConverter,
        buyerCartFormatter, categoryFactory, settings, res, userId, orderFactory)
  }
}
