package com.google.appinventor.components.runtime;

/** Lets a test, and only a test, set the billing stand-in to paid and back to unpaid. */
public final class Billing {
  private Billing() {
  }

  public static void paid(boolean paid) {
    InAppBilling.paid = paid;
  }
}
