// Stands in for the web add-ons that answer slot queries (a server: each add-on runs the seller's
// add-on app from the add-on server): a plain host in this process, where add-ons are installed
// with the answer that they compute for each query.
package com.squareup.addons.slots

import com.squareup.addons.model.AddOnIdentifier
import com.squareup.addons.slots.model.AddOnQueryParams
import com.squareup.addons.slots.model.AddOnQueryResult
import com.squareup.addons.slots.model.AddOnTimeout
import com.squareup.addons.slots.model.AddOnWorkflowWithProps
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Sends each query to the installed add-ons; those that answer the slot give one result each. */
class WebAddOnHost : AddOnDispatcher {
  private val addOns = mutableListOf<(AddOnSlot.QuerySlotId, Map<String, String>) -> Any?>()

  /** Installs an add-on: [answer] gives its answer to a slot and the query's metadata, or null. */
  fun install(answer: (AddOnSlot.QuerySlotId, Map<String, String>) -> Any?) {
    addOns += answer
  }

  override fun <PropsT, OutputT> createViewSlotWorkflow(
    addonId: AddOnIdentifier?,
    slotId: AddOnSlot.ViewSlotId,
    props: PropsT,
    showSkipButton: Boolean,
    embeddedMode: Boolean
  ): AddOnWorkflowWithProps<PropsT, OutputT> = throw UnsupportedOperationException("No web add-on shows a view here")

  override fun <ReturnType : Any> sendAddOnQuery(
    slotId: AddOnSlot.QuerySlotId,
    returnClass: KClass<ReturnType>,
    requestParam: AddOnQueryParams<*>,
    timeout: AddOnTimeout
  ): Flow<List<AddOnQueryResult<ReturnType>>> = flowOf(
      addOns.mapNotNull { it(slotId, requestParam.metadata) }
          .filter(returnClass::isInstance)
          .map { AddOnQueryResult(returnClass.java.cast(it)) }
  )
}
