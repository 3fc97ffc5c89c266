// Stand-in for the ad service's interstitial component (only what this app calls): there is no
// ad network, so a blank ad loads at once, and showing it prints "ad: interstitial shown".
package com.google.appinventor.components.runtime;

import device.Phone;

public class AdmobInterstitial extends Component {
  public AdmobInterstitial(Component container) {
    super(container, "TestMode", false);
  }

  public void LoadAd() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  public void ShowAd() {
    Phone.print("ad: interstitial shown");
  }
}
