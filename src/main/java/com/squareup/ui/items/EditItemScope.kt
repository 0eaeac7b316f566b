/*
 * Describes one edit-item session as a Mortar scope whose fields carry the start parameters, with
 * a null itemId meaning a new item. buildScope creates the Dagger component, lets the workflow
 * runner register its services on the builder, then drops the cached component. register later
 * looks the component up from the built scope and registers the scope runner and duplicate SKU
 * validator.
 */
package com.squareup.ui.items

import com.squareup.api.items.Item
import com.squareup.container.RegistersInScope
import com.squareup.dagger.Components
import com.squareup.ui.ErrorsBarView
import com.squareup.ui.WithComponent
import com.squareup.ui.items.sku.DuplicateSkuValidator
import com.squareup.ui.main.InMainActivityScope
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.mortar.MortarScope

@Parcelize
@WithComponent(EditItemScope.Component::class)
data class EditItemScope @JvmOverloads constructor(
  val type: Item.Type = Item.Type.REGULAR,
  val itemId: String? = NEW_ITEM,
  val imageUrl: String? = null,
  val autoCreateSessionId: String = UUID.randomUUID().toString(),
  val categoryId: String? = null,
  val categoryName: String? = null,
  val sku: String? = null,
  val isFromItemSuggestion: Boolean = false,
  val itemAbbreviation: String? = null,
  val itemName: String? = "",
  val itemAmount: Long = 0,
  // Unique per instance; appended to the scope name.
  val idempotence: String = UUID.randomUUID().toString(),
  val deepLinkToVariationRow: Boolean = false,
) : InMainActivityScope(), RegistersInScope {
  companion object {
    @JvmField
    val NEW_ITEM: String? = null
  }

  /**
   * The random idempotence suffix gives each instance its own scope name, even when every other
   * field is equal.
   */
  override fun getName(): String = super.getName() + "-" + idempotence

  /**
   * Non-null only while buildScope runs, and excluded from parceling.
   */
  @IgnoredOnParcel private var component: Component? = null

  /**
   * Hands back the component cached by buildScope rather than creating another, and returns null
   * outside that window.
   */
  override fun createComponent(parentScope: MortarScope?): Any? {
    return component
  }

  override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
    // Set before super.buildScope so that a createComponent call during building returns this same
    // instance.
    component = super.createComponent(parentScope) as Component?
    val workflowRunner = component!!.editItemWorkflowRunner()
    return super.buildScope(parentScope).apply {
      workflowRunner.registerServices(this)
      component = null
    }
  }

  override fun register(scope: MortarScope) {
    val component = Components.component(scope, Component::class.java)
    scope.register(component.scopeRunner())
    scope.register(component.duplicateSkuValidator())
  }

  @ContributesTo(EditItemScope::class)
  interface Component :
    AppliedLocationsBanner.Component,
    ErrorsBarView.Component {
    fun scopeRunner(): EditItemScopeRunner
    fun editServiceVariationRunner(): EditServiceVariationRunner
    fun editItemWorkflowRunner(): EditItemWorkflowRunner
    fun duplicateSkuValidator(): DuplicateSkuValidator
  }
}
