// Stand-in for the phone platform's Network component (only what this app calls): connected
// unless the Phone was started with --offline.
package com.google.appinventor.components.runtime;

import device.Phone;

public class Network extends Component {
  public Network(Component container) {
    super(container);
  }

  public boolean IsConnected() {
    return !Phone.current.offline;
  }
}
