/*
 * Routes calls made through the Shop screen's procedure objects to the Shop method chosen by each
 * ModuleMethod's selector number. For each arity, a match method checks the selector and argument
 * types, stores the arguments in the CallContext along with proc and pc, and returns 0; on a
 * refused argument it returns a negative code instead. The apply method of the same arity then
 * casts the arguments and makes the call. Instance targets run on the shared $main Shop, which
 * must be set before any of them is applied, while static Shop targets never read it. Selectors a
 * method does not handle pass to ModuleBody.
 */
package io.miredex.doriodocare.PABG;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Overrides the ModuleBody match and apply hooks for arities 0 to 4 and for an argument array, so
 * one frame object serves every selector of the Shop module.
 */
public
class Shop$frame extends ModuleBody
{
  /**
   * Instance selectors run against this Shop. The static Shop method selectors do not read it.
   */
  Shop $main;
  
  /**
   * Accepts each zero-argument selector that apply0 handles: 15, 16, 19 and the ranges 22 to 78
   * and 81 to 86. The gaps 17, 18, 20, 21, 79 and 80 take arguments and are matched by match2,
   * match3, matchN and match1.
   */
  public int match0 (ModuleMethod proc, CallContext ctx)
  {
    // proc.selector is the number the ModuleMethod carries, and it is the only key every match and
    // apply method here uses to pick a target.
    switch (proc.selector)
      {
      case 15:  
      case 16:  
      case 19:  
      case 22:  
      case 23:  
      case 24:  
      case 25:  
      case 26:  
      case 27:  
      case 28:  
      case 29:  
      case 30:  
      case 31:  
      case 32:  
      case 33:  
      case 34:  
      case 35:  
      case 36:  
      case 37:  
      case 38:  
      case 39:  
      case 40:  
      case 41:  
      case 42:  
      case 43:  
      case 44:  
      case 45:  
      case 46:  
      case 47:  
      case 48:  
      case 49:  
      case 50:  
      case 51:  
      case 52:  
      case 53:  
      case 54:  
      case 55:  
      case 56:  
      case 57:  
      case 58:  
      case 59:  
      case 60:  
      case 61:  
      case 62:  
      case 63:  
      case 64:  
      case 65:  
      case 66:  
      case 67:  
      case 68:  
      case 69:  
      case 70:  
      case 71:  
      case 72:  
      case 73:  
      case 74:  
      case 75:  
      case 76:  
      case 77:  
      case 78:  
      case 81:  
      case 82:  
      case 83:  
      case 84:  
      case 85:  
      case 86:  
        // There are no arguments to store, so recording proc and setting pc to 0 completes the
        // match; returning 0 signals acceptance to the caller.
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      }
    // Any other selector, including 1 to 14, is left to ModuleBody's own match0.
    return super.match0(proc, ctx);
  }
  
  /**
   * Calls the zero-argument selector. Init and value methods are static on Shop, while event handlers
   * such as the Click, Initialize and Timer methods run on $main.
   */
  public Object apply0 (ModuleMethod moduleMethod)
    throws Throwable
  {
    // $define has no result, so it cannot sit in the expression chain below
    if (moduleMethod.selector == 16)
      {
        // Needs $main to be set, as does every this.$main branch in the chain below.
        this.$main.$define();
        return Values.empty;
      }
    // Tests selectors in ascending order. A component's Repl and plain init variants sit on
    // adjacent numbers, and an event handler for it, if any, takes the next number. For example,
    // 30 calls initPc100Repl, 31 calls initPc100 and 32 calls pc100$Click on $main. A selector
    // that is not listed, such as 79, reaches super.apply0.
    return 
      moduleMethod.selector == 15
      ? Shop.theNullValue()
      : ( moduleMethod.selector == 19
        ? Shop.addProcedureValue()
        : ( moduleMethod.selector == 22
          ? Shop.exchangeProcedureValue()
          : ( moduleMethod.selector == 23
            ? Shop.setFormProperties()
            : ( moduleMethod.selector == 24
              ? this.$main.Shop$BackPressed()
              : ( moduleMethod.selector == 25
                ? this.$main.Shop$Initialize()
                : ( moduleMethod.selector == 26
                  ? Shop.initLabel1Repl()
                  : ( moduleMethod.selector == 27
                    ? Shop.initLabel1()
                    : ( moduleMethod.selector == 28
                      ? Shop.initHorizontalArrangement1Repl()
                      : ( moduleMethod.selector == 29
                        ? Shop.initHorizontalArrangement1()
                        : ( moduleMethod.selector == 30
                          ? Shop.initPc100Repl()
                          : ( moduleMethod.selector == 31
                            ? Shop.initPc100()
                            : ( moduleMethod.selector == 32
                              ? this.$main.pc100$Click()
                              : ( moduleMethod.selector == 33
                                ? Shop.initHorizontalArrangement2Repl()
                                : ( moduleMethod.selector == 34
                                  ? Shop.initHorizontalArrangement2()
                                  : ( moduleMethod.selector == 35
                                    ? Shop.initPc200Repl()
                                    : ( moduleMethod.selector == 36
                                      ? Shop.initPc200()
                                      : ( moduleMethod.selector == 37
                                        ? this.$main.pc200$Click()
                                        : ( moduleMethod.selector == 38
                                          ? Shop.initPc500Repl()
                                          : ( moduleMethod.selector == 39
                                            ? Shop.initPc500()
                                            : ( moduleMethod.selector == 40
                                              ? this.$main.pc500$Click()
                                              : ( moduleMethod.selector == 41
                                                ? Shop.initHorizontalArrangement3Repl()
                                                : ( moduleMethod.selector == 42
                                                  ? Shop.initHorizontalArrangement3()
                                                  : ( moduleMethod.selector == 43
                                                    ? Shop.initPc1000Repl()
                                                    : ( moduleMethod.selector == 44
                                                      ? Shop.initPc1000()
                                                      : ( moduleMethod.selector == 45
                                                        ? this.$main.pc1000$Click()
                                                        : ( moduleMethod.selector == 46
                                                          ? Shop.initHorizontalArrangement4Repl()
                                                          : ( moduleMethod.selector == 47
                                                            ? Shop.initHorizontalArrangement4()
                                                            : ( moduleMethod.selector == 48
                                                              ? Shop.initBp3Repl()
                                                              : ( moduleMethod.selector == 49
                                                                ? Shop.initBp3()
                                                                : ( moduleMethod.selector == 50
                                                                  ? this.$main.bp3$Click()
                                                                  : ( moduleMethod.selector == 51
                                                                    ? Shop.initBp10Repl()
                                                                    : ( moduleMethod.selector == 52
                                                                      ? Shop.initBp10()
                                                                      : ( moduleMethod.selector == 53
                                                                        ? this.$main.bp10$Click()
                                                                        : ( moduleMethod.selector == 54
                                                                          ? Shop.initBp25Repl()
                                                                          : ( moduleMethod.selector == 55
                                                                            ? Shop.initBp25()
                                                                            : ( moduleMethod.selector == 56
                                                                              ? this.$main.bp25$Click()
                                                                              : ( moduleMethod.selector == 57
                                                                                ? Shop.initHorizontalArrangement5Repl()
                                                                                : ( moduleMethod.selector == 58
                                                                                  ? Shop.initHorizontalArrangement5()
                                                                                  : ( moduleMethod.selector == 59
                                                                                    ? Shop.initBp50Repl()
                                                                                    : ( moduleMethod.selector == 60
                                                                                      ? Shop.initBp50()
                                                                                      : ( moduleMethod.selector == 61
                                                                                        ? this.$main.bp50$Click()
                                                                                        : ( moduleMethod.selector == 62
                                                                                          ? Shop.initOneForHunRepl()
                                                                                          : ( moduleMethod.selector == 63
                                                                                            ? Shop.initOneForHun()
                                                                                            : ( moduleMethod.selector == 64
                                                                                              ? this.$main.oneFORHun$Click()
                                                                                              : ( moduleMethod.selector == 65
                                                                                                ? Shop.initTwo50_3Repl()
                                                                                                : ( moduleMethod.selector == 66
                                                                                                  ? Shop.initTwo50_3()
                                                                                                  : ( moduleMethod.selector == 67
                                                                                                    ? this.$main.Two50_3$Click()
                                                                                                    : ( moduleMethod.selector == 68
                                                                                                      ? Shop.initTenFor900Repl()
                                                                                                      : ( moduleMethod.selector == 69
                                                                                                        ? Shop.initTenFor900()
                                                                                                        : ( moduleMethod.selector == 70
                                                                                                          ? this.$main.TenFOR900$Click()
                                                                                                          : ( moduleMethod.selector == 71
                                                                                                            ? Shop.initHorizontalArrangement6Repl()
                                                                                                            : ( moduleMethod.selector == 72
                                                                                                              ? Shop.initHorizontalArrangement6()
                                                                                                              : ( moduleMethod.selector == 73
                                                                                                                ? Shop.initT20For1800Repl()
                                                                                                                : ( moduleMethod.selector == 74
                                                                                                                  ? Shop.initT20For1800()
                                                                                                                  : ( moduleMethod.selector == 75
                                                                                                                    ? this.$main.t20FOR1800$Click()
                                                                                                                    : ( moduleMethod.selector == 76
                                                                                                                      ? Shop.initButton1Repl()
                                                                                                                      : ( moduleMethod.selector == 77
                                                                                                                        ? Shop.initButton1()
                                                                                                                        : ( moduleMethod.selector == 78
                                                                                                                          ? this.$main.Button1$Click()
                                                                                                                          : ( moduleMethod.selector == 81
                                                                                                                            ? Shop.initAdMobInterstitial1Repl()
                                                                                                                            : ( moduleMethod.selector == 82
                                                                                                                              ? Shop.initAdMobInterstitial1()
                                                                                                                              : ( moduleMethod.selector == 83
                                                                                                                                ? this.$main.AdMob_Interstitial1$AdLoaded()
                                                                                                                                : ( moduleMethod.selector == 84
                                                                                                                                  ? Shop.initClock1Repl()
                                                                                                                                  : ( moduleMethod.selector == 85
                                                                                                                                    ? Shop.initClock1()
                                                                                                                                    : ( moduleMethod.selector == 86
                                                                                                                                      ? this.$main.Clock1$Timer()
                                                                                                                                      : super.apply0(moduleMethod)))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))));
  }
  
  /**
   * Handles the one-argument selectors 1, 3, 5, 10, 11, 12 and 80. Selectors 3 and 5 need a Symbol
   * and 12 needs a Shop, while the others accept any object. When it refuses an argument, the
   * method returns -786431 and writes nothing to ctx.
   */
  public int match1 (ModuleMethod proc, Object arg1, CallContext ctx)
  {
    switch (proc.selector)
      {
      // Any object is accepted, so the argument is stored and pc is set to 1 for the one-argument
      // path.
      case 1:  ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      // Selector 3 is also matched by match2. With one argument it reaches the single-argument
      // lookupInFormEnvironment, and with two it reaches the overload that takes a second value.
      case 3:  if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
          }
        // Returns this refusal code for a non-Symbol first argument, so apply1 is not reached
        // through this match.
        return -786431;
      case 5:  if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
          }
        return -786431;
      case 10:  ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 11:  ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      // Only a Shop instance passes for selector 12; anything else is refused with the
      // first-argument code.
      case 12:  if (arg1 instanceof Shop)
          {
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
          }
        return -786431;
      case 80:  ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
    // Selectors this method does not list are handled by ModuleBody's match1.
    return super.match1(proc, arg1, ctx);
  }
  
  /**
   * Casts the argument again even after match1's checks, so a direct call that skipped matching
   * still fails with a WrongType instead of a bare ClassCastException.
   */
  public Object apply1 (ModuleMethod moduleMethod, Object obj)
    throws Throwable
  {
    // Holds the cast argument for the Symbol cases 3 and 5.
    Symbol symbol;
    switch (moduleMethod.selector)
      {
      // androidLogForm is called for its effect only, so the case answers Values.empty, the empty
      // result.
      case 1:  this.$main.androidLogForm(obj);
        return Values.empty;
      case 3:  try
          {
            symbol = (Symbol) obj;
          }
        catch (ClassCastException e)
          {
            // WrongType records the procedure name and the 1-based position of the argument that
            // failed the cast.
            throw new WrongType(e, "lookup-in-form-environment", 1, obj);
          }
        // Uses the one-argument form of the lookup. Its two-argument counterpart is selector 3 in
        // apply2.
        return this.$main.lookupInFormEnvironment(symbol);
      case 5:  try
          {
            symbol = (Symbol) obj;
          }
        catch (ClassCastException e)
          {
            throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
          }
        // Boxes the boolean result into the shared Boolean constants, because apply1 must return
        // an Object.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      case 10:  this.$main.addToFormDoAfterCreation(obj);
        return Values.empty;
      case 11:  this.$main.sendError(obj);
        return Values.empty;
      // match1 admits only a Shop for this selector, and the object is passed on here without a
      // cast.
      case 12:  this.$main.processException(obj);
        return Values.empty;
      // Unlike the void cases above, this case returns the handler's own result to the caller.
      case 80:  return this.$main.In_App_Billing1$AfterPurchase(obj);
      }
    // Any selector not listed here goes to ModuleBody's apply1.
    return super.apply1(moduleMethod, obj);
  }
  
  /**
   * Handles selectors 2, 3, 6, 7, 9, 14, 17 and 18. Only 2, 3 and 6 check a type, and they check
   * just the first argument for a Symbol. The second argument is always stored as given.
   */
  public int match2 (ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 2:  if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
          }
        // A non-Symbol first argument gives this refusal code and leaves ctx untouched.
        return -786431;
      case 3:  if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
          }
        return -786431;
      case 6:  if (arg1 instanceof Symbol)
          {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
          }
        return -786431;
      // Selectors 7, 9, 14, 17 and 18 accept any two objects, so they only store the values and
      // set pc to 2.
      case 7:  ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 9:  ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 14:  ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 17:  ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 18:  ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      }
    // Unlisted selectors are handled by ModuleBody's match2.
    return super.match2(proc, arg1, arg2, ctx);
  }
  
  /**
   * Cases 17 and 18 call static Shop methods and so work without $main. Every other case calls an
   * instance method on $main.
   */
  public Object apply2 (ModuleMethod moduleMethod, Object obj, Object obj2)
    throws Throwable
  {
    Symbol symbol;
    switch (moduleMethod.selector)
      {
      case 2:  try
          {
            // The cast repeats match2's Symbol check, and a failure is reported as argument 1 of
            // add-to-form-environment.
            symbol = (Symbol) obj;
          }
        catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 1, obj);
          }
        // Called for its effect, so the case answers Values.empty.
        this.$main.addToFormEnvironment(symbol, obj2);
        return Values.empty;
      case 3:  try
          {
            symbol = (Symbol) obj;
          }
        catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 1, obj);
          }
        // The second argument is passed through unchanged to the two-argument overload.
        return this.$main.lookupInFormEnvironment(symbol, obj2);
      case 6:  try
          {
            symbol = (Symbol) obj;
          }
        catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 1, obj);
          }
        this.$main.addToGlobalVarEnvironment(symbol, obj2);
        return Values.empty;
      // Neither argument is checked, at the match or here. Both go to addToEvents as given, and
      // the case returns Values.empty.
      case 7:  this.$main.addToEvents(obj, obj2);
        return Values.empty;
      case 9:  this.$main.addToGlobalVars(obj, obj2);
        return Values.empty;
      // Returns whatever lookupHandler finds for the two values.
      case 14:  return this.$main.lookupHandler(obj, obj2);
      // Selectors 17 and 18 are the Repl and plain variants of addAmount and receive the same pair
      // of arguments.
      case 17:  return Shop.addAmountRepl(obj, obj2);
      case 18:  return Shop.addAmount(obj, obj2);
      }
    // Selectors other than those above fall back to ModuleBody's apply2.
    return super.apply2(moduleMethod,obj,obj2);
  }
  
  /**
   * Matches only selectors 20 and 21, with no type checks. All three arguments are stored and pc
   * is set to 3.
   */
  public int match3 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 20:  ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.proc = proc;
        ctx.pc = 3;
        return 0;
      case 21:  ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.proc = proc;
        ctx.pc = 3;
        return 0;
      }
    // Every other three-argument selector is left to ModuleBody's match3.
    return super.match3(proc, arg1, arg2, arg3, ctx);
  }
  
  /**
   * Both three-argument selectors are static methods, so this method never reads $main.
   */
  public Object apply3 (ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3)
    throws Throwable
  {
    // Selector 20 reaches the Repl variant and 21 the plain variant of exchangeCoins. Any other
    // selector goes to super.apply3.
    return 
      moduleMethod.selector == 20
      ? Shop.exchangeCoinsRepl(obj, obj2, obj3)
      : ( moduleMethod.selector == 21
        ? Shop.exchangeCoins(obj, obj2, obj3)
        : super.apply3(moduleMethod,obj,obj2,obj3));
  }
  
  /**
   * Selector 8 accepts any four arguments, while selector 13 checks each argument's type in turn.
   */
  public int match4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    switch (proc.selector)
      {
      // Stores all four values for addToComponents without checking them.
      case 8:  ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      // Each argument is tested in order and the first failure decides the refusal code. For
      // example, a Component and a String followed by a non-String third argument returns -786429.
      case 13:  if (arg1 instanceof Component)
          {
            // Each value is stored as soon as its own check passes. A later failure may therefore
            // leave earlier values in ctx, but it never sets proc or pc.
            ctx.value1 = arg1;
            if (arg2 instanceof String)
              {
                ctx.value2 = arg2;
                if (arg3 instanceof String)
                  {
                    ctx.value3 = arg3;
                    // The fourth argument must be an Object array, which apply4 then passes to
                    // dispatchEvent as its argument list.
                    if (arg4 instanceof Object[])
                      {
                        ctx.value4 = arg4;
                        ctx.proc = proc;
                        ctx.pc = 4;
                        return 0;
                      }
                    return -786428;
                  }
                return -786429;
              }
            return -786430;
          }
        // The refusal codes rise by one for each later argument position: -786431 for the first
        // argument, -786430 for the second, -786429 for the third and -786428 for the fourth.
        return -786431;
      }
    // Other selectors are handled by ModuleBody's match4.
    return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
  }
  
  /**
   * Case 8 passes its four values straight through. Case 13 casts each value in the order match4
   * tests them.
   */
  public Object apply4 (ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4)
    throws Throwable
  {
    switch (moduleMethod.selector)
      {
      // addToComponents is called for its effect only, so the case answers Values.empty.
      case 8:  this.$main.addToComponents(obj, obj2, obj3, obj4);
        return Values.empty;
      case 13:
        {
          Component component;
          try
            {
              component = (Component) obj;
            }
          catch (ClassCastException e)
            {
              // A failed cast reports its 1-based position, from 1 to 4, under the dispatchEvent
              // name, which matches the order of match4's refusal codes.
              throw new WrongType(e, "dispatchEvent", 1, obj);
            }
          String componentName;
          try
            {
              componentName = (String) obj2;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 2, obj2);
            }
          String eventName;
          try
            {
              eventName = (String) obj3;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 3, obj3);
            }
          Object[] args;
          try
            {
              args = (Object[]) obj4;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 4, obj4);
            }
          // Boxes dispatchEvent's boolean result, so callers receive Boolean.TRUE or
          // Boolean.FALSE.
          return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
      }
    // Any other four-argument selector goes to ModuleBody's apply4.
    return super.apply4(moduleMethod,obj,obj2,obj3,obj4);
  }
  
  /**
   * Handles only selector 79, the one call made with an argument array.
   */
  public int matchN (ModuleMethod proc, Object[] args, CallContext ctx)
  {
    if (proc.selector == 79)
      {
        // Stores the array whole, with no check on its length or element types. pc 5 marks this
        // array path as distinct from the fixed arities 0 to 4.
        ctx.values = args;
        ctx.proc = proc;
        ctx.pc = 5;
        return 0;
      }
    // Any other selector is left to ModuleBody's matchN.
    return super.matchN(proc, args, ctx);
  }
  
  public Object applyN (ModuleMethod moduleMethod, Object[] objArr)
    throws Throwable
  {
    // Selector 79 needs objArr to hold at least six entries, because indexes 0 to 5 are read while
    // matchN never checked the length. Any entries after the sixth are not passed to the handler.
    return 
      moduleMethod.selector == 79
      ? this.$main.In_App_Billing1$GotProductDetails(objArr[0], objArr[1], objArr[2], objArr[3], objArr[4], objArr[5])
      : super.applyN(moduleMethod,objArr);
  }
}
