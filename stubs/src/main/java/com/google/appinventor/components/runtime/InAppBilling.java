// Stand-in for the app store's billing component (only what this app calls): it knows no
// catalogue and takes no payment, so every purchase answers unpaid. Only a test may set it paid.
package com.google.appinventor.components.runtime;

import device.Phone;

public class InAppBilling extends Component {
  static boolean paid;

  public InAppBilling(Component container) {
    super(container);
  }

  /** Fires GotProductDetails, then AfterPurchase only when paid. */
  public void Purchase(String productId) {
    EventDispatcher.dispatchEvent(this, "GotProductDetails", productId, productId, "", "", "", "");
    if (paid) {
      EventDispatcher.dispatchEvent(this, "AfterPurchase", productId);
    } else {
      Phone.print("billing: " + productId + " not paid");
    }
  }
}
