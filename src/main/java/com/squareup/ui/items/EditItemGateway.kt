package com.squareup.ui.items

import com.squareup.api.items.Item
import com.squareup.util.allMethodsThrowUnsupportedOperation
import javax.inject.Inject

/**
 * Allows entry points into the edit item flow from outside.
 */
interface EditItemGateway {
  /**
   * deepLinkToVariationRow defaults to false, so callers that leave it out open the item without
   * jumping to a variation row.
   */
  fun startEditItemFlow(
    itemId: String,
    type: Item.Type,
    imageUrl: String?,
    deepLinkToVariationRow: Boolean = false
  )

  fun startEditNewItemFlow(type: Item.Type)

  fun startEditNewItemFlowInCategory(type: Item.Type, categoryId: String?, categoryName: String?)

  fun startEditNewItemFlowWithNameAndCategory(
    type: Item.Type,
    categoryId: String?,
    categoryName: String?,
    itemName: String?
  )

  fun startEditNewItemFlowWithNameAndAmount(itemAbbreviation: String, itemName: String, itemAmount: Long)

  /**
   * @param sku A valid SKU.
   */
  fun startEditNewItemFlowWithSku(sku: String)

  /**
   * Start the flow to create or edit a discount.
   */
  fun startNewDiscount()
  fun startEditDiscount(id: String)

  fun startNewResource()
  fun startEditResource(id: String)

  /**
   * Stands in where the edit item flow is unavailable. Every interface method is delegated to
   * allMethodsThrowUnsupportedOperation with the message below.
   */
  class NoEditItemGateway @Inject constructor() :
    EditItemGateway by allMethodsThrowUnsupportedOperation(
      EditItemGateway::class.java,
      "Has no access to the Edit Item Flow"
    )
}
