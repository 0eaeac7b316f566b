package com.squareup.settingsv2

/**
 * A settings entry that the settings search can find.
 */
interface Searchable
