// Stand-in for the phone platform's VerticalArrangement (only what this app calls; nothing is
// drawn): a container that components are made in.
package com.google.appinventor.components.runtime;

public class VerticalArrangement extends Component {
  public VerticalArrangement(Component container) {
    super(container, "AlignHorizontal", 1, "Width", -1);
  }
}
