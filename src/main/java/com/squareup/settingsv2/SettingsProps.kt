package com.squareup.settingsv2

/**
 * What the settings applet is started with.
 */
class SettingsProps
