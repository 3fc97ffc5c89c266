// Stand-in for Kawa's gnu.mapping.CallContext (only what this app calls): where a match records
// the procedure, its arguments and which apply method runs them.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);
  public Procedure proc;
  /** 0 to 4: the number of arguments in value1..value4; 5: the arguments are in values. */
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Object[] values;
  public Consumer consumer = VoidConsumer.instance;

  public static CallContext getInstance() {
    return current.get();
  }
}
