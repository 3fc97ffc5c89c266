// Stand-in for Kawa's gnu.kawa.functions.AddOp (only what this app calls): + and - of two
// numbers, exact when both are exact integers, else double.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp {
  public static final Procedure $Pl = make(1);
  public static final Procedure $Mn = make(-1);

  private static Procedure make(int sign) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        Number a = (Number) args[0];
        Number b = (Number) args[1];
        if (a instanceof IntNum && b instanceof IntNum) {
          return IntNum.make(a.longValue() + sign * b.longValue());
        }
        return a.doubleValue() + sign * b.doubleValue();
      }
    };
  }
}
