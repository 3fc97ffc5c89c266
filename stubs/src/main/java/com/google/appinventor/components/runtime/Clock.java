// Stand-in for the phone platform's Clock (only what this app calls): it fires Timer when the
// Phone's user types "tick NAME" while TimerEnabled, instead of by the real clock.
package com.google.appinventor.components.runtime;

public class Clock extends Component {
  public Clock(Component container) {
    super(container, "TimerAlwaysFires", true, "TimerEnabled", true, "TimerInterval", 1000);
  }
}
