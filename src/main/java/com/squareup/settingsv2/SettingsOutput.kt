package com.squareup.settingsv2

/**
 * What the settings applet emits when it is done.
 */
class SettingsOutput
