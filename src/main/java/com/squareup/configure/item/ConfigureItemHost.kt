package com.squareup.configure.item

/** What an item being configured is added to, such as the cart. */
interface ConfigureItemHost
