/*
 * Hosts the customer edit-file workflow inside a Mortar scope. Scope.buildScope gets this runner
 * from the activity component and registers its services. BootstrapScreen, a child of Scope, then
 * finds the runner by class name and starts it with the edit props. When the scope is entered,
 * layer stacks from the workflow go to the PosContainer. Each CustomerEditFileOutput is passed to
 * RealCustomerEditFileLauncher, and then the container goes back past this workflow.
 */
package com.squareup.crm.profile.legacy.files

import android.os.Parcel
import android.os.Parcelable
import com.squareup.checkoutflow.AllowedInCheckoutFlowScope
import com.squareup.container.BootstrapTreeKey
import com.squareup.container.DynamicPropsWorkflow1Runner
import com.squareup.container.PosLayering
import com.squareup.container.getWorkflowRunner
import com.squareup.container.toPosLayer
import com.squareup.crm.full.profile.modals.files.CustomerEditFileOutput
import com.squareup.crm.full.profile.modals.files.CustomerEditFileProps
import com.squareup.crm.full.profile.modals.files.CustomerEditFileWorkflow
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.Components
import com.squareup.thread.Main
import com.squareup.ui.main.PosContainer
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.withPersistence
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.mapRendering
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

class CustomerEditFileWorkflowRunner @Inject constructor(
  private val container: PosContainer,
  private val launcher: RealCustomerEditFileLauncher,
  workflow: CustomerEditFileWorkflow,
  @Main mainCoroutineContext: CoroutineContext,
) : DynamicPropsWorkflow1Runner<CustomerEditFileProps, CustomerEditFileOutput>(
  NAME, container.nextHistory(), mainCoroutineContext
) {

  /**
   * Places each rendering in the card-over-sheet layer and marks it as not persisted.
   */
  override val workflow1: Workflow<
    CustomerEditFileProps,
    CustomerEditFileOutput,
    Map<PosLayering, LayerRendering>
    > = workflow.mapRendering {
    it.toPosLayer(PosLayering.CARD_OVER_SHEET).withPersistence(false)
  }

  @ContributesTo(ActivityScope::class)
  interface ParentComponent {
    fun customerViewFileEditorWorkflowRunner(): CustomerEditFileWorkflowRunner
  }

  /**
   * Shared singleton parent key. Runner registration happens here, not in BootstrapScreen, so the
   * runner's services already exist when doRegister looks it up.
   */
  object Scope : RegisterTreeKey(), AllowedInCheckoutFlowScope {
    override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
      val scope = super.buildScope(parentScope)
      Components.component(parentScope, ParentComponent::class.java).customerViewFileEditorWorkflowRunner()
        .registerServices(scope)
      return scope
    }

    override fun describeContents(): Int = 0

    /**
     * The written int is read back and discarded by createFromParcel, which always returns this
     * singleton.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    @JvmField val CREATOR: Parcelable.Creator<Scope> = object : Parcelable.Creator<Scope> {
      override fun createFromParcel(parcel: Parcel): Scope {
        parcel.readInt()
        return Scope
      }

      override fun newArray(size: Int): Array<Scope?> = arrayOfNulls(size)
    }
  }

  /**
   * The superclass enters the scope before the screen and result subscriptions are registered
   * against newScope.
   */
  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)
    onUpdateScreens().subscribeWith(newScope) { stack ->
      container.pushLayeredStack(stack)
    }
    // The output is forwarded to the launcher first, and then the workflow's history is popped
    // using NAME.
    onResult().subscribeWith(newScope) { result ->
      launcher.emitResult(result)
      container.goBackPastWorkflow(NAME)
    }
  }

  class BootstrapScreen(
    private val childProps: CustomerEditFileProps
  ) : BootstrapTreeKey() {
    override fun getParentKey(): Scope = Scope

    /**
     * The class name used here equals NAME, so this finds the runner that Scope.buildScope
     * registered.
     */
    override fun doRegister(scope: MortarScope) {
      getWorkflowRunner<CustomerEditFileWorkflowRunner>(scope, CustomerEditFileWorkflowRunner::class.java.name).start(childProps)
    }
  }

  /**
   * Stores the props, then calls ensureWorkflow; doRegister is the only caller shown.
   */
  internal fun start(childProps: CustomerEditFileProps) {
    setProps(childProps)
    ensureWorkflow()
  }

  companion object {
    /**
     * This name serves as the runner's identity in the superclass, as the key for scope lookups
     * and as the target for goBackPastWorkflow.
     */
    private val NAME = CustomerEditFileWorkflowRunner::class.java.name

    fun get(scope: MortarScope): CustomerEditFileWorkflowRunner =
      getWorkflowRunner<CustomerEditFileWorkflowRunner>(scope, NAME)
  }
}
