/*
 * Routes numbered procedure calls to the Loading form. Each ModuleMethod carries a selector; the
 * matchN methods check the arguments for that selector and stage them in a CallContext, and the
 * applyN methods run the corresponding static Loading method or an instance method on $main.
 * Selectors are grouped by arity (zero, one, two or four arguments), and any selector a method
 * does not list falls through to ModuleBody. $main must be set before any case that calls through
 * it: every case in apply1, apply2 and apply4, and selectors 16, 24, 39 and 45 in apply0.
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
 * Extends ModuleBody so that calls can be dispatched by selector number through the applyN and
 * matchN overrides below.
 */
public class Loading$frame extends ModuleBody {
	/**
	 * Form instance that the non-static cases call into. The static method cases never read it.
	 */
	Loading $main;

	/**
	 * Runs the zero-argument selectors. Most cases call a static Loading method and return its
	 * result. Selector 16 calls $define on $main and returns Values.empty, the empty
	 * multiple-value result. Selectors 24, 39 and 45 return what the instance methods on $main
	 * return. Unlike the other apply methods, this one declares throws Throwable instead of
	 * routing failures through rethrow$.
	 */
	public Object apply0(ModuleMethod moduleMethod) throws Throwable {
		switch(moduleMethod.selector) {
		case 15:
			return Loading.theNullValue();
		case 16:
			this.$main.$define();
			return Values.empty;
		case 17:
			return Loading.initialProgress();
		case 18:
			return Loading.initialStep();
		case 19:
			return Loading.openNextScreenRepl();
		case 20:
			return Loading.openNextScreen();
		case 21:
			return Loading.nextProcedureValue();
		case 22:
			return Loading.initialNext();
		case 23:
			return Loading.setFormProperties();
		case 24:
			return this.$main.Loading$Initialize();
		case 25:
			return Loading.initImage1Repl();
		case 26:
			return Loading.initImage1();
		case 27:
			return Loading.initLabel1Repl();
		case 28:
			return Loading.initLabel1();
		case 29:
			return Loading.initLabel2Repl();
		case 30:
			return Loading.initLabel2();
		case 31:
			return Loading.initLabel3Repl();
		case 32:
			return Loading.initLabel3();
		case 33:
			return Loading.initLabel4Repl();
		case 34:
			return Loading.initLabel4();
		case 35:
			return Loading.initLabel5Repl();
		case 36:
			return Loading.initLabel5();
		case 37:
			return Loading.initClock1Repl();
		case 38:
			return Loading.initClock1();
		case 39:
			return this.$main.Clock1$Timer();
		case 41:
			return Loading.initLabel6Repl();
		case 42:
			return Loading.initLabel6();
		case 43:
			return Loading.initAdMobInterstitial1Repl();
		case 44:
			return Loading.initAdMobInterstitial1();
		case 45:
			return this.$main.AdMob_Interstitial1$AdLoaded();
		}
		// Any selector not listed here is handed to ModuleBody.
		return super.apply0(moduleMethod);
	}

	/**
	 * Accepts exactly the selectors that apply0 handles, with no type checks because there are no
	 * arguments. It records the method in proc, sets pc to 0 to match the number of staged
	 * arguments, and returns 0 for a match.
	 */
	public int match0(ModuleMethod moduleMethod, CallContext callContext) {
		switch(moduleMethod.selector) {
		case 15:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 16:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 17:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 18:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 19:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 20:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 21:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 22:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 23:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 24:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 25:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 26:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 27:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 28:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 29:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 30:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 31:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 32:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 33:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 34:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 35:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 36:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 37:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 38:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 39:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 41:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 42:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 43:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 44:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		case 45:
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		}
		// Selectors outside the list defer to ModuleBody's matching.
		return super.match0(moduleMethod, callContext);
	}

	/**
	 * Stages one argument for the one-argument selectors by storing it in value1, recording the
	 * method and setting pc to 1. Selectors 3 and 5 require a Symbol and selector 12 requires a
	 * Loading instance; the others accept any object. On a type mismatch it returns -786431 and
	 * leaves the context untouched.
	 */
	public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
		switch(moduleMethod.selector) {
		case 1:
			callContext.value1	= object;
			callContext.proc	= moduleMethod;
			callContext.pc	= 1;
			return 0;
		case 3:
			if(object instanceof Symbol) {
				callContext.value1	= object;
				callContext.proc	= moduleMethod;
				callContext.pc	= 1;
				return 0;
			}
			return -786431;
		case 5:
			if(object instanceof Symbol) {
				callContext.value1	= object;
				callContext.proc	= moduleMethod;
				callContext.pc	= 1;
				return 0;
			}
			return -786431;
		case 10:
			callContext.value1	= object;
			callContext.proc	= moduleMethod;
			callContext.pc	= 1;
			return 0;
		case 11:
			callContext.value1	= object;
			callContext.proc	= moduleMethod;
			callContext.pc	= 1;
			return 0;
		case 12:
			// Only a Loading instance passes this check; apply1 then hands the object to
			// processException without a cast.
			if(object instanceof Loading) {
				callContext.value1	= object;
				callContext.proc	= moduleMethod;
				callContext.pc	= 1;
				return 0;
			}
			return -786431;
		case 40:
			callContext.value1	= object;
			callContext.proc	= moduleMethod;
			callContext.pc	= 1;
			return 0;
		}
		return super.match1(moduleMethod, object, callContext);
	}

	/**
	 * Runs the one-argument selectors against $main. Selectors 3 and 5 cast their argument to
	 * Symbol again, which covers calls made to apply1 directly. A failed cast becomes a WrongType
	 * that names the procedure and argument position 1.
	 */
	public Object apply1(ModuleMethod moduleMethod, Object object) {
		try {
			switch(moduleMethod.selector) {
			case 1:
				this.$main.androidLogForm(object);
				return Values.empty;
			case 3:
				Symbol symbol;

				try {
					symbol	= (Symbol)object;
				} catch(ClassCastException classCastException) {
					throw new WrongType(classCastException, "lookup-in-form-environment", 1, object);
				}
				return this.$main.lookupInFormEnvironment(symbol);
			case 5:
				try {
					symbol	= (Symbol)object;
				} catch(ClassCastException classCastException) {
					throw new WrongType(classCastException, "is-bound-in-form-environment", 1, object);
				}
				// The boolean result is boxed as the shared Boolean.TRUE or Boolean.FALSE.
				return this.$main.isBoundInFormEnvironment(symbol)?Boolean.TRUE:Boolean.FALSE;
			case 10:
				this.$main.addToFormDoAfterCreation(object);
				return Values.empty;
			case 11:
				this.$main.sendError(object);
				return Values.empty;
			case 12:
				this.$main.processException(object);
				return Values.empty;
			case 40:
				return this.$main.Notifier1$AfterTextInput(object);
			}
			return super.apply1(moduleMethod, object);
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Runs the two-argument selectors. Selector 3 is the two-argument form of
	 * lookupInFormEnvironment also handled by apply1, with object2 passed as the extra argument.
	 * Selectors 2, 3 and 6 cast the first argument to Symbol and report a failed cast as a
	 * WrongType for argument 1. Void calls return Values.empty, and other results are returned as
	 * they are.
	 */
	public Object apply2(ModuleMethod moduleMethod, Object object, Object object2) {
		try {
			switch(moduleMethod.selector) {
			case 2:
				Symbol symbol;

				try {
					symbol	= (Symbol)object;
				} catch(ClassCastException classCastException) {
					throw new WrongType(classCastException, "add-to-form-environment", 1, object);
				}
				this.$main.addToFormEnvironment(symbol, object2);
				return Values.empty;
			case 3:
				try {
					symbol	= (Symbol)object;
				} catch(ClassCastException classCastException) {
					throw new WrongType(classCastException, "lookup-in-form-environment", 1, object);
				}
				return this.$main.lookupInFormEnvironment(symbol, object2);
			case 6:
				try {
					symbol	= (Symbol)object;
				} catch(ClassCastException classCastException) {
					throw new WrongType(classCastException, "add-to-global-var-environment", 1, object);
				}
				this.$main.addToGlobalVarEnvironment(symbol, object2);
				return Values.empty;
			case 7:
				this.$main.addToEvents(object, object2);
				return Values.empty;
			case 9:
				this.$main.addToGlobalVars(object, object2);
				return Values.empty;
			case 14:
				return this.$main.lookupHandler(object, object2);
			}
			return super.apply2(moduleMethod, object, object2);
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Covers the same selectors as apply2. Selectors 2, 3 and 6 need a Symbol as the first
	 * argument and return -786431 otherwise, leaving the context untouched. Selectors 7, 9 and 14
	 * accept any pair. A match stores both values and the method, and sets pc to 2.
	 */
	public int match2(ModuleMethod moduleMethod, Object object, Object object2, CallContext callContext) {
		switch(moduleMethod.selector) {
		case 2:
			if(object instanceof Symbol) {
				callContext.value1	= object;
				callContext.value2	= object2;
				callContext.proc	= moduleMethod;
				callContext.pc	= 2;
				return 0;
			}
			return -786431;
		case 3:
			if(object instanceof Symbol) {
				callContext.value1	= object;
				callContext.value2	= object2;
				callContext.proc	= moduleMethod;
				callContext.pc	= 2;
				return 0;
			}
			return -786431;
		case 6:
			if(object instanceof Symbol) {
				callContext.value1	= object;
				callContext.value2	= object2;
				callContext.proc	= moduleMethod;
				callContext.pc	= 2;
				return 0;
			}
			return -786431;
		case 7:
			callContext.value1	= object;
			callContext.value2	= object2;
			callContext.proc	= moduleMethod;
			callContext.pc	= 2;
			return 0;
		case 9:
			callContext.value1	= object;
			callContext.value2	= object2;
			callContext.proc	= moduleMethod;
			callContext.pc	= 2;
			return 0;
		case 14:
			callContext.value1	= object;
			callContext.value2	= object2;
			callContext.proc	= moduleMethod;
			callContext.pc	= 2;
			return 0;
		}
		return super.match2(moduleMethod, object, object2, callContext);
	}

	/**
	 * Runs the four-argument selectors. Selector 8 passes all four objects straight to
	 * addToComponents. Selector 13 casts each argument in turn to Component, String, String and
	 * Object[], and stops at the first failure with a WrongType naming dispatchEvent and the
	 * 1-based position of the bad argument. For example, a String third argument with an Integer
	 * fourth fails at the last cast and reports 4.
	 */
	public Object apply4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4) {
		try {
			switch(moduleMethod.selector) {
			case 8:
				this.$main.addToComponents(object, object2, object3, object4);
				return Values.empty;
			case 13:
				Component component;
				String componentName;
				String eventName;
				Object[] args;

				try {
					component	= (Component)object;
				} catch(ClassCastException classCastException) {
					throw new WrongType(classCastException, "dispatchEvent", 1, object);
				}

				try {
					componentName	= (String)object2;
				} catch(ClassCastException classCastException2) {
					throw new WrongType(classCastException2, "dispatchEvent", 2, object2);
				}

				try {
					eventName	= (String)object3;
				} catch(ClassCastException classCastException3) {
					throw new WrongType(classCastException3, "dispatchEvent", 3, object3);
				}

				try {
					args	= (Object[])object4;
				} catch(ClassCastException classCastException4) {
					throw new WrongType(classCastException4, "dispatchEvent", 4, object4);
				}
				// The boolean returned by dispatchEvent is boxed as Boolean.TRUE or Boolean.FALSE.
				return this.$main.dispatchEvent(component, componentName, eventName, args)?Boolean.TRUE:Boolean.FALSE;
			}
			return super.apply4(moduleMethod, object, object2, object3, object4);
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * For selector 13 the type checks nest, one per argument, and each failure returns a different
	 * code, from -786431 at the first argument up to -786428 at the fourth. Value slots for
	 * arguments that already passed are written before a later check fails. However, proc and pc
	 * are set only on a full match, with pc set to 4. Selector 8 accepts any four objects.
	 */
	public int match4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4, CallContext callContext) {
		switch(moduleMethod.selector) {
		case 8:
			callContext.value1	= object;
			callContext.value2	= object2;
			callContext.value3	= object3;
			callContext.value4	= object4;
			callContext.proc	= moduleMethod;
			callContext.pc	= 4;
			return 0;
		case 13:
			if(object instanceof Component) {
				callContext.value1	= object;
				if(object2 instanceof String) {
					callContext.value2	= object2;
					if(object3 instanceof String) {
						callContext.value3	= object3;
						if(object4 instanceof Object[]) {
							callContext.value4	= object4;
							callContext.proc	= moduleMethod;
							callContext.pc	= 4;
							return 0;
						}
						return -786428;
					}
					return -786429;
				}
				return -786430;
			}
			return -786431;
		}
		return super.match4(moduleMethod, object, object2, object3, object4, callContext);
	}

	// Rethrows any Throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original Throwable is thrown
		// as it is, with no wrapping. The RuntimeException return type is never actually produced.
		// It lets callers write throw rethrow$(x), which the compiler accepts as ending the catch
		// block.
		throw (T)thrown;
	}
}
