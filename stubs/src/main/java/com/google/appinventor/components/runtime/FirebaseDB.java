// Stand-in for the cloud database component (only what this app calls): no server; one
// in-memory store per ProjectBucket, kept by the Phone for the run.
package com.google.appinventor.components.runtime;

import device.Phone;
import java.util.Map;

public class FirebaseDB extends Component {
  public FirebaseDB(Component container) {
    super(container, "ProjectBucket", "");
  }

  public void StoreValue(String tag, Object valueToStore) {
    store().put(tag, valueToStore);
  }

  /** Answers with GotValue(tag, value). */
  public void GetValue(String tag, Object valueIfTagNotThere) {
    EventDispatcher.dispatchEvent(this, "GotValue", tag,
        store().getOrDefault(tag, valueIfTagNotThere));
  }

  private Map<String, Object> store() {
    return Phone.current.store("FirebaseDB " + get("ProjectBucket"));
  }
}
