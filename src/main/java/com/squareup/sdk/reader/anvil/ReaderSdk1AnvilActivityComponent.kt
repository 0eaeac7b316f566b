package com.squareup.sdk.reader.anvil

import anvil.component.com.squareup.sdk.reader.anvil.readersdk1anvilactivitycomponent.RealPairingScopeComponentA

import com.squareup.cdx.printerstations.PrinterStationsWorkflowRunner
import com.squareup.checkoutflow.orderticket.RealTenderOrderTicketNameWorkflowScopeComponent
import com.squareup.crm.cardonfile.add.AddCardOnFileWorkflowRunner
import com.squareup.crm.cardonfile.remove.RemoveCardOnFileWorkflowRunner
import com.squareup.crm.profile.legacy.CustomerHouseAccountActionScopeComponent
import com.squareup.crm.profile.legacy.dialogs.FieldHelpDialogScopeComponent
import com.squareup.crm.profile.legacy.files.CustomerAddFileWorkflowRunner
import com.squareup.crm.profile.legacy.files.CustomerEditFileWorkflowRunner
import com.squareup.crm.profile.legacy.notes.CustomerNotesModifierWorkflowRunner
import com.squareup.dagger.ActivityScope
import com.squareup.onboardingv2.OnboardingCustomIntroductionWorkflowRunner
import com.squareup.onboardingv2.OnboardingV2WorkflowRunner
import com.squareup.posbarscontainer.PosBarsContainerComponent
import com.squareup.ui.crm.flow.ProfileAttachmentsScope

import shadow.com.squareup.anvil.annotations.compat.MergeInterfaces

/**
 * Anvil-held classes that are merged Dagger components scoped to the ActivityScope
 */
@MergeInterfaces(scope = ActivityScope::class)
interface ReaderSdk1AnvilActivityComponent : OnboardingCustomIntroductionWorkflowRunner.ParentComponent,
  OnboardingV2WorkflowRunner.ParentComponent, PosBarsContainerComponent,
  RealTenderOrderTicketNameWorkflowScopeComponent, PrinterStationsWorkflowRunner.ParentComponent,
  AddCardOnFileWorkflowRunner.ParentComponent, RemoveCardOnFileWorkflowRunner.ParentComponent,
  CustomerHouseAccountActionScopeComponent, ProfileAttachmentsScope.ParentComponent,
  FieldHelpDialogScopeComponent, CustomerNotesModifierWorkflowRunner.ParentComponent,
  CustomerAddFileWorkflowRunner.ParentComponent, CustomerEditFileWorkflowRunner.ParentComponent,
  RealPairingScopeComponentA.ParentComponent
