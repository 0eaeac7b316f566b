/*
 * Hands requests on to add-ons in one of two ways: a view slot yields a workflow to render, and a
 * query slot yields a stream of the add-ons' answers.
 */
package com.squareup.addons.slots

import com.squareup.addons.model.AddOnIdentifier
import com.squareup.addons.slots.model.AddOnQueryParams
import com.squareup.addons.slots.model.AddOnQueryResult
import com.squareup.addons.slots.model.AddOnTimeout
import com.squareup.addons.slots.model.AddOnWorkflowWithProps
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/** Hands the slots' views and queries on to the add-ons that fill them. */
interface AddOnDispatcher {
  /**
   * showSkipButton and embeddedMode default to false, so callers name them only to turn them on.
   */
  fun <PropsT, OutputT> createViewSlotWorkflow(
    addonId: AddOnIdentifier?,
    slotId: AddOnSlot.ViewSlotId,
    props: PropsT,
    showSkipButton: Boolean = false,
    embeddedMode: Boolean = false
  ): AddOnWorkflowWithProps<PropsT, OutputT>

  /**
   * Each emitted list holds one typed result per answering add-on, typed by returnClass; the
   * timeout is NONE or MEDIUM.
   */
  fun <ReturnType : Any> sendAddOnQuery(
    slotId: AddOnSlot.QuerySlotId,
    returnClass: KClass<ReturnType>,
    requestParam: AddOnQueryParams<*>,
    timeout: AddOnTimeout
  ): Flow<List<AddOnQueryResult<ReturnType>>>
}
