package com.squareup.ms

/** Makes the security service (minesweeper) that a card reader's session runs with. */
interface MsFactory
