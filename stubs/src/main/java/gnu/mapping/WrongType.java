// Stand-in for Kawa's gnu.mapping.WrongType (only what this app calls): an argument of the wrong
// type, named by its procedure and position.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procname, int argno, Object arg) {
    super("Argument #" + argno + " (" + arg + ") to '" + procname + "' has wrong type", cause);
  }
}
