package com.squareup.crm.profile.legacy.houseaccount

import com.squareup.crm.full.profile.section.houseaccount.action.CustomerHouseAccountActionProps

/** Starts an action on a customer's house account from Mortar code. */
interface CustomerHouseAccountActionLauncher {
  fun launchAction(data: CustomerHouseAccountActionProps)
}
