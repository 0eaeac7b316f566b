package com.squareup.container.marketoverlay

import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import com.squareup.container.getLogString
import com.squareup.container.inversion.PosDialogHelpers
import com.squareup.container.inversion.flowRunnerOrNull
import com.squareup.container.reportUserInteraction
import com.squareup.pos.backhandler.JetpackBackHandlerAdapter
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.ui.market.modal.BaseMarketDialogRunner
import com.squareup.ui.market.modal.MarketDialogRunner
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow.pos.ui.setBackHandlerDispatcherForChildren
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowViewStub
import com.squareup.workflow1.ui.navigation.Overlay
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import logcat.logcat
import shadow.mortar.MortarScope

/**
 * Builds the dialog for a Market overlay and wraps it in a holder. Only a MarketDialogRunner gets
 * a content stub; for other runners each update only calls onShow.
 */
fun <C : Screen, M : MarketOverlay<out C>> BaseMarketDialogRunner.createDialogInHolder(
  initialRendering: M,
  initialEnvironment: ViewEnvironment,
  onShow: (M, ViewEnvironment) -> Unit = { _, _ -> }
): OverlayDialogHolder<M> {
  val dialogHelpers = initialEnvironment[PosDialogHelpers]
  dialogHelpers.accessibilityScrubberSetup.takeView(decorView)

  val context = decorView.context
  val dialog = createDialog(context)
  dialogHelpers.dialogContentViewInitializer.wrapDialogContentView(dialog)

  // The stub that will be `show`n with the dialog content/screen after creation.
  //
  // Only used for MarketDialogRunner types.
  val stub = if (this is MarketDialogRunner) {
    WorkflowViewStub(context).apply {
      this@createDialogInHolder.contentView = this

      // Back handling -- a dispatcher of its own for this overlay.
      val dispatcher = RealPosBackHandlerDispatcher()
        .apply {
          setName { "createDialogInHolder(${Compatible.keyFor(initialRendering)})" }
        }

      // Tell our children who their back handler is.
      decorView.setBackHandlerDispatcherForChildren(dispatcher)

      // Tell the decor view who its back handler is.
      HandlesBack.Helper.setBackHandler(decorView, dispatcher)

      // A null scope or a false expectsLegacyBackButtonHandling leaves no flow to fall back on, so
      // back presses the pos dispatcher doesn't handle are swallowed.
      MortarScope.getScope(context).initializeDialogBackPressHandling(
        dialog,
        dispatcher,
        initialRendering.expectsLegacyBackButtonHandling
      )
    }
  } else {
    null
  }

  dialog.run {
    // Throws if the dialog has no window.
    val window = window!!
    window.setBackgroundDrawableResource(android.R.color.transparent)
    window.initAsOverlay(dialogHelpers, this, initialRendering, initialRendering.decorViewId)
    // Lets touches outside the dialog's window reach the windows behind it instead of being taken
    // by the dialog.
    window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
    reportUserInteraction()
  }

  return OverlayDialogHolder(
    initialEnvironment,
    dialog,
    { rect -> setCoverAreaLocation(rect) }
  ) { overlay, env ->
    onShow(overlay, env)

    // The dismiss listener is set again on each update so it calls the latest overlay's onCancel.
    // For an overlay that is not a CancellableOverlay, dismissing does nothing.
    stub?.let { stub ->
      setOnDismiss { (overlay as? CancellableOverlay<*>)?.onCancel?.invoke() }
      stub.show(overlay.content, env)
    }
  }
}

fun Window.initAsOverlay(
  dialogHelpers: PosDialogHelpers,
  dialog: Dialog,
  initialRendering: Overlay,
  decorViewId: Int
) {
  logcat { "Built Market dialog $dialog for ${getLogString(initialRendering)}" }
  dialogHelpers.fullScreenModeSwitcher.monitorWindow(this)
  // Keeps any id the decor view already has; only an unset id is replaced.
  if (decorView.id == View.NO_ID) {
    decorView.id = decorViewId
  }

  setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

  // Log attach and detach of the dialog's decor view.
  decorView.doOnAttach {
    logcat { "Attached Market tablet dialog $dialog for ${getLogString(initialRendering)}" }
    // Registered inside the attach callback so it waits for a real detach. doOnAttach fires once,
    // so only the first attach and detach are logged.
    decorView.doOnDetach {
      logcat { "Detached Market tablet dialog $dialog for ${getLogString(initialRendering)}" }
    }
  }
}

fun MortarScope?.initializeDialogBackPressHandling(
  dialog: ComponentDialog,
  posDispatcher: RealPosBackHandlerDispatcher,
  withFlowGoBackDefault: Boolean
) {
  val onBackPressedDispatcher = dialog.onBackPressedDispatcher

  // Dispatcher priority is inverse of registration order. See OnBackPressedDispatcher docs.

  val flow = if (withFlowGoBackDefault && this != null) flowRunnerOrNull else null
  if (flow != null) {
    // Fall back on flow's go-back behavior.
    flow.linkToOnBackPressedDispatcher(
      dialog,
      onBackPressedDispatcher
    )
  } else {
    // No flow to fall back on: swallow the back press.
    onBackPressedDispatcher.addCallback(swallowBackPress())
  }

  // Registered last so the pos dispatcher gets back presses first.
  onBackPressedDispatcher.addCallback(JetpackBackHandlerAdapter(posDispatcher))
}

/**
 * Enabled from creation, so it always consumes the press and callbacks registered before it never
 * run.
 */
private fun swallowBackPress(): OnBackPressedCallback =
  object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // Swallow the back press.
    }
  }
