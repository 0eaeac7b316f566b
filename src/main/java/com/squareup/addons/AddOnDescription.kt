package com.squareup.addons

import com.squareup.addons.installhandler.AddOnEnablementHandler
import com.squareup.addons.installhandler.AddOnInstallHandler
import com.squareup.addons.slots.AddOnSlot
import com.squareup.addons.slots.AddOnSlotWorkflowProps
import com.squareup.protos.addons.data.FirstPartyAddon
import com.squareup.protos.client.ClientAction
import com.squareup.settings.server.Features
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import kotlin.coroutines.Continuation

/**
 * This interface represents the client-side configurations of First Party Add-Ons.
 *
 * For each Add-On, the configuration may include the following fields:
 *  - viewSlots: Specifies displayable UI for the add-on, keyed by view slot.
 *  - enablementHandler: Specifies the implementation used to determine whether this add-on is
 *                       "enabled and subscribed."
 *
 *  For details on configuring the other fields, refer to their documentation.
 */
interface AddOnDescription {
  val firstPartyAddOn: FirstPartyAddon

  /**
   * Feature flag indicating whether this add-on is supported.
   */
  val isSupportedFeatureFlag: Features.Feature

  /**
   * Do not use without discussing with XPOS Discovery.  Field to be removed.
   */
  @Deprecated(
      message = "Do not use without discussing with XPOS Discovery.  Field to be removed.",
      replaceWith = ReplaceWith("isSupportedFeatureFlag, and remove any client side logic")
  )
  /**
   * Defaults to true, so implementations that don't override it count as supported.
   */
  val isSupportedLegacy: Boolean
    get() = true

  /**
   * Also true unless overridden.
   */
  val isSupportedOnDevice: Boolean
    get() = true

  /**
   * Handler used to determine whether this add-on is enabled, or null if there is none.
   */
  fun enablementHandler(): AddOnEnablementHandler? = null

  /**
   * Returns true if we have a setup workflow for this add on. false otherwise.
   */
  fun hasSetupWorkflow(): Boolean = false

  /**
   * Various type of client actions and if they need to be matched or not.
   */
  enum class ClientActionType {
    VIEW_APPLET,
    VIEW_SETTINGS,
    VIEW_DETAIL_PAGE
  }

  /**
   * Reference to a action that will open up the Add-On.
   */
  val openString: String

  /**
   * Reference to a action that will open up the details page.
   */
  val detailPageName: String

  /**
   * Name used for analytics.
   */
  val analyticsName: String

  /**
   * Client actions that open the add-on, its details page and its settings.
   */
  data class Links(
    val open: ClientAction,
    val details: ClientAction,
    val settings: ClientAction
  )

  val links: Links

  /**
   * Mapping of view slot IDs to the workflow that renders that view. Return any
   * view slots that this add-on wishes to display.
   */
  fun <PropsT : Any, OutputT : Any> viewSlots(): Map<AddOnSlot.ViewSlotId, Lazy<Workflow<AddOnSlotWorkflowProps<PropsT>, AddOnSlotRenderingOutput<OutputT>, LayerRendering>>> =
    emptyMap()

  /**
   * Each handler takes an argument and a Continuation. The empty default means no queries are
   * answered.
   */
  fun queries(): Map<AddOnSlot.QuerySlotId, (Any, Continuation<Any?>) -> Any?> = emptyMap()

  /**
   * Has no default; every add-on must decide whether an action targets it for the given type.
   */
  fun actionMatchesAddonForType(
    action: ClientAction,
    type: ClientActionType
  ): Boolean

  /**
   * Null means the add-on has no install handler.
   */
  fun installHandler(): AddOnInstallHandler? = null
}
