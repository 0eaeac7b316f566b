package com.squareup.online.data.service

/** One of the seller's online sites. */
class OnlineSite
