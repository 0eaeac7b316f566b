package com.squareup.settingsv2

/**
 * What a settings page's workflow emits.
 */
class SettingsPageOutput
