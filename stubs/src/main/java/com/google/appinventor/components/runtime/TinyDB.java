// Stand-in for the phone platform's TinyDB (only what this app calls): one store per Namespace,
// kept by the Phone for the app's run.
package com.google.appinventor.components.runtime;

import device.Phone;
import java.util.Map;

public class TinyDB extends Component {
  public TinyDB(Component container) {
    super(container, "Namespace", "TinyDB1");
  }

  public void StoreValue(String tag, Object valueToStore) {
    store().put(tag, valueToStore);
  }

  public Object GetValue(String tag, Object valueIfTagNotThere) {
    return store().getOrDefault(tag, valueIfTagNotThere);
  }

  private Map<String, Object> store() {
    return Phone.current.store("TinyDB " + get("Namespace"));
  }
}
