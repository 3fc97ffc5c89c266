/*
 * Dispatches calls on Play's ModuleMethod objects by selector number. For each argument count,
 * matchN checks and stores the arguments in the CallContext and returns 0 on a match. applyN then
 * runs the Play member for the same selector. Most zero-argument selectors reach static Play
 * methods, while the instance cases and every selector that takes arguments go through the $main
 * form, which must be set first. Checked Throwables leave through rethrow$ as they are.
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
 * Routes each ModuleMethod call to Play by its selector number. A selector must sit in the
 * matchN and applyN pair of the same arity, or calls with that selector go to ModuleBody.
 */
public class Play$frame extends ModuleBody {
	/**
	 * Form instance that the non-static cases call into. The static cases never read it.
	 */
	Play $main;

	/**
	 * Selectors 16, 29, 40, 43, 46, 49, 52 and 55 call through $main, so they need it set before
	 * they are applied. All other cases here are static. Selector 16 returns Values.empty because
	 * $define yields no value.
	 */
	public Object apply0(ModuleMethod moduleMethod) throws Throwable {
		switch(moduleMethod.selector) {
		case 15:
			return Play.theNullValue();
		case 16:
			this.$main.$define();
			return Values.empty;
		case 17:
			return Play.initialRadius();
		case 18:
			return Play.initialReached();
		case 19:
			return Play.showLevelCompleteRepl();
		case 20:
			return Play.showLevelComplete();
		case 21:
			return Play.nextProcedureValue();
		case 22:
			return Play.closeCurrentScreenRepl();
		case 23:
			return Play.closeCurrentScreen();
		case 24:
			return Play.closeScreenProcedureValue();
		case 25:
			return Play.markFailedRepl();
		case 26:
			return Play.markFailed();
		case 27:
			return Play.failProcedureValue();
		case 28:
			return Play.setFormProperties();
		case 29:
			return this.$main.Play$Initialize();
		case 30:
			return Play.initStartCanvasRepl();
		case 31:
			return Play.initStartCanvas();
		case 32:
			return Play.initSquarePugRepl();
		case 33:
			return Play.initSquarePug();
		case 35:
			return Play.initBall1Repl();
		case 36:
			return Play.initBall1();
		case 38:
			return Play.initShrinkRepl();
		case 39:
			return Play.initShrink();
		case 40:
			return this.$main.shrink$Timer();
		case 41:
			return Play.initLvlOverRepl();
		case 42:
			return Play.initLvlOver();
		case 43:
			return this.$main.LVLOVER$Timer();
		case 44:
			return Play.initUpRepl();
		case 45:
			return Play.initUp();
		case 46:
			return this.$main.UP$Click();
		case 47:
			return Play.initDownRepl();
		case 48:
			return Play.initDown();
		case 49:
			return this.$main.DOWN$Click();
		case 50:
			return Play.initLeftRepl();
		case 51:
			return Play.initLeft();
		case 52:
			return this.$main.LEFT$Click();
		case 53:
			return Play.initRightRepl();
		case 54:
			return Play.initRight();
		case 55:
			return this.$main.RIGHT$Click();
		}
		// The one-argument handlers 34 and 37 are left to ModuleBody here.
		return super.apply0(moduleMethod);
	}

	/**
	 * With no arguments there is nothing to type-check, so every listed selector is accepted at
	 * once. Return value 0 means a match, and pc records the argument count.
	 */
	public int match0(ModuleMethod moduleMethod, CallContext callContext) {
		// This list must hold exactly the cases of apply0. A selector listed here but missing
		// there would be matched and then passed to ModuleBody's apply0.
		switch(moduleMethod.selector) {
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
		case 21:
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
		case 35:
		case 36:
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
			// proc and pc tell the later apply step which method to run and how many stored values
			// it takes.
			callContext.proc	= moduleMethod;
			callContext.pc	= 0;
			return 0;
		}
		return super.match0(moduleMethod, callContext);
	}

	/**
	 * Stores the argument in value1 and sets pc to 1. Selectors 3, 5 and 12 check the argument
	 * type first; the refusal code -786431 names the first argument.
	 */
	public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
		// Every selector accepted here must also be a case in apply1, with the same type rule.
		switch(moduleMethod.selector) {
		case 3:
		case 5:
			if(!(object instanceof Symbol)) {
				return -786431;
			}
			callContext.value1	= object;
			callContext.proc	= moduleMethod;
			callContext.pc	= 1;
			return 0;
		case 12:
			if(!(object instanceof Play)) {
				return -786431;
			}
			callContext.value1	= object;
			callContext.proc	= moduleMethod;
			callContext.pc	= 1;
			return 0;
		// Selectors 1, 10, 11, 34 and 37 take any value, null included, because nothing is checked
		// before storing.
		case 1:
		case 10:
		case 11:
		case 34:
		case 37:
			callContext.value1	= object;
			callContext.proc	= moduleMethod;
			callContext.pc	= 1;
			return 0;
		}
		return super.match1(moduleMethod, object, callContext);
	}

	/**
	 * The switch sits inside a try so that checked Throwables from Play can pass through rethrow$,
	 * because apply1 declares none.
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
					// The cast repeats match1's check for calls that reach apply1 without it. A
					// non-Symbol becomes a WrongType naming lookup-in-form-environment and
					// argument 1.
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
				// Returns the shared Boolean constants, since code in this program tests results
				// by identity against Boolean.FALSE.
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
			case 34:
				// The event handlers 34 and 37 pass back whatever Play's handler returns, not
				// Values.empty.
				return this.$main.SquarePug$CollidedWith(object);
			case 37:
				return this.$main.Notifier1$AfterChoosing(object);
			}
			return super.apply1(moduleMethod, object);
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Selector 3 is also a case in apply1, so lookup-in-form-environment accepts one or two
	 * arguments and each count reaches its own overload.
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
	 * Only the first argument is type-checked, and only for selectors 2, 3 and 6.
	 */
	public int match2(ModuleMethod moduleMethod, Object object, Object object2, CallContext callContext) {
		// This list must hold exactly the cases of apply2, or matched calls fall through to
		// ModuleBody.
		switch(moduleMethod.selector) {
		case 2:
		case 3:
		case 6:
			if(!(object instanceof Symbol)) {
				return -786431;
			}
			callContext.value1	= object;
			callContext.value2	= object2;
			callContext.proc	= moduleMethod;
			callContext.pc	= 2;
			return 0;
		case 7:
		case 9:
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
	 * The four casts run in order, so only the first bad argument is reported, with its position
	 * from 1 to 4.
	 */
	public Object apply4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4) {
		try {
			switch(moduleMethod.selector) {
			case 8:
				// Selector 8 passes its four values on unchecked, in order.
				this.$main.addToComponents(object, object2, object3, object4);
				return Values.empty;
			case 13:
				Component component;
				String string;
				String string2;
				Object[] args;

				try {
					component	= (Component)object;
				} catch(ClassCastException classCastException) {
					throw new WrongType(classCastException, "dispatchEvent", 1, object);
				}

				try {
					string	= (String)object2;
				} catch(ClassCastException classCastException2) {
					throw new WrongType(classCastException2, "dispatchEvent", 2, object2);
				}

				try {
					string2	= (String)object3;
				} catch(ClassCastException classCastException3) {
					throw new WrongType(classCastException3, "dispatchEvent", 3, object3);
				}

				try {
					args	= (Object[])object4;
				} catch(ClassCastException classCastException4) {
					throw new WrongType(classCastException4, "dispatchEvent", 4, object4);
				}
				// The boolean result is boxed to the shared constants, as in apply1.
				return this.$main.dispatchEvent(component, string, string2, args)?Boolean.TRUE:Boolean.FALSE;
			}
			return super.apply4(moduleMethod, object, object2, object3, object4);
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Selector 8 accepts any four values. Selector 13 checks the arguments one by one and stops at
	 * the first that fails.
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
			// On a refusal, values for earlier arguments are already written to callContext, but
			// proc and pc are left unset.
			if(!(object instanceof Component)) {
				return -786431;
			}
			callContext.value1	= object;
			if(!(object2 instanceof String)) {
				// Each later position gives a code one higher: -786430 for argument 2, up to
				// -786428 for argument 4.
				return -786430;
			}
			callContext.value2	= object2;
			if(!(object3 instanceof String)) {
				return -786429;
			}
			callContext.value3	= object3;
			if(!(object4 instanceof Object[])) {
				return -786428;
			}
			callContext.value4	= object4;
			callContext.proc	= moduleMethod;
			callContext.pc	= 4;
			return 0;
		}
		return super.match4(moduleMethod, object, object2, object3, object4, callContext);
	}

	// Rethrows any Throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original Throwable is thrown unchanged. The
		// RuntimeException return type lets callers write throw rethrow$(e) to end a branch.
		throw (T)thrown;
	}
}
