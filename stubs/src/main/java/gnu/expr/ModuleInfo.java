// Stand-in for Kawa's gnu.expr.ModuleInfo (only what this app calls). Nothing in this app looks a
// module up again, so registering keeps no record.
package gnu.expr;

public class ModuleInfo {
  public static void register(Object module) {
  }
}
