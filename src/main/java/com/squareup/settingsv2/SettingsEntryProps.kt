package com.squareup.settingsv2

/**
 * What a settings page's workflow is started with.
 */
class SettingsEntryProps
