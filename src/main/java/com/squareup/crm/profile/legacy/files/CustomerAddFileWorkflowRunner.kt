/*
 * Runs the customer add-file workflow from Mortar code and connects it to the POS container and
 * the launcher. A BootstrapScreen key, whose parent is Scope, looks this runner up by class name
 * and starts it with its props. That lookup works because Scope.buildScope first fetches the
 * runner from the activity component and registers its services in the new scope. After the scope
 * is entered, rendered layer stacks are pushed onto the PosContainer. Each output is handed to
 * RealCustomerAddFileLauncher before the container navigates back past this workflow.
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
import com.squareup.crm.full.profile.modals.files.CustomerAddFileOutput
import com.squareup.crm.full.profile.modals.files.CustomerAddFileProps
import com.squareup.crm.full.profile.modals.files.CustomerAddFileWorkflow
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

/**
 * Workflow runner that can be used to run a [CustomerAddFileWorkflow] from a Mortar scope.
 */
class CustomerAddFileWorkflowRunner @Inject constructor(
  private val container: PosContainer,
  private val launcher: RealCustomerAddFileLauncher,
  workflow: CustomerAddFileWorkflow,
  @Main mainCoroutineContext: CoroutineContext
) : DynamicPropsWorkflow1Runner<CustomerAddFileProps, CustomerAddFileOutput>(
  NAME, container.nextHistory(), mainCoroutineContext
) {

  /**
   * Every rendering is shown in the card-over-sheet layer with persistence turned off.
   */
  override val workflow1: Workflow<
      CustomerAddFileProps,
      CustomerAddFileOutput,
      Map<PosLayering, LayerRendering>
      > = workflow.mapRendering {
    it.toPosLayer(PosLayering.CARD_OVER_SHEET).withPersistence(false)
  }

  @ContributesTo(ActivityScope::class)
  interface ParentComponent {
    fun customerAddFilesWorkflowRunner(): CustomerAddFileWorkflowRunner
  }

  /**
   * Singleton key that BootstrapScreen names as its parent, so the bootstrap scope is built
   * beneath the one where the runner's services are registered.
   */
  object Scope : RegisterTreeKey(), AllowedInCheckoutFlowScope {
    override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
      val scope = super.buildScope(parentScope)
      Components.component(parentScope, ParentComponent::class.java).customerAddFilesWorkflowRunner()
        .registerServices(scope)
      return scope
    }

    override fun describeContents(): Int = 0

    /**
     * The written int holds no state: createFromParcel reads it, throws it away and returns the
     * same singleton.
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
   * Both subscriptions are made only after the superclass has entered newScope, and both are
   * registered against that scope.
   */
  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)
    onUpdateScreens().subscribeWith(newScope) { stack ->
      container.pushLayeredStack(stack)
    }
    // The launcher receives the result before goBackPastWorkflow(NAME) removes this workflow's
    // screens.
    onResult().subscribeWith(newScope) { result ->
      launcher.emitResult(result)
      container.goBackPastWorkflow(NAME)
    }
  }

  class BootstrapScreen(
    private val childProps: CustomerAddFileProps
  ) : BootstrapTreeKey() {
    override fun getParentKey(): Scope = Scope

    /**
     * The lookup uses the class name, which is the same string NAME holds, so it finds the runner
     * that Scope registered.
     */
    override fun doRegister(scope: MortarScope) {
      getWorkflowRunner<CustomerAddFileWorkflowRunner>(scope, CustomerAddFileWorkflowRunner::class.java.name).start(childProps)
    }
  }

  /**
   * Sets the props before calling ensureWorkflow; BootstrapScreen.doRegister is the caller.
   */
  internal fun start(childProps: CustomerAddFileProps) {
    setProps(childProps)
    ensureWorkflow()
  }

  companion object {
    /**
     * This one name is passed to the superclass, used for the service lookup in get and used as
     * the target of goBackPastWorkflow.
     */
    private val NAME = CustomerAddFileWorkflowRunner::class.java.name

    fun get(scope: MortarScope): CustomerAddFileWorkflowRunner =
      getWorkflowRunner<CustomerAddFileWorkflowRunner>(scope, NAME)
  }
}
