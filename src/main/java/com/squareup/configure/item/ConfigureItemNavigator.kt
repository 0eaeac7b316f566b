package com.squareup.configure.item

/** Moves between the screens that configure an item for the cart. */
interface ConfigureItemNavigator
