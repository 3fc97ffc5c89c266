/*
 * Builds a loading screen for an App Inventor app on the Kawa Scheme runtime. The screen shows a
 * logo, tips and a percent label, asks for the player's name when none is stored, then counts to
 * 100% on a timer and opens another screen. run() declares the screen's globals, form properties,
 * components and handlers, either applying each at once in the REPL or pushing it onto
 * per-instance queues; $define later replays those queues to build the screen. Events reach
 * dispatchEvent, which looks up the handler bound under the component and event name and applies
 * it. Handlers share state through the global-variable environment and TinyDB: both greeting paths
 * enable Clock1, whose Timer handler advances g$progress and calls p$next when it reaches 100.
 */
package io.miredex.doriodocare.PABG;

import com.google.appinventor.components.runtime.AdmobInterstitial;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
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
import gnu.mapping.Procedure;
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
 * A Form subclass that is also the module body: it holds the screen's components and owns every
 * procedure object the runtime calls back into.
 */
public class Loading extends Form implements Runnable {
  /**
   * Static handle to the live screen. It is cleared at the start of run() and set to this in
   * $define only after run() returns, so it is null while the screen is still being declared.
   */
  public static Loading Loading;
  /**
   * Thunks and procedure objects handed to the queues or the REPL. They are static, so each
   * construction overwrites them with objects bound to the new instance's frame.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod progressInitThunk;
  static ModuleMethod stepInitThunk;
  static ModuleMethod nextProcedure;
  static ModuleMethod nextProcedureBody;
  static ModuleMethod nextProcedureThunk;
  static ModuleMethod nextScreenInitThunk;
  static ModuleMethod formPropertiesThunk;
  static ModuleMethod image1ReplInit;
  static ModuleMethod image1Init;
  static ModuleMethod label1ReplInit;
  static ModuleMethod label1Init;
  static ModuleMethod label2ReplInit;
  static ModuleMethod label2Init;
  static ModuleMethod label3ReplInit;
  static ModuleMethod label3Init;
  static ModuleMethod label4ReplInit;
  static ModuleMethod label4Init;
  static ModuleMethod label5ReplInit;
  static ModuleMethod label5Init;
  static ModuleMethod clock1ReplInit;
  static ModuleMethod clock1Init;
  static ModuleMethod label6ReplInit;
  static ModuleMethod label6Init;
  static ModuleMethod adReplInit;
  static ModuleMethod adInit;
  /**
   * Symbols for the names used in runtime calls. Each passes through readResolve, so equal names
   * share one symbol object.
   */
  static final SimpleSymbol anySym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
  static final SimpleSymbol textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
  static final SimpleSymbol numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
  static final SimpleSymbol booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
  static final SimpleSymbol lookupHandlerSym = (SimpleSymbol) new SimpleSymbol(
      "lookup-handler").readResolve();
  static final SimpleSymbol dispatchEventSym = (SimpleSymbol) new SimpleSymbol(
      "dispatchEvent").readResolve();
  static final SimpleSymbol sendErrorSym = (SimpleSymbol) new SimpleSymbol(
      "send-error").readResolve();
  static final SimpleSymbol addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol(
      "add-to-form-do-after-creation").readResolve();
  static final SimpleSymbol addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol(
      "add-to-global-vars").readResolve();
  static final SimpleSymbol addToComponentsSym = (SimpleSymbol) new SimpleSymbol(
      "add-to-components").readResolve();
  static final SimpleSymbol addToEventsSym = (SimpleSymbol) new SimpleSymbol(
      "add-to-events").readResolve();
  static final SimpleSymbol addToGlobalVarEnvSym = (SimpleSymbol) new SimpleSymbol(
      "add-to-global-var-environment").readResolve();
  static final SimpleSymbol isBoundInFormEnvSym = (SimpleSymbol) new SimpleSymbol(
      "is-bound-in-form-environment").readResolve();
  static final SimpleSymbol lookupInFormEnvSym = (SimpleSymbol) new SimpleSymbol(
      "lookup-in-form-environment").readResolve();
  static final SimpleSymbol addToFormEnvSym = (SimpleSymbol) new SimpleSymbol(
      "add-to-form-environment").readResolve();
  static final SimpleSymbol androidLogFormSym = (SimpleSymbol) new SimpleSymbol(
      "android-log-form").readResolve();
  static final SimpleSymbol nullValueSym = (SimpleSymbol) new SimpleSymbol(
      "*the-null-value*").readResolve();
  static final SimpleSymbol getMessageSym = (SimpleSymbol) new SimpleSymbol(
      "getMessage").readResolve();
  static final SimpleSymbol loadingSym = (SimpleSymbol) new SimpleSymbol("Loading").readResolve();
  /**
   * Names of the screen's globals: g$progress is the percent done, g$step the amount added per
   * tick, p$next the procedure that leaves the screen, and g$next the name of the target screen.
   */
  static final SimpleSymbol progressVarSym = (SimpleSymbol) new SimpleSymbol(
      "g$progress").readResolve();
  static final SimpleSymbol stepVarSym = (SimpleSymbol) new SimpleSymbol("g$step").readResolve();
  static final SimpleSymbol nextProcSym = (SimpleSymbol) new SimpleSymbol("p$next").readResolve();
  static final SimpleSymbol nextVarSym = (SimpleSymbol) new SimpleSymbol("g$next").readResolve();
  static final SimpleSymbol responseSym = (SimpleSymbol) new SimpleSymbol(
      "$response").readResolve();
  static final SimpleSymbol screenOrientationSym = (SimpleSymbol) new SimpleSymbol(
      "ScreenOrientation").readResolve();
  static final SimpleSymbol showStatusBarSym = (SimpleSymbol) new SimpleSymbol(
      "ShowStatusBar").readResolve();
  static final SimpleSymbol textPropSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
  static final SimpleSymbol titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
  static final SimpleSymbol titleVisibleSym = (SimpleSymbol) new SimpleSymbol(
      "TitleVisible").readResolve();
  static final SimpleSymbol widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
  static final SimpleSymbol heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
  static final SimpleSymbol pictureSym = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
  static final SimpleSymbol fontSizeSym = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
  static final SimpleSymbol timerEnabledSym = (SimpleSymbol) new SimpleSymbol(
      "TimerEnabled").readResolve();
  static final SimpleSymbol timerIntervalSym = (SimpleSymbol) new SimpleSymbol(
      "TimerInterval").readResolve();
  static final SimpleSymbol testModeSym = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
  static final SimpleSymbol storeValueSym = (SimpleSymbol) new SimpleSymbol(
      "StoreValue").readResolve();
  static final SimpleSymbol getValueSym = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
  static final SimpleSymbol loadAdSym = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
  static final SimpleSymbol showAdSym = (SimpleSymbol) new SimpleSymbol("ShowAd").readResolve();
  static final SimpleSymbol showTextDialogSym = (SimpleSymbol) new SimpleSymbol(
      "ShowTextDialog").readResolve();
  static final SimpleSymbol image1Sym = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
  static final SimpleSymbol label1Sym = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
  static final SimpleSymbol label2Sym = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
  static final SimpleSymbol label3Sym = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
  static final SimpleSymbol label4Sym = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
  static final SimpleSymbol label5Sym = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
  static final SimpleSymbol label6Sym = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
  static final SimpleSymbol clock1Sym = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
  static final SimpleSymbol notifier1Sym = (SimpleSymbol) new SimpleSymbol(
      "Notifier1").readResolve();
  static final SimpleSymbol adSym = (SimpleSymbol) new SimpleSymbol(
      "AdMob_Interstitial1").readResolve();
  static final SimpleSymbol tinyDb1Sym = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
  static final SimpleSymbol initializeSym = (SimpleSymbol) new SimpleSymbol(
      "Initialize").readResolve();
  static final SimpleSymbol timerSym = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
  static final SimpleSymbol afterTextInputSym = (SimpleSymbol) new SimpleSymbol(
      "AfterTextInput").readResolve();
  static final SimpleSymbol adLoadedSym = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
  /**
   * Full handler names under which run() binds the handler procedures. dispatchEvent finds a
   * handler only if lookupHandler builds the same name from the component and event.
   */
  static final SimpleSymbol loadingInitializeSym = (SimpleSymbol) new SimpleSymbol(
      "Loading$Initialize").readResolve();
  static final SimpleSymbol clock1TimerSym = (SimpleSymbol) new SimpleSymbol(
      "Clock1$Timer").readResolve();
  static final SimpleSymbol notifier1AfterTextInputSym = (SimpleSymbol) new SimpleSymbol(
      "Notifier1$AfterTextInput").readResolve();
  static final SimpleSymbol adLoadedHandlerSym = (SimpleSymbol) new SimpleSymbol(
      "AdMob_Interstitial1$AdLoaded").readResolve();
  /**
   * Numeric constants: 0 and 10 are the progress start and step, 18 and 24 are font sizes, 100 is
   * the completion threshold and 500 is the timer interval in milliseconds.
   */
  static final IntNum int0 = IntNum.make(0);
  static final IntNum int10 = IntNum.make(10);
  static final IntNum int18 = IntNum.make(18);
  static final IntNum int24 = IntNum.make(24);
  static final IntNum int100 = IntNum.make(100);
  static final IntNum int500 = IntNum.make(500);
  /**
   * Class names of the components. Invoke.make in $define instantiates each by this string with
   * the container as its argument.
   */
  static final FString imageType = new FString("com.google.appinventor.components.runtime.Image");
  static final FString labelType = new FString("com.google.appinventor.components.runtime.Label");
  static final FString clockType = new FString("com.google.appinventor.components.runtime.Clock");
  static final FString notifierType =
      new FString("com.google.appinventor.components.runtime.Notifier");
  static final FString admobInterstitialType =
      new FString("com.google.appinventor.components.runtime.AdmobInterstitial");
  static final FString tinyDbType = new FString("com.google.appinventor.components.runtime.TinyDB");
  // Argument type lists used to coerce call arguments.
  static final Pair textTypes = LList.list1(textSym);
  static final Pair textTextTypes = LList.list2(textSym, textSym);
  static final Pair textAnyTypes = LList.list2(textSym, anySym);
  static final Pair anyAnyTypes = LList.list2(anySym, anySym);
  static final Pair numberNumberTypes = LList.list2(numberSym, numberSym);
  /**
   * Argument types for ShowTextDialog: message, title and the cancelable flag.
   */
  static final Pair dialogTypes = LList.list3(textSym, textSym, booleanSym);
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields. Each is nulled in run() and filled in $define by SlotSet using the queued
   * name, so a field name must match its symbol exactly.
   */
  public AdmobInterstitial AdMob_Interstitial1;
  public Clock Clock1;
  public Image Image1;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  public Label Label5;
  public Label Label6;
  public Notifier Notifier1;
  public TinyDB Tiny_DB1;
  /**
   * Queues filled by run() outside the REPL. Every addTo method conses onto the front, so $define
   * reverses each queue to replay it in declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * The form environment maps component names to objects and handler names to procedures; the
   * global-var environment holds the screen's variables.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure wrappers for the Scheme-callable methods. Each is built in the constructor over the
   * shared frame with its own index.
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
  public final ModuleMethod Loading$Initialize;
  public final ModuleMethod Clock1$Timer;
  public final ModuleMethod Notifier1$AfterTextInput;
  public final ModuleMethod AdMob_Interstitial1$AdLoaded;

  /** Declares the screen: applied at once in the REPL, else queued for $define. */
  public final void run(CallContext $ctx) throws Throwable {
    // In the REPL branches, results are written to this consumer. When entered through the
    // no-argument run(), the consumer is a VoidConsumer, so those results are dropped.
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environment names derive from the form symbol, giving "Loading" and
    // "Loading-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(loadingSym));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[] {
        misc.symbol$To$String(loadingSym), "-global-vars" }).toString());
    Loading = null;
    this.form$Mnname$Mnsymbol = loadingSym;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // The REPL stores each global at once. Otherwise a symbol and thunk pair is queued, and
    // $define calls the thunk later, giving g$progress 0, g$step 10, p$next the procedure and
    // g$next "Search".
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(
          progressVarSym, int0), $result);
    } else {
      addToGlobalVars(progressVarSym, progressInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(
          stepVarSym, int10), $result);
    } else {
      addToGlobalVars(stepVarSym, stepInitThunk);
    }
    // p$next holds a procedure value, not a result; Clock1$Timer fetches it and applies it when
    // progress reaches 100.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(
          nextProcSym, nextProcedure), $result);
    } else {
      addToGlobalVars(nextProcSym, nextProcedureThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(
          nextVarSym, "Search"), $result);
    } else {
      addToGlobalVars(nextVarSym, nextScreenInitThunk);
    }
    // Form properties are wrapped in a Promise so $define can force them once, after the globals
    // and before any component exists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(setFormProperties(), $result);
    } else {
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    // Each handler is bound under its full event name and then registered for delegation. Both
    // steps are needed, because dispatchEvent checks the registration and then looks the handler
    // up by that name.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(loadingInitializeSym, Loading$Initialize);
    } else {
      addToFormEnvironment(loadingInitializeSym, Loading$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Loading", "Initialize");
    } else {
      addToEvents(loadingSym, initializeSym);
    }
    // Each component field starts null and is paired with an init thunk that sets its properties;
    // the REPL path uses the Repl variant of that thunk.
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(loadingSym,
          imageType, image1Sym, image1ReplInit), $result);
    } else {
      addToComponents(loadingSym, imageType, image1Sym, image1Init);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(loadingSym,
          labelType, label1Sym, label1ReplInit), $result);
    } else {
      addToComponents(loadingSym, labelType, label1Sym, label1Init);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(loadingSym,
          labelType, label2Sym, label2ReplInit), $result);
    } else {
      addToComponents(loadingSym, labelType, label2Sym, label2Init);
    }
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(loadingSym,
          labelType, label3Sym, label3ReplInit), $result);
    } else {
      addToComponents(loadingSym, labelType, label3Sym, label3Init);
    }
    this.Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(loadingSym,
          labelType, label4Sym, label4ReplInit), $result);
    } else {
      addToComponents(loadingSym, labelType, label4Sym, label4Init);
    }
    this.Label5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(loadingSym,
          labelType, label5Sym, label5ReplInit), $result);
    } else {
      addToComponents(loadingSym, labelType, label5Sym, label5Init);
    }
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(loadingSym,
          clockType, clock1Sym, clock1ReplInit), $result);
    } else {
      addToComponents(loadingSym, clockType, clock1Sym, clock1Init);
    }
    // Clock1 is created with its timer disabled, so this Timer handler first fires only after a
    // name is known.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(clock1TimerSym, Clock1$Timer);
    } else {
      addToFormEnvironment(clock1TimerSym, Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    } else {
      addToEvents(clock1Sym, timerSym);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FALSE stands in place of an init thunk; Tiny_DB1 is queued the same way.
      Values.writeValues(runtime.addComponentWithinRepl(loadingSym,
          notifierType, notifier1Sym, Boolean.FALSE), $result);
    } else {
      addToComponents(loadingSym, notifierType, notifier1Sym, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(notifier1AfterTextInputSym, Notifier1$AfterTextInput);
    } else {
      addToFormEnvironment(notifier1AfterTextInputSym, Notifier1$AfterTextInput);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1", "AfterTextInput");
    } else {
      addToEvents(notifier1Sym, afterTextInputSym);
    }
    this.Label6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(loadingSym,
          labelType, label6Sym, label6ReplInit), $result);
    } else {
      addToComponents(loadingSym, labelType, label6Sym, label6Init);
    }
    // The interstitial's ad is requested in Loading$Initialize and shown from its AdLoaded
    // handler.
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(loadingSym,
          admobInterstitialType, adSym, adReplInit), $result);
    } else {
      addToComponents(loadingSym, admobInterstitialType, adSym, adInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(adLoadedHandlerSym, AdMob_Interstitial1$AdLoaded);
    } else {
      addToFormEnvironment(adLoadedHandlerSym, AdMob_Interstitial1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Interstitial1", "AdLoaded");
    } else {
      addToEvents(adSym, adLoadedSym);
    }
    this.Tiny_DB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(loadingSym,
          tinyDbType, tinyDb1Sym, Boolean.FALSE), $result);
    } else {
      addToComponents(loadingSym, tinyDbType, tinyDb1Sym, Boolean.FALSE);
    }
    // Runs last, after every declaration has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Thunk body for *the-null-value*, which $define queues after run()'s own globals.
   */
  static Object theNullValue() {
    return null;
  }

  /**
   * Thunk bodies for the initial globals. With progress starting at 0 and a step of 10, ten timer
   * ticks reach 100.
   */
  static IntNum initialProgress() {
    return int0;
  }

  static IntNum initialStep() {
    return int10;
  }

  /**
   * REPL variant of p$next; it has the same effect as openNextScreen.
   */
  static Object openNextScreenRepl() throws Throwable {
    return openNextScreen();
  }

  /**
   * Value thunk for p$next outside the REPL. It returns the procedure object rather than calling
   * it, so the global holds something callable.
   */
  static Procedure nextProcedureValue() {
    return nextProcedureBody;
  }

  /** p$next: stops Clock1, closes this screen and opens the screen named by g$next. */
  static Object openNextScreen() throws Throwable {
    // The timer is stopped first so no further tick can apply p$next again while the screen is
    // closing.
    runtime.setAndCoerceProperty$Ex(clock1Sym, timerEnabledSym, Boolean.FALSE, booleanSym);
    // close screen takes no arguments and open another screen takes one text argument: the name
    // read from g$next, or the null value if that global is unbound.
    runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(nextVarSym,
            runtime.$Stthe$Mnnull$Mnvalue$St)), textTypes, "open another screen");
  }

  /**
   * Initial value of g$next, the screen opened when loading ends.
   */
  static String initialNext() {
    return "Search";
  }

  /**
   * Sets landscape orientation and hides the status bar; the title "Loading" is set but kept
   * invisible. The last setter's result becomes the promise's value.
   */
  static Object setFormProperties() {
    runtime.setAndCoerceProperty$Ex(loadingSym, screenOrientationSym, "landscape", textSym);
    runtime.setAndCoerceProperty$Ex(loadingSym, showStatusBarSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(loadingSym, titleSym, "Loading", textSym);
    return runtime.setAndCoerceProperty$Ex(loadingSym, titleVisibleSym, Boolean.FALSE, booleanSym);
  }

  /** Stores the screen size (X, Y) for Play, loads the ad, then asks or greets the player. */
  public Object Loading$Initialize() throws Throwable {
    // Makes this form current for the component and global lookups that follow.
    runtime.setThisForm();
    // Width and Height are read at this moment and stored under "X" and "Y" exactly as returned.
    runtime.callComponentMethod(tinyDb1Sym, storeValueSym,
        LList.list2("X", runtime.get$Mnproperty.apply2(loadingSym, widthSym)), textAnyTypes);
    runtime.callComponentMethod(tinyDb1Sym, storeValueSym,
        LList.list2("Y", runtime.get$Mnproperty.apply2(loadingSym, heightSym)), textAnyTypes);
    // Only requests the ad; AdMob_Interstitial1$AdLoaded shows it once loaded.
    runtime.callComponentMethod(adSym, loadAdSym, LList.Empty, LList.Empty);
    Object obj;
    // GetValue returns "" when no Name is stored, so an empty result opens a non-cancelable dialog
    // and Notifier1$AfterTextInput continues from there. Example: a stored Name "Sam" sets Label3
    // to "Welcome back, Sam" and starts the timer.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callComponentMethod(tinyDb1Sym, getValueSym,
            LList.list2("Name", ""), textAnyTypes), ""), anyAnyTypes, "=") != Boolean.FALSE) {
      obj = runtime.callComponentMethod(notifier1Sym, showTextDialogSym,
          LList.list3("Enter your name", "Welcome", Boolean.FALSE), dialogTypes);
    } else {
      runtime.setAndCoerceProperty$Ex(label3Sym, textPropSym,
          runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list2("Welcome back, ", runtime.callComponentMethod(tinyDb1Sym,
                  getValueSym, LList.list2("Name", ""), textAnyTypes)), textTextTypes, "join"),
          textSym);
      obj = runtime.setAndCoerceProperty$Ex(clock1Sym, timerEnabledSym, Boolean.TRUE, booleanSym);
    }
    return obj;
  }

  /**
   * The Repl init variants only forward to the plain ones, so a property change needs editing in
   * the plain body alone.
   */
  static Object initImage1Repl() {
    return initImage1();
  }

  /**
   * Image1 shows the logo.png asset.
   */
  static Object initImage1() {
    return runtime.setAndCoerceProperty$Ex(image1Sym, pictureSym, "logo.png", textSym);
  }

  static Object initLabel1Repl() {
    return initLabel1();
  }

  /**
   * Label1 is the heading, at font size 24.
   */
  static Object initLabel1() {
    runtime.setAndCoerceProperty$Ex(label1Sym, fontSizeSym, int24, numberSym);
    return runtime.setAndCoerceProperty$Ex(label1Sym, textPropSym, "Loading", textSym);
  }

  static Object initLabel2Repl() {
    return initLabel2();
  }

  /**
   * Label2 starts at "0%", and Clock1$Timer overwrites it on every tick.
   */
  static Object initLabel2() {
    return runtime.setAndCoerceProperty$Ex(label2Sym, textPropSym, "0%", textSym);
  }

  static Object initLabel3Repl() {
    return initLabel3();
  }

  /**
   * Label3 only gets a font size here; its text is the greeting set once the name is known.
   */
  static Object initLabel3() {
    return runtime.setAndCoerceProperty$Ex(label3Sym, fontSizeSym, int18, numberSym);
  }

  static Object initLabel4Repl() {
    return initLabel4();
  }

  static Object initLabel4() {
    return runtime.setAndCoerceProperty$Ex(label4Sym, textPropSym,
        "Tip: stay inside the blue area", textSym);
  }

  static Object initLabel5Repl() {
    return initLabel5();
  }

  static Object initLabel5() {
    return runtime.setAndCoerceProperty$Ex(label5Sym, textPropSym, "Tip: the arrows move you",
        textSym);
  }

  static Object initClock1Repl() {
    return initClock1();
  }

  /**
   * The clock starts disabled so no tick runs before a name is stored. At 500 ms per tick, ten
   * ticks take about 5 seconds.
   */
  static Object initClock1() {
    runtime.setAndCoerceProperty$Ex(clock1Sym, timerEnabledSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(clock1Sym, timerIntervalSym, int500, numberSym);
  }

  /** Adds g$step to g$progress and shows it; at 100 or more p$next leaves for g$next. */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    // Stores g$progress + g$step, both coerced to numbers. Example: 40 + 10 gives 50, and Label2
    // then shows "50%".
    runtime.addGlobalVarToCurrentFormEnvironment(progressVarSym,
        runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(progressVarSym,
                runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.lookupGlobalVarInCurrentFormEnvironment(stepVarSym,
                    runtime.$Stthe$Mnnull$Mnvalue$St)), numberNumberTypes, "+"));
    runtime.setAndCoerceProperty$Ex(label2Sym, textPropSym,
        runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(progressVarSym,
                runtime.$Stthe$Mnnull$Mnvalue$St), "%"), textTextTypes, "join"), textSym);
    Object obj;
    // The test is >= rather than equality, so a step that jumps past 100 still ends loading.
    // Example: 90 + 10 = 100, so p$next is looked up and applied with no arguments.
    if (runtime.callYailPrimitive(Scheme.numGEq,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(progressVarSym,
            runtime.$Stthe$Mnnull$Mnvalue$St), int100), numberNumberTypes, ">=") != Boolean.FALSE) {
      obj = Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(
          nextProcSym, runtime.$Stthe$Mnnull$Mnvalue$St));
    } else {
      // Below 100 nothing else happens and the clock keeps ticking.
      obj = Values.empty;
    }
    return obj;
  }

  /** An empty name asks again; any other is stored as Name, greeted, and starts Clock1. */
  public Object Notifier1$AfterTextInput(Object $response) throws Throwable {
    // The dialog response is sanitized before any comparison or storage.
    Object $response2 = runtime.sanitizeComponentData($response);
    runtime.setThisForm();
    if ($response2 instanceof Package) {
      $response2 = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
          "The variable ", runtime.getDisplayRepresentation(responseSym),
          " is not bound in the current context" }), "Unbound Variable");
    }
    Object obj;
    // Empty input reopens the same dialog, so the player loops here until a non-empty name is
    // entered; the clock stays off meanwhile.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($response2, ""),
        anyAnyTypes, "=") != Boolean.FALSE) {
      obj = runtime.callComponentMethod(notifier1Sym, showTextDialogSym,
          LList.list3("Enter your name", "Welcome", Boolean.FALSE), dialogTypes);
    } else {
      // The name is stored under the same "Name" tag that Loading$Initialize reads, so later
      // launches take the welcome-back path.
      runtime.callComponentMethod(tinyDb1Sym, storeValueSym, LList.list2("Name", $response2),
          textAnyTypes);
      runtime.setAndCoerceProperty$Ex(label3Sym, textPropSym,
          runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list2("Welcome, ", $response2), textTextTypes, "join"), textSym);
      obj = runtime.setAndCoerceProperty$Ex(clock1Sym, timerEnabledSym, Boolean.TRUE, booleanSym);
    }
    return obj;
  }

  static Object initLabel6Repl() {
    return initLabel6();
  }

  /**
   * Label6 shows a fixed wait message.
   */
  static Object initLabel6() {
    return runtime.setAndCoerceProperty$Ex(label6Sym, textPropSym, "Please wait", textSym);
  }

  static Object initAdMobInterstitial1Repl() {
    return initAdMobInterstitial1();
  }

  /**
   * Sets TestMode on the interstitial as part of its creation.
   */
  static Object initAdMobInterstitial1() {
    return runtime.setAndCoerceProperty$Ex(adSym, testModeSym, Boolean.TRUE, booleanSym);
  }

  /**
   * Shows the interstitial as soon as it has loaded, regardless of how far loading has progressed.
   */
  public Object AdMob_Interstitial1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(adSym, showAdSym, LList.Empty, LList.Empty);
  }

  public void androidLogForm(Object msg) {
  }

  /**
   * Binds a component, a handler or the form itself by name; put replaces any earlier binding of
   * the same symbol.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0,
        new Object[] { "Adding ~A to env ~A with value ~A", symbol,
            this.form$Mnenvironment, value }));
    this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns notFound when the environment does not exist yet or the symbol is unbound; the
   * one-argument form uses FALSE for notFound.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object notFound) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)
        ? this.form$Mnenvironment.get(symbol) : notFound;
  }

  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Globals live in their own environment, kept apart from components and handlers.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0,
        new Object[] { "Adding ~A to env ~A with value ~A", symbol,
            this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Queues a (component . event) pair, which $define registers for delegation.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(
        lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /** Each entry is (container, type, name, init thunk or FALSE), read by position in $define. */
  public void addToComponents(Object container$Mnname, Object component$Mntype,
      Object component$Mnname2, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(
        LList.list4(container$Mnname, component$Mntype, component$Mnname2,
            init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Queues a (symbol thunk) list. $define calls the thunk and stores its result as the variable's
   * value.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk),
        this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Each queued promise is forced once, in queue order, by $define.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the error's text to RetValManager; a null error is passed on as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reads the message through a named-part getMessage call, then shows an alert titled with the
   * YAIL error type, or "Runtime Error" for other throwables, offering "End Application".
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart
          .apply2(ex, getMessageSym));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          (ex instanceof YailRuntimeError ? ((YailRuntimeError) ex)
              .getErrorType() : "Runtime Error"), "End Application");
    } catch (Throwable undeclared$) {
      // A failure while reporting is rethrown unchecked.
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject,
      String componentName, String eventName, Object[] args) {
    SimpleSymbol fullname = misc.string$To$Symbol(componentName);
    // A component name unknown to this form unregisters the event for this form and reports it as
    // unhandled.
    if (!isBoundInFormEnvironment(fullname)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    // A bound name whose object is not the sender means the event is not this form's to handle.
    if (lookupInFormEnvironment(fullname) != componentObject) {
      return false;
    }
    // The handler is looked up by the full event name, so Clock1 and Timer reach the procedure
    // bound under Clock1$Timer in run(); the event's arguments become its argument list.
    Object handler = lookupHandler(componentName, eventName);
    try {
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    } catch (Throwable ex) {
      androidLogForm(ex.getMessage());
      ex.printStackTrace();
      processException(ex);
    }
    return false;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher
        .makeFullEventName(componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString())));
  }

  /** Builds the screen from run()'s queues: events, globals, form properties, components. */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run() evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      // An exception from run() is reported but not fatal; whatever was queued before it is still
      // built.
      try {
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // The form is bound under its own name so component creation can find "Loading" as its
      // container.
      Loading = this;
      addToFormEnvironment(loadingSym, this);
      LList events = this.events$Mnto$Mnregister;
      Pair eventPair;
      // Every queued (component . event) pair is registered for delegation with this form.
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
        // *the-null-value* is consed on last, so after the reverse it is created after the
        // screen's own globals.
        addToGlobalVars(nullValueSym, nullValueThunk);
        // The reverse restores declaration order (g$progress, g$step, p$next, g$next, then the
        // null value); each thunk is called and its result stored in the global-var environment.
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
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair thunkPair;
        // Form-property promises run after the globals and before any component exists.
        for (Object xs = lists.reverse(this.form$Mndo$Mnafter$Mncreation); xs != LList.Empty;
            xs = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) xs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, xs);
          }
          misc.force(thunkPair.getCar());
        }
        LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair createPair;
        // Containers are looked up by name here, so each must be queued before what it holds.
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
          // The container object comes from the form environment; every component here names
          // "Loading", so each parent is the form itself.
          Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
          // The component is constructed from its type string with the container as argument, then
          // stored both in the same-named field and in the form environment.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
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
        // Second pass: properties are set only once every component exists. A FALSE init thunk, as
        // queued for Notifier1 and Tiny_DB1, is skipped.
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
        // Third pass: calls callInitialize on each component, read back from its field, in queue
        // order.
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
   * Registers the module, then builds one frame whose $main points back here. Every procedure
   * object below is bound to that frame with its own index and, where named, its Scheme name.
   */
  public Loading() {
    ModuleInfo.register(this);
    Loading$frame frame = new Loading$frame();
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSym, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvSym, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvSym, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5,
        isBoundInFormEnvSym, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6,
        addToGlobalVarEnvSym, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSym, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSym, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSym, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10,
        addToFormDoAfterCreationSym, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSym, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSym, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSym, 8194);
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime670602045182988140.scm:553");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    // Unnamed thunks. The static ones are reassigned on every construction, so they refer to the
    // latest instance's frame.
    progressInitThunk = new ModuleMethod(frame, 17, null, 0);
    stepInitThunk = new ModuleMethod(frame, 18, null, 0);
    nextProcedure = new ModuleMethod(frame, 19, null, 0);
    nextProcedureBody = new ModuleMethod(frame, 20, null, 0);
    nextProcedureThunk = new ModuleMethod(frame, 21, null, 0);
    nextScreenInitThunk = new ModuleMethod(frame, 22, null, 0);
    formPropertiesThunk = new ModuleMethod(frame, 23, null, 0);
    this.Loading$Initialize = new ModuleMethod(frame, 24, loadingInitializeSym, 0);
    image1ReplInit = new ModuleMethod(frame, 25, null, 0);
    image1Init = new ModuleMethod(frame, 26, null, 0);
    label1ReplInit = new ModuleMethod(frame, 27, null, 0);
    label1Init = new ModuleMethod(frame, 28, null, 0);
    label2ReplInit = new ModuleMethod(frame, 29, null, 0);
    label2Init = new ModuleMethod(frame, 30, null, 0);
    label3ReplInit = new ModuleMethod(frame, 31, null, 0);
    label3Init = new ModuleMethod(frame, 32, null, 0);
    label4ReplInit = new ModuleMethod(frame, 33, null, 0);
    label4Init = new ModuleMethod(frame, 34, null, 0);
    label5ReplInit = new ModuleMethod(frame, 35, null, 0);
    label5Init = new ModuleMethod(frame, 36, null, 0);
    clock1ReplInit = new ModuleMethod(frame, 37, null, 0);
    clock1Init = new ModuleMethod(frame, 38, null, 0);
    this.Clock1$Timer = new ModuleMethod(frame, 39, clock1TimerSym, 0);
    this.Notifier1$AfterTextInput = new ModuleMethod(frame, 40, notifier1AfterTextInputSym, 4097);
    label6ReplInit = new ModuleMethod(frame, 41, null, 0);
    label6Init = new ModuleMethod(frame, 42, null, 0);
    adReplInit = new ModuleMethod(frame, 43, null, 0);
    adInit = new ModuleMethod(frame, 44, null, 0);
    this.AdMob_Interstitial1$AdLoaded = new ModuleMethod(frame, 45, adLoadedHandlerSym, 0);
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
   * Throws any Throwable without declaring it. The unchecked cast to T lets checked exceptions
   * pass through methods that lack a throws clause, and the declared return type lets callers
   * write throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
