package com.squareup.crm.cardonfile.add

import com.squareup.container.PosLayering
import com.squareup.crm.analytics.DirectoryEntryFlow
import com.squareup.crm.cardonfile.MaybeHandleBuyerProps
import com.squareup.crm.models.common.CrmScopeType

/**
 * Configuration for this workflow.
 */
data class AddCardOnFileProps(
  val customerData: CustomerData? = null,
  val directoryEntryFlow: DirectoryEntryFlow? = null,
  val cardData: CardData? = null,
  val cardType: CardType = CardType.ArbitraryCard,
  val presentCardCollectionAsFullModal: Boolean? = null,

  /**
   * Whether we are allowed to create a new customer if necessary.
   */
  val allowCustomerCreation: Boolean = false,

  val posLayeringToRenderTo: PosLayering = DEFAULT_ADD_COF_POS_LAYERING,
  val maybeCrmScopeType: CrmScopeType? = null,
  override val shouldHandleBuyerFacingRendering: Boolean = true
) : MaybeHandleBuyerProps {
  /**
   * The kind of card to add. [ArbitraryCard] requires no specific card kind.
   */
  sealed interface CardType {
    /**
     * Each kind is a single stateless object, so kinds compare by identity. CardType is sealed, so
     * adding a kind breaks every exhaustive when over it.
     */
    object ArbitraryCard : CardType
    object PaymentCard : CardType
    object GiftCard : CardType
  }

  companion object {
    /**
     * The default [PosLayering] used for this workflow.
     */
    @JvmField
    val DEFAULT_ADD_COF_POS_LAYERING = PosLayering.CARD_OVER_SHEET
  }
}
