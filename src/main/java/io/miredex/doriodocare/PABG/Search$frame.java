/*
 * Routes calls on numbered procedures to the Search form. Each ModuleMethod carries a selector.
 * Each matchN method checks the N arguments for that selector, stores them in a CallContext and
 * reports a match. Each applyN method switches on the same selector and calls either a static
 * Search method or an instance method on $main. Selectors from 15 upward take no arguments except
 * 65, which takes two; the lower selectors take one, two or four, and selector 3 is accepted with
 * either one or two arguments. Any selector that a switch does not list is passed to the
 * ModuleBody superclass unchanged.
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
 * Dispatch table between numbered procedures and the Search form; its only state is the $main
 * reference, so every instance-method case works on that one form object.
 */
public class Search$frame extends ModuleBody
{
  /**
   * Target of every case that calls an instance method; it must be set before those selectors are
   * applied, while the static Search method cases never touch it.
   */
  Search $main;
  
  /**
   * Runs a zero-argument procedure by its selector. Cases 16, 24, 37, 60 and 68 call instance
   * methods on $main. Every other case calls a static Search method and returns its result as is.
   */
  @Override
public Object apply0(ModuleMethod moduleMethod) throws Throwable
  {
    switch (moduleMethod.selector) {
    case 15:
    	return Search.theNullValue();
    case 16:
    	// $define returns nothing, so the empty Values object is returned as the procedure's
    	// result.
    	$main.$define();
        return Values.empty;
    case 17:
    	return Search.initialOnline();
    case 18:
    	return Search.showOnlineCountRepl();
    case 19:
    	return Search.showOnlineCount();
    case 20:
    	return Search.showProcedureValue();
    case 21:
    	return Search.initialTag();
    case 22:
    	return Search.initialNext();
    case 23:
    	return Search.setFormProperties();
    case 24:
    	return $main.Search$Initialize();
    case 25:
    	return Search.initVerticalArrangement1Repl();
    case 26:
    	return Search.initVerticalArrangement1();
    case 27:
    	return Search.initLabel1Repl();
    case 28:
    	return Search.initLabel1();
    case 29:
    	return Search.initLabel2Repl();
    case 30:
    	return Search.initLabel2();
    case 31:
    	return Search.initImage1Repl();
    case 32:
    	return Search.initImage1();
    case 33:
    	return Search.initHorizontalArrangement1Repl();
    case 34:
    	return Search.initHorizontalArrangement1();
    case 35:
    	return Search.initButton2Repl();
    case 36:
    	return Search.initButton2();
    case 37:
    	return $main.Button2$Click();
    case 38:
    	return Search.initHorizontalArrangement2Repl();
    case 39:
    	return Search.initHorizontalArrangement2();
    case 40:
    	return Search.initLabel3Repl();
    case 41:
    	return Search.initLabel3();
    case 42:
    	return Search.initLabel4Repl();
    case 43:
    	return Search.initLabel4();
    case 44:
    	return Search.initHorizontalArrangement3Repl();
    case 45:
    	return Search.initHorizontalArrangement3();
    case 46:
    	return Search.initLabel5Repl();
    case 47:
    	return Search.initLabel5();
    case 48:
    	return Search.initLabel6Repl();
    case 49:
    	return Search.initLabel6();
    case 50:
    	return Search.initHorizontalArrangement4Repl();
    case 51:
    	return Search.initHorizontalArrangement4();
    case 52:
    	return Search.initLabel7Repl();
    case 53:
    	return Search.initLabel7();
    case 54:
    	return Search.initLabel8Repl();
    case 55:
    	return Search.initLabel8();
    case 56:
    	return Search.initHorizontalArrangement5Repl();
    case 57:
    	return Search.initHorizontalArrangement5();
    case 58:
    	return Search.initButton1Repl();
    case 59:
    	return Search.initButton1();
    case 60:
    	return $main.Button1$Click();
    case 61:
    	return Search.initLabel9Repl();
    case 62:
    	return Search.initLabel9();
    case 63:
    	return Search.initFirebaseDb1Repl();
    case 64:
    	return Search.initFirebaseDb1();
    // Selector 65 is not in this switch because it takes two arguments; apply2 dispatches it.
    case 66:
    	return Search.initAdMobInterstitial1Repl();
    case 67:
    	return Search.initAdMobInterstitial1();
    case 68:
    	return $main.AdMob_Interstitial1$AdLoaded();
    }
    // Any selector not listed above, including every selector that takes arguments, is handled by
    // the superclass.
    return super.apply0(moduleMethod);
  }
  
  /**
   * Accepts each zero-argument selector that apply0 handles, without inspecting anything. The case
   * list must stay in step with apply0: a selector added to apply0 alone would not match here and
   * would fall through to the superclass.
   */
  @Override
public int match0(ModuleMethod moduleMethod, CallContext paramCallContext)
  {
    switch (moduleMethod.selector) {
    case 15:
    	// Records the procedure and an argument count of 0, since no value slots are filled, and
    	// returns 0 to report a match.
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 16:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 17:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 18:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 19:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 20:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 21:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 22:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 23:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 24:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 25:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 26:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 27:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 28:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 29:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 30:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 31:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 32:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 33:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 34:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 35:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 36:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 37:
    	paramCallContext.proc = moduleMethod;
		paramCallContext.pc = 0;
		return 0;
    case 38:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 39:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 40:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 41:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 42:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 43:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 44:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 45:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 46:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 47:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 48:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 49:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 50:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 51:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 52:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 53:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 54:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 55:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 56:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 57:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 58:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 59:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 60:
    	paramCallContext.proc = moduleMethod;
		paramCallContext.pc = 0;
		return 0;
    case 61:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 62:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 63:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 64:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 66:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 67:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    case 68:
    	paramCallContext.proc = moduleMethod;
    	paramCallContext.pc = 0;
    	return 0;
    }
    // Selectors not listed, including those that take arguments, are left to ModuleBody.
    return super.match0(moduleMethod, paramCallContext);
  }
  
  /**
   * Checks a single argument for selectors 1, 3, 5, 10, 11 and 12. Selectors 3 and 5 require a
   * Symbol, and 12 requires a Search instance. If a check fails, a nonzero code is returned before
   * any context field is written. On success the argument goes in value1 and pc records one
   * argument.
   */
  @Override
public int match1(ModuleMethod moduleMethod, Object paramObject, CallContext paramCallContext)
  {
    switch (moduleMethod.selector) {
    case 1:
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 5:
      if (!(paramObject instanceof Symbol)) {
        return -786431;
      }
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 3:
      if (!(paramObject instanceof Symbol)) {
        return -786431;
      }
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 10:
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 11:
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 12:
      if (!(paramObject instanceof Search)) {
        return -786431;
      }
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    }
    // Selectors not listed, including the zero-, two- and four-argument ones, are left to the
    // superclass.
    return super.match1(moduleMethod, paramObject, paramCallContext);
  }
  
  /**
   * Runs the one-argument selectors that match1 accepts. The Symbol arguments are cast again here.
   * A wrong type therefore raises WrongType, naming the procedure and argument 1, instead of a
   * bare ClassCastException.
   */
  @Override
public Object apply1(ModuleMethod moduleMethod, Object object)
  {
    Symbol symbol, symbol2;
    try {
      switch (moduleMethod.selector) {
      case 1:
    	  $main.androidLogForm(object);
    	  return Values.empty;
      case 5:
    	  try {
    	    symbol = (Symbol)object;
    	  } catch (ClassCastException e) {
    	    throw new WrongType(e, "is-bound-in-form-environment", 1, object);
    	  }
    	  // The boolean result is boxed as one of the shared Boolean constants because the method
    	  // must return an Object.
    	  return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      case 3:
    	  try {
    	    symbol2 = (Symbol)object;
    	  } catch (ClassCastException e) {
    	    throw new WrongType(e, "lookup-in-form-environment", 1, object);
    	  }
    	  // This single-argument form passes only the symbol; the two-argument form of the same
    	  // selector 3 is run by apply2.
    	  return $main.lookupInFormEnvironment(symbol2);
      case 10:
      	$main.addToFormDoAfterCreation(object);
      	return Values.empty;        
      case 11:
      	$main.sendError(object);
      	return Values.empty;
      case 12:
      	// No cast is made here, so the Search-instance requirement for selector 12 exists only in
      	// match1.
      	$main.processException(object);
      	return Values.empty;
      }
      return super.apply1(moduleMethod, object);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Checks two arguments for selectors 2, 3, 6, 7, 9, 14 and 65. Only the first argument is ever
   * type-checked, and only for 2, 3 and 6, which need a Symbol; the second is stored as given.
   * Because selector 3 is also in match1, that lookup is accepted with one argument or with two.
   */
  @Override
public int match2(ModuleMethod moduleMethod, Object paramObject1, Object paramObject2, CallContext paramCallContext)
  {
    switch (moduleMethod.selector) {
    case 7:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 65:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 2:
      if (!(paramObject1 instanceof Symbol)) {
        return -786431;
      }
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 6:
      if (!(paramObject1 instanceof Symbol)) {
        return -786431;
      }
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 14:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 3:
      if (!(paramObject1 instanceof Symbol)) {
        return -786431;
      }
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 9:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 2;
      return 0;
    }
    return super.match2(moduleMethod, paramObject1, paramObject2, paramCallContext);
  }
  
  /**
   * Runs the two-argument selectors. Cases 7, 2, 6 and 9 call void methods on $main and return
   * Values.empty. Cases 65, 14 and 3 return whatever their target returns. As in apply1, the
   * Symbol casts turn a bad first argument into a WrongType that names the procedure.
   */
  @Override
public Object apply2(ModuleMethod moduleMethod, Object object1, Object object2)
  {
    Symbol symbol, symbol1, symbol2;
    try {
      switch (moduleMethod.selector) {
      case 7:
    	  $main.addToEvents(object1, object2);
    	  return Values.empty;
      case 65:
    	  // Unlike the Click, Initialize and AdLoaded handlers, which take no arguments and go
    	  // through apply0, this handler receives two values and is therefore dispatched here.
    	  return $main.Firebase_DB1$GotValue(object1, object2);
      case 2:
    	  try {
    	    symbol2 = (Symbol)object1;
    	  } catch (ClassCastException e) {
    	    throw new WrongType(e, "add-to-form-environment", 1, object1);
    	  }
    	  $main.addToFormEnvironment(symbol2, object2);
          return Values.empty;
      case 6:
    	  try {
    	    symbol1 = (Symbol)object1;
    	  } catch (ClassCastException e) {
    	    throw new WrongType(e, "add-to-global-var-environment", 1, object1);
    	  }
    	  $main.addToGlobalVarEnvironment(symbol1, object2);
          return Values.empty;
      case 14:
    	  return $main.lookupHandler(object1, object2);
      case 3:
    	  try {
    	    symbol = (Symbol)object1;
    	  } catch (ClassCastException e) {
    	    throw new WrongType(e, "lookup-in-form-environment", 1, object1);
    	  }
    	  // This two-argument form of selector 3 passes the second value on as well; with a single
    	  // argument, apply1 handles the call instead.
    	  return $main.lookupInFormEnvironment(symbol, object2);
      case 9:
    	  $main.addToGlobalVars(object1, object2); 
    	  return Values.empty; 
      }
      // Selectors not listed fall back to the superclass, as in the other apply methods.
      return super.apply2(moduleMethod, object1, object2);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Checks four arguments for selectors 8 and 13. Selector 8 stores all four without checks.
   * Selector 13 requires a Component, a String, a String and an Object[], in that order. A failed
   * check returns a different nonzero code for each argument position. Checking stops at the first
   * failure, so earlier value slots may already be written, but proc and pc are set only after all
   * four checks pass.
   */
  @Override
public int match4(ModuleMethod moduleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4, CallContext paramCallContext)
  {
    switch (moduleMethod.selector) {
    case 8:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.value3 = paramObject3;
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 4;
      return 0;
    case 13:
      if (!(paramObject1 instanceof Component)) {
        return -786431;
      }
      paramCallContext.value1 = paramObject1;
      if (!(paramObject2 instanceof String)) {
        return -786430;
      }
      paramCallContext.value2 = paramObject2;
      if (!(paramObject3 instanceof String)) {
        return -786429;
      }
      paramCallContext.value3 = paramObject3;
      if (!(paramObject4 instanceof Object[])) {
        return -786428;
      }
      // pc is set to 4 only here, after the last check, so a partly checked call never records the
      // procedure.
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 4;
      return 0;
    }
    return super.match4(moduleMethod, paramObject1, paramObject2, paramObject3, paramObject4, paramCallContext);
  }
  
  /**
   * Runs the four-argument selectors. Case 8 forwards its arguments untouched and returns
   * Values.empty. Case 13 casts each argument and reports a failed cast as a WrongType for
   * dispatchEvent, giving the 1-based position of that argument.
   */
  @Override
public Object apply4(ModuleMethod moduleMethod, Object object1, Object object2, Object object3, Object object4)
  {
    Component component1;
    String str1, str2;
    Object[] objArr;
    try {
      switch (moduleMethod.selector) {
      case 8:
    	  $main.addToComponents(object1, object2, object3, object4);    	  
    	  return Values.empty;
      case 13:
    	  try {
    	    component1 = (Component)object1;
    	  } catch (ClassCastException e) {
    	    throw new WrongType(e, "dispatchEvent", 1, object1);
    	  }
    	  try {
    	    // The second argument is held in str2 and the third in str1; both are passed below in
    	    // their original order.
    	    str2 = (String)object2;
    	  } catch (ClassCastException e) {
    	    throw new WrongType(e, "dispatchEvent", 2, object2);
    	  }
    	  try {
    	    str1 = (String)object3;
    	  } catch (ClassCastException e) {
    	    throw new WrongType(e, "dispatchEvent", 3, object3);
    	  }
    	  try {
    	    objArr = (Object[])object4;
    	  } catch (ClassCastException e) {
    	    throw new WrongType(e, "dispatchEvent", 4, object4);
    	  }
    	  // The argument order reaching dispatchEvent matches the caller's: component, second
    	  // argument, third argument, then the array. Its boolean result is boxed to a shared
    	  // Boolean constant.
    	  return $main.dispatchEvent(component1, str2, str1, objArr) ? Boolean.TRUE : Boolean.FALSE;
      }
      return super.apply4(moduleMethod, object1, object2, object3, object4);
    } catch (Throwable undeclared$) {
      // As in apply1 and apply2, the same Throwable object is rethrown, so a WrongType from the
      // casts above reaches the caller unchanged.
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any Throwable unchecked, so the overrides need not declare it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // T is inferred at each call site and the cast is erased at run time, so the original object
    // is thrown as is. The RuntimeException return type is never produced; it only lets callers
    // write throw rethrow$(...) so that the compiler treats the branch as ended.
    throw (T) thrown;
  }
}
