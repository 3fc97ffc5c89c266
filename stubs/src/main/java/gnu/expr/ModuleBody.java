// Stand-in for Kawa's gnu.expr.ModuleBody (only what this app calls): a frame whose matchK and
// applyK methods the app's frames override by selector. The ones here refuse every selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
  /** What a match answers for a selector that this frame does not have. */
  private static final int NO_MATCH = -1;

  public void run() {
    try {
      run(CallContext.getInstance());
    } catch (Throwable error) {
      throw ModuleBody.<RuntimeException>rethrow(error);
    }
  }

  public void run(CallContext ctx) throws Throwable {
  }

  /** Puts the saved consumer back, then rethrows the error of the run, if any. */
  public static void runCleanup(CallContext ctx, Throwable error, Consumer saved) {
    ctx.consumer = saved;
    if (error != null) {
      throw ModuleBody.<RuntimeException>rethrow(error);
    }
  }

  public int match0(ModuleMethod proc, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object a, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object a, Object b, CallContext ctx) {
    return NO_MATCH;
  }

  public int match3(ModuleMethod proc, Object a, Object b, Object c, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object a, Object b, Object c, Object d, CallContext ctx) {
    return NO_MATCH;
  }

  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod proc) throws Throwable {
    throw unknown(proc);
  }

  public Object apply1(ModuleMethod proc, Object a) throws Throwable {
    throw unknown(proc);
  }

  public Object apply2(ModuleMethod proc, Object a, Object b) throws Throwable {
    throw unknown(proc);
  }

  public Object apply3(ModuleMethod proc, Object a, Object b, Object c) throws Throwable {
    throw unknown(proc);
  }

  public Object apply4(ModuleMethod proc, Object a, Object b, Object c, Object d)
      throws Throwable {
    throw unknown(proc);
  }

  /** Spreads zero to four arguments onto apply0..apply4. */
  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    switch (args.length) {
      case 0:
        return apply0(proc);
      case 1:
        return apply1(proc, args[0]);
      case 2:
        return apply2(proc, args[0], args[1]);
      case 3:
        return apply3(proc, args[0], args[1], args[2]);
      case 4:
        return apply4(proc, args[0], args[1], args[2], args[3]);
      default:
        throw unknown(proc);
    }
  }

  private static IllegalStateException unknown(ModuleMethod proc) {
    return new IllegalStateException("no procedure with selector " + proc.selector);
  }

  @SuppressWarnings("unchecked")
  static <T extends Throwable> T rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
