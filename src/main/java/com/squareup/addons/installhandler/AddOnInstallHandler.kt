package com.squareup.addons.installhandler

/** What an add-on does of its own when it is installed; only its type is used here. */
interface AddOnInstallHandler
