package com.squareup.webview.storage

/** Handles the storage of the app's web views. No file calls a member of it. */
interface WebViewStorageHandler
