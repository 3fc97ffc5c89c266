// Stand-in for Kawa's kawa.standard.Scheme (only what this app calls).
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (procedure, arguments...): applies the procedure to the arguments. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  /** (procedure, list): applies the procedure to the list's elements. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
    }
  };

  public static final Procedure numLEq = compare(false);
  public static final Procedure numGEq = compare(true);

  public static Scheme getInstance() {
    return instance;
  }

  private static Procedure compare(boolean greater) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        double a = ((Number) args[0]).doubleValue();
        double b = ((Number) args[1]).doubleValue();
        return greater ? a >= b : a <= b;
      }
    };
  }
}
