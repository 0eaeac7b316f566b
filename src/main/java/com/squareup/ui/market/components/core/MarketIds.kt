/*
 * Gives each Market component a singleton MarketId holding a fixed name string. Parts of a
 * component are objects nested inside its id, named as the component's name, a dot, then the part,
 * so MarketSliderId.Thumb is "MarketSlider.Thumb". A nested part extends MarketId directly, not
 * its parent's object, so a part is never an instance of its parent id's type.
 */
package com.squareup.ui.market.components.core

/** The name that marks a Market component (or a part of one) in the semantics tree. */
open class MarketId(val name: String)

object MarketAccessoryId : MarketId("MarketAccessory")

object MarketButtonGroupId : MarketId("MarketButtonGroup") {
  object Button : MarketId("MarketButtonGroup.Button")
  object Icon : MarketId("MarketButtonGroup.Icon")
}

object MarketCardFormId : MarketId("MarketCardForm") {
  object Pan : MarketId("MarketCardForm.Pan")
  object Expiration : MarketId("MarketCardForm.Expiration")
  object Cvv : MarketId("MarketCardForm.Cvv")
  object ZipCode : MarketId("MarketCardForm.ZipCode")
}

object MarketChoiceButtonId : MarketId("MarketChoiceButton")

object MarketHeaderId : MarketId("MarketHeader")

object MarketPagerId : MarketId("MarketPager")

object MarketPagingTabsId : MarketId("MarketPagingTabs")

object MarketSliderId : MarketId("MarketSlider") {
  object Thumb : MarketId("MarketSlider.Thumb")
}

/**
 * Each of the five parts repeats the "MarketSwipeActions." prefix as a literal, so renaming the
 * component means editing every part's string too.
 */
object MarketSwipeActionsId : MarketId("MarketSwipeActions") {
  object UserContent : MarketId("MarketSwipeActions.UserContent")
  object LeadingActionGroup : MarketId("MarketSwipeActions.LeadingActionGroup")
  object TrailingActionGroup : MarketId("MarketSwipeActions.TrailingActionGroup")
  object PrimaryAction : MarketId("MarketSwipeActions.PrimaryAction")
  object SecondaryAction : MarketId("MarketSwipeActions.SecondaryAction")
}

object MarketTabId : MarketId("MarketTab")

object MarketToggleId : MarketId("MarketToggle")
