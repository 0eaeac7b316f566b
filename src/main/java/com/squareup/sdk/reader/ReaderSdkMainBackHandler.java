package com.squareup.sdk.reader;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.squareup.container.inversion.MainActivityBackHandler;

import javax.inject.Inject;

/**
 * Handles the default back behaviour for the main activity in Reader SDK.
 */
class ReaderSdkMainBackHandler implements MainActivityBackHandler {
  @Inject ReaderSdkMainBackHandler() {
  }

  @Override
  public void addMainActivityDefaultBackPressedCallback(ComponentActivity activity) {
    activity.getOnBackPressedDispatcher()
        .addCallback(new OnBackPressedCallback(true /* enabled by default */) {
          @Override
          public void handleOnBackPressed() {
            // Reaching this means no enabled callback added later took the back press; failing
            // loudly exposes that instead of quietly closing.
            throw new RuntimeException("Back not handled");
          }
        });
  }
}
