// Stand-in for Kawa's gnu.lists.Consumer (only what this app calls): where values are written.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
