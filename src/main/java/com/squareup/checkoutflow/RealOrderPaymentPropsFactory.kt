package com.squareup.checkoutflow

import com.squareup.api.ApiTransactionState
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.buyercheckout.CustomerCheckoutSettings
import com.squareup.checkoutflow.settings.tip.TipSettingsProvider
import com.squareup.loyalty.OrdersLoyaltyCheckoutSettings
import com.squareup.openorders.PreauthSettings
import com.squareup.papersignature.PaperSignatureSettings
import com.squareup.payment.OrderFactory
import com.squareup.payment.Transaction
import com.squareup.permissions.EmployeeManagement
import com.squareup.permissions.PasscodeEmployeeManagement
import com.squareup.sdk.orders.api.OrderSparseUpdater
import com.squareup.sdk.orders.converter.OrderToCartConverter
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.shared.catalog.data.models.CatalogModelCategoryFactory
import com.squareup.ui.buyercart.BuyerCartFormatter
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings
import com.squareup.util.Res

/**
 * Makes the props of an orders payment from the transaction and the settings; it holds what it
 * makes them from, and no caller asks it for props yet.
 */
class RealOrderPaymentPropsFactory(
  val transaction: Transaction,
  val checkoutSettingConfigurations: CheckoutSettingConfigurationsFactory,
  val features: Features,
  val apiTransactionState: ApiTransactionState,
  val accountSettings: AccountStatusSettings,
  val buyerLocaleOverride: BuyerLocaleOverride,
  val ordersLoyaltyCheckoutSettings: OrdersLoyaltyCheckoutSettings,
  val orderToCartConverter: OrderToCartConverter,
  val orderToDisplayItemsConverter: OrderToDisplayItemsConverter,
  val customerCheckoutSettings: CustomerCheckoutSettings,
  val buyerCartDeterminer: BuyerCartDeterminer,
  val transactionDetailsFactory: TransactionDetailsFactory,
  val tenderOptionsListsFactory: TenderOptionListsFactory,
  val employeeManagement: EmployeeManagement,
  val passcodeEmployeeManagement: PasscodeEmployeeManagement,
  val preauthSettings: PreauthSettings,
  val paperSignatureSettings: PaperSignatureSettings,
  val tipSettingsProvider: TipSettingsProvider,
  val skipReceiptScreenSettings: SkipReceiptScreenSettings,
  val sparseUpdater: OrderSparseUpdater
)

/** Turns an order into the items that the buyer sees; no caller asks it for items yet. */
class OrderToDisplayItemsConverter(
  val orderToCartConverter: OrderToCartConverter,
  val buyerCartFormatter: BuyerCartFormatter,
  val categoryFactory: CatalogModelCategoryFactory,
  val settings: AccountStatusSettings,
  val res: Res,
  val userId: String,
  val orderFactory: OrderFactory
)

/** Makes a checkout's setting configurations; only its type is used here. */
interface CheckoutSettingConfigurationsFactory

/** Decides which cart the buyer sees; only its type is used here. */
interface BuyerCartDeterminer

/** Makes the details of a transaction; only its type is used here. */
interface TransactionDetailsFactory

/** Makes the lists of tender options; only its type is used here. */
interface TenderOptionListsFactory
