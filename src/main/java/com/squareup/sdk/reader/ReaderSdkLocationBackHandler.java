/*
 * Makes back presses in the location activity cancel it: the callback sets RESULT_CANCELED and
 * then finishes, so the launching caller gets a cancel result.
 */
package com.squareup.sdk.reader;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.squareup.ui.LocationActivityBackHandler;

import javax.inject.Inject;

public class ReaderSdkLocationBackHandler implements LocationActivityBackHandler {

  @Inject ReaderSdkLocationBackHandler() {
  }

  @Override
  public void addLocationActivityDefaultBackPressedCallback(ComponentActivity activity) {
    // The callback is added with enabled set to true and is never disabled, but any enabled
    // callback added later takes the press first.
    activity.getOnBackPressedDispatcher()
        .addCallback(new OnBackPressedCallback(true /* enabled by default */) {
          @Override
          public void handleOnBackPressed() {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
          }
        });
  }
}
