/*
 * ApiActivity's inject gives the activity the container, then finishes the activity with each
 * result that the card-on-file, checkout or reader-settings paths emit. All three runners render
 * into that one container. The flow and its history are shared by the container, its Mortar
 * workflow and the card-on-file launcher. The lazy properties refer to one another, and container
 * sits in the middle: its Historian needs storeCard and checkout, and each runner needs the
 * container. These links work only because checkout reaches its runner through a lambda.
 */
package com.squareup.sdk.reader

import android.app.Application
import android.content.Intent
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.squareup.analytics.Analytics
import com.squareup.applet.legacy.LegacyApplets
import com.squareup.appletnavigation.NoOpResetNavigation
import com.squareup.appletworkflowfactory.NoHistoryProvider
import com.squareup.card.ExpirationHelper
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.RealCardreaderNameUtil
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.WaitForBootstrap
import com.squareup.container.inversion.LegacyRootWorkflowActivityDelegate_Factory
import com.squareup.container.inversion.LegacyRootWorkflowActivityDelegate_RootWorkflowActivityDelegateFactoryForProd_Impl
import com.squareup.container.inversion.MainActivityBackHandler
import com.squareup.container.inversion.MortarWorkflow
import com.squareup.container.inversion.PosDialogHelpers
import com.squareup.container.inversion.RealIntentUriRelay
import com.squareup.crm.analytics.DirectoryViewAnalytics
import com.squareup.crm.cardonfile.add.AddCardOnFileActionFactory
import com.squareup.crm.cardonfile.add.AddCardOnFileLegacyWorkflow
import com.squareup.crm.cardonfile.add.AddCardOnFileWorkflowRunner
import com.squareup.crm.cardonfile.add.RealAddCardOnFileLauncher
import com.squareup.crm.cardonfile.add.RealAddCardOnFileWorkflow
import com.squareup.crm.cardonfile.choosetype.ChooseCardTypeWorkflow
import com.squareup.crm.cardonfile.collect.CardInfoValidator
import com.squareup.crm.cardonfile.collect.paymentcard.PosCollectPaymentCardInfoWorkflow_Factory
import com.squareup.crm.cardonfile.collect.reader.IdleCardReaderWorkflow
import com.squareup.crm.cardonfile.network.CardOnFileNetworkWorkflow
import com.squareup.crm.settings.accessibilityapi.CrmPiiAccessibilitySettings
import com.squareup.gatekeeper.CoreGatekeepers
import com.squareup.gatekeeper.GatekeeperRootUiWorkflowWrapper
import com.squareup.gatekeeper.GatekeeperRootWorkflowWrapper
import com.squareup.gatekeeper.GatekeepersRunner_Factory
import com.squareup.gatekeeper.GatekeepersRunner_Factory_Impl
import com.squareup.gatekeeper.LoggedInGatekeeping
import com.squareup.giftcard.GiftCards
import com.squareup.listpicker.ListPickerLayoutRunner
import com.squareup.listpicker.ListPickerOutput
import com.squareup.listpicker.RealListPickerRenderingWorkflow
import com.squareup.listpicker.RealListPickerViewBuilder
import com.squareup.listpicker.RealListPickerWorkflow
import com.squareup.listpicker.compose.RealInternalComposeListPickerRenderingWorkflow
import com.squareup.messagebar.v2.MessageBarViewRegistry
import com.squareup.messagebar.v2.MessageBarWorkflow
import com.squareup.posbarscontainer.PosBarsContainerViewRegistry
import com.squareup.posbarscontainer.WithTutorialTips
import com.squareup.posbarsvisibility.HidePosBarsScopeRunnerFactory
import com.squareup.preload.ui.NoPreloaderRootUiWorkflowFactory
import com.squareup.preload.ui.NoUiJailNotifier
import com.squareup.preload.ui.NoUiJailScreenChecker
import com.squareup.preload.ui.gatekeeper.NoUiJailKeeperGatekeeper
import com.squareup.preload.ui.gatekeeper.NoUiJailKeeperGatekeeperProvider
import com.squareup.recycler.RecyclerFactory
import com.squareup.rootcontainer.NoopRootContainerConfiguration
import com.squareup.rootworkflow.NoAppletsRootWorkflow
import com.squareup.rootworkflow.NoAppletsRootWorkflowProvider
import com.squareup.sdk.reader.hardware.ReaderSettingsWorkflow
import com.squareup.sdk.reader.hardware.ReaderSettingsWorkflowRunner
import com.squareup.server.cardonfile.CardOnFileService
import com.squareup.settings.server.Features
import com.squareup.teammanagement.auth.lockscreen.LockScreenViewRegistry
import com.squareup.time.RealCurrentTime
import com.squareup.sdk.reader.checkout.ApiCheckoutWorkflow
import com.squareup.sdk.reader.checkout.ApiCheckoutWorkflowRunner
import com.squareup.ui.ApiActivity
import com.squareup.ui.ApiCheckout
import com.squareup.ui.ApiIntentParser
import com.squareup.ui.ApiStoreCard
import com.squareup.ui.main.BadKeyboardHider
import com.squareup.ui.main.Historian
import com.squareup.ui.main.WorkflowPosContainer_Factory
import com.squareup.ui.market.core.components.toasts.ToastService
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.AndroidClock
import com.squareup.util.AndroidDevice
import com.squareup.util.RealForegroundActivityProvider
import com.squareup.util.allMethodsThrowUnsupportedOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import shadow.com.squareup.picasso3.Picasso
import shadow.flow.Flow
import shadow.flow.History

/**
 * The component of each [ApiActivity], written by hand as no annotation processor runs: the part
 * of the activity scope that `ReaderSdk1AnvilActivityComponent` and `ReaderSdk1AnvilActivityModule`
 * describe which the activity's flows use. It makes the classic legacy container (the no-applets
 * root workflow behind the gatekeepers, the bars, [Historian] with [ApiIntentParser]) and each
 * flow's runner, one instance of each per activity. The applets-v2 path's collaborators are not
 * made: the classic configuration never calls them.
 */
class ReaderSdkActivityComponent internal constructor(
  private val application: Application,
  private val picasso: Picasso,
  private val cardOnFileService: CardOnFileService,
  private val merchantCountryCode: MerchantCountryCodeProvider,
  private val apiCheckoutWorkflow: ApiCheckoutWorkflow,
  private val cardreaders: Cardreaders,
  private val analytics: Analytics
) : ApiActivity.Component, AddCardOnFileWorkflowRunner.ParentComponent, ApiCheckoutWorkflowRunner.ParentComponent,
  ReaderSettingsWorkflowRunner.ParentComponent {
  /**
   * One device object is shared by the root workflow, the activity delegates and the reader name
   * utility.
   */
  private val device = AndroidDevice(application.resources)
  /**
   * The back stack starts with WaitForBootstrap only. The same Flow is given to the container, the
   * Mortar workflow factory and the card-on-file launcher, so they all act on one history.
   */
  private val flow = Flow(History.single(WaitForBootstrap))
  /**
   * Main.immediate runs work right away when the caller is already on the main thread, without
   * dispatching again.
   */
  private val mainCoroutineContext = Dispatchers.Main.immediate

  /** A back press that no screen takes ends the activity. */
  private val backHandler = MainActivityBackHandler { activity ->
    activity.onBackPressedDispatcher.addCallback(activity) { activity.finish() }
  }

  /**
   * The container is given this provider twice, so both of its uses share one root workflow.
   */
  private val root by lazy {
    NoAppletsRootWorkflowProvider(
      { LegacyApplets(emptyList()) }, PosBarsContainerViewRegistry(HidePosBarsScopeRunnerFactory()),
      MessageBarViewRegistry(), WithTutorialTips.ViewFactoryProvider(), NoAppletsRootWorkflow.Factory(MessageBarWorkflow()),
      device
    )
  }
  /**
   * The launcher depends only on flow, not on container, so building storeCard inside the
   * container's initializer creates no loop.
   */
  private val storeCard by lazy { ApiStoreCard(addCardOnFileLauncher) }
  /**
   * The runner is reached through a lambda, so it is only read when ApiCheckout asks for it.
   * Reading it here would re-enter the container's initializer, because the runner itself needs
   * the container.
   */
  private val checkout: ApiCheckout by lazy { ApiCheckout { apiCheckoutWorkflowRunner } }
  private val container by lazy {
    // The SDK's activity gets no gatekeeper updates: its jail keeper never syncs.
    val gatekeeping = object : LoggedInGatekeeping {
      // An empty flow never emits, so no gatekeeper update ever arrives.
      override val onUpdateGatekeepers = emptyFlow<LoggedInGatekeeping.UpdateGatekeepers>()
    }
    // Builds the runner through the generated factory and its Impl, then takes one instance with
    // get(). Each provider lambda builds its object on demand.
    val gatekeepers = GatekeepersRunner_Factory_Impl.create(
      GatekeepersRunner_Factory(
        { CoreGatekeepers(NoUiJailKeeperGatekeeperProvider(NoUiJailKeeperGatekeeper(gatekeeping, allMethodsThrowUnsupportedOperation()))) },
        { RealForegroundActivityProvider(application) }
      )
    ).get()
    // Each provider lambda hands the delegate factory this component's device, flow, coroutine
    // context and back handler.
    val delegates = LegacyRootWorkflowActivityDelegate_RootWorkflowActivityDelegateFactoryForProd_Impl(
      LegacyRootWorkflowActivityDelegate_Factory.create(
        { device }, { ContainerBackgroundsProvider.default }, { MortarWorkflow.MortarWorkflowFactory(flow) },
        { PosDialogHelpers(allMethodsThrowUnsupportedOperation(), allMethodsThrowUnsupportedOperation(), allMethodsThrowUnsupportedOperation()) },
        { mainCoroutineContext }, { backHandler }
      )
    )
    // The container is given picasso twice and root twice, so each pair of uses shares one object.
    // Its Historian reads incoming intents through ApiIntentParser, using storeCard and checkout.
    WorkflowPosContainer_Factory.newInstance(
      NoopRootContainerConfiguration(), picasso, picasso, BadKeyboardHider(),
      Historian.Factory(ApiIntentParser(storeCard, checkout), NoUiJailScreenChecker()), root,
      GatekeeperRootWorkflowWrapper(gatekeepers, emptySet()), LockScreenViewRegistry(), RecyclerFactory(), delegates,
      object : ToastService {}, AndroidClock(), flow, root, allMethodsThrowUnsupportedOperation(),
      NoPreloaderRootUiWorkflowFactory(), allMethodsThrowUnsupportedOperation(),
      GatekeeperRootUiWorkflowWrapper(allMethodsThrowUnsupportedOperation(), emptySet()),
      allMethodsThrowUnsupportedOperation(), NoHistoryProvider(), RealIntentUriRelay(), NoOpResetNavigation(), NoUiJailNotifier()
    )
  }

  /**
   * The launcher reads the shared flow through a lambda, so it acts on the same history as the
   * container.
   */
  private val addCardOnFileLauncher by lazy { RealAddCardOnFileLauncher { flow } }
  /**
   * A single features object is passed to the card validator, the gift cards and the collect
   * workflow, so all three give the same answers. The analytics object overrides no members.
   */
  private val addCardOnFileWorkflowRunner by lazy {
    val analytics = object : DirectoryViewAnalytics {}
    val features = allMethodsThrowUnsupportedOperation<Features>()
    val collectPaymentCard = PosCollectPaymentCardInfoWorkflow_Factory.newInstance(
      CardOnFileNetworkWorkflow(cardOnFileService), IdleCardReaderWorkflow(), object : ToastService {},
      allMethodsThrowUnsupportedOperation(), CardInfoValidator(ExpirationHelper(RealCurrentTime()), GiftCards(features), features),
      RealCurrentTime(), analytics, features, merchantCountryCode,
      object : CrmPiiAccessibilitySettings { override val isPiiAccessibilityEnabled = false }
    )
    // The new workflow is wrapped in AddCardOnFileLegacyWorkflow. The runner uses the same
    // launcher instance that storeCard uses.
    val addCardOnFile = RealAddCardOnFileWorkflow(
      allMethodsThrowUnsupportedOperation(), ChooseCardTypeWorkflow(), collectPaymentCard, allMethodsThrowUnsupportedOperation(),
      AddCardOnFileActionFactory(), analytics
    )
    AddCardOnFileWorkflowRunner(
      container, addCardOnFileLauncher, allMethodsThrowUnsupportedOperation(), AddCardOnFileLegacyWorkflow(addCardOnFile),
      mainCoroutineContext
    )
  }

  /**
   * This lazy is first read when checkout's lambda runs, which is after the container exists.
   */
  private val apiCheckoutWorkflowRunner: ApiCheckoutWorkflowRunner by lazy {
    ApiCheckoutWorkflowRunner(container, apiCheckoutWorkflow, mainCoroutineContext)
  }

  /**
   * Reader names are logged through the activity's analytics, wrapped in a card reader analytics
   * logger.
   */
  private val readerSettingsWorkflowRunner by lazy {
    val listPicker = RealListPickerWorkflow(RealListPickerRenderingWorkflow(), RealInternalComposeListPickerRenderingWorkflow())
    val nameUtil = RealCardreaderNameUtil(device, merchantCountryCode, CardreaderAnalyticsLogger(analytics))
    ReaderSettingsWorkflowRunner(
      container, ReaderSettingsWorkflow(cardreaders, nameUtil, listPicker),
      RealListPickerViewBuilder(ListPickerLayoutRunner.Factory()), mainCoroutineContext
    )
  }

  /** CONNECT_READER's result: the reader settings are done with (no data). */
  private val readerSettingsDone
    get() = readerSettingsWorkflowRunner.onResult().filter { it == ListPickerOutput.Done }.map { Intent() }.asFlow()

  /**
   * The container is set before collecting starts. Reading readerSettingsDone creates the
   * reader-settings runner, and with it the container, at this point. Collecting runs in
   * lifecycleScope, so it is cancelled when the activity is destroyed. Every emitted result, not
   * only the first, is passed to finishWithResult.
   */
  override fun inject(activity: ApiActivity) {
    activity.container = container
    val results = merge(storeCard.results, checkout.results, readerSettingsDone)
    activity.lifecycleScope.launch { results.collect(activity::finishWithResult) }
  }

  /**
   * These return the lazy instances, so repeated calls within one activity get the same runner.
   */
  override fun addCardOnFileWorkflowRunner() = addCardOnFileWorkflowRunner

  override fun apiCheckoutWorkflowRunner() = apiCheckoutWorkflowRunner

  override fun readerSettingsWorkflowRunner() = readerSettingsWorkflowRunner
}
