package com.squareup.configure.item.resource

/** Picks the resources that a service being configured requires. */
interface ConfigureItemResourceHelper
