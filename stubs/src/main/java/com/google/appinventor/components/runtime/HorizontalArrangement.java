// Stand-in for the phone platform's HorizontalArrangement (only what this app calls; nothing is
// drawn): a container that components are made in.
package com.google.appinventor.components.runtime;

public class HorizontalArrangement extends Component {
  public HorizontalArrangement(Component container) {
    super(container, "AlignHorizontal", 1, "Width", -1);
  }
}
