package com.squareup.addons.installhandler

/** How an add-on is switched on and off; only its type is used here. */
interface AddOnEnablementHandler
