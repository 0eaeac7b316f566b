package com.squareup.ui.items

/** Writes an item's description automatically. */
class AutoWriteHelper
