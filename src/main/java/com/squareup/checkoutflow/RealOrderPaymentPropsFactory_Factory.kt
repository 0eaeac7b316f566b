/*
 * Builds RealOrderPaymentPropsFactory objects for Dagger by holding one javax.inject Provider per
 * constructor dependency and resolving them only on demand. Control runs from create, which just
 * stores the providers, to get, which pulls one value from each provider and hands them all to
 * newInstance, which calls the constructor. The same twenty dependencies appear in the same order
 * in the constructor, create, get and newInstance, so adding, removing or reordering a dependency
 * of RealOrderPaymentPropsFactory means changing all four lists together. No state is shared
 * between calls beyond the stored providers themselves.
 */
package com.squareup.checkoutflow

import com.squareup.api.ApiTransactionState
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.buyercheckout.CustomerCheckoutSettings
import com.squareup.checkoutflow.settings.tip.TipSettingsProvider
import com.squareup.loyalty.OrdersLoyaltyCheckoutSettings
import com.squareup.openorders.PreauthSettings
import com.squareup.papersignature.PaperSignatureSettings
import com.squareup.payment.Transaction
import com.squareup.permissions.EmployeeManagement
import com.squareup.permissions.PasscodeEmployeeManagement
import com.squareup.sdk.orders.api.OrderSparseUpdater
import com.squareup.sdk.orders.converter.OrderToCartConverter
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Nothing is resolved when this object is built: each property keeps the Provider itself rather
 * than its value, so building the factory never creates a Transaction, Features or any other
 * dependency. Every lookup waits until get runs.
 */
public class RealOrderPaymentPropsFactory_Factory(
  private val transaction: Provider<Transaction>,
  private val checkoutSettingConfigurations: Provider<CheckoutSettingConfigurationsFactory>,
  private val features: Provider<Features>,
  private val apiTransactionState: Provider<ApiTransactionState>,
  private val accountSettings: Provider<AccountStatusSettings>,
  private val buyerLocaleOverride: Provider<BuyerLocaleOverride>,
  private val ordersLoyaltyCheckoutSettings: Provider<OrdersLoyaltyCheckoutSettings>,
  private val orderToCartConverter: Provider<OrderToCartConverter>,
  private val orderToDisplayItemsConverter: Provider<OrderToDisplayItemsConverter>,
  private val customerCheckoutSettings: Provider<CustomerCheckoutSettings>,
  private val buyerCartDeterminer: Provider<BuyerCartDeterminer>,
  private val transactionDetailsFactory: Provider<TransactionDetailsFactory>,
  private val tenderOptionsListsFactory: Provider<TenderOptionListsFactory>,
  private val employeeManagement: Provider<EmployeeManagement>,
  private val passcodeEmployeeManagement: Provider<PasscodeEmployeeManagement>,
  private val preauthSettings: Provider<PreauthSettings>,
  private val paperSignatureSettings: Provider<PaperSignatureSettings>,
  private val tipSettingsProvider: Provider<TipSettingsProvider>,
  private val skipReceiptScreenSettings: Provider<SkipReceiptScreenSettings>,
  private val sparseUpdater: Provider<OrderSparseUpdater>
) : Factory<RealOrderPaymentPropsFactory> {
  /**
   * Each call asks every one of the twenty providers for a value, in the order they are listed,
   * then passes the values by position to newInstance. Because newInstance calls the constructor
   * each time, two calls to get always yield two distinct RealOrderPaymentPropsFactory objects.
   * The dependencies inside them may still be shared or fresh, depending on how each provider is
   * bound. If any provider throws, the exception escapes from get and no object is built.
   */
  public override fun `get`(): RealOrderPaymentPropsFactory =
      newInstance(transaction.get(), checkoutSettingConfigurations.get(), features.get(),
      apiTransactionState.get(), accountSettings.get(), buyerLocaleOverride.get(),
      ordersLoyaltyCheckoutSettings.get(), orderToCartConverter.get(),
      orderToDisplayItemsConverter.get(), customerCheckoutSettings.get(),
      buyerCartDeterminer.get(), transactionDetailsFactory.get(), tenderOptionsListsFactory.get(),
      employeeManagement.get(), passcodeEmployeeManagement.get(), preauthSettings.get(),
      paperSignatureSettings.get(), tipSettingsProvider.get(), skipReceiptScreenSettings.get(),
      sparseUpdater.get())

  /**
   * Holds the static entry points. One wraps providers for later use; the other builds an instance
   * straight from values the caller has already resolved.
   */
  public companion object {
    // Only forwards the providers to the constructor, without calling get on any of them, so it is
    // cheap and never fails because a dependency is missing. JvmStatic lets Java callers use
    // RealOrderPaymentPropsFactory_Factory.create without going through Companion.
    @JvmStatic
    public fun create(
      transaction: Provider<Transaction>,
      checkoutSettingConfigurations: Provider<CheckoutSettingConfigurationsFactory>,
      features: Provider<Features>,
      apiTransactionState: Provider<ApiTransactionState>,
      accountSettings: Provider<AccountStatusSettings>,
      buyerLocaleOverride: Provider<BuyerLocaleOverride>,
      ordersLoyaltyCheckoutSettings: Provider<OrdersLoyaltyCheckoutSettings>,
      orderToCartConverter: Provider<OrderToCartConverter>,
      orderToDisplayItemsConverter: Provider<OrderToDisplayItemsConverter>,
      customerCheckoutSettings: Provider<CustomerCheckoutSettings>,
      buyerCartDeterminer: Provider<BuyerCartDeterminer>,
      transactionDetailsFactory: Provider<TransactionDetailsFactory>,
      tenderOptionsListsFactory: Provider<TenderOptionListsFactory>,
      employeeManagement: Provider<EmployeeManagement>,
      passcodeEmployeeManagement: Provider<PasscodeEmployeeManagement>,
      preauthSettings: Provider<PreauthSettings>,
      paperSignatureSettings: Provider<PaperSignatureSettings>,
      tipSettingsProvider: Provider<TipSettingsProvider>,
      skipReceiptScreenSettings: Provider<SkipReceiptScreenSettings>,
      sparseUpdater: Provider<OrderSparseUpdater>
    ): RealOrderPaymentPropsFactory_Factory = RealOrderPaymentPropsFactory_Factory(transaction,
        checkoutSettingConfigurations, features, apiTransactionState, accountSettings,
        buyerLocaleOverride, ordersLoyaltyCheckoutSettings, orderToCartConverter,
        orderToDisplayItemsConverter, customerCheckoutSettings, buyerCartDeterminer,
        transactionDetailsFactory, tenderOptionsListsFactory, employeeManagement,
        passcodeEmployeeManagement, preauthSettings, paperSignatureSettings, tipSettingsProvider,
        skipReceiptScreenSettings, sparseUpdater)

    // Takes already-resolved values, so callers such as tests can build the object without any
    // Provider. Arguments go to the constructor by position. A dependency placed out of order
    // compiles only if its type still fits that slot, so keep this list in the same order as the
    // constructor's parameters.
    @JvmStatic
    public fun newInstance(
      transaction: Transaction,
      checkoutSettingConfigurations: CheckoutSettingConfigurationsFactory,
      features: Features,
      apiTransactionState: ApiTransactionState,
      accountSettings: AccountStatusSettings,
      buyerLocaleOverride: BuyerLocaleOverride,
      ordersLoyaltyCheckoutSettings: OrdersLoyaltyCheckoutSettings,
      orderToCartConverter: OrderToCartConverter,
      orderToDisplayItemsConverter: OrderToDisplayItemsConverter,
      customerCheckoutSettings: CustomerCheckoutSettings,
      buyerCartDeterminer: BuyerCartDeterminer,
      transactionDetailsFactory: TransactionDetailsFactory,
      tenderOptionsListsFactory: TenderOptionListsFactory,
      employeeManagement: EmployeeManagement,
      passcodeEmployeeManagement: PasscodeEmployeeManagement,
      preauthSettings: PreauthSettings,
      paperSignatureSettings: PaperSignatureSettings,
      tipSettingsProvider: TipSettingsProvider,
      skipReceiptScreenSettings: SkipReceiptScreenSettings,
      sparseUpdater: OrderSparseUpdater
    ): RealOrderPaymentPropsFactory = RealOrderPaymentPropsFactory(transaction,
        checkoutSettingConfigurations, features, apiTransactionState, accountSettings,
        buyerLocaleOverride, ordersLoyaltyCheckoutSettings, orderToCartConverter,
        orderToDisplayItemsConverter, customerCheckoutSettings, buyerCartDeterminer,
        transactionDetailsFactory, tenderOptionsListsFactory, employeeManagement,
        passcodeEmployeeManagement, preauthSettings, paperSignatureSettings, tipSettingsProvider,
        skipReceiptScreenSettings, sparseUpdater)
  }
}
