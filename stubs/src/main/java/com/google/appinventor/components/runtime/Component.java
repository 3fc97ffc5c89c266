// Stand-in for the phone platform's Component (only what this app calls; no Android, no
// drawing): a component keeps its designer properties in a table with defaults, and knows the
// container it was made in.
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public abstract class Component {
  final Component container;
  final Map<String, Object> properties = new TreeMap<>();

  /** defaults: name, value, name, value... of every property the component has. */
  Component(Component container, Object... defaults) {
    this.container = container;
    for (int i = 0; i < defaults.length; i += 2) {
      properties.put((String) defaults[i], defaults[i + 1]);
    }
  }

  public Object get(String name) {
    check(name);
    return properties.get(name);
  }

  public void set(String name, Object value) {
    check(name);
    properties.put(name, value);
    changed(name);
  }

  /** Whether the property is true; false where the component hasn't it. */
  public boolean on(String property) {
    return Boolean.TRUE.equals(properties.get(property));
  }

  public Map<String, Object> properties() {
    return Collections.unmodifiableMap(properties);
  }

  /** Called after the property name is set. */
  void changed(String name) {
  }

  Form form() {
    return container == null ? (Form) this : container.form();
  }

  private void check(String name) {
    if (!properties.containsKey(name)) {
      throw new YailRuntimeError(getClass().getSimpleName() + " has no property " + name,
          "Invalid property");
    }
  }
}
