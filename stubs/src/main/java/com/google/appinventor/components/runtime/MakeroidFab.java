// Stand-in for the phone platform's MakeroidFab, a floating action button (only what this app
// calls; nothing is drawn): the Phone's "click NAME" fires Click while it is Visible and Enabled.
package com.google.appinventor.components.runtime;

public class MakeroidFab extends Component {
  public MakeroidFab(Component container) {
    super(container, "Enabled", true, "Icon", "", "IconName", "", "MarginBottom", 0,
        "MarginRight", 0, "RotationOnClick", true, "Visible", true);
  }

  public void Show() {
    set("Visible", true);
  }
}
