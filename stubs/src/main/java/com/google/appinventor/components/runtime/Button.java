// Stand-in for the phone platform's Button (only what this app calls; nothing is drawn): the
// Phone's "click NAME" fires Click while it is Visible and Enabled.
package com.google.appinventor.components.runtime;

public class Button extends Component {
  public Button(Component container) {
    super(container, "Enabled", true, "Text", "", "Visible", true);
  }
}
