// Stand-in for the phone platform's Label (only what this app calls; nothing is drawn).
package com.google.appinventor.components.runtime;

public class Label extends Component {
  public Label(Component container) {
    super(container, "FontSize", 14.0, "Text", "");
  }
}
