// Stand-in for the phone platform's RuntimeErrorAlert (only what this app calls): shows the
// error dialog as the line "error: TITLE: MESSAGE".
package com.google.appinventor.components.runtime.util;

import device.Phone;

public class RuntimeErrorAlert {
  public static void alert(Object context, String message, String title, String buttonText) {
    Phone.print("error: " + title + ": " + message);
  }
}
