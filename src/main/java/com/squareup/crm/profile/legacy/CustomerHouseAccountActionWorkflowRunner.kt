/*
 * Runs the house-account action workflow inside its own Mortar scope and connects it to the legacy
 * container. BootstrapScreen sits under Scope, so Scope.buildScope first takes the runner from the
 * parent component and registers its services. doRegister then finds that runner by name and calls
 * start, which sets props before ensureWorkflow. While the scope is entered, rendered screens are
 * pushed to the container as a layered stack. Each output first pops back past Scope and is then
 * forwarded to the legacy output.
 */
package com.squareup.crm.profile.legacy

import android.os.Parcel
import android.os.Parcelable
import com.squareup.checkoutflow.AllowedInCheckoutFlowScope
import com.squareup.container.BackStackedBootstrapTreeKey
import com.squareup.container.DynamicPropsWorkflow1Runner
import com.squareup.container.getWorkflowRunner
import com.squareup.crm.customers.editor.EditCustomerViewBuilder
import com.squareup.crm.full.profile.section.houseaccount.action.CustomerHouseAccountActionOutput
import com.squareup.crm.full.profile.section.houseaccount.action.CustomerHouseAccountActionProps
import com.squareup.crm.full.profile.section.houseaccount.action.CustomerHouseAccountActionWorkflow
import com.squareup.crm.full.profile.section.houseaccount.action.LegacyHouseAccountActionOutput
import com.squareup.dagger.Components
import com.squareup.thread.Main
import com.squareup.ui.main.InMainActivityScope
import com.squareup.ui.main.PosContainer
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

class CustomerHouseAccountActionWorkflowRunner @Inject constructor(
  editCustomerViewBuilder: EditCustomerViewBuilder,
  override val workflow1: CustomerHouseAccountActionWorkflow,
  private val container: PosContainer,
  private val legacyOutput: LegacyHouseAccountActionOutput,
  @Main mainCoroutineContext: CoroutineContext
) : DynamicPropsWorkflow1Runner<CustomerHouseAccountActionProps, CustomerHouseAccountActionOutput>(
  NAME,
  container.nextHistory(),
  mainCoroutineContext,
  editCustomerViewBuilder,
  true
) {

  override fun onEnterScope(newScope: MortarScope) {
    super.onEnterScope(newScope)

    onUpdateScreens().subscribeWith(newScope) {
      container.pushLayeredStack(it)
    }

    // On a result, leave the runner's scope and forward the output to the legacy listener.
    onResult().subscribeWith(newScope) {
      container.goBackPast(Scope::class.java)
      legacyOutput.sendOutput(it)
    }
  }

  /**
   * Props are set before ensureWorkflow so the workflow starts with these props.
   */
  fun start(initialProps: CustomerHouseAccountActionProps) {
    setProps(initialProps)
    ensureWorkflow()
  }

  class BootstrapScreen(
    private val props: CustomerHouseAccountActionProps
  ) : BackStackedBootstrapTreeKey() {
    /**
     * Making Scope the parent means its buildScope has registered the runner before doRegister
     * looks it up through Companion.get.
     */
    override fun getParentKey(): Any = Scope

    override fun doRegister(scope: MortarScope) {
      Companion.get(scope).start(props)
    }
  }

  companion object {
    /**
     * The class name is the key the runner is registered under and that get uses to find it again.
     */
    private val NAME = CustomerHouseAccountActionWorkflowRunner::class.java.name

    fun get(scope: MortarScope): CustomerHouseAccountActionWorkflowRunner {
      return scope.getWorkflowRunner(NAME)
    }
  }

  object Scope : InMainActivityScope(), AllowedInCheckoutFlowScope {
    override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
      val runner =
        Components.component(parentScope, ParentComponent::class.java)
          .customerHouseAccountActionWorkflowRunner()
      return super.buildScope(parentScope).also { runner.registerServices(it) }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Scope> = object : Parcelable.Creator<Scope> {
      override fun createFromParcel(parcel: Parcel): Scope {
        // Reads back the single marker int written by writeToParcel and returns the singleton
        // itself, so a restored key is always the same Scope object.
        return Scope.also { parcel.readInt() }
      }

      override fun newArray(size: Int): Array<Scope?> = arrayOfNulls(size)
    }

    /**
     * The activity component implements this through CustomerHouseAccountActionScopeComponent,
     * which lets buildScope fetch an injected runner.
     */
    interface ParentComponent {
      fun customerHouseAccountActionWorkflowRunner(): CustomerHouseAccountActionWorkflowRunner
    }
  }
}
