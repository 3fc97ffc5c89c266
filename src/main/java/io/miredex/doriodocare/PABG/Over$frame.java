/*
 * Routes calls to numbered procedures into the `Over` form and its static methods for the Kawa
 * runtime. Each `ModuleMethod` carries a selector number. A matchN method first checks the
 * argument count and types for that selector and records the arguments in a `CallContext`. The
 * matching applyN method then switches on the same selector, casts the arguments and calls into
 * `$main` or a static `Over` method. Selectors not handled here fall through to the `ModuleBody`
 * defaults.
 */
package io.miredex.doriodocare.PABG;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Over$frame extends ModuleBody {
  /**
   * Every instance-bound case (selectors 16, 19, 26, 29 and all one-, two- and four-argument
   * cases) dereferences this field. It must be assigned before any of those procedures is applied,
   * or the call fails with a NullPointerException. The static method selectors do not touch it.
   */
  Over $main;

  public Object apply0(ModuleMethod proc) throws Throwable
  {
    // Selectors 15 to 29 are the zero-argument procedures. They mix static `Over` methods
    // with form methods such as `Over$Initialize`, `Exit$Click` and
    // `AdMob_Interstitial1$AdLoaded`.
    switch (proc.selector)
    {
    case 15:
      return Over.theNullValue();
    case 16:
      // `$define` produces no value, so the Kawa empty multiple-value result is returned in its
      // place. Every void delegate below does the same.
      this.$main.$define();
      return Values.empty;
    case 17:
      return Over.initialThanks();
    case 18:
      return Over.setFormProperties();
    case 19:
      return this.$main.Over$Initialize();
    case 20:
      return Over.initLabel1Repl();
    case 21:
      return Over.initLabel1();
    case 22:
      return Over.initLabel2Repl();
    case 23:
      return Over.initLabel2();
    case 24:
      return Over.initExitRepl();
    case 25:
      return Over.initExit();
    case 26:
      return this.$main.Exit$Click();
    case 27:
      return Over.initAdMobInterstitial1Repl();
    case 28:
      return Over.initAdMobInterstitial1();
    case 29:
      return this.$main.AdMob_Interstitial1$AdLoaded();
    }
    return super.apply0(proc);
  }

  public Object apply1(ModuleMethod proc, Object arg1)
  {
    // Delegates may throw checked exceptions that `apply1` does not declare, so every throwable is
    // caught and passed back out through `rethrow$` unchanged.
    try
    {
      switch (proc.selector)
      {
      case 1:
        this.$main.androidLogForm(arg1);
        return Values.empty;
      // Selector 3 is also handled in `apply2`, so the same procedure accepts one or two
      // arguments. The two-argument form passes `arg2` on to `lookupInFormEnvironment` as well.
      case 3:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          // A failed cast becomes a Kawa `WrongType` that names the procedure and the 1-based
          // argument position, with the `ClassCastException` kept as its cause.
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 5:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        // The Java boolean is boxed to the shared `Boolean` constants before it is returned as a
        // Scheme value.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 10:
        this.$main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        this.$main.sendError(arg1);
        return Values.empty;
      case 12:
        this.$main.processException(arg1);
        return Values.empty;
      }
      // Any selector not listed here is left to `ModuleBody`, which handles procedures this frame
      // does not define for one argument.
      return super.apply1(proc, arg1);
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2)
  {
    try
    {
      switch (proc.selector)
      {
      case 2:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 3:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      case 6:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 7:
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        // `lookupHandler`'s result is returned as is, unlike the other two-argument cases, which
        // return the empty value.
        return this.$main.lookupHandler(arg1, arg2);
      }
      return super.apply2(proc, arg1, arg2);
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      switch (proc.selector)
      {
      case 8:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13:
      {
        // Each of the four arguments is cast separately, so a `WrongType` names the exact position
        // that failed, from 1 to 4.
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try
        {
          componentName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
          eventName = (String)arg3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      }
      return super.apply4(proc, arg1, arg2, arg3, arg4);
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Returning 0 means the call is accepted. Setting `ctx.pc` to 0 records the argument count, so
   * the later apply step reaches `apply0`. For example, selector 26 stores `proc` here, and
   * `apply0` then runs `Exit$Click`.
   */
  public int match0(ModuleMethod proc, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 15:
      ctx.proc = proc; ctx.pc = 0; return 0;
    case 16:
      ctx.proc = proc; ctx.pc = 0; return 0;
    case 17:
      ctx.proc = proc; ctx.pc = 0; return 0;
    case 18:
      ctx.proc = proc; ctx.pc = 0; return 0;
    case 19:
      ctx.proc = proc; ctx.pc = 0; return 0;
    case 20:
      ctx.proc = proc; ctx.pc = 0; return 0;
    case 21:
      ctx.proc = proc; ctx.pc = 0; return 0;
    case 22:
      ctx.proc = proc; ctx.pc = 0; return 0;
    case 23:
      ctx.proc = proc; ctx.pc = 0; return 0;
    case 24:
      ctx.proc = proc; ctx.pc = 0; return 0;
    case 25:
      ctx.proc = proc; ctx.pc = 0; return 0;
    case 26:
      ctx.proc = proc; ctx.pc = 0; return 0;
    case 27:
      ctx.proc = proc; ctx.pc = 0; return 0;
    case 28:
      ctx.proc = proc; ctx.pc = 0; return 0;
    case 29:
      ctx.proc = proc; ctx.pc = 0; return 0;
    }
    return super.match0(proc, ctx);
  }

  // A return of -786431 - 1 + n reports a wrongly typed argument n.
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 1:
      // `ctx.pc` = 1 marks a one-argument call, and `value1` holds the argument that `apply1`
      // later receives as `arg1`.
      ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
    case 3:
      // A non-`Symbol` argument is rejected here before `apply1` runs, so the cast in `apply1`
      // normally cannot fail for calls that came through this check.
      if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
    case 5:
      if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
    case 10:
      ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
    case 11:
      ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
    case 12:
      if (!(arg1 instanceof Over)) return -786431;
      ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
    }
    return super.match1(proc, arg1, ctx);
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 2:
      if (!(arg1 instanceof Symbol)) return -786431;
      // Both arguments are stored and `ctx.pc` = 2, so the call is completed by `apply2` with the
      // same selector.
      ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
    case 3:
      if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
    case 6:
      if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
    case 7:
      ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
    case 9:
      ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
    case 14:
      ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
    }
    return super.match2(proc, arg1, arg2, ctx);
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 8:
      ctx.value1 = arg1; ctx.value2 = arg2; ctx.value3 = arg3; ctx.value4 = arg4; ctx.proc = proc; ctx.pc = 4; return 0;
    case 13:
      // The checks run in argument order and stop at the first failure. If `arg2` is not a
      // `String`, the method returns -786430 (argument 2) with `value1` already stored, but
      // `ctx.proc` and `ctx.pc` stay unset, so no apply step is prepared.
      if (!(arg1 instanceof Component)) return -786431;
      ctx.value1 = arg1;
      if (!(arg2 instanceof String)) return -786430;
      ctx.value2 = arg2;
      if (!(arg3 instanceof String)) return -786429;
      ctx.value3 = arg3;
      if (!(arg4 instanceof Object[])) return -786428;
      ctx.value4 = arg4; ctx.proc = proc; ctx.pc = 4; return 0;
    }
    return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The unchecked cast to a type parameter lets callers infer T as `RuntimeException`, so a
    // checked throwable passes through without a throws clause. The declared return type exists
    // only so call sites can write `throw rethrow$(...)`. The method never returns normally.
    throw (T)thrown;
  }
}
