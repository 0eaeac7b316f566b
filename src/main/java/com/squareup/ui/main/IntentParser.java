/*
 * Maps an incoming Intent to a HistoryFactory and detects go-back intents.
 */
package com.squareup.ui.main;

import android.content.Intent;

import com.squareup.applet.legacy.HistoryFactory;

public interface IntentParser {

  HistoryFactory parseIntent(Intent intent);

  boolean isGoBackIntent(Intent intent);
}
