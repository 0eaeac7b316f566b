/*
 * Collects the activity-scoped Dagger bindings into one module: the includes list names each
 * module explicitly, and the merge annotation lets Anvil add further modules contributed to
 * ActivityScope. The class has no members and is never instantiated. It only carries the two
 * annotations, so changing the activity graph means editing the includes list or the exclusion
 * list. Dagger treats includes as a set, so their order has no meaning. If two included or merged
 * modules bind the same type with the same qualifier, the build fails with a duplicate binding
 * error.
 */
package com.squareup.sdk.reader.anvil

import anvil.module.com.squareup.sdk.reader.anvil.ReaderSdk1AnvilActivityModuleAnvilModule
import anvil.register.scoped.com.squareup.cardreader.dipper.RealReaderUIEventSinkScopedModule
import anvil.register.scoped.com.squareup.cdx.barcodescanners.BarcodeScannerHudToasterScopedModule
import anvil.register.scoped.com.squareup.checkout.sideeffects.TransactionCheckoutFlowSideEffectsScopedModule
import anvil.register.scoped.com.squareup.checkoutflow.settings.tip.RealTipSettingsAvailabilityScopedModule
import anvil.register.scoped.com.squareup.crm.settings.customermanagement.CustomerManagementPageConfigScopedModule
import anvil.register.scoped.com.squareup.crm.settings.emailcollection.EmailCollectionPageConfigScopedModule
import anvil.register.scoped.com.squareup.settings.tileappearance.TileAppearancePageConfigScopedModule
import anvil.register.service.com.squareup.invoicing.edit.workflows.fileattachments.FileAttachmentServiceModule

import com.squareup.buyerterminalcheckout.NoOpBuyerTerminalCheckoutModule
import com.squareup.buyerterminalreceipt.NoopBuyerTerminalReceiptModule
import com.squareup.checkoutflow.DefaultTenderOptionListsFactory
import com.squareup.checkoutflow.receipt.OrderReceiptModule
import com.squareup.crm.settings.customersignup.persistence.CustomerSignupSettingsLoaderModule
import com.squareup.dagger.ActivityScope
import com.squareup.gatekeeper.ActivityGatekeepersModule
import com.squareup.posbarscontainer.PosBarsContainerModule
import com.squareup.rootworkflow.NoAppletsRootWorkflowModule

import dagger.Module

import shadow.com.squareup.anvil.annotations.compat.MergeModules

/**
 * Anvil classes that are merged Dagger Modules scoped to the ActivityScope
 */
@Module(
  includes = [
    PosBarsContainerModule::class, NoopBuyerTerminalReceiptModule::class,
    ActivityGatekeepersModule::class, NoOpBuyerTerminalCheckoutModule::class, NoAppletsRootWorkflowModule::class,
    OrderReceiptModule::class, CustomerSignupSettingsLoaderModule::class,
    ReaderSdk1AnvilActivityModuleAnvilModule::class, RealReaderUIEventSinkScopedModule::class,
    BarcodeScannerHudToasterScopedModule::class, TileAppearancePageConfigScopedModule::class,
    TransactionCheckoutFlowSideEffectsScopedModule::class, RealTipSettingsAvailabilityScopedModule::class,
    EmailCollectionPageConfigScopedModule::class, CustomerManagementPageConfigScopedModule::class,
    FileAttachmentServiceModule::class
  ]
)
/**
 * Anvil merges every module contributed to ActivityScope into this one except what
 * DefaultTenderOptionListsFactory contributes. Removing it from exclude would bring that
 * contribution back into the activity graph alongside the included modules.
 */
@MergeModules(exclude = [DefaultTenderOptionListsFactory::class], scope = ActivityScope::class)
abstract class ReaderSdk1AnvilActivityModule
