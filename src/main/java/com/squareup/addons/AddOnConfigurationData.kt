package com.squareup.addons

/** An add-on's default configuration; only its type is used here. */
class AddOnConfigurationData
