package com.squareup.crm.full.profile.section.houseaccount.action

import com.squareup.container.PosLayering
import com.squareup.crm.full.profile.section.houseaccount.CustomerHouseAccountAction
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject

/** Runs one [CustomerHouseAccountAction] on a customer's house account. */
interface CustomerHouseAccountActionWorkflow :
  Workflow<CustomerHouseAccountActionProps, CustomerHouseAccountActionOutput, Map<PosLayering, LayerRendering>>

data class CustomerHouseAccountActionProps(
  val action: CustomerHouseAccountAction
)

/** How a house account action ended. */
sealed class CustomerHouseAccountActionOutput {
  /** The action was done; the profile reloads the account. */
  object Completed : CustomerHouseAccountActionOutput()

  object Cancelled : CustomerHouseAccountActionOutput()
}

/** Hands the legacy profile the outputs of the house account actions that it launched. */
@SingleIn(ActivityScope::class)
class LegacyHouseAccountActionOutput @Inject constructor() {
  private val outputs = PublishRelay.create<CustomerHouseAccountActionOutput>()

  fun sendOutput(output: CustomerHouseAccountActionOutput) = outputs.accept(output)

  fun outputs(): Observable<CustomerHouseAccountActionOutput> = outputs
}
