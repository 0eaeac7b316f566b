package com.squareup.signout

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen

/**
 * Shown over the screen it is given before the user signs out; it renders null when nothing
 * stands in the way.
 */
interface SignOutGatekeeper : Workflow<Screen, Nothing, MarketStackScreen<Screen, Screen>?>
