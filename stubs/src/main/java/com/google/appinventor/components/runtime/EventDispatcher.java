// Stand-in for the phone platform's EventDispatcher (only what this app calls): keeps, per form,
// the (component name, event) pairs that it handles, and hands each event to its form.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  private static final Map<HandlesEventDispatching, Set<List<String>>> registered =
      new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching form,
      String componentName, String eventName) {
    registered.computeIfAbsent(form, f -> new LinkedHashSet<>())
        .add(List.of(componentName, eventName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form,
      String componentName, String eventName) {
    registered.getOrDefault(form, new LinkedHashSet<>()).remove(List.of(componentName, eventName));
  }

  /**
   * Asks the component's form to handle the event under each name registered with it, and says
   * whether one did.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    Form form = component.form();
    boolean handled = false;
    for (List<String> pair : new ArrayList<>(registered.getOrDefault(form, Set.of()))) {
      if (pair.get(1).equals(eventName)) {
        handled |= form.dispatchEvent(component, pair.get(0), eventName, args);
      }
    }
    return handled;
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}
