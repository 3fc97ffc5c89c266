// Stand-in for Kawa's gnu.mapping.Procedure (only what this app calls): every fixed-arity apply
// goes through applyN.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public abstract class Procedure {
  private final Map<Object, Object> properties = new HashMap<>();

  public Object apply0() throws Throwable {
    return applyN(new Object[] {});
  }

  public Object apply1(Object a) throws Throwable {
    return applyN(new Object[] { a });
  }

  public Object apply2(Object a, Object b) throws Throwable {
    return applyN(new Object[] { a, b });
  }

  public Object apply3(Object a, Object b, Object c) throws Throwable {
    return applyN(new Object[] { a, b, c });
  }

  public Object apply4(Object a, Object b, Object c, Object d) throws Throwable {
    return applyN(new Object[] { a, b, c, d });
  }

  public abstract Object applyN(Object[] args) throws Throwable;

  /**
   * Unlike Kawa's Procedure, which has getProperty, this stub stores properties but cannot read
   * them back.
   */
  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }
}
