package com.squareup.settingsv2

/**
 * A group of settings pages that every account has.
 */
class BaselineCategory
