// Stand-in for Kawa's gnu.mapping.Values (only what this app calls).
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  /** The result of a call that gives no value. */
  public static final Values empty = new Values();

  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }

  @Override
  public String toString() {
    return "";
  }
}
