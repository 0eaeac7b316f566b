/*
 * Produces Order builders and Orders that always carry the current adjuster config and combo flag.
 * builder, forPayment and restore all route through setRequiredDependencies, so the provider and
 * the feature flag are read at call time rather than captured once. orderFromCart hands the
 * conversion to OrderProtoConversions and passes this factory along. It also supplies the
 * account's rounding type and the injected user id.
 */
package com.squareup.payment

import com.squareup.calc.constants.RoundingType
import com.squareup.checkout.Tax
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.prices.config.AdjusterConfigProvider
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.common.CurrencyCode
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.shared.catalog.data.models.CatalogModelCategoryFactory
import com.squareup.user.UserId
import com.squareup.util.Res
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
class RealOrderFactory @Inject constructor(
  private val adjusterConfigProvider: AdjusterConfigProvider,
  private val settings: AccountStatusSettings,
  private val res: Res,
  @UserId private val userId: String,
  private val availablePricingCatalogObjectsStore: AvailablePricingCatalogObjectsStore,
  private val categoryFactory: CatalogModelCategoryFactory,
  private val features: Features
) : OrderFactory {

  /**
   * This is recomputed on every access, so it follows flag changes during the session.
   */
  override val isComboEnabled: Boolean
    get() = isEnableCalculateCombos()

  override fun builder(): Order.Builder {
    return setRequiredDependencies(Order.Builder.newBuilder())
  }

  override fun forPayment(
    userId: String,
    currencyCode: CurrencyCode,
    roundingType: RoundingType
  ): Order.Builder {
    return setRequiredDependencies(
        Order.Builder.newBuilder().userId(userId).currencyCode(currencyCode)
            .roundingType(roundingType)
    )
  }

  /**
   * buildUpon keeps the restored order's contents, but its adjuster config and combo flag are
   * replaced with the current ones.
   */
  override fun restore(restoreOrder: () -> Order): Order {
    return setRequiredDependencies(restoreOrder().buildUpon()).build()
  }

  override fun orderFromCart(
    cart: Cart,
    allAvailableTaxes: Map<String, Tax>,
    readVoidedItems: Boolean,
    lockConfiguration: Boolean
  ): Order {
    // The rounding type comes from account payment settings, not from the caller, unlike in
    // forPayment.
    val roundingType = settings.paymentSettings.roundingType
    return OrderProtoConversions.makeOrderFromCartProto(
        cart,
        roundingType,
        res,
        readVoidedItems,
        lockConfiguration,
        userId,
        allAvailableTaxes,
        categoryFactory = categoryFactory,
        orderFactory = this
    )
  }

  private fun setRequiredDependencies(builder: Order.Builder): Order.Builder {
    return builder
        .adjusterConfig(adjusterConfigProvider.adjusterConfig())
        .isComboEnabled(
            isEnableCalculateCombos()
        )
  }

  private fun isEnableCalculateCombos(): Boolean {
    // latest(...).value reads the flag's present value each time, with no caching here.
    return features.latest(Features.Feature.ENABLE_CALCULATE_COMBOS).value
  }
}
