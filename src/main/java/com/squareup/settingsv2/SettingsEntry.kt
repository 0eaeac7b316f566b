package com.squareup.settingsv2

/**
 * One entry of the settings list; a [PageEntry] is an entry that opens a settings page.
 */
abstract class SettingsEntry
