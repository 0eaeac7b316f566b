package com.squareup.addons

/** The outcome of installing several add-ons; only its type is used here. */
class InstallMultipleResult

/** The outcome of installing an add-on; only its type is used here. */
class InstallationResult

/** The outcome of uninstalling an add-on; only its type is used here. */
class UninstallationResult

/** The outcome of switching an add-on on or off; only its type is used here. */
class EnablementUpdateResult
