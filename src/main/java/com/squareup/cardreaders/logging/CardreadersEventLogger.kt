package com.squareup.cardreaders.logging

/** Logs what happens with the card readers' connections. */
interface CardreadersEventLogger
