/*
 * Gathers the dependency bindings for the logged-in part of the reader SDK into one Dagger module.
 * It lists other modules under includes and asks Anvil to merge in the modules contributed to
 * LoggedInScope. The class has no provider methods or state of its own, so every binding it offers
 * comes from the included or merged modules. A component that installs this module gets all of
 * those bindings at once. The listed modules do not call one another, and their order in the list
 * does not change what is bound. Dagger checks the combined set when the component is built, so
 * two modules that bind the same key without a multibinding fail the build.
 */
package com.squareup.sdk.reader.anvil

import anvil.module.com.squareup.sdk.reader.anvil.ReaderSdk1AnvilLoggedInModuleAnvilModule
import anvil.register.scoped.com.squareup.cdx.payment.ForegroundReaderPowerUpSenderScopedModule
import anvil.register.scoped.com.squareup.checkoutflow.addonslot.AddOnPostPaymentSlotScopedModule
import anvil.register.scoped.com.squareup.checkoutflow.settings.paymentsounds.RealPaymentSoundSettingsScopedModule
import anvil.register.scoped.com.squareup.checkoutflow.settings.signaturereceipt.RealSignatureSettingsProviderScopedModule
import anvil.register.scoped.com.squareup.checkoutflow.settings.tip.RealTipSettingsProviderScopedModule
import anvil.register.scoped.com.squareup.crm.RealRolodexGroupLoaderScopedModule
import anvil.register.scoped.com.squareup.crm.RealRolodexMerchantLoaderScopedModule
import anvil.register.scoped.com.squareup.crm.settings.customermanagement.CustomerManagementInstantProfilesSettingScopedModule
import anvil.register.scoped.com.squareup.customers.marketing.impl.noop.NoOpEmailMarketingOptInServiceHelperScopedModule
import anvil.register.scoped.com.squareup.features.connected.peripheral.monitoring.pointofsale.PosPeripheralMonitorScopeRunnerScopedModule
import anvil.register.scoped.com.squareup.paymenttypessettings.RealPaymentTypesSettingsProviderScopedModule
import anvil.register.scoped.com.squareup.receiptnumbergenerator.RealLocalReceiptNumberGeneratorScopedModule
import anvil.register.scoped.com.squareup.rstsettings.RealRestaurantsSettingsScopedModule
import anvil.register.scoped.com.squareup.sdk.orders.api.observers.LoggingObserverScopedModule
import anvil.register.scoped.com.squareup.sdk.orders.converter.transactions.RealConvertedTransactionScopedModule
import anvil.register.scoped.com.squareup.settings.server.RealAccountStatusResponseProviderScopedModule
import anvil.register.scoped.com.squareup.settings.server.RealPreferencesSecuritySettingsHelperScopedModule
import anvil.register.scoped.com.squareup.settings.server.RealSecuritySettingsProviderScopedModule
import anvil.register.scoped.com.squareup.settings.server.RealTeamManagementSettingsProviderScopedModule
import anvil.register.scoped.com.squareup.settings.tileappearance.RealTileAppearanceSettingsProviderScopedModule
import anvil.register.scoped.com.squareup.storeandforwardsettings.RealStoreAndForwardSettingsProviderScopedModule
import anvil.register.scoped.com.squareup.ticketprintsettings.RealOrderTicketsAutoNumberingSettingsProviderScopedModule
import anvil.register.service.com.squareup.cardonfile.api.CardOnFileServiceModule
import anvil.register.service.com.squareup.crm.services.BankAccountOnFileServiceModule
import anvil.register.service.com.squareup.crm.services.HouseAccountOnFileServiceModule
import anvil.register.service.com.squareup.featuresets.PricingPlanServiceModule
import anvil.register.service.com.squareup.giftcard.GiftCardServiceModule
import anvil.register.service.com.squareup.invoices.applet.shipping.InvoicesShippingFulfillmentServiceModule
import anvil.register.service.com.squareup.messages.MessagesServiceV3Module
import anvil.register.service.com.squareup.orderhub.helpers.workers.SitesServiceModule
import anvil.register.service.com.squareup.projects.service.ProjectsServiceModule
import anvil.register.service.com.squareup.sdk.orders.remote.RemoteOrdersApiModule
import anvil.register.service.com.squareup.server.cashmanagement.CashManagementServiceModule
import anvil.register.service.com.squareup.server.loyalty.LoyaltyServiceModule
import anvil.register.service.com.squareup.server.terminal.TerminalServiceModule
import com.squareup.LoggedInImagesModule
import com.squareup.cdx.cardreaders.CardreadersLegacyLoggedInModule
import com.squareup.crm.settings.customersignup.persistence.CustomerSignupSettingsPreferenceModule
import com.squareup.dagger.LoggedInScope
import com.squareup.deviceprofile.v2.NoOpDeviceProfileModule
import com.squareup.drmid.DrmIdFeatureFlagModule
import com.squareup.emoney.miryo.EmoneyMiryoModule
import com.squareup.librarylist.itemsuggestions.ItemSuggestionsPreferencesModule
import com.squareup.merchantimages.MerchantImagesModule
import com.squareup.module.TransactionModule
import com.squareup.money.CurrencyMoneyModule
import com.squareup.orderhub.helpers.OrderManagerUtilModule
import com.squareup.permissions.EmployeeManagementModule
import com.squareup.permissions.PasscodesSettingsModule
import com.squareup.printers.LoggedInScopePrintersNoopModule
import com.squareup.server.tenders.ReleaseBillsTenderServicesLoggedInModule
import com.squareup.settings.LoggedInSettingsPreferenceModule
import com.squareup.settings.UserDirectoryModule
import dagger.Module
import shadow.com.squareup.anvil.annotations.compat.MergeModules

/**
 * The includes list mixes modules from com.squareup packages with modules imported from the
 * anvil.register.scoped and anvil.register.service packages. It also holds
 * ReaderSdk1AnvilLoggedInModuleAnvilModule from the anvil.module package. Dagger treats every
 * entry the same way: the bindings of each listed module, and of any modules it includes in turn,
 * join the graph of whatever component uses this module. Adding an entry here is how a further
 * logged-in binding reaches this graph. Removing one drops its bindings, and any class that
 * injects one of those types then fails Dagger's graph check at build time rather than at run
 * time.
 */
@Module(
  includes = [
    LoggedInImagesModule::class, DrmIdFeatureFlagModule::class,
    LoggedInSettingsPreferenceModule::class, UserDirectoryModule::class, CurrencyMoneyModule::class,
    MerchantImagesModule::class, EmployeeManagementModule::class, PasscodesSettingsModule::class,
    LoggedInScopePrintersNoopModule::class, TransactionModule::class, EmoneyMiryoModule::class,
    OrderManagerUtilModule::class, NoOpDeviceProfileModule::class, ReleaseBillsTenderServicesLoggedInModule::class,
    ItemSuggestionsPreferencesModule::class, CardreadersLegacyLoggedInModule::class,
    CustomerSignupSettingsPreferenceModule::class, RealPaymentTypesSettingsProviderScopedModule::class,
    RealStoreAndForwardSettingsProviderScopedModule::class, RealLocalReceiptNumberGeneratorScopedModule::class,
    RealRestaurantsSettingsScopedModule::class, RealRolodexGroupLoaderScopedModule::class,
    RealRolodexMerchantLoaderScopedModule::class, RealOrderTicketsAutoNumberingSettingsProviderScopedModule::class,
    GiftCardServiceModule::class, PricingPlanServiceModule::class, MessagesServiceV3Module::class,
    ReaderSdk1AnvilLoggedInModuleAnvilModule::class, ForegroundReaderPowerUpSenderScopedModule::class,
    AddOnPostPaymentSlotScopedModule::class, RealTileAppearanceSettingsProviderScopedModule::class,
    RealAccountStatusResponseProviderScopedModule::class, RealPreferencesSecuritySettingsHelperScopedModule::class,
    RealSecuritySettingsProviderScopedModule::class, RealTeamManagementSettingsProviderScopedModule::class,
    BankAccountOnFileServiceModule::class, HouseAccountOnFileServiceModule::class, ProjectsServiceModule::class,
    CardOnFileServiceModule::class, CashManagementServiceModule::class, LoyaltyServiceModule::class,
    TerminalServiceModule::class, RealSignatureSettingsProviderScopedModule::class,
    RealTipSettingsProviderScopedModule::class, RealPaymentSoundSettingsScopedModule::class,
    CustomerManagementInstantProfilesSettingScopedModule::class, RemoteOrdersApiModule::class,
    InvoicesShippingFulfillmentServiceModule::class, SitesServiceModule::class,
    NoOpEmailMarketingOptInServiceHelperScopedModule::class, LoggingObserverScopedModule::class,
    RealConvertedTransactionScopedModule::class, PosPeripheralMonitorScopeRunnerScopedModule::class
  ]
)
/**
 * MergeModules with LoggedInScope asks Anvil to add, at build time, the modules contributed to
 * that scope alongside the explicit includes above. This lets bindings reach this graph without
 * being named in the list. The class is abstract and has no members. It exists only to carry the
 * two annotations, so Dagger reads it purely as a module declaration and never needs an instance
 * of it. Any provider added to the body would have to be abstract or static-style, such as a Binds
 * method or a companion object function, because an abstract class cannot be created to call
 * instance methods on.
 */
@MergeModules(LoggedInScope::class)
abstract class ReaderSdk1AnvilLoggedInModule
