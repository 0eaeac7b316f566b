package com.squareup.addons.slots

import com.squareup.addons.AddOnSlotRenderingOutput
import com.squareup.addons.model.AddOnIdentifier
import com.squareup.addons.slots.api.JsApiRequestName
import com.squareup.addons.slots.model.AddOnQueryParams
import com.squareup.addons.slots.model.AddOnQueryResult
import com.squareup.addons.slots.model.AddOnTimeout
import com.squareup.addons.slots.model.AddOnWorkflowWithProps
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Defines a type to reach an ADD ON slot.
 */
sealed class AddOnSlot {

  /**
   * Defines a QUERY slot.
   */
  enum class QuerySlotId(val stringValue: String) {
    /**
     * Each query slot reuses a JS API request name as its string value.
     */
    CHECKOUT_ACTION_ITEM(JsApiRequestName.GET_ADDON_INFO.stringValue),
    PAYMENT_COMPLETE(JsApiRequestName.GET_RECEIPTS.stringValue)
  }

  /**
   * Defines a View slot.
   * View Slots define a location in an add-on when a view can be inserted.
   */
  enum class ViewSlotId(val stringValue: String) {
    CHECKOUT_ACTION_ITEM("checkoutActionItem"),
    START_OF_CHECKOUT("checkoutPreChargeView"),
    SETTINGS("settings");
  }

  /**
   * A AddOnViewSlot is an in-flow UI workflow that is embedded into the provided workflow layer.
   */
  class AddOnViewSlot(
    private val dispatcher: AddOnDispatcher,
    private val slotId: AddOnSlot.ViewSlotId,
    private val addonId: AddOnIdentifier?
  ) : AddOnSlot() {

    fun <PropsT, OutputT> buildViewSlotWorkflow(
      props: PropsT,
      showSkipButton: Boolean = false
    ): AddOnWorkflowWithProps<PropsT, OutputT> {
      return dispatcher.createViewSlotWorkflow(
        addonId, slotId, props, showSkipButton = showSkipButton
      )
    }

    /**
     * Overload for slots that take no props; Unit is passed as the props.
     */
    fun <OutputT> buildViewSlotWorkflow(
      showSkipButton: Boolean = false
    ): AddOnWorkflowWithProps<Unit, OutputT> {
      return dispatcher.createViewSlotWorkflow(
        addonId, slotId, Unit, showSkipButton = showSkipButton
      )
    }

    /**
     * Helper method to bundle the logic of creating and launching an add on slot workflow
     **/
    fun <PropsT, StateT, OutputT, ChildPropsT, ChildOutputT> launchView(
      context: BaseRenderContext<PropsT, StateT, OutputT>,
      props: ChildPropsT,
      embeddedMode: Boolean = false,
      showSkipButton: Boolean = false,
      handler: (AddOnSlotRenderingOutput<ChildOutputT>) -> WorkflowAction<PropsT, StateT, OutputT>
    ): LayerRendering? {
      // When the dispatcher offers no workflow for this add-on and slot, nothing is rendered and
      // launchView returns null.
      val workflowSlotInfo =
        dispatcher.createViewSlotWorkflow<ChildPropsT, ChildOutputT>(
          addonId,
          slotId,
          props,
          showSkipButton = showSkipButton,
          embeddedMode = embeddedMode
        ) ?: return null

      // The handler turns each child output into an action on the calling workflow.
      val rendering = context.renderChild(
        child = workflowSlotInfo.workflow,
        props = workflowSlotInfo.props,
        handler = handler
      )
      // The child workflow must render a LayerRendering; any other rendering makes this cast throw
      // a ClassCastException.
      return rendering as LayerRendering
    }
  }

  /**
   * A AddOnQuerySlot returns a flow of model/POJO answers from running add-ons
   *
   * The [sendQuery] method passes the query to the [AddOnDispatcher] and
   * returns a flow of responses as POJOs/models.
   */
  class AddOnQuerySlot(val dispatcher: AddOnDispatcher, val slotId: AddOnSlot.QuerySlotId) :
    AddOnSlot() {

    /**
     * Pass along the query and add-on info to the [AddOnDispatcher] and get the flow of
     * messages for this query.
     */
    inline fun <reified ReturnType : Any> sendQuery(
      returnClass: KClass<ReturnType> = ReturnType::class,
      requestParam: AddOnQueryParams<*> = AddOnQueryParams.None,
      timeout: AddOnTimeout = AddOnTimeout.NONE
    ): Flow<List<AddOnQueryResult<ReturnType>>> {
      // A public inline function can only reach public members, so dispatcher and slotId must stay
      // public for this call to compile.
      return dispatcher.sendAddOnQuery<ReturnType>(slotId, returnClass, requestParam, timeout)
    }
  }

  class AddOnSlotFactory @Inject constructor(private val dispatcher: AddOnDispatcher) {
    fun buildQuerySlot(slotId: QuerySlotId): AddOnQuerySlot = AddOnQuerySlot(dispatcher, slotId)

    /**
     * Parameters are taken add-on id first, but the constructor expects the slot id first.
     */
    fun buildViewSlot(
      addOnId: AddOnIdentifier?,
      slotId: ViewSlotId
    ): AddOnViewSlot = AddOnViewSlot(dispatcher, slotId, addOnId)
  }
}
