package com.squareup.settingsv2

/**
 * A group of settings pages that come with an add-on.
 */
class AddOnCategory
