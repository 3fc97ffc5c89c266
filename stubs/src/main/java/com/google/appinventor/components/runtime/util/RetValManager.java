// Stand-in for the phone platform's RetValManager (only what this app calls): it sends results
// to the blocks editor's REPL, and this phone has no REPL, so there is nobody to send to.
package com.google.appinventor.components.runtime.util;

public class RetValManager {
  public static void sendError(String error) {
  }
}
