// Stand-in for Kawa's gnu.expr.ModuleMethod (only what this app calls): a procedure that its
// frame runs by selector number.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  /** The refusal code for a wrongly typed first argument; the n-th argument's is n - 1 above it. */
  private static final int WRONG_TYPE = -786431;
  public final ModuleBody module;
  public final int selector;
  private final Object name;
  /** Least count | most count << 12; below zero when the procedure takes any number. */
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  /**
   * Asks the frame's match for this many arguments to accept the call, then runs the apply method
   * that the match picked.
   */
  @Override
  public Object applyN(Object[] args) throws Throwable {
    CallContext ctx = CallContext.getInstance();
    int n = args.length;
    int refused = numArgs < 0 || n > 4 ? module.matchN(this, args, ctx)
        : n == 0 ? module.match0(this, ctx)
        : n == 1 ? module.match1(this, args[0], ctx)
        : n == 2 ? module.match2(this, args[0], args[1], ctx)
        : n == 3 ? module.match3(this, args[0], args[1], args[2], ctx)
        : module.match4(this, args[0], args[1], args[2], args[3], ctx);
    if (refused != 0) {
      int wrong = refused - WRONG_TYPE;
      if (wrong >= 0 && wrong < n) {
        throw new WrongType(null, String.valueOf(name), wrong + 1, args[wrong]);
      }
      throw new IllegalArgumentException("wrong number of arguments (" + n + ") to " + name);
    }
    switch (ctx.pc) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, ctx.value1);
      case 2:
        return module.apply2(this, ctx.value1, ctx.value2);
      case 3:
        return module.apply3(this, ctx.value1, ctx.value2, ctx.value3);
      case 4:
        return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
      default:
        return module.applyN(this, ctx.values);
    }
  }

  @Override
  public String toString() {
    return String.valueOf(name);
  }
}
