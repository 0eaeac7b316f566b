package com.squareup.persistent

/** Makes what keeps values in files; nothing is asked of it yet. */
interface PersistentFactory
