// Stand-in for the phone platform's Image (only what this app calls; nothing is drawn).
package com.google.appinventor.components.runtime;

public class Image extends Component {
  public Image(Component container) {
    super(container, "Picture", "");
  }
}
