package com.squareup.configure.item

/** Tells of the events of the configure-item screens. */
interface ConfigureItemScreenEventNotifier
