/*
 * Declares the loyalty card screens of a customer's profile as keys under InCrmScope. Adjusting
 * points and viewing the balance are card screens, while the confirm dialog and coupon voiding are
 * not. Only the confirm dialog's Runner declares methods: showing the screen, giving the confirm
 * copy and confirming.
 */
package com.squareup.ui.crm.cards.loyalty

import com.squareup.container.layer.CardScreen
import com.squareup.ui.crm.flow.InCrmScope
import com.squareup.ui.main.RegisterTreeKey

@CardScreen
class AdjustPointsScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner
}

class ConfirmSendLoyaltyStatusDialogScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    fun showSendLoyaltyStatusScreen()
    fun getConfirmSendLoyaltyStatusCopy(): String
    fun confirmSendLoyaltyStatus()
  }
}

@CardScreen
class ViewLoyaltyBalanceScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner
}

class VoidingCouponsScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner
}
