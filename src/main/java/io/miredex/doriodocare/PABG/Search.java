/*
 * Builds an App Inventor screen that reads a player count from a FirebaseDB bucket, shows it in a
 * label, and offers Back and Start buttons and an interstitial ad. run(CallContext) declares
 * globals, form properties, components and event handlers. In the REPL each declaration is applied
 * at once; otherwise it is pushed onto list fields that $define later reverses and replays in a
 * fixed order. Initialize asks for the stored count, Firebase_DB1$GotValue adds one and writes it
 * back, Back writes one less and closes, and Start opens the screen named in g$next. dispatchEvent
 * routes runtime events to handlers bound in the form environment.
 */
package io.miredex.doriodocare.PABG;

import com.google.appinventor.components.runtime.AdmobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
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

public class Search extends Form implements Runnable {
  /**
   * Static handle on the form. run(CallContext) resets it to null, and $define sets it to this
   * once run has returned.
   */
  public static Search Search;
  /**
   * The thunk and init procedures are static but assigned by the constructor. run() queues them as
   * value thunks for globals, for form properties and for component setup, and $define applies
   * them.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod onlineInitThunk;
  static ModuleMethod showProcedure;
  static ModuleMethod showBody;
  static ModuleMethod showThunk;
  static ModuleMethod tagInitThunk;
  static ModuleMethod nextInitThunk;
  static ModuleMethod formPropertiesThunk;
  static ModuleMethod verticalArrangement1ReplInit;
  static ModuleMethod verticalArrangement1Init;
  static ModuleMethod label1ReplInit;
  static ModuleMethod label1Init;
  static ModuleMethod label2ReplInit;
  static ModuleMethod label2Init;
  static ModuleMethod image1ReplInit;
  static ModuleMethod image1Init;
  static ModuleMethod horizontalArrangement1ReplInit;
  static ModuleMethod horizontalArrangement1Init;
  static ModuleMethod button2ReplInit;
  static ModuleMethod button2Init;
  static ModuleMethod horizontalArrangement2ReplInit;
  static ModuleMethod horizontalArrangement2Init;
  static ModuleMethod label3ReplInit;
  static ModuleMethod label3Init;
  static ModuleMethod label4ReplInit;
  static ModuleMethod label4Init;
  static ModuleMethod horizontalArrangement3ReplInit;
  static ModuleMethod horizontalArrangement3Init;
  static ModuleMethod label5ReplInit;
  static ModuleMethod label5Init;
  static ModuleMethod label6ReplInit;
  static ModuleMethod label6Init;
  static ModuleMethod horizontalArrangement4ReplInit;
  static ModuleMethod horizontalArrangement4Init;
  static ModuleMethod label7ReplInit;
  static ModuleMethod label7Init;
  static ModuleMethod label8ReplInit;
  static ModuleMethod label8Init;
  static ModuleMethod horizontalArrangement5ReplInit;
  static ModuleMethod horizontalArrangement5Init;
  static ModuleMethod button1ReplInit;
  static ModuleMethod button1Init;
  static ModuleMethod label9ReplInit;
  static ModuleMethod label9Init;
  static ModuleMethod firebaseDb1ReplInit;
  static ModuleMethod firebaseDb1Init;
  static ModuleMethod adMobInterstitial1ReplInit;
  static ModuleMethod adMobInterstitial1Init;
  // Symbols are interned through readResolve, so the same name gives the same instance.
  static final SimpleSymbol anySym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
  static final SimpleSymbol textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
  static final SimpleSymbol numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
  static final SimpleSymbol booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
  static final SimpleSymbol lookupHandlerSym =
      (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
  static final SimpleSymbol dispatchEventSym =
      (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
  static final SimpleSymbol sendErrorSym =
      (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
  static final SimpleSymbol addToFormDoAfterCreationSym =
      (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
  static final SimpleSymbol addToGlobalVarsSym =
      (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
  static final SimpleSymbol addToComponentsSym =
      (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
  static final SimpleSymbol addToEventsSym =
      (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
  static final SimpleSymbol addToGlobalVarEnvSym =
      (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
  static final SimpleSymbol isBoundInFormEnvSym =
      (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
  static final SimpleSymbol lookupInFormEnvSym =
      (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
  static final SimpleSymbol addToFormEnvSym =
      (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
  static final SimpleSymbol androidLogFormSym =
      (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
  static final SimpleSymbol nullValueSym =
      (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
  static final SimpleSymbol getMessageSym =
      (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
  static final SimpleSymbol searchSym = (SimpleSymbol) new SimpleSymbol("Search").readResolve();
  static final SimpleSymbol onlineVarSym =
      (SimpleSymbol) new SimpleSymbol("g$online").readResolve();
  static final SimpleSymbol showProcSym = (SimpleSymbol) new SimpleSymbol("p$show").readResolve();
  static final SimpleSymbol tagVarSym = (SimpleSymbol) new SimpleSymbol("g$tag").readResolve();
  static final SimpleSymbol nextVarSym = (SimpleSymbol) new SimpleSymbol("g$next").readResolve();
  static final SimpleSymbol titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
  static final SimpleSymbol screenOrientationSym = (SimpleSymbol) new SimpleSymbol(
      "ScreenOrientation").readResolve();
  static final SimpleSymbol showStatusBarSym = (SimpleSymbol) new SimpleSymbol(
      "ShowStatusBar").readResolve();
  static final SimpleSymbol titleVisibleSym = (SimpleSymbol) new SimpleSymbol(
      "TitleVisible").readResolve();
  static final SimpleSymbol textPropSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
  static final SimpleSymbol fontSizeSym =
      (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
  static final SimpleSymbol pictureSym = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
  static final SimpleSymbol alignHorizontalSym =
      (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
  static final SimpleSymbol widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
  static final SimpleSymbol projectBucketSym =
      (SimpleSymbol) new SimpleSymbol("ProjectBucket").readResolve();
  static final SimpleSymbol testModeSym =
      (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
  static final SimpleSymbol initializeSym =
      (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
  static final SimpleSymbol clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
  static final SimpleSymbol gotValueSym =
      (SimpleSymbol) new SimpleSymbol("GotValue").readResolve();
  static final SimpleSymbol adLoadedSym =
      (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
  static final SimpleSymbol searchInitializeSym =
      (SimpleSymbol) new SimpleSymbol("Search$Initialize").readResolve();
  static final SimpleSymbol button2ClickSym =
      (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
  static final SimpleSymbol button1ClickSym =
      (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
  static final SimpleSymbol firebaseDb1GotValueSym =
      (SimpleSymbol) new SimpleSymbol("Firebase_DB1$GotValue").readResolve();
  static final SimpleSymbol adLoadedHandlerSym =
      (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1$AdLoaded").readResolve();
  static final SimpleSymbol getValueSym =
      (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
  static final SimpleSymbol storeValueSym =
      (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
  static final SimpleSymbol loadAdSym = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
  static final SimpleSymbol showAdSym = (SimpleSymbol) new SimpleSymbol("ShowAd").readResolve();
  static final SimpleSymbol tagArgSym = (SimpleSymbol) new SimpleSymbol("$tag").readResolve();
  static final SimpleSymbol valueArgSym = (SimpleSymbol) new SimpleSymbol("$value").readResolve();
  static final SimpleSymbol verticalArrangement1Sym =
      (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
  static final SimpleSymbol label1Sym = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
  static final SimpleSymbol label2Sym = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
  static final SimpleSymbol image1Sym = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
  static final SimpleSymbol horizontalArrangement1Sym =
      (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
  static final SimpleSymbol button2Sym = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
  static final SimpleSymbol horizontalArrangement2Sym =
      (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
  static final SimpleSymbol label3Sym = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
  static final SimpleSymbol label4Sym = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
  static final SimpleSymbol horizontalArrangement3Sym =
      (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
  static final SimpleSymbol label5Sym = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
  static final SimpleSymbol label6Sym = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
  static final SimpleSymbol horizontalArrangement4Sym =
      (SimpleSymbol) new SimpleSymbol("HorizontalArrangement4").readResolve();
  static final SimpleSymbol label7Sym = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
  static final SimpleSymbol label8Sym = (SimpleSymbol) new SimpleSymbol("Label8").readResolve();
  static final SimpleSymbol horizontalArrangement5Sym =
      (SimpleSymbol) new SimpleSymbol("HorizontalArrangement5").readResolve();
  static final SimpleSymbol button1Sym = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
  static final SimpleSymbol label9Sym = (SimpleSymbol) new SimpleSymbol("Label9").readResolve();
  static final SimpleSymbol firebaseDb1Sym =
      (SimpleSymbol) new SimpleSymbol("Firebase_DB1").readResolve();
  static final SimpleSymbol adMobInterstitial1Sym =
      (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
  static final IntNum int0 = IntNum.make(0);
  static final IntNum int1 = IntNum.make(1);
  static final IntNum int3 = IntNum.make(3);
  static final IntNum int24 = IntNum.make(24);
  static final IntNum intMinus2 = IntNum.make(-2);
  /**
   * Fully qualified class names. $define passes each to Invoke.make together with the container
   * object to construct the component.
   */
  static final FString verticalArrangementType =
      new FString("com.google.appinventor.components.runtime.VerticalArrangement");
  static final FString horizontalArrangementType =
      new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
  static final FString labelType = new FString("com.google.appinventor.components.runtime.Label");
  static final FString imageType = new FString("com.google.appinventor.components.runtime.Image");
  static final FString buttonType =
      new FString("com.google.appinventor.components.runtime.Button");
  static final FString firebaseDbType =
      new FString("com.google.appinventor.components.runtime.FirebaseDB");
  static final FString admobInterstitialType =
      new FString("com.google.appinventor.components.runtime.AdmobInterstitial");
  // Argument type lists that coerce call arguments, shared by the calls of the same shape.
  static final LList textTypes = LList.list1(textSym);
  static final LList textTextTypes = LList.list2(textSym, textSym);
  static final LList textAnyTypes = LList.list2(textSym, anySym);
  static final LList numberTypes = LList.list2(numberSym, numberSym);
  static final LList anyTypes = LList.list2(anySym, anySym);
  public Boolean $Stdebug$Mnform$St;
  /**
   * These component fields stay null after run(CallContext) outside the REPL. $define fills each
   * through SlotSet, matching the field name to the component symbol.
   */
  public AdmobInterstitial AdMob_Interstitial1;
  public Button Button1;
  public Button Button2;
  public FirebaseDB Firebase_DB1;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public HorizontalArrangement HorizontalArrangement4;
  public HorizontalArrangement HorizontalArrangement5;
  public Image Image1;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  public Label Label5;
  public Label Label6;
  public Label Label7;
  public Label Label8;
  public Label Label9;
  public VerticalArrangement VerticalArrangement1;
  /**
   * These queues are filled by run(CallContext), each push going on the front, so entries sit
   * newest first. $define reverses every queue except events$Mnto$Mnregister before reading it.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * The form environment binds the form itself, each component and each handler procedure by
   * symbol. global$Mnvar$Mnenvironment receives the globals $define creates from their thunks.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedures wrapping this form's own methods, built in the constructor with their selector
   * numbers.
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
  public final ModuleMethod Search$Initialize;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Firebase_DB1$GotValue;
  public final ModuleMethod AdMob_Interstitial1$AdLoaded;

  /**
   * Declares the screen: in the REPL each step applies to the live form at once, otherwise it is
   * queued for $define. Both branches change together.
   */
  public final void run(CallContext $ctx) throws Throwable {
    // Values from the REPL-branch steps are written to this consumer. When entered through run(),
    // it is VoidConsumer, so those values are dropped.
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Names follow the screen symbol: the form environment is "Search" and the globals environment
    // is "Search-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(searchSym));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[] {
        misc.symbol$To$String(searchSym), "-global-vars" }).toString());
    // Cleared here and set again to this form only when $define finishes run.
    Search = null;
    this.form$Mnname$Mnsymbol = searchSym;
    // Every queue is replaced with an empty list, so a second run does not keep entries from an
    // earlier one.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL g$online is bound to 0 right away. Otherwise only its thunk is queued, and
    // $define applies it later to obtain the value.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(onlineVarSym, int0),
          $result);
    } else {
      addToGlobalVars(onlineVarSym, onlineInitThunk);
    }
    // p$show holds a procedure that handlers call with no arguments, through applyToArgs.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(showProcSym,
          showProcedure), $result);
    } else {
      addToGlobalVars(showProcSym, showThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(tagVarSym, "online"),
          $result);
    } else {
      addToGlobalVars(tagVarSym, tagInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(nextVarSym, "Play"),
          $result);
    } else {
      addToGlobalVars(nextVarSym, nextInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(setFormProperties(), $result);
    } else {
      // Wrapping the thunk in a Promise lets $define force it once. That happens after the globals
      // exist and before any component is created.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler must be bound under its full event name, because dispatchEvent finds handlers
      // by that symbol and compares nothing else.
      runtime.addToCurrentFormEnvironment(searchInitializeSym, Search$Initialize);
    } else {
      addToFormEnvironment(searchInitializeSym, Search$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Search", "Initialize");
    } else {
      // Outside the REPL the (component . event) pair waits in events$Mnto$Mnregister until
      // $define registers it with EventDispatcher.
      addToEvents(searchSym, initializeSym);
    }
    // Containers are queued before what they contain, as the creation pass looks them up.
    this.VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(searchSym, verticalArrangementType,
          verticalArrangement1Sym, verticalArrangement1ReplInit), $result);
    } else {
      // Top-level components name searchSym as their container. $define resolves that to this form
      // because it binds Search to the form itself before creating any component.
      addToComponents(searchSym, verticalArrangementType, verticalArrangement1Sym,
          verticalArrangement1Init);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, labelType,
          label1Sym, label1ReplInit), $result);
    } else {
      addToComponents(verticalArrangement1Sym, labelType, label1Sym, label1Init);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, labelType,
          label2Sym, label2ReplInit), $result);
    } else {
      addToComponents(verticalArrangement1Sym, labelType, label2Sym, label2Init);
    }
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, imageType,
          image1Sym, image1ReplInit), $result);
    } else {
      addToComponents(verticalArrangement1Sym, imageType, image1Sym, image1Init);
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym,
          horizontalArrangementType, horizontalArrangement1Sym, horizontalArrangement1ReplInit),
          $result);
    } else {
      addToComponents(verticalArrangement1Sym, horizontalArrangementType, horizontalArrangement1Sym,
          horizontalArrangement1Init);
    }
    // Button2 names HorizontalArrangement1 as its container, which is why HorizontalArrangement1
    // is queued first.
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, buttonType,
          button2Sym, button2ReplInit), $result);
    } else {
      addToComponents(horizontalArrangement1Sym, buttonType, button2Sym, button2Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is bound only after its component is queued; dispatchEvent needs both bindings
      // to reach it.
      runtime.addToCurrentFormEnvironment(button2ClickSym, Button2$Click);
    } else {
      addToFormEnvironment(button2ClickSym, Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
    } else {
      addToEvents(button2Sym, clickSym);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym,
          horizontalArrangementType, horizontalArrangement2Sym, horizontalArrangement2ReplInit),
          $result);
    } else {
      addToComponents(verticalArrangement1Sym, horizontalArrangementType, horizontalArrangement2Sym,
          horizontalArrangement2Init);
    }
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, labelType,
          label3Sym, label3ReplInit), $result);
    } else {
      addToComponents(horizontalArrangement2Sym, labelType, label3Sym, label3Init);
    }
    this.Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, labelType,
          label4Sym, label4ReplInit), $result);
    } else {
      addToComponents(horizontalArrangement2Sym, labelType, label4Sym, label4Init);
    }
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym,
          horizontalArrangementType, horizontalArrangement3Sym, horizontalArrangement3ReplInit),
          $result);
    } else {
      addToComponents(verticalArrangement1Sym, horizontalArrangementType, horizontalArrangement3Sym,
          horizontalArrangement3Init);
    }
    this.Label5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Sym, labelType,
          label5Sym, label5ReplInit), $result);
    } else {
      addToComponents(horizontalArrangement3Sym, labelType, label5Sym, label5Init);
    }
    this.Label6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Sym, labelType,
          label6Sym, label6ReplInit), $result);
    } else {
      addToComponents(horizontalArrangement3Sym, labelType, label6Sym, label6Init);
    }
    this.HorizontalArrangement4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym,
          horizontalArrangementType, horizontalArrangement4Sym, horizontalArrangement4ReplInit),
          $result);
    } else {
      addToComponents(verticalArrangement1Sym, horizontalArrangementType, horizontalArrangement4Sym,
          horizontalArrangement4Init);
    }
    this.Label7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement4Sym, labelType,
          label7Sym, label7ReplInit), $result);
    } else {
      addToComponents(horizontalArrangement4Sym, labelType, label7Sym, label7Init);
    }
    this.Label8 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement4Sym, labelType,
          label8Sym, label8ReplInit), $result);
    } else {
      addToComponents(horizontalArrangement4Sym, labelType, label8Sym, label8Init);
    }
    this.HorizontalArrangement5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym,
          horizontalArrangementType, horizontalArrangement5Sym, horizontalArrangement5ReplInit),
          $result);
    } else {
      addToComponents(verticalArrangement1Sym, horizontalArrangementType, horizontalArrangement5Sym,
          horizontalArrangement5Init);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement5Sym, buttonType,
          button1Sym, button1ReplInit), $result);
    } else {
      addToComponents(horizontalArrangement5Sym, buttonType, button1Sym, button1Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1ClickSym, Button1$Click);
    } else {
      addToFormEnvironment(button1ClickSym, Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(button1Sym, clickSym);
    }
    this.Label9 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, labelType,
          label9Sym, label9ReplInit), $result);
    } else {
      addToComponents(verticalArrangement1Sym, labelType, label9Sym, label9Init);
    }
    // Firebase_DB1 and AdMob_Interstitial1 use the form itself as container, like
    // VerticalArrangement1.
    this.Firebase_DB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(searchSym, firebaseDbType, firebaseDb1Sym,
          firebaseDb1ReplInit), $result);
    } else {
      addToComponents(searchSym, firebaseDbType, firebaseDb1Sym, firebaseDb1Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(firebaseDb1GotValueSym, Firebase_DB1$GotValue);
    } else {
      addToFormEnvironment(firebaseDb1GotValueSym, Firebase_DB1$GotValue);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Firebase_DB1", "GotValue");
    } else {
      addToEvents(firebaseDb1Sym, gotValueSym);
    }
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(searchSym, admobInterstitialType,
          adMobInterstitial1Sym, adMobInterstitial1ReplInit), $result);
    } else {
      addToComponents(searchSym, admobInterstitialType, adMobInterstitial1Sym,
          adMobInterstitial1Init);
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
      addToEvents(adMobInterstitial1Sym, adLoadedSym);
    }
    runtime.initRuntime();
  }

  static Object theNullValue() {
    return null;
  }

  /**
   * Gives the same starting value, 0, that the REPL branch of run binds to g$online.
   */
  static IntNum initialOnline() {
    return int0;
  }

  static Object showOnlineCountRepl() throws Throwable {
    return showOnlineCount();
  }

  static ModuleMethod showProcedureValue() {
    return showBody;
  }

  /**
   * Sets Label2's Text to the join of the prefix and g$online, coerced to text. For example,
   * g$online 4 gives "Players online: 4". An unbound g$online is looked up as the null value.
   */
  static Object showOnlineCount() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label2Sym, textPropSym,
        runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("Players online: ", runtime.lookupGlobalVarInCurrentFormEnvironment(
                onlineVarSym, runtime.$Stthe$Mnnull$Mnvalue$St)),
            textTextTypes, "join"),
        textSym);
  }

  /**
   * The same tag string the REPL branch binds to g$tag. Database reads and writes on this screen
   * use it as their key.
   */
  static String initialTag() {
    return "online";
  }

  static String initialNext() {
    return "Play";
  }

  /**
   * Each value is coerced to the named type before it is set. The TitleVisible call comes last,
   * and its result is the method's result.
   */
  static Object setFormProperties() {
    runtime.setAndCoerceProperty$Ex(searchSym, screenOrientationSym, "landscape", textSym);
    runtime.setAndCoerceProperty$Ex(searchSym, showStatusBarSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(searchSym, titleSym, "Search", textSym);
    return runtime.setAndCoerceProperty$Ex(searchSym, titleVisibleSym, Boolean.FALSE,
        booleanSym);
  }

  /**
   * Asks the lobby for its count, answered by Firebase_DB1$GotValue, and loads the ad.
   */
  public Object Search$Initialize() throws Throwable {
    runtime.setThisForm();
    // GetValue's second argument, 0, is the value returned when the tag is not stored yet. With an
    // empty bucket, GotValue therefore receives 0 and sets g$online to 1.
    runtime.callComponentMethod(firebaseDb1Sym, getValueSym,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(tagVarSym,
            runtime.$Stthe$Mnnull$Mnvalue$St), int0), textAnyTypes);
    // Loading starts here; AdMob_Interstitial1$AdLoaded shows the ad once the load completes.
    return runtime.callComponentMethod(adMobInterstitial1Sym, loadAdSym, LList.Empty,
        LList.Empty);
  }

  static Object initVerticalArrangement1Repl() {
    return initVerticalArrangement1();
  }

  static Object initVerticalArrangement1() {
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, alignHorizontalSym, int3, numberSym);
    return runtime.setAndCoerceProperty$Ex(verticalArrangement1Sym, widthSym, intMinus2, numberSym);
  }

  static Object initLabel1Repl() {
    return initLabel1();
  }

  static Object initLabel1() {
    runtime.setAndCoerceProperty$Ex(label1Sym, fontSizeSym, int24, numberSym);
    return runtime.setAndCoerceProperty$Ex(label1Sym, textPropSym, "Searching for players...",
        textSym);
  }

  static Object initLabel2Repl() {
    return initLabel2();
  }

  static Object initLabel2() {
    // The same text showOnlineCount produces for a g$online of 0, so the label reads alike before
    // and after the first update.
    return runtime.setAndCoerceProperty$Ex(label2Sym, textPropSym, "Players online: 0", textSym);
  }

  static Object initImage1Repl() {
    return initImage1();
  }

  static Object initImage1() {
    return runtime.setAndCoerceProperty$Ex(image1Sym, pictureSym, "map.png", textSym);
  }

  static Object initHorizontalArrangement1Repl() {
    return initHorizontalArrangement1();
  }

  static Object initHorizontalArrangement1() {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignHorizontalSym, int3,
        numberSym);
  }

  static Object initButton2Repl() {
    return initButton2();
  }

  static Object initButton2() {
    return runtime.setAndCoerceProperty$Ex(button2Sym, textPropSym, "Back", textSym);
  }

  /**
   * Back: leaves the lobby, storing one player less, and closes Search.
   */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    // Writes g$online minus one under g$tag. The count is this screen's stored value, not a fresh
    // read; for example, g$online 4 stores 3 under "online".
    runtime.callComponentMethod(firebaseDb1Sym, storeValueSym,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(tagVarSym,
            runtime.$Stthe$Mnnull$Mnvalue$St),
            runtime.callYailPrimitive(AddOp.$Mn,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(onlineVarSym,
                    runtime.$Stthe$Mnnull$Mnvalue$St), int1),
                numberTypes, "-")),
        textAnyTypes);
    // The store call is issued before the screen closes.
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty,
        "close screen");
  }

  static Object initHorizontalArrangement2Repl() {
    return initHorizontalArrangement2();
  }

  static Object initHorizontalArrangement2() {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, alignHorizontalSym, int3,
        numberSym);
  }

  static Object initLabel3Repl() {
    return initLabel3();
  }

  static Object initLabel3() {
    return runtime.setAndCoerceProperty$Ex(label3Sym, textPropSym, "Mode:", textSym);
  }

  static Object initLabel4Repl() {
    return initLabel4();
  }

  static Object initLabel4() {
    return runtime.setAndCoerceProperty$Ex(label4Sym, textPropSym, "Solo", textSym);
  }

  static Object initHorizontalArrangement3Repl() {
    return initHorizontalArrangement3();
  }

  static Object initHorizontalArrangement3() {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Sym, alignHorizontalSym, int3,
        numberSym);
  }

  static Object initLabel5Repl() {
    return initLabel5();
  }

  static Object initLabel5() {
    return runtime.setAndCoerceProperty$Ex(label5Sym, textPropSym, "Map:", textSym);
  }

  static Object initLabel6Repl() {
    return initLabel6();
  }

  static Object initLabel6() {
    return runtime.setAndCoerceProperty$Ex(label6Sym, textPropSym, "Island", textSym);
  }

  static Object initHorizontalArrangement4Repl() {
    return initHorizontalArrangement4();
  }

  static Object initHorizontalArrangement4() {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement4Sym, alignHorizontalSym, int3,
        numberSym);
  }

  static Object initLabel7Repl() {
    return initLabel7();
  }

  static Object initLabel7() {
    return runtime.setAndCoerceProperty$Ex(label7Sym, textPropSym, "Zone:", textSym);
  }

  static Object initLabel8Repl() {
    return initLabel8();
  }

  static Object initLabel8() {
    return runtime.setAndCoerceProperty$Ex(label8Sym, textPropSym, "Shrinking", textSym);
  }

  static Object initHorizontalArrangement5Repl() {
    return initHorizontalArrangement5();
  }

  static Object initHorizontalArrangement5() {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement5Sym, alignHorizontalSym, int3,
        numberSym);
  }

  static Object initButton1Repl() {
    return initButton1();
  }

  static Object initButton1() {
    return runtime.setAndCoerceProperty$Ex(button1Sym, textPropSym, "Start", textSym);
  }

  /**
   * Start: closes Search, then opens g$next.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty,
        "close screen");
    // g$next holds "Play" unless changed, and it is coerced to text before the screen is opened.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(nextVarSym,
            runtime.$Stthe$Mnnull$Mnvalue$St)),
        textTypes, "open another screen");
  }

  static Object initLabel9Repl() {
    return initLabel9();
  }

  static Object initLabel9() {
    return runtime.setAndCoerceProperty$Ex(label9Sym, textPropSym, "Press Start when ready",
        textSym);
  }

  static Object initFirebaseDb1Repl() {
    return initFirebaseDb1();
  }

  static Object initFirebaseDb1() {
    // Reads and writes from GetValue and StoreValue go to this bucket, keyed by g$tag.
    return runtime.setAndCoerceProperty$Ex(firebaseDb1Sym, projectBucketSym, "lobby", textSym);
  }

  /**
   * The lobby's count for g$tag: counts this player in, stores it and shows it. An answer for
   * another tag changes nothing.
   */
  public Object Firebase_DB1$GotValue(Object $tag, Object $value) throws Throwable {
    runtime.setThisForm();
    // Both event arguments are sanitized before use, so the comparison and the arithmetic below
    // see runtime values.
    Object $tag2 = runtime.sanitizeComponentData($tag);
    Object $value2 = runtime.sanitizeComponentData($value);
    if ($tag2 instanceof Package) {
      $tag2 = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
          "The variable ", runtime.getDisplayRepresentation(tagArgSym),
          " is not bound in the current context" }), "Unbound Variable");
    }
    // The result is compared by identity with Boolean.FALSE, so only that exact constant takes the
    // early return.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2($tag2, runtime.lookupGlobalVarInCurrentFormEnvironment(tagVarSym,
            runtime.$Stthe$Mnnull$Mnvalue$St)),
        anyTypes, "=") == Boolean.FALSE) {
      return Values.empty;
    }
    if ($value2 instanceof Package) {
      $value2 = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
          "The variable ", runtime.getDisplayRepresentation(valueArgSym),
          " is not bound in the current context" }), "Unbound Variable");
    }
    // Adds one to the received count and binds the result as g$online. For example, a stored 3
    // becomes 4, and the default 0 from Search$Initialize becomes 1.
    runtime.addGlobalVarToCurrentFormEnvironment(onlineVarSym,
        runtime.callYailPrimitive(AddOp.$Pl, LList.list2($value2, int1), numberTypes, "+"));
    // Writes the new count back under the same tag, so the next screen to read it sees this player
    // included.
    runtime.callComponentMethod(firebaseDb1Sym, storeValueSym,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(tagVarSym,
            runtime.$Stthe$Mnnull$Mnvalue$St),
            runtime.lookupGlobalVarInCurrentFormEnvironment(onlineVarSym,
                runtime.$Stthe$Mnnull$Mnvalue$St)),
        textAnyTypes);
    // p$show is looked up at call time and applied with no arguments; its result becomes the
    // handler's result.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(
        showProcSym, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  static Object initAdMobInterstitial1Repl() {
    return initAdMobInterstitial1();
  }

  static Object initAdMobInterstitial1() {
    // TestMode is set to true before the first LoadAd call, since every property thunk runs before
    // Initialize.
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Sym, testModeSym, Boolean.TRUE,
        booleanSym);
  }

  public Object AdMob_Interstitial1$AdLoaded() throws Throwable {
    // Runs only after the load requested in Search$Initialize completes, and shows the ad
    // immediately.
    runtime.setThisForm();
    return runtime.callComponentMethod(adMobInterstitial1Sym, showAdSym, LList.Empty,
        LList.Empty);
  }

  public void androidLogForm(Object msg) {
  }

  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0,
        new Object[] { "Adding ~A to env ~A with value ~A", symbol,
            this.form$Mnenvironment, value }));
    // put replaces any earlier binding of the same symbol, so a handler declared twice keeps the
    // later procedure.
    this.form$Mnenvironment.put(symbol, value);
  }

  public Object lookupInFormEnvironment(Symbol symbol, Object notFound) {
    // Returns notFound when the environment is null or the symbol is unbound. The one-argument
    // overload passes FALSE, so an unknown handler name yields Boolean.FALSE.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)
        ? this.form$Mnenvironment.get(symbol) : notFound;
  }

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

  public void addToEvents(Object componentName, Object eventName) {
    // Stores a dotted pair (component . event), which $define reads with car and cdr rather than
    // cadr.
    this.events$Mnto$Mnregister = lists.cons(
        lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Each entry is (container, type, name, init thunk or FALSE), read by position in $define.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype,
      Object component$Mnname2, Object init$Mnthunk) {
    // New entries go on the front; $define reverses the list so components are built in the order
    // run() queued them.
    this.components$Mnto$Mncreate = lists.cons(
        LList.list4(container$Mnname, component$Mntype, component$Mnname2,
            init$Mnthunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    // Each entry is a two-element list, read in $define with car for the symbol and cadr for the
    // thunk.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk),
        this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // The Promises queued here are run with misc.force in $define, in the order they were added.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk,
        this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed as null; any other value is sent as its toString().
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // getMessage is taken as a named part of the exception and applied with no arguments, which
      // calls the exception's getMessage(). The alert shows the YailRuntimeError's own type, or
      // "Runtime Error" for any other Throwable.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart
          .apply2(ex, getMessageSym));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          (ex instanceof YailRuntimeError ? ((YailRuntimeError) ex)
              .getErrorType() : "Runtime Error"), "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Routes a component event to the handler bound under its full event name; an unbound
   * component is unregistered, and a handler that throws is alerted and reports false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject,
      String componentName, String eventName, Object[] args) {
    // The component name as a symbol finds the component object $define bound under that name.
    SimpleSymbol fullname = misc.string$To$Symbol(componentName);
    if (!isBoundInFormEnvironment(fullname)) {
      // No component is bound under this name, so the registration is dropped and later events for
      // it are not delivered here.
      EventDispatcher.unregisterEventForDelegation(this, componentName,
          eventName);
      return false;
    }
    // Compared by identity, so an event from a different object that uses a bound name is ignored.
    if (lookupInFormEnvironment(fullname) != componentObject) {
      return false;
    }
    // If no handler is bound, this is Boolean.FALSE. Applying FALSE then throws, which the catch
    // below turns into an alert and a false result.
    Object handler = lookupHandler(componentName, eventName);
    try {
      // The event arguments become the handler's parameters in array order. For example, a
      // GotValue event with {tag, value} calls Firebase_DB1$GotValue($tag, $value).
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
    // Handlers are bound in run(CallContext) under symbols such as Button1$Click, so the full name
    // built here must match that form for a handler to be found.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher
        .makeFullEventName(componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the screen from the queues run() filled: events, globals, form properties, then every
   * component is created, its properties set, and its Initialize called, in three passes.
   */
  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run executes the declarations that use Scheme
      // procedures.
      Language.setDefaults(Scheme.getInstance());
      try {
        // Declaration errors are logged and alerted, but construction goes on with whatever run
        // had queued.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      Search = this;
      // Binding the form under Search lets the creation pass resolve searchSym as the container of
      // top-level components.
      addToFormEnvironment(searchSym, this);
      LList events = this.events$Mnto$Mnregister;
      Pair eventPair;
      // This list is not reversed, so events are registered newest first: AdMob_Interstitial1
      // AdLoaded first, Search Initialize last.
      for (Object xs = events; xs != LList.Empty; xs = eventPair.getCdr()) {
        try {
          eventPair = (Pair) xs;
        } catch (ClassCastException e) {
          // A list cell that is not a Pair ends the loop with a WrongType; the same check guards
          // each loop below.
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
        // *the-null-value* is pushed last, so after reversal it is bound last. The order is
        // g$online, p$show, g$tag, g$next, then *the-null-value*.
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
          // Each thunk is applied once, and its result becomes the global's value in
          // global$Mnvar$Mnenvironment.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair thunkPair;
        // The queued form-property Promises are forced in order, after the globals and before any
        // component exists.
        for (Object xs = lists.reverse(this.form$Mndo$Mnafter$Mncreation); xs != LList.Empty;
            xs = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) xs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, xs);
          }
          misc.force(thunkPair.getCar());
        }
        // Reversing restores declaration order, so every container is created before what it
        // holds; for example, VerticalArrangement1 comes before Label1. The same list drives all
        // three passes.
        LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair createPair;
        for (Object xs = component$Mndescriptors; xs != LList.Empty; xs = createPair
            .getCdr()) {
          try {
            createPair = (Pair) xs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, xs);
          }
          Object component$Mninfo = createPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          lists.cadddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // Containers are looked up by symbol, so a container must be created in an earlier step
          // of this loop or be the form itself.
          Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the named class with the container object as its constructor
          // argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype,
              component$Mncontainer);
          // Stored in the public field named like the component symbol.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) component$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
          }
          // The binding lets dispatchEvent check event sources by identity and lets later entries
          // use this component as their container.
          addToFormEnvironment(componentSymbol, component$Mnobject);
        }
        Pair initPair;
        for (Object xs = component$Mndescriptors; xs != LList.Empty; xs = initPair
            .getCdr()) {
          try {
            initPair = (Pair) xs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, xs);
          }
          Object component$Mninfo = initPair.getCar();
          lists.caddr.apply1(component$Mninfo);
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // FALSE marks an entry without a property thunk; every entry run() queues carries one.
          if (init$Mnthunk != Boolean.FALSE) {
            // Property thunks run only after every component exists, so a thunk may set properties
            // on any component.
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair initializePair;
        for (Object xs = component$Mndescriptors; xs != LList.Empty; xs = initializePair
            .getCdr()) {
          try {
            initializePair = (Pair) xs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, xs);
          }
          Object component$Mninfo = initializePair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          lists.cadddr.apply1(component$Mninfo);
          // Each component's Initialize is called after all properties are set, reading the
          // component from the field that matches its name.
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
   * Each ModuleMethod's number tells the frame which body to run when it is applied.
   */
  public Search() {
    ModuleInfo.register(this);
    Search$frame frame = new Search$frame();
    // The frame needs $main before any instance handler or $define procedure is applied.
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSym, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvSym, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvSym, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment =
        new ModuleMethod(frame, 5, isBoundInFormEnvSym, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment =
        new ModuleMethod(frame, 6, addToGlobalVarEnvSym, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSym, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSym, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSym, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation =
        new ModuleMethod(frame, 10, addToFormDoAfterCreationSym, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSym, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSym, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSym, 8194);
    // These static fields are reassigned by every constructor, so they point at the most recently
    // built Search's frame.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime670602045182988140.scm:553");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    onlineInitThunk = new ModuleMethod(frame, 17, null, 0);
    showProcedure = new ModuleMethod(frame, 18, null, 0);
    showBody = new ModuleMethod(frame, 19, null, 0);
    showThunk = new ModuleMethod(frame, 20, null, 0);
    tagInitThunk = new ModuleMethod(frame, 21, null, 0);
    nextInitThunk = new ModuleMethod(frame, 22, null, 0);
    formPropertiesThunk = new ModuleMethod(frame, 23, null, 0);
    this.Search$Initialize = new ModuleMethod(frame, 24, searchInitializeSym, 0);
    verticalArrangement1ReplInit = new ModuleMethod(frame, 25, null, 0);
    verticalArrangement1Init = new ModuleMethod(frame, 26, null, 0);
    label1ReplInit = new ModuleMethod(frame, 27, null, 0);
    label1Init = new ModuleMethod(frame, 28, null, 0);
    label2ReplInit = new ModuleMethod(frame, 29, null, 0);
    label2Init = new ModuleMethod(frame, 30, null, 0);
    image1ReplInit = new ModuleMethod(frame, 31, null, 0);
    image1Init = new ModuleMethod(frame, 32, null, 0);
    horizontalArrangement1ReplInit = new ModuleMethod(frame, 33, null, 0);
    horizontalArrangement1Init = new ModuleMethod(frame, 34, null, 0);
    button2ReplInit = new ModuleMethod(frame, 35, null, 0);
    button2Init = new ModuleMethod(frame, 36, null, 0);
    this.Button2$Click = new ModuleMethod(frame, 37, button2ClickSym, 0);
    horizontalArrangement2ReplInit = new ModuleMethod(frame, 38, null, 0);
    horizontalArrangement2Init = new ModuleMethod(frame, 39, null, 0);
    label3ReplInit = new ModuleMethod(frame, 40, null, 0);
    label3Init = new ModuleMethod(frame, 41, null, 0);
    label4ReplInit = new ModuleMethod(frame, 42, null, 0);
    label4Init = new ModuleMethod(frame, 43, null, 0);
    horizontalArrangement3ReplInit = new ModuleMethod(frame, 44, null, 0);
    horizontalArrangement3Init = new ModuleMethod(frame, 45, null, 0);
    label5ReplInit = new ModuleMethod(frame, 46, null, 0);
    label5Init = new ModuleMethod(frame, 47, null, 0);
    label6ReplInit = new ModuleMethod(frame, 48, null, 0);
    label6Init = new ModuleMethod(frame, 49, null, 0);
    horizontalArrangement4ReplInit = new ModuleMethod(frame, 50, null, 0);
    horizontalArrangement4Init = new ModuleMethod(frame, 51, null, 0);
    label7ReplInit = new ModuleMethod(frame, 52, null, 0);
    label7Init = new ModuleMethod(frame, 53, null, 0);
    label8ReplInit = new ModuleMethod(frame, 54, null, 0);
    label8Init = new ModuleMethod(frame, 55, null, 0);
    horizontalArrangement5ReplInit = new ModuleMethod(frame, 56, null, 0);
    horizontalArrangement5Init = new ModuleMethod(frame, 57, null, 0);
    button1ReplInit = new ModuleMethod(frame, 58, null, 0);
    button1Init = new ModuleMethod(frame, 59, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 60, button1ClickSym, 0);
    label9ReplInit = new ModuleMethod(frame, 61, null, 0);
    label9Init = new ModuleMethod(frame, 62, null, 0);
    firebaseDb1ReplInit = new ModuleMethod(frame, 63, null, 0);
    firebaseDb1Init = new ModuleMethod(frame, 64, null, 0);
    // Firebase_DB1$GotValue takes $tag and $value; it is the only event handler here with
    // parameters.
    this.Firebase_DB1$GotValue = new ModuleMethod(frame, 65, firebaseDb1GotValueSym, 8194);
    adMobInterstitial1ReplInit = new ModuleMethod(frame, 66, null, 0);
    adMobInterstitial1Init = new ModuleMethod(frame, 67, null, 0);
    this.AdMob_Interstitial1$AdLoaded = new ModuleMethod(frame, 68, adLoadedHandlerSym, 0);
  }

  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    // Output from run(CallContext) is discarded while it runs; the saved consumer goes to
    // runCleanup.
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(instance);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    }
    // Any Throwable from run(CallContext) is handed to ModuleBody.runCleanup along with the
    // original consumer, instead of being thrown here.
    ModuleBody.runCleanup(instance, error, consumer);
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast lets the original Throwable pass through methods that declare no checked
    // exceptions.
    throw (T) thrown;
  }
}
