/*
 * Runs the add-file flow end to end through its launcher and runner. The launcher puts a bootstrap
 * screen on a test history, and registering that screen in a scope that provides the runner starts
 * the runner. The runner then pushes the form onto the container as a layer. The form is a
 * workflow whose only action emits FileAdded. The test checks that this result reaches the
 * launcher's results and that the container is told to go back past the workflow.
 */
package com.squareup.crm.profile.legacy

import com.squareup.container.ContainerTreeKey
import com.squareup.container.PosLayering
import com.squareup.container.WorkflowLayoutKey
import com.squareup.crm.full.profile.modals.files.CustomerAddFileOutput
import com.squareup.crm.full.profile.modals.files.CustomerAddFileProps
import com.squareup.crm.full.profile.modals.files.CustomerAddFileWorkflow
import com.squareup.crm.profile.legacy.files.CustomerAddFileWorkflowRunner
import com.squareup.crm.profile.legacy.files.RealCustomerAddFileLauncher
import com.squareup.dagger.Components
import com.squareup.ui.crm.flow.none
import com.squareup.ui.main.PosContainer
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.StatelessWorkflow
import flow.testFlow
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Test
import shadow.mortar.MortarScope

class FilesRunnerTest {
  /** The add-file form: a layer whose "add" outputs FileAdded. */
  private class AddFileScreen(val add: () -> Unit) : LayerRendering

  /**
   * Each render builds a new form whose add callback is an event handler, so calling it sends
   * FileAdded out through the runner.
   */
  private val workflow = object : StatelessWorkflow<CustomerAddFileProps, CustomerAddFileOutput, LayerRendering>(),
    CustomerAddFileWorkflow {
    override fun render(renderProps: CustomerAddFileProps, context: RenderContext<CustomerAddFileProps, CustomerAddFileOutput>) =
      AddFileScreen(context.eventHandler("add") { setOutput(CustomerAddFileOutput.FileAdded) })
  }

  @Test fun theLauncherStartsTheRunnerWhichShowsTheFormAndHandsOnItsResult() {
    val events = mutableListOf<String>()
    var layers: List<ContainerTreeKey> = emptyList()
    val flow = testFlow("profile")
    val launcher = RealCustomerAddFileLauncher { flow }
    // Records only what the runner asks of the container: the pushed layer stack and any back
    // navigation; nextHistory never emits.
    val container = object : PosContainer by none<PosContainer>() {
      override fun nextHistory() = Observable.never<shadow.flow.History>()
      override fun pushLayeredStack(newStack: List<ContainerTreeKey>) {
        layers = newStack
      }
      override fun goBackPastWorkflow(runnerServiceName: String) {
        events += "back"
      }
    }
    val runner = CustomerAddFileWorkflowRunner(container, launcher, workflow, Dispatchers.Unconfined)
    // Subscribed before the flow starts so that no result is missed; Unconfined collects on the
    // calling thread.
    launcher.results().onEach { events += it.toString() }.launchIn(CoroutineScope(Dispatchers.Unconfined))

    launcher.showFirstScreen(CustomerAddFileProps("ann"))
    val bootstrap = flow.history.top<CustomerAddFileWorkflowRunner.BootstrapScreen>()
    // The bootstrap screen finds the runner through ParentComponent in its parent scope, so that
    // service has to be added before the child scope is built and registered.
    val parent = MortarScope.Builder(mortar.MortarScope.buildRootScope())
    Components.addAsScopeService(parent, object : CustomerAddFileWorkflowRunner.ParentComponent {
      override fun customerAddFilesWorkflowRunner() = runner
    })
    val scope = CustomerAddFileWorkflowRunner.Scope.buildScope(parent.build("root")).build("files")
    bootstrap.register(scope)

    // The runner pushed a single layer, the workflow's form.
    val layer = layers.single() as WorkflowLayoutKey
    assertEquals(PosLayering.CARD_OVER_SHEET, layer.layer)
    (layer.layerRendering as AddFileScreen).add()
    // A set, because only the presence of both events is checked and not their order.
    assertEquals(setOf("FileAdded", "back"), events.toSet())
  }
}
