package com.squareup.configure.item

/** Runs the configuration of an item for the cart in its scope. */
interface ConfigureItemScopeRunner
