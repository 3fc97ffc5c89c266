/*
 * Builds and runs the game-over screen as an App Inventor form driven by the Kawa Scheme runtime:
 * a "Game Over" label at font size 30, a label that greets the player, an Exit button, an
 * interstitial ad in test mode and a TinyDB store. run(CallContext) holds the declarations.
 * Outside the REPL it only queues global variables, property thunks, handlers, events and
 * component descriptors on the form's lists, and $define later replays them in a fixed order:
 * events, globals, deferred thunks, component creation, component init thunks, then each
 * component's Initialize. Inside the REPL each declaration takes effect at once through the
 * runtime. At run time, dispatchEvent routes a component event to the handler stored under its
 * full name, such as Exit$Click, in the form environment.
 */
package io.miredex.doriodocare.PABG;

import com.google.appinventor.components.runtime.AdmobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Form that is also a Runnable: run() executes the declaration body with its output discarded, and
 * $define uses that body to build the screen.
 */
public class Over extends Form implements Runnable {
  /**
   * Static handle to the live form. run(CallContext) clears it, and $define sets it to this only
   * after the declaration body has run, so it is null while declarations execute.
   */
  public static Over Over;
  /**
   * Static procedure objects created in the constructor. The queues built by run(CallContext) keep
   * references to them so that $define can call them later.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod thanksInitThunk;
  static ModuleMethod formPropertiesThunk;
  static ModuleMethod label1ReplInit;
  static ModuleMethod label1Init;
  static ModuleMethod label2ReplInit;
  static ModuleMethod label2Init;
  static ModuleMethod exitReplInit;
  static ModuleMethod exitInit;
  static ModuleMethod adReplInit;
  static ModuleMethod adInit;
  /**
   * readResolve returns the shared symbol for each name, so equal names map to one object when
   * used as keys in the environments.
   */
  static final SimpleSymbol anySym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
  static final SimpleSymbol textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
  static final SimpleSymbol numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
  static final SimpleSymbol booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
  static final SimpleSymbol nullValueSym = (SimpleSymbol) new SimpleSymbol(
      "*the-null-value*").readResolve();
  static final SimpleSymbol getMessageSym = (SimpleSymbol) new SimpleSymbol(
      "getMessage").readResolve();
  static final SimpleSymbol overSym = (SimpleSymbol) new SimpleSymbol("Over").readResolve();
  static final SimpleSymbol thanksVarSym = (SimpleSymbol) new SimpleSymbol(
      "g$thanks").readResolve();
  static final SimpleSymbol titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
  static final SimpleSymbol screenOrientationSym = (SimpleSymbol) new SimpleSymbol(
      "ScreenOrientation").readResolve();
  static final SimpleSymbol showStatusBarSym = (SimpleSymbol) new SimpleSymbol(
      "ShowStatusBar").readResolve();
  static final SimpleSymbol titleVisibleSym = (SimpleSymbol) new SimpleSymbol(
      "TitleVisible").readResolve();
  static final SimpleSymbol initializeSym = (SimpleSymbol) new SimpleSymbol(
      "Initialize").readResolve();
  static final SimpleSymbol overInitializeSym = (SimpleSymbol) new SimpleSymbol(
      "Over$Initialize").readResolve();
  static final SimpleSymbol label1Sym = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
  static final SimpleSymbol label2Sym = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
  static final SimpleSymbol exitSym = (SimpleSymbol) new SimpleSymbol("Exit").readResolve();
  static final SimpleSymbol adSym = (SimpleSymbol) new SimpleSymbol(
      "AdMob_Interstitial1").readResolve();
  static final SimpleSymbol tinyDb1Sym = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
  static final SimpleSymbol textPropSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
  static final SimpleSymbol fontSizeSym = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
  static final SimpleSymbol testModeSym = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
  static final SimpleSymbol getValueSym = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
  static final SimpleSymbol loadAdSym = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
  static final SimpleSymbol showAdSym = (SimpleSymbol) new SimpleSymbol("ShowAd").readResolve();
  static final SimpleSymbol clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
  static final SimpleSymbol exitClickSym = (SimpleSymbol) new SimpleSymbol(
      "Exit$Click").readResolve();
  static final SimpleSymbol adLoadedSym = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
  static final SimpleSymbol adAdLoadedSym = (SimpleSymbol) new SimpleSymbol(
      "AdMob_Interstitial1$AdLoaded").readResolve();
  /**
   * Font sizes for Label1 and Label2, as Kawa integers so they can be coerced as numbers.
   */
  static final IntNum int30 = IntNum.make(30);
  static final IntNum int18 = IntNum.make(18);
  /**
   * Fully qualified class names used as component types. $define hands each one to Invoke.make to
   * construct the component.
   */
  static final FString labelType = new FString("com.google.appinventor.components.runtime.Label");
  static final FString buttonType = new FString("com.google.appinventor.components.runtime.Button");
  static final FString adType = new FString(
      "com.google.appinventor.components.runtime.AdmobInterstitial");
  static final FString tinyDbType = new FString("com.google.appinventor.components.runtime.TinyDB");
  /**
   * Argument types for coercion: TinyDB.GetValue takes a text tag and a default of any type, and
   * the join takes four texts.
   */
  static final Pair getValueTypes = LList.list2(textSym, anySym);
  static final Pair joinTypes = LList.list4(textSym, textSym, textSym, textSym);
  /**
   * Debug flag, set to false at the start of each run(CallContext).
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are filled reflectively by $define through SlotSet, keyed by the component's
   * name symbol. Each field name must therefore match the name in its descriptor exactly, for
   * example Exit.
   */
  public AdmobInterstitial AdMob_Interstitial1;
  public Button Exit;
  public Label Label1;
  public Label Label2;
  public TinyDB Tiny_DB1;
  /**
   * Pending declarations collected by run(CallContext) outside the REPL. Each add-to method conses
   * onto the front, so the lists are in reverse order and $define reverses them back.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Binds component names, the form name and handler names such as Exit$Click to their objects. It
   * is kept separate from the global variable environment.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects for the form's own methods, built in the constructor so that Scheme code can
   * call them.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Over$Initialize;
  public final ModuleMethod Exit$Click;
  public final ModuleMethod AdMob_Interstitial1$AdLoaded;

  /**
   * Each block tests the REPL flag. When the flag is set, the declaration is applied at once
   * through the runtime and any result is written to the context's consumer; otherwise it is
   * queued for $define. Queue order becomes creation order after reversal, so Label1, Label2,
   * Exit, the ad and Tiny_DB1 are created in that order.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the form symbol, with the global one suffixed: Over and
    // Over-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(overSym));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[] {
        misc.symbol$To$String(overSym), "-global-vars" }).toString());
    Over = null;
    this.form$Mnname$Mnsymbol = overSym;
    // The queues are reset so that each run starts from empty lists rather than adding to earlier
    // entries.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL the global is bound right away to its literal value; otherwise the name is
    // queued with a thunk that $define calls.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(
          thanksVarSym, "Thanks for playing"), $result);
    } else {
      addToGlobalVars(thanksVarSym, thanksInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(setFormProperties(), $result);
    } else {
      // Wrapping the thunk in a Promise means $define's misc.force evaluates it once, when the
      // promise is forced.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is stored under Over$Initialize, the full name that lookupHandler builds from
      // component Over and event Initialize.
      runtime.addToCurrentFormEnvironment(overInitializeSym, Over$Initialize);
    } else {
      addToFormEnvironment(overInitializeSym, Over$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Over", "Initialize");
    } else {
      addToEvents(overSym, initializeSym);
    }
    // The field stays null until $define creates the component and stores it here.
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(overSym,
          labelType, label1Sym, label1ReplInit), $result);
    } else {
      addToComponents(overSym, labelType, label1Sym, label1Init);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(overSym,
          labelType, label2Sym, label2ReplInit), $result);
    } else {
      addToComponents(overSym, labelType, label2Sym, label2Init);
    }
    this.Exit = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(overSym,
          buttonType, exitSym, exitReplInit), $result);
    } else {
      addToComponents(overSym, buttonType, exitSym, exitInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(exitClickSym, Exit$Click);
    } else {
      addToFormEnvironment(exitClickSym, Exit$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Exit", "Click");
    } else {
      addToEvents(exitSym, clickSym);
    }
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(overSym,
          adType, adSym, adReplInit), $result);
    } else {
      addToComponents(overSym, adType, adSym, adInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(adAdLoadedSym, AdMob_Interstitial1$AdLoaded);
    } else {
      addToFormEnvironment(adAdLoadedSym, AdMob_Interstitial1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Interstitial1",
          "AdLoaded");
    } else {
      addToEvents(adSym, adLoadedSym);
    }
    // Tiny_DB1 has no property initializer, so its descriptor carries FALSE, which $define's init
    // loop skips.
    this.Tiny_DB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(overSym,
          tinyDbType, tinyDb1Sym, Boolean.FALSE), $result);
    } else {
      addToComponents(overSym, tinyDbType, tinyDb1Sym, Boolean.FALSE);
    }
    runtime.initRuntime();
  }

  /**
   * Value bound to *the-null-value*, which $define queues after all declared globals.
   */
  static Object theNullValue() {
    return null;
  }

  /**
   * Initial value of the global thanks. The REPL branch of run(CallContext) binds the same literal
   * directly.
   */
  static Object initialThanks() {
    return "Thanks for playing";
  }

  /**
   * Applies the form's own properties: landscape orientation, no status bar, and the title Over
   * kept hidden. The result is that of the last setter, which the REPL branch writes to the
   * consumer.
   */
  static Object setFormProperties() {
    runtime.setAndCoerceProperty$Ex(overSym, screenOrientationSym, "landscape", textSym);
    runtime.setAndCoerceProperty$Ex(overSym, showStatusBarSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(overSym, titleSym, "Over", textSym);
    return runtime.setAndCoerceProperty$Ex(overSym, titleVisibleSym, Boolean.FALSE, booleanSym);
  }

  // Thanks the player by the stored name ("Player" when none), then loads the ad.
  public Object Over$Initialize() throws Throwable {
    // Makes this form current before any component lookup. Exit$Click and the AdLoaded handler
    // begin with the same call.
    runtime.setThisForm();
    // Joins four parts into Label2's text. With no stored Name, GetValue returns its default and
    // the text becomes "Thanks for playing, Player!"; with Name "Ace" it becomes "Thanks for
    // playing, Ace!". If the global is unbound, the runtime's null value takes its place.
    runtime.setAndCoerceProperty$Ex(label2Sym, textPropSym,
        runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(thanksVarSym,
                runtime.$Stthe$Mnnull$Mnvalue$St), ", ",
                runtime.callComponentMethod(tinyDb1Sym, getValueSym,
                    LList.list2("Name", "Player"), getValueTypes), "!"),
            joinTypes, "join"),
        textSym);
    // Only loading is requested here. ShowAd is called only from the AdLoaded handler.
    return runtime.callComponentMethod(adSym, loadAdSym, LList.Empty, LList.Empty);
  }

  /**
   * The REPL and non-REPL initializers share one body, so a property change here applies to both
   * paths.
   */
  static Object initLabel1Repl() {
    return initLabel1();
  }

  /**
   * Font size is set before the text, and the result of the text setter is returned.
   */
  static Object initLabel1() {
    runtime.setAndCoerceProperty$Ex(label1Sym, fontSizeSym, int30, numberSym);
    return runtime.setAndCoerceProperty$Ex(label1Sym, textPropSym, "Game Over", textSym);
  }

  static Object initLabel2Repl() {
    return initLabel2();
  }

  /**
   * Label2 gets only its font size here; its text is filled in by Over$Initialize.
   */
  static Object initLabel2() {
    return runtime.setAndCoerceProperty$Ex(label2Sym, fontSizeSym, int18, numberSym);
  }

  static Object initExitRepl() {
    return initExit();
  }

  static Object initExit() {
    return runtime.setAndCoerceProperty$Ex(exitSym, textPropSym, "Exit", textSym);
  }

  /**
   * Closes the whole application through the runtime primitive, not just this screen.
   */
  public Object Exit$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty,
        LList.Empty, "close application");
  }

  static Object initAdMobInterstitial1Repl() {
    return initAdMobInterstitial1();
  }

  /**
   * The ad component runs in test mode.
   */
  static Object initAdMobInterstitial1() {
    return runtime.setAndCoerceProperty$Ex(adSym, testModeSym, Boolean.TRUE, booleanSym);
  }

  /**
   * The ad is shown as soon as the ad component reports that it has loaded.
   */
  public Object AdMob_Interstitial1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(adSym, showAdSym, LList.Empty, LList.Empty);
  }

  public void androidLogForm(Object msg) {
  }

  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0,
        new Object[] { "Adding ~A to env ~A with value ~A", symbol,
            this.form$Mnenvironment, value }));
    // put replaces any existing binding, so adding a name again overwrites its previous value.
    this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns notFound when the environment is null or the symbol is unbound, so a lookup before
   * run(CallContext) yields the default instead of failing.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object notFound) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)
        ? this.form$Mnenvironment.get(symbol) : notFound;
  }

  /**
   * The one-argument form defaults to FALSE, so dispatchEvent and lookupHandler read an unbound
   * name as FALSE.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0,
        new Object[] { "Adding ~A to env ~A with value ~A", symbol,
            this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Each entry is a pair (component . event), for example (Exit . Click), which $define splits
   * with car and cdr.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(
        lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Each descriptor is a four-element list (container type name init-thunk). $define reads it with
   * car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype,
      Object component$Mnname2, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(
        LList.list4(container$Mnname, component$Mntype, component$Mnname2,
            init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Each entry is a list (var thunk); $define calls the thunk and binds the result to var in the
   * global environment.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk),
        this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Holds promises that $define forces in declaration order, after the globals are bound and
   * before any component exists.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null rather than as the string "null".
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Calls the exception's getMessage through Kawa's named-part lookup. It then raises a runtime
   * alert with that message, the YailRuntimeError's error type or "Runtime Error", and "End
   * Application".
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart
          .apply2(ex, getMessageSym));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          (ex instanceof YailRuntimeError ? ((YailRuntimeError) ex)
              .getErrorType() : "Runtime Error"), "End Application");
    } catch (Throwable undeclared$) {
      // Any throwable from the Scheme calls is rethrown unchanged, without being wrapped, through
      // rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns true only when a handler ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject,
      String componentName, String eventName, Object[] args) {
    // The component name is also the key under which $define stored the component object.
    SimpleSymbol fullname = misc.string$To$Symbol(componentName);
    // A name not bound on this form is unregistered, so that event is no longer delegated here.
    if (!isBoundInFormEnvironment(fullname)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    // Identity check: an event from any object other than the one stored under that name is
    // ignored.
    if (lookupInFormEnvironment(fullname) != componentObject) {
      return false;
    }
    // If no handler is bound, the lookup returns FALSE, applying it throws, and the catch below
    // reports the failure.
    Object handler = lookupHandler(componentName, eventName);
    try {
      // The event arguments become a Scheme list. All three handlers here take no arguments.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    } catch (Throwable ex) {
      androidLogForm(ex.getMessage());
      ex.printStackTrace();
      // Failures are shown through the alert, and the method then returns false instead of
      // throwing.
      processException(ex);
    }
    return false;
  }

  /**
   * makeFullEventName joins the two names into the key used by run(CallContext); for example, Exit
   * and Click give Exit$Click.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher
        .makeFullEventName(componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // Errors in the declaration body are reported, and construction then continues with
        // whatever was queued.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // The form is published and bound under its own name here, because every descriptor's
      // container is Over and creation looks it up in the form environment.
      Over = this;
      addToFormEnvironment(overSym, this);
      LList events = this.events$Mnto$Mnregister;
      Pair eventPair;
      // Registers each queued (component . event) pair with the dispatcher, so that dispatchEvent
      // receives those events.
      for (Object xs = events; xs != LList.Empty; xs = eventPair.getCdr()) {
        try {
          eventPair = (Pair) xs;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, xs);
        }
        Object event$Mninfo = eventPair.getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Consing puts the null value at the front, and reversal moves it to the end. For example,
        // queue ((null) (thanks)) becomes ((thanks) (null)), so thanks is bound first.
        addToGlobalVars(nullValueSym, nullValueThunk);
        LList globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object xs = globalVars; xs != LList.Empty; xs = varPair.getCdr()) {
          try {
            varPair = (Pair) xs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, xs);
          }
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // A global's value is computed only at this point, by calling its thunk.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair thunkPair;
        for (Object xs = lists.reverse(this.form$Mndo$Mnafter$Mncreation); xs != LList.Empty;
            xs = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) xs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, xs);
          }
          // Forcing runs each queued promise, such as the form-properties thunk, while the form is
          // already bound.
          misc.force(thunkPair.getCar());
        }
        // The list is reversed once and reused by the next three loops, so creation, init and
        // Initialize all follow declaration order.
        LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair createPair;
        for (Object xs = component$Mndescriptors; xs != LList.Empty; xs = createPair.getCdr()) {
          try {
            createPair = (Pair) xs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, xs);
          }
          Object component$Mninfo = createPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
          // Constructs the component from its class name with the container as the constructor
          // argument, which for Label1 amounts to new Label(form).
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // The object is stored both in the field with the component's name and in the form
          // environment, where dispatchEvent compares against it.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) component$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
          }
          addToFormEnvironment(componentSymbol, component$Mnobject);
        }
        Pair initPair;
        // Init thunks run only after every component exists; FALSE marks a component with no
        // initializer.
        for (Object xs = component$Mndescriptors; xs != LList.Empty; xs = initPair.getCdr()) {
          try {
            initPair = (Pair) xs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, xs);
          }
          Object component$Mninfo = initPair.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair initializePair;
        // Each component's Initialize is called last, with the object read back from its field.
        for (Object xs = component$Mndescriptors; xs != LList.Empty; xs = initializePair.getCdr()) {
          try {
            initializePair = (Pair) xs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, xs);
          }
          Object component$Mninfo = initializePair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
        return;
      } catch (YailRuntimeError ex) {
        processException(ex);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Registers the module and builds the procedure objects over one shared frame that holds this
   * form as $main. Each procedure carries its own selector number and name within that frame.
   */
  public Over() {
    ModuleInfo.register(this);
    Over$frame frame = new Over$frame();
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form", 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment",
        8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3,
        "lookup-in-form-environment", 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5,
        "is-bound-in-form-environment", 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6,
        "add-to-global-var-environment", 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events", 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components", 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars", 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10,
        "add-to-form-do-after-creation", 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, "send-error", 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent", 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler", 8194);
    // These static procedure objects are reassigned each time an instance is constructed.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    thanksInitThunk = new ModuleMethod(frame, 17, null, 0);
    formPropertiesThunk = new ModuleMethod(frame, 18, null, 0);
    this.Over$Initialize = new ModuleMethod(frame, 19, overInitializeSym, 0);
    label1ReplInit = new ModuleMethod(frame, 20, null, 0);
    label1Init = new ModuleMethod(frame, 21, null, 0);
    label2ReplInit = new ModuleMethod(frame, 22, null, 0);
    label2Init = new ModuleMethod(frame, 23, null, 0);
    exitReplInit = new ModuleMethod(frame, 24, null, 0);
    exitInit = new ModuleMethod(frame, 25, null, 0);
    this.Exit$Click = new ModuleMethod(frame, 26, exitClickSym, 0);
    adReplInit = new ModuleMethod(frame, 27, null, 0);
    adInit = new ModuleMethod(frame, 28, null, 0);
    this.AdMob_Interstitial1$AdLoaded = new ModuleMethod(frame, 29, adAdLoadedSym, 0);
  }

  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(instance);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    }
    ModuleBody.runCleanup(instance, error, consumer);
  }

  /**
   * Throws any Throwable without declaring it, through an unchecked generic cast. The return type
   * exists only so that callers can write throw rethrow$(e).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
