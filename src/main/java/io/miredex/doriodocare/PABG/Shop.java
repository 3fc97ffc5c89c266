/*
 * Builds a landscape shop screen that sells coin and BP packs through in-app billing, trades
 * stored coins for crates, and shows interstitial ads. The constructor creates one ModuleMethod
 * per procedure, handler and init thunk. run then either applies each definition at once (REPL
 * mode) or queues component descriptors, event names, global procedures and form settings, and
 * $define drains those queues to create widgets, set properties and register events. At runtime
 * dispatchEvent finds handlers in the form environment by name. Balances are stored in the TinyDB
 * under Coins, BP and Crates, and every change goes through addAmount, which also rewrites Label1.
 */
package io.miredex.doriodocare.PABG;

import com.google.appinventor.components.runtime.AdmobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.InAppBilling;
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
 * One public field exists per widget, and each is named exactly like its component symbol, because
 * $define stores every created component with set-field by that name and later reads it back the
 * same way to call its Initialize. The symbol, number and type-list constants below are shared by
 * all instances and are passed as arguments to runtime calls.
 */
public class Shop extends Form implements Runnable {
  /**
   * Cleared at the start of run and set to this in $define only after run returns or its exception
   * has been reported, so code reading it during run sees null.
   */
  public static Shop Shop;
  /**
   * Bound under *the-null-value* by $define, which appends it to the global variables after
   * everything run queued.
   */
  static ModuleMethod nullValueThunk;
  /**
   * In REPL mode run binds addProcedure directly into the current form environment. Otherwise it
   * queues addThunk, and $define binds whatever that thunk returns. addProcedureValue hands back
   * addBody.
   */
  static ModuleMethod addProcedure, addBody, addThunk;
  static ModuleMethod exchangeProcedure, exchangeBody, exchangeThunk;
  /**
   * Wrapped in a Promise by run when not in the REPL, so setFormProperties executes once, when
   * $define forces the after-creation queue.
   */
  static ModuleMethod formPropertiesThunk;
  /**
   * Each widget has two init entries. The Repl one goes to addComponentWithinRepl and the plain
   * one to addToComponents. Both initX methods they pair with delegate to the same property
   * setter, so the two modes configure the widget identically.
   */
  static ModuleMethod label1ReplInit, label1Init;
  static ModuleMethod arrangement1ReplInit, arrangement1Init;
  static ModuleMethod pc100ReplInit, pc100Init;
  static ModuleMethod arrangement2ReplInit, arrangement2Init;
  static ModuleMethod pc200ReplInit, pc200Init;
  static ModuleMethod pc500ReplInit, pc500Init;
  static ModuleMethod arrangement3ReplInit, arrangement3Init;
  static ModuleMethod pc1000ReplInit, pc1000Init;
  static ModuleMethod arrangement4ReplInit, arrangement4Init;
  static ModuleMethod bp3ReplInit, bp3Init;
  static ModuleMethod bp10ReplInit, bp10Init;
  static ModuleMethod bp25ReplInit, bp25Init;
  static ModuleMethod arrangement5ReplInit, arrangement5Init;
  static ModuleMethod bp50ReplInit, bp50Init;
  static ModuleMethod oneForHunReplInit, oneForHunInit;
  static ModuleMethod two50_3ReplInit, two50_3Init;
  static ModuleMethod tenFor900ReplInit, tenFor900Init;
  static ModuleMethod arrangement6ReplInit, arrangement6Init;
  static ModuleMethod t20For1800ReplInit, t20For1800Init;
  static ModuleMethod button1ReplInit, button1Init;
  static ModuleMethod adReplInit, adInit;
  static ModuleMethod clock1ReplInit, clock1Init;
  /**
   * readResolve yields the interned symbol for each name, so a name that dispatchEvent and
   * lookupHandler rebuild with string$To$Symbol finds the same binding that run stored under these
   * constants.
   */
  static final SimpleSymbol androidLogFormSym = (SimpleSymbol) new SimpleSymbol(
      "android-log-form").readResolve();
  static final SimpleSymbol addToFormEnvSym = (SimpleSymbol) new SimpleSymbol(
      "add-to-form-environment").readResolve();
  static final SimpleSymbol lookupInFormEnvSym = (SimpleSymbol) new SimpleSymbol(
      "lookup-in-form-environment").readResolve();
  static final SimpleSymbol isBoundInFormEnvSym = (SimpleSymbol) new SimpleSymbol(
      "is-bound-in-form-environment").readResolve();
  static final SimpleSymbol addToGlobalVarEnvSym = (SimpleSymbol) new SimpleSymbol(
      "add-to-global-var-environment").readResolve();
  static final SimpleSymbol addToEventsSym = (SimpleSymbol) new SimpleSymbol(
      "add-to-events").readResolve();
  static final SimpleSymbol addToComponentsSym = (SimpleSymbol) new SimpleSymbol(
      "add-to-components").readResolve();
  static final SimpleSymbol addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol(
      "add-to-global-vars").readResolve();
  static final SimpleSymbol addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol(
      "add-to-form-do-after-creation").readResolve();
  static final SimpleSymbol sendErrorSym = (SimpleSymbol) new SimpleSymbol(
      "send-error").readResolve();
  static final SimpleSymbol dispatchEventSym = (SimpleSymbol) new SimpleSymbol(
      "dispatchEvent").readResolve();
  static final SimpleSymbol lookupHandlerSym = (SimpleSymbol) new SimpleSymbol(
      "lookup-handler").readResolve();
  static final SimpleSymbol nullValueSym = (SimpleSymbol) new SimpleSymbol(
      "*the-null-value*").readResolve();
  static final SimpleSymbol getMessageSym = (SimpleSymbol) new SimpleSymbol(
      "getMessage").readResolve();
  static final SimpleSymbol shopSym = (SimpleSymbol) new SimpleSymbol("Shop").readResolve();
  static final SimpleSymbol textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
  static final SimpleSymbol numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
  static final SimpleSymbol booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
  static final SimpleSymbol anySym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
  static final SimpleSymbol addProcSym = (SimpleSymbol) new SimpleSymbol("p$add").readResolve();
  static final SimpleSymbol exchangeProcSym = (SimpleSymbol) new SimpleSymbol(
      "p$exchange").readResolve();
  static final SimpleSymbol titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
  static final SimpleSymbol screenOrientationSym = (SimpleSymbol) new SimpleSymbol(
      "ScreenOrientation").readResolve();
  static final SimpleSymbol showStatusBarSym = (SimpleSymbol) new SimpleSymbol(
      "ShowStatusBar").readResolve();
  static final SimpleSymbol titleVisibleSym = (SimpleSymbol) new SimpleSymbol(
      "TitleVisible").readResolve();
  static final SimpleSymbol textPropSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
  static final SimpleSymbol fontSizeSym = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
  static final SimpleSymbol alignHorizontalSym = (SimpleSymbol) new SimpleSymbol(
      "AlignHorizontal").readResolve();
  static final SimpleSymbol testModeSym = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
  static final SimpleSymbol timerIntervalSym = (SimpleSymbol) new SimpleSymbol(
      "TimerInterval").readResolve();
  static final SimpleSymbol storeValueSym = (SimpleSymbol) new SimpleSymbol(
      "StoreValue").readResolve();
  static final SimpleSymbol getValueSym = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
  static final SimpleSymbol showAlertSym = (SimpleSymbol) new SimpleSymbol(
      "ShowAlert").readResolve();
  static final SimpleSymbol purchaseSym = (SimpleSymbol) new SimpleSymbol("Purchase").readResolve();
  static final SimpleSymbol loadAdSym = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
  static final SimpleSymbol showAdSym = (SimpleSymbol) new SimpleSymbol("ShowAd").readResolve();
  static final SimpleSymbol backPressedSym = (SimpleSymbol) new SimpleSymbol(
      "BackPressed").readResolve();
  static final SimpleSymbol initializeSym = (SimpleSymbol) new SimpleSymbol(
      "Initialize").readResolve();
  static final SimpleSymbol clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
  static final SimpleSymbol gotProductDetailsSym = (SimpleSymbol) new SimpleSymbol(
      "GotProductDetails").readResolve();
  static final SimpleSymbol afterPurchaseSym = (SimpleSymbol) new SimpleSymbol(
      "AfterPurchase").readResolve();
  static final SimpleSymbol adLoadedSym = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
  static final SimpleSymbol timerSym = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
  /**
   * Handler keys in the form environment, written as component, dollar sign, event; lookupHandler
   * has to produce exactly these names for a handler to be found.
   */
  static final SimpleSymbol shopBackPressedSym = (SimpleSymbol) new SimpleSymbol(
      "Shop$BackPressed").readResolve();
  static final SimpleSymbol shopInitializeSym = (SimpleSymbol) new SimpleSymbol(
      "Shop$Initialize").readResolve();
  /**
   * Used only to name a variable in the "not bound in the current context" messages of the billing
   * handlers.
   */
  static final SimpleSymbol productIdSym = (SimpleSymbol) new SimpleSymbol(
      "$productId").readResolve();
  static final SimpleSymbol titleArgSym = (SimpleSymbol) new SimpleSymbol("$title").readResolve();
  static final SimpleSymbol priceArgSym = (SimpleSymbol) new SimpleSymbol("$price").readResolve();
  static final SimpleSymbol label1Sym = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
  static final SimpleSymbol arrangement1Sym = (SimpleSymbol) new SimpleSymbol(
      "HorizontalArrangement1").readResolve();
  static final SimpleSymbol pc100Sym = (SimpleSymbol) new SimpleSymbol("pc100").readResolve();
  static final SimpleSymbol pc100ClickSym = (SimpleSymbol) new SimpleSymbol(
      "pc100$Click").readResolve();
  static final SimpleSymbol arrangement2Sym = (SimpleSymbol) new SimpleSymbol(
      "HorizontalArrangement2").readResolve();
  static final SimpleSymbol pc200Sym = (SimpleSymbol) new SimpleSymbol("pc200").readResolve();
  static final SimpleSymbol pc200ClickSym = (SimpleSymbol) new SimpleSymbol(
      "pc200$Click").readResolve();
  static final SimpleSymbol pc500Sym = (SimpleSymbol) new SimpleSymbol("pc500").readResolve();
  static final SimpleSymbol pc500ClickSym = (SimpleSymbol) new SimpleSymbol(
      "pc500$Click").readResolve();
  static final SimpleSymbol arrangement3Sym = (SimpleSymbol) new SimpleSymbol(
      "HorizontalArrangement3").readResolve();
  static final SimpleSymbol pc1000Sym = (SimpleSymbol) new SimpleSymbol("pc1000").readResolve();
  static final SimpleSymbol pc1000ClickSym = (SimpleSymbol) new SimpleSymbol(
      "pc1000$Click").readResolve();
  static final SimpleSymbol arrangement4Sym = (SimpleSymbol) new SimpleSymbol(
      "HorizontalArrangement4").readResolve();
  static final SimpleSymbol bp3Sym = (SimpleSymbol) new SimpleSymbol("bp3").readResolve();
  static final SimpleSymbol bp3ClickSym = (SimpleSymbol) new SimpleSymbol(
      "bp3$Click").readResolve();
  static final SimpleSymbol bp10Sym = (SimpleSymbol) new SimpleSymbol("bp10").readResolve();
  static final SimpleSymbol bp10ClickSym = (SimpleSymbol) new SimpleSymbol(
      "bp10$Click").readResolve();
  static final SimpleSymbol bp25Sym = (SimpleSymbol) new SimpleSymbol("bp25").readResolve();
  static final SimpleSymbol bp25ClickSym = (SimpleSymbol) new SimpleSymbol(
      "bp25$Click").readResolve();
  static final SimpleSymbol arrangement5Sym = (SimpleSymbol) new SimpleSymbol(
      "HorizontalArrangement5").readResolve();
  static final SimpleSymbol bp50Sym = (SimpleSymbol) new SimpleSymbol("bp50").readResolve();
  static final SimpleSymbol bp50ClickSym = (SimpleSymbol) new SimpleSymbol(
      "bp50$Click").readResolve();
  static final SimpleSymbol oneForHunSym = (SimpleSymbol) new SimpleSymbol(
      "oneFORHun").readResolve();
  static final SimpleSymbol oneForHunClickSym = (SimpleSymbol) new SimpleSymbol(
      "oneFORHun$Click").readResolve();
  static final SimpleSymbol two50_3Sym = (SimpleSymbol) new SimpleSymbol("Two50_3").readResolve();
  static final SimpleSymbol two50_3ClickSym = (SimpleSymbol) new SimpleSymbol(
      "Two50_3$Click").readResolve();
  static final SimpleSymbol tenFor900Sym = (SimpleSymbol) new SimpleSymbol(
      "TenFOR900").readResolve();
  static final SimpleSymbol tenFor900ClickSym = (SimpleSymbol) new SimpleSymbol(
      "TenFOR900$Click").readResolve();
  static final SimpleSymbol arrangement6Sym = (SimpleSymbol) new SimpleSymbol(
      "HorizontalArrangement6").readResolve();
  static final SimpleSymbol t20For1800Sym = (SimpleSymbol) new SimpleSymbol(
      "t20FOR1800").readResolve();
  static final SimpleSymbol t20For1800ClickSym = (SimpleSymbol) new SimpleSymbol(
      "t20FOR1800$Click").readResolve();
  static final SimpleSymbol button1Sym = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
  static final SimpleSymbol button1ClickSym = (SimpleSymbol) new SimpleSymbol(
      "Button1$Click").readResolve();
  static final SimpleSymbol billingSym = (SimpleSymbol) new SimpleSymbol(
      "In_App_Billing1").readResolve();
  static final SimpleSymbol billingGotProductDetailsSym = (SimpleSymbol) new SimpleSymbol(
      "In_App_Billing1$GotProductDetails").readResolve();
  static final SimpleSymbol billingAfterPurchaseSym = (SimpleSymbol) new SimpleSymbol(
      "In_App_Billing1$AfterPurchase").readResolve();
  static final SimpleSymbol adSym = (SimpleSymbol) new SimpleSymbol(
      "AdMob_Interstitial1").readResolve();
  static final SimpleSymbol adAdLoadedSym = (SimpleSymbol) new SimpleSymbol(
      "AdMob_Interstitial1$AdLoaded").readResolve();
  static final SimpleSymbol clock1Sym = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
  static final SimpleSymbol clock1TimerSym = (SimpleSymbol) new SimpleSymbol(
      "Clock1$Timer").readResolve();
  static final SimpleSymbol tinyDb1Sym = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
  static final SimpleSymbol notifier1Sym = (SimpleSymbol) new SimpleSymbol(
      "Notifier1").readResolve();
  /**
   * Shared numeric literals: exchange counts and prices (1/100, 3/250, 10/900, 20/1800), the label
   * font size, the arrangement alignment value and the clock interval in milliseconds.
   */
  static final IntNum int0 = IntNum.make(0);
  static final IntNum int1 = IntNum.make(1);
  static final IntNum int3 = IntNum.make(3);
  static final IntNum int10 = IntNum.make(10);
  static final IntNum int18 = IntNum.make(18);
  static final IntNum int20 = IntNum.make(20);
  static final IntNum int100 = IntNum.make(100);
  static final IntNum int250 = IntNum.make(250);
  static final IntNum int900 = IntNum.make(900);
  static final IntNum int1800 = IntNum.make(1800);
  static final IntNum int60000 = IntNum.make(60000);
  /**
   * Fully qualified class names that $define hands to Invoke.make to instantiate each queued
   * component; a wrong name only fails when creation runs.
   */
  static final FString labelType = new FString("com.google.appinventor.components.runtime.Label");
  static final FString arrangementType =
      new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
  static final FString buttonType = new FString("com.google.appinventor.components.runtime.Button");
  static final FString billingType =
      new FString("com.google.appinventor.components.runtime.InAppBilling");
  static final FString adType =
      new FString("com.google.appinventor.components.runtime.AdmobInterstitial");
  static final FString clockType = new FString("com.google.appinventor.components.runtime.Clock");
  static final FString tinyDbType = new FString("com.google.appinventor.components.runtime.TinyDB");
  static final FString notifierType =
      new FString("com.google.appinventor.components.runtime.Notifier");
  /**
   * Type lists for runtime calls, with one entry per argument in order. textSix has six entries
   * because addAmount joins six pieces into the label text.
   */
  static final Pair textList = LList.list1(textSym);
  static final Pair textPair = LList.list2(textSym, textSym);
  static final Pair textTriple = LList.list3(textSym, textSym, textSym);
  static final Pair textQuad = LList.list4(textSym, textSym, textSym, textSym);
  /**
   * Made by prepending two more text entries onto textQuad, giving the six entries that join
   * needs.
   */
  static final Pair textSix = Pair.make(textSym, Pair.make(textSym, textQuad));
  static final Pair textAnyPair = LList.list2(textSym, anySym);
  static final Pair numberPair = LList.list2(numberSym, numberSym);
  /**
   * Form debug flag; run sets it to FALSE before anything else is queued.
   */
  public Boolean $Stdebug$Mnform$St;
  public AdmobInterstitial AdMob_Interstitial1;
  public Button Button1;
  public Clock Clock1;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public HorizontalArrangement HorizontalArrangement4;
  public HorizontalArrangement HorizontalArrangement5;
  public HorizontalArrangement HorizontalArrangement6;
  public InAppBilling In_App_Billing1;
  public Label Label1;
  public Notifier Notifier1;
  public Button TenFOR900;
  public TinyDB Tiny_DB1;
  public Button Two50_3;
  public Button bp10;
  public Button bp25;
  public Button bp3;
  public Button bp50;
  /**
   * Lists of (container, type, name, init) entries. addToComponents prepends, so this list runs
   * newest-first until $define reverses it.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Entries are (component . event) pairs, prepended by addToEvents and walked by $define in
   * stored, newest-first order.
   */
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to widgets, handler procedures and the form itself under Shop. dispatchEvent and
   * component creation both read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the p$add and p$exchange procedures plus the null value, all filled in by $define.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public Button oneFORHun;
  public Button pc100;
  public Button pc1000;
  public Button pc200;
  public Button pc500;
  public Button t20FOR1800;
  /**
   * Procedure objects bound into environments or used as handlers; run binds each event field
   * below into the form environment under its $-name.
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
  public final ModuleMethod Shop$BackPressed;
  public final ModuleMethod Shop$Initialize;
  public final ModuleMethod pc100$Click;
  public final ModuleMethod pc200$Click;
  public final ModuleMethod pc500$Click;
  public final ModuleMethod pc1000$Click;
  public final ModuleMethod bp3$Click;
  public final ModuleMethod bp10$Click;
  public final ModuleMethod bp25$Click;
  public final ModuleMethod bp50$Click;
  public final ModuleMethod oneFORHun$Click;
  public final ModuleMethod Two50_3$Click;
  public final ModuleMethod TenFOR900$Click;
  public final ModuleMethod t20FOR1800$Click;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod In_App_Billing1$GotProductDetails;
  public final ModuleMethod In_App_Billing1$AfterPurchase;
  public final ModuleMethod AdMob_Interstitial1$AdLoaded;
  public final ModuleMethod Clock1$Timer;

  /**
   * Declares the whole screen. Each definition has two paths: when the runtime's REPL flag is set
   * it is applied at once and any result is written to the consumer; otherwise it is queued for
   * $define. Queue order matters. Every arrangement is queued before the buttons inside it because
   * $define's creation loop looks up a component's container in the form environment, and the
   * container must already be there.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // Runs the runtime module before this screen reads its flags and values.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Names the two environments "Shop" and "Shop-global-vars" from the form symbol.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(shopSym));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[] {
        misc.symbol$To$String(shopSym), "-global-vars" }).toString());
    Shop = null;
    this.form$Mnname$Mnsymbol = shopSym;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // p$add is defined before p$exchange, and exchange calls add through a global lookup at call
    // time, so either definition order would work at runtime.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(
          addProcSym, addProcedure), $result);
    } else {
      addToGlobalVars(addProcSym, addThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(
          exchangeProcSym, exchangeProcedure), $result);
    } else {
      addToGlobalVars(exchangeProcSym, exchangeThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(setFormProperties(), $result);
    } else {
      // Form properties are deferred as a promise; $define forces them before any component is
      // created.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(shopBackPressedSym, Shop$BackPressed);
    } else {
      addToFormEnvironment(shopBackPressedSym, Shop$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Shop", "BackPressed");
    } else {
      addToEvents(shopSym, backPressedSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(shopInitializeSym, Shop$Initialize);
    } else {
      addToFormEnvironment(shopInitializeSym, Shop$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Shop", "Initialize");
    } else {
      addToEvents(shopSym, initializeSym);
    }
    // Label1 sits directly in the Shop form and comes first, so it is created before the
    // arrangements.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(shopSym, labelType, label1Sym,
          label1ReplInit), $result);
    } else {
      addToComponents(shopSym, labelType, label1Sym, label1Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(shopSym, arrangementType, arrangement1Sym,
          arrangement1ReplInit), $result);
    } else {
      addToComponents(shopSym, arrangementType, arrangement1Sym, arrangement1Init);
    }
    // pc100 names HorizontalArrangement1 as its container, which was queued just above, so the
    // arrangement exists by the time the button is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement1Sym, buttonType, pc100Sym,
          pc100ReplInit), $result);
    } else {
      addToComponents(arrangement1Sym, buttonType, pc100Sym, pc100Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(pc100ClickSym, pc100$Click);
    } else {
      addToFormEnvironment(pc100ClickSym, pc100$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "pc100", "Click");
    } else {
      addToEvents(pc100Sym, clickSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(shopSym, arrangementType, arrangement2Sym,
          arrangement2ReplInit), $result);
    } else {
      addToComponents(shopSym, arrangementType, arrangement2Sym, arrangement2Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement2Sym, buttonType, pc200Sym,
          pc200ReplInit), $result);
    } else {
      addToComponents(arrangement2Sym, buttonType, pc200Sym, pc200Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(pc200ClickSym, pc200$Click);
    } else {
      addToFormEnvironment(pc200ClickSym, pc200$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "pc200", "Click");
    } else {
      addToEvents(pc200Sym, clickSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement2Sym, buttonType, pc500Sym,
          pc500ReplInit), $result);
    } else {
      addToComponents(arrangement2Sym, buttonType, pc500Sym, pc500Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(pc500ClickSym, pc500$Click);
    } else {
      addToFormEnvironment(pc500ClickSym, pc500$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "pc500", "Click");
    } else {
      addToEvents(pc500Sym, clickSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(shopSym, arrangementType, arrangement3Sym,
          arrangement3ReplInit), $result);
    } else {
      addToComponents(shopSym, arrangementType, arrangement3Sym, arrangement3Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement3Sym, buttonType, pc1000Sym,
          pc1000ReplInit), $result);
    } else {
      addToComponents(arrangement3Sym, buttonType, pc1000Sym, pc1000Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(pc1000ClickSym, pc1000$Click);
    } else {
      addToFormEnvironment(pc1000ClickSym, pc1000$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "pc1000", "Click");
    } else {
      addToEvents(pc1000Sym, clickSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(shopSym, arrangementType, arrangement4Sym,
          arrangement4ReplInit), $result);
    } else {
      addToComponents(shopSym, arrangementType, arrangement4Sym, arrangement4Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement4Sym, buttonType, bp3Sym,
          bp3ReplInit), $result);
    } else {
      addToComponents(arrangement4Sym, buttonType, bp3Sym, bp3Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(bp3ClickSym, bp3$Click);
    } else {
      addToFormEnvironment(bp3ClickSym, bp3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "bp3", "Click");
    } else {
      addToEvents(bp3Sym, clickSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement4Sym, buttonType, bp10Sym,
          bp10ReplInit), $result);
    } else {
      addToComponents(arrangement4Sym, buttonType, bp10Sym, bp10Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(bp10ClickSym, bp10$Click);
    } else {
      addToFormEnvironment(bp10ClickSym, bp10$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "bp10", "Click");
    } else {
      addToEvents(bp10Sym, clickSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement4Sym, buttonType, bp25Sym,
          bp25ReplInit), $result);
    } else {
      addToComponents(arrangement4Sym, buttonType, bp25Sym, bp25Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(bp25ClickSym, bp25$Click);
    } else {
      addToFormEnvironment(bp25ClickSym, bp25$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "bp25", "Click");
    } else {
      addToEvents(bp25Sym, clickSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(shopSym, arrangementType, arrangement5Sym,
          arrangement5ReplInit), $result);
    } else {
      addToComponents(shopSym, arrangementType, arrangement5Sym, arrangement5Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement5Sym, buttonType, bp50Sym,
          bp50ReplInit), $result);
    } else {
      addToComponents(arrangement5Sym, buttonType, bp50Sym, bp50Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(bp50ClickSym, bp50$Click);
    } else {
      addToFormEnvironment(bp50ClickSym, bp50$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "bp50", "Click");
    } else {
      addToEvents(bp50Sym, clickSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement5Sym, buttonType, oneForHunSym,
          oneForHunReplInit), $result);
    } else {
      addToComponents(arrangement5Sym, buttonType, oneForHunSym, oneForHunInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(oneForHunClickSym, oneFORHun$Click);
    } else {
      addToFormEnvironment(oneForHunClickSym, oneFORHun$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "oneFORHun", "Click");
    } else {
      addToEvents(oneForHunSym, clickSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement5Sym, buttonType, two50_3Sym,
          two50_3ReplInit), $result);
    } else {
      addToComponents(arrangement5Sym, buttonType, two50_3Sym, two50_3Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(two50_3ClickSym, Two50_3$Click);
    } else {
      addToFormEnvironment(two50_3ClickSym, Two50_3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Two50_3", "Click");
    } else {
      addToEvents(two50_3Sym, clickSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement5Sym, buttonType, tenFor900Sym,
          tenFor900ReplInit), $result);
    } else {
      addToComponents(arrangement5Sym, buttonType, tenFor900Sym, tenFor900Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(tenFor900ClickSym, TenFOR900$Click);
    } else {
      addToFormEnvironment(tenFor900ClickSym, TenFOR900$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TenFOR900", "Click");
    } else {
      addToEvents(tenFor900Sym, clickSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(shopSym, arrangementType, arrangement6Sym,
          arrangement6ReplInit), $result);
    } else {
      addToComponents(shopSym, arrangementType, arrangement6Sym, arrangement6Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement6Sym, buttonType, t20For1800Sym,
          t20For1800ReplInit), $result);
    } else {
      addToComponents(arrangement6Sym, buttonType, t20For1800Sym, t20For1800Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(t20For1800ClickSym, t20FOR1800$Click);
    } else {
      addToFormEnvironment(t20For1800ClickSym, t20FOR1800$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "t20FOR1800", "Click");
    } else {
      addToEvents(t20For1800Sym, clickSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement6Sym, buttonType, button1Sym,
          button1ReplInit), $result);
    } else {
      addToComponents(arrangement6Sym, buttonType, button1Sym, button1Init);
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
    // The billing component has FALSE instead of an init thunk, so $define's property pass skips
    // it and only its Initialize is called.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(shopSym, billingType, billingSym,
          Boolean.FALSE), $result);
    } else {
      addToComponents(shopSym, billingType, billingSym, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(billingGotProductDetailsSym,
          In_App_Billing1$GotProductDetails);
    } else {
      addToFormEnvironment(billingGotProductDetailsSym, In_App_Billing1$GotProductDetails);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "In_App_Billing1",
          "GotProductDetails");
    } else {
      addToEvents(billingSym, gotProductDetailsSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(billingAfterPurchaseSym, In_App_Billing1$AfterPurchase);
    } else {
      addToFormEnvironment(billingAfterPurchaseSym, In_App_Billing1$AfterPurchase);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "In_App_Billing1", "AfterPurchase");
    } else {
      addToEvents(billingSym, afterPurchaseSym);
    }
    // The ad component gets init thunks that set TestMode. Its AdLoaded handler is registered
    // here, while Shop$Initialize and the clock trigger the loads.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(shopSym, adType, adSym,
          adReplInit), $result);
    } else {
      addToComponents(shopSym, adType, adSym, adInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(adAdLoadedSym, AdMob_Interstitial1$AdLoaded);
    } else {
      addToFormEnvironment(adAdLoadedSym, AdMob_Interstitial1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Interstitial1", "AdLoaded");
    } else {
      addToEvents(adSym, adLoadedSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(shopSym, clockType, clock1Sym,
          clock1ReplInit), $result);
    } else {
      addToComponents(shopSym, clockType, clock1Sym, clock1Init);
    }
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
    // TinyDB and Notifier are created with no property init; both are used only by name through
    // callComponentMethod.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(shopSym, tinyDbType, tinyDb1Sym,
          Boolean.FALSE), $result);
    } else {
      addToComponents(shopSym, tinyDbType, tinyDb1Sym, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(shopSym, notifierType, notifier1Sym,
          Boolean.FALSE), $result);
    } else {
      addToComponents(shopSym, notifierType, notifier1Sym, Boolean.FALSE);
    }
    // Called after everything is queued or applied.
    runtime.initRuntime();
  }

  /**
   * REPL-side entry that delegates to addAmount unchanged.
   */
  static Object addAmountRepl(Object $tag, Object $amount) throws Throwable {
    return addAmount($tag, $amount);
  }

  static Procedure addProcedureValue() {
    return addBody;
  }

  /**
   * Adds an amount to a TinyDB counter and refreshes Label1. The new value is GetValue(tag,
   * default 0) plus amount, added by the "+" primitive with numeric argument types, so a text
   * amount such as "500" from AfterPurchase is coerced before adding. Example: Coins stored as 40
   * and add("Coins", 100) stores 140. A negative amount, as exchangeCoins passes, lowers the
   * balance, and nothing here stops it going below zero.
   */
  static Object addAmount(Object $tag, Object $amount) throws Throwable {
    runtime.callComponentMethod(tinyDb1Sym, storeValueSym, LList.list2($tag,
        runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callComponentMethod(tinyDb1Sym,
            getValueSym, LList.list2($tag, int0), textAnyPair), $amount), numberPair, "+")),
        textAnyPair);
    // Builds the label pieces as a list: "Coins: " and the Coins value first. Each read defaults
    // to 0 for a missing key.
    Pair args = LList.list2("Coins: ", runtime.callComponentMethod(tinyDb1Sym, getValueSym,
        LList.list2("Coins", int0), textAnyPair));
    // chain4 appends four more pieces after the second cell, giving six items: "Coins: ", coins, "
    // BP: ", bp, "  Crates: ", crates.
    LList.chain4((Pair) args.getCdr(), "  BP: ", runtime.callComponentMethod(tinyDb1Sym,
        getValueSym, LList.list2("BP", int0), textAnyPair), "  Crates: ",
        runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("Crates", int0),
            textAnyPair));
    // Joins the six pieces and sets Label1.Text, for example "Coins: 140  BP: 0  Crates: 3". The
    // label shows all three balances, not just the one that changed.
    return runtime.setAndCoerceProperty$Ex(label1Sym, textPropSym, runtime.callYailPrimitive(
        strings.string$Mnappend, args, textSix, "join"), textSym);
  }

  /**
   * REPL-side entry that delegates to exchangeCoins.
   */
  static Object exchangeCoinsRepl(Object $count, Object $price, Object $tag) throws Throwable {
    return exchangeCoins($count, $price, $tag);
  }

  static Procedure exchangeProcedureValue() {
    return exchangeBody;
  }

  /**
   * Spends price coins for count units of tag, or reports a shortfall. Example: with 1000 coins,
   * TenFOR900 calls (10, 900, "Crates"). Since 1000 >= 900, Coins becomes 100, Crates rises by 10
   * and the alert reads "You got 10 Crates". With 1000 coins, t20FOR1800 needs 1800, so only "Not
   * enough coins" is shown.
   */
  static Object exchangeCoins(Object $count, Object $price, Object $tag) throws Throwable {
    Object obj;
    // Compares the stored Coins, default 0, against price using the numeric ">=" primitive.
    // Equality passes, so exactly 250 coins can buy the 250 offer.
    if (runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.callComponentMethod(
        tinyDb1Sym, getValueSym, LList.list2("Coins", int0), textAnyPair), $price),
        numberPair, ">=") != Boolean.FALSE) {
      // Deducts coins by adding 0 minus price. add is fetched from the global environment, so a
      // redefined p$add is the one used.
      Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(addProcSym,
          runtime.$Stthe$Mnnull$Mnvalue$St), "Coins", runtime.callYailPrimitive(AddOp.$Mn,
          LList.list2(int0, $price), numberPair, "-"));
      // Credits the purchased units as a second add call, which rewrites Label1 again with the
      // final totals.
      Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(addProcSym,
          runtime.$Stthe$Mnnull$Mnvalue$St), $tag, $count);
      // Confirms with an alert built as "You got " + count + " " + tag.
      obj = runtime.callComponentMethod(notifier1Sym, showAlertSym,
          LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list4("You got ", $count, " ", $tag), textQuad, "join")),
          textList);
    } else {
      obj = runtime.callComponentMethod(notifier1Sym, showAlertSym,
          LList.list1("Not enough coins"), textList);
    }
    return obj;
  }

  /**
   * Sets landscape orientation, hides the status bar, and sets the title to "Shop" while keeping
   * it hidden. Its last setter's result is the return value.
   */
  static Object setFormProperties() {
    runtime.setAndCoerceProperty$Ex(shopSym, screenOrientationSym, "landscape", textSym);
    runtime.setAndCoerceProperty$Ex(shopSym, showStatusBarSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(shopSym, titleSym, "Shop", textSym);
    return runtime.setAndCoerceProperty$Ex(shopSym, titleVisibleSym, Boolean.FALSE,
        booleanSym);
  }

  /**
   * The back key closes this screen through the runtime close-screen primitive, which Button1 also
   * uses.
   */
  public Object Shop$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty,
        "close screen");
  }

  /**
   * Runs when the screen starts. Adding 0 coins stores the current Coins value, default 0, and
   * rewrites Label1 with the saved totals, replacing the placeholder text. It then asks the ad
   * component to load, and the AdLoaded handler shows the ad.
   */
  public Object Shop$Initialize() throws Throwable {
    runtime.setThisForm();
    Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(addProcSym,
        runtime.$Stthe$Mnnull$Mnvalue$St), "Coins", int0);
    return runtime.callComponentMethod(adSym, loadAdSym, LList.Empty, LList.Empty);
  }

  static Object initLabel1Repl() {
    return initLabel1();
  }

  /**
   * Sets the font size and a zero-balance placeholder that stays until Shop$Initialize refreshes
   * it from storage.
   */
  static Object initLabel1() {
    runtime.setAndCoerceProperty$Ex(label1Sym, fontSizeSym, int18, numberSym);
    return runtime.setAndCoerceProperty$Ex(label1Sym, textPropSym, "Coins: 0  BP: 0  Crates: 0",
        textSym);
  }

  static Object initHorizontalArrangement1Repl() {
    return initHorizontalArrangement1();
  }

  static Object initHorizontalArrangement1() {
    return runtime.setAndCoerceProperty$Ex(arrangement1Sym, alignHorizontalSym, int3, numberSym);
  }

  static Object initPc100Repl() {
    return initPc100();
  }

  static Object initPc100() {
    return runtime.setAndCoerceProperty$Ex(pc100Sym, textPropSym, "100 coins", textSym);
  }

  /**
   * Starts a purchase of product id "pc100". The balance changes only when
   * In_App_Billing1$AfterPurchase later receives that id and parses 100 out of it, so the id must
   * stay "pc" followed by the coin count.
   */
  public Object pc100$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(billingSym, purchaseSym, LList.list1("pc100"), textList);
  }

  static Object initHorizontalArrangement2Repl() {
    return initHorizontalArrangement2();
  }

  static Object initHorizontalArrangement2() {
    return runtime.setAndCoerceProperty$Ex(arrangement2Sym, alignHorizontalSym, int3, numberSym);
  }

  static Object initPc200Repl() {
    return initPc200();
  }

  static Object initPc200() {
    return runtime.setAndCoerceProperty$Ex(pc200Sym, textPropSym, "200 coins", textSym);
  }

  public Object pc200$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(billingSym, purchaseSym, LList.list1("pc200"), textList);
  }

  static Object initPc500Repl() {
    return initPc500();
  }

  static Object initPc500() {
    return runtime.setAndCoerceProperty$Ex(pc500Sym, textPropSym, "500 coins", textSym);
  }

  public Object pc500$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(billingSym, purchaseSym, LList.list1("pc500"), textList);
  }

  static Object initHorizontalArrangement3Repl() {
    return initHorizontalArrangement3();
  }

  static Object initHorizontalArrangement3() {
    return runtime.setAndCoerceProperty$Ex(arrangement3Sym, alignHorizontalSym, int3, numberSym);
  }

  static Object initPc1000Repl() {
    return initPc1000();
  }

  static Object initPc1000() {
    return runtime.setAndCoerceProperty$Ex(pc1000Sym, textPropSym, "1000 coins", textSym);
  }

  public Object pc1000$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(billingSym, purchaseSym, LList.list1("pc1000"), textList);
  }

  static Object initHorizontalArrangement4Repl() {
    return initHorizontalArrangement4();
  }

  static Object initHorizontalArrangement4() {
    return runtime.setAndCoerceProperty$Ex(arrangement4Sym, alignHorizontalSym, int3, numberSym);
  }

  static Object initBp3Repl() {
    return initBp3();
  }

  static Object initBp3() {
    return runtime.setAndCoerceProperty$Ex(bp3Sym, textPropSym, "3 BP", textSym);
  }

  /**
   * Purchases "bp3"; AfterPurchase strips "bp" and credits 3 BP. The id has to be "bp" plus a
   * number for that parse to work.
   */
  public Object bp3$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(billingSym, purchaseSym, LList.list1("bp3"), textList);
  }

  static Object initBp10Repl() {
    return initBp10();
  }

  static Object initBp10() {
    return runtime.setAndCoerceProperty$Ex(bp10Sym, textPropSym, "10 BP", textSym);
  }

  public Object bp10$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(billingSym, purchaseSym, LList.list1("bp10"), textList);
  }

  static Object initBp25Repl() {
    return initBp25();
  }

  static Object initBp25() {
    return runtime.setAndCoerceProperty$Ex(bp25Sym, textPropSym, "25 BP", textSym);
  }

  public Object bp25$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(billingSym, purchaseSym, LList.list1("bp25"), textList);
  }

  static Object initHorizontalArrangement5Repl() {
    return initHorizontalArrangement5();
  }

  static Object initHorizontalArrangement5() {
    return runtime.setAndCoerceProperty$Ex(arrangement5Sym, alignHorizontalSym, int3, numberSym);
  }

  static Object initBp50Repl() {
    return initBp50();
  }

  static Object initBp50() {
    return runtime.setAndCoerceProperty$Ex(bp50Sym, textPropSym, "50 BP", textSym);
  }

  public Object bp50$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(billingSym, purchaseSym, LList.list1("bp50"), textList);
  }

  static Object initOneForHunRepl() {
    return initOneForHun();
  }

  static Object initOneForHun() {
    return runtime.setAndCoerceProperty$Ex(oneForHunSym, textPropSym, "1 crate for 100 coins",
        textSym);
  }

  /**
   * Trades 100 coins for 1 crate through the global p$exchange procedure.
   */
  public Object oneFORHun$Click() throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply4(runtime.lookupGlobalVarInCurrentFormEnvironment(
        exchangeProcSym, runtime.$Stthe$Mnnull$Mnvalue$St), int1, int100, "Crates");
  }

  static Object initTwo50_3Repl() {
    return initTwo50_3();
  }

  static Object initTwo50_3() {
    return runtime.setAndCoerceProperty$Ex(two50_3Sym, textPropSym, "3 crates for 250 coins",
        textSym);
  }

  /**
   * Trades 250 coins for 3 crates, cheaper per crate than the single offer.
   */
  public Object Two50_3$Click() throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply4(runtime.lookupGlobalVarInCurrentFormEnvironment(
        exchangeProcSym, runtime.$Stthe$Mnnull$Mnvalue$St), int3, int250, "Crates");
  }

  static Object initTenFor900Repl() {
    return initTenFor900();
  }

  static Object initTenFor900() {
    return runtime.setAndCoerceProperty$Ex(tenFor900Sym, textPropSym, "10 crates for 900 coins",
        textSym);
  }

  /**
   * Trades 900 coins for 10 crates via p$exchange.
   */
  public Object TenFOR900$Click() throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply4(runtime.lookupGlobalVarInCurrentFormEnvironment(
        exchangeProcSym, runtime.$Stthe$Mnnull$Mnvalue$St), int10, int900, "Crates");
  }

  static Object initHorizontalArrangement6Repl() {
    return initHorizontalArrangement6();
  }

  static Object initHorizontalArrangement6() {
    return runtime.setAndCoerceProperty$Ex(arrangement6Sym, alignHorizontalSym, int3, numberSym);
  }

  static Object initT20For1800Repl() {
    return initT20For1800();
  }

  static Object initT20For1800() {
    return runtime.setAndCoerceProperty$Ex(t20For1800Sym, textPropSym, "20 crates for 1800 coins",
        textSym);
  }

  /**
   * Trades 1800 coins for 20 crates via p$exchange.
   */
  public Object t20FOR1800$Click() throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply4(runtime.lookupGlobalVarInCurrentFormEnvironment(
        exchangeProcSym, runtime.$Stthe$Mnnull$Mnvalue$St), int20, int1800, "Crates");
  }

  static Object initButton1Repl() {
    return initButton1();
  }

  static Object initButton1() {
    return runtime.setAndCoerceProperty$Ex(button1Sym, textPropSym, "Back", textSym);
  }

  /**
   * Same close-screen call as the back key, so the Back button and the hardware key behave alike.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty,
        "close screen");
  }

  /**
   * Shows the product title and price in an alert joined as title + " " + price. All six arguments
   * are passed to sanitizeComponentData, but only the results for title and price are kept and
   * used.
   */
  public Object In_App_Billing1$GotProductDetails(Object $productId, Object $title,
      Object $description, Object $price, Object $currency, Object $type) throws Throwable {
    runtime.sanitizeComponentData($productId);
    Object $title2 = runtime.sanitizeComponentData($title);
    runtime.sanitizeComponentData($description);
    Object $price2 = runtime.sanitizeComponentData($price);
    runtime.sanitizeComponentData($currency);
    runtime.sanitizeComponentData($type);
    runtime.setThisForm();
    // A Package value here is treated as an unbound variable: a runtime error is signalled with
    // the $title name, and whatever that call returns replaces the title.
    if ($title2 instanceof Package) {
      $title2 = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
          "The variable ", runtime.getDisplayRepresentation(titleArgSym),
          " is not bound in the current context" }), "Unbound Variable");
    }
    if ($price2 instanceof Package) {
      $price2 = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
          "The variable ", runtime.getDisplayRepresentation(priceArgSym),
          " is not bound in the current context" }), "Unbound Variable");
    }
    return runtime.callComponentMethod(notifier1Sym, showAlertSym,
        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list3($title2, " ", $price2), textTriple, "join")), textList);
  }

  /**
   * Credits the buyer once billing reports a completed purchase, choosing the counter from the
   * product id.
   */
  public Object In_App_Billing1$AfterPurchase(Object $productId) throws Throwable {
    Object $productId2 = runtime.sanitizeComponentData($productId);
    runtime.setThisForm();
    if ($productId2 instanceof Package) {
      $productId2 = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
          "The variable ", runtime.getDisplayRepresentation(productIdSym),
          " is not bound in the current context" }), "Unbound Variable");
    }
    Object obj;
    // Any id containing "pc" is a coin pack. Removing every "pc" leaves the amount, so "pc500"
    // adds "500" to Coins, which addAmount coerces to 500. An id with "pc" twice would lose both
    // occurrences.
    if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2($productId2, "pc"),
        textPair, "contains") != Boolean.FALSE) {
      obj = Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(
          addProcSym, runtime.$Stthe$Mnnull$Mnvalue$St), "Coins",
          runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
              LList.list3($productId2, "pc", ""), textTriple, "replace all"));
    } else {
      // Every other id goes to BP with "bp" removed, so "bp25" adds 25 BP. An id with neither
      // prefix passes its full text to add unchanged.
      obj = Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(
          addProcSym, runtime.$Stthe$Mnnull$Mnvalue$St), "BP",
          runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
              LList.list3($productId2, "bp", ""), textTriple, "replace all"));
    }
    return obj;
  }

  static Object initAdMobInterstitial1Repl() {
    return initAdMobInterstitial1();
  }

  /**
   * Puts the interstitial into test mode.
   */
  static Object initAdMobInterstitial1() {
    return runtime.setAndCoerceProperty$Ex(adSym, testModeSym, Boolean.TRUE, booleanSym);
  }

  /**
   * Shows the interstitial as soon as it has loaded. Each LoadAd from Shop$Initialize or the clock
   * therefore ends in a displayed ad if loading succeeds.
   */
  public Object AdMob_Interstitial1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(adSym, showAdSym, LList.Empty, LList.Empty);
  }

  static Object initClock1Repl() {
    return initClock1();
  }

  /**
   * Fires the clock every 60000 ms, which is one minute.
   */
  static Object initClock1() {
    return runtime.setAndCoerceProperty$Ex(clock1Sym, timerIntervalSym, int60000, numberSym);
  }

  /**
   * Requests a new ad every timer tick. Together with AdLoaded, this can show an interstitial
   * about once a minute while the screen is open.
   */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(adSym, loadAdSym, LList.Empty, LList.Empty);
  }

  public void androidLogForm(Object msg) {
  }

  /**
   * Logs the binding, then puts the value; a second put under the same symbol replaces the earlier
   * value.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0,
        new Object[] { "Adding ~A to env ~A with value ~A", symbol,
            this.form$Mnenvironment, value }));
    this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns notFound both when the environment has not been created yet and when the symbol is
   * unbound, so callers cannot tell those cases apart.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object notFound) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)
        ? this.form$Mnenvironment.get(symbol) : notFound;
  }

  /**
   * Single-argument form, where FALSE means not found.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Unlike the lookups, this reads form$Mnenvironment directly and so requires run to have created
   * it.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Logs the binding, then puts the value; the same replace-on-duplicate rule applies.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0,
        new Object[] { "Adding ~A to env ~A with value ~A", symbol,
            this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Prepends a (component . event) pair. $define walks this list without reversing it, so events
   * are registered in the reverse of declaration order.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(
        lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /** Each entry is (container, type, name, init thunk or FALSE). */
  public void addToComponents(Object container$Mnname, Object component$Mntype,
      Object component$Mnname2, Object init$Mnthunk) {
    // Prepends, which is why $define reverses the list to restore declaration order, putting each
    // container ahead of its children.
    this.components$Mnto$Mncreate = lists.cons(
        LList.list4(container$Mnname, component$Mntype, component$Mnname2,
            init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a (name, thunk) pair; $define reverses the list and calls each thunk for the value to
   * bind.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk),
        this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a promise; $define reverses the list and forces each one in queued order.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk,
        this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the error's text to RetValManager, with null passed through as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reads the exception's message with a dynamic getMessage call and shows a runtime error alert
   * with an "End Application" button. The error type comes from YailRuntimeError when available,
   * otherwise "Runtime Error". Anything thrown while building the alert escapes unchecked through
   * rethrow$.
   */
  public void processException(Object ex) {
    try {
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
   * Routes a component event to its handler. It returns true only when a handler ran without
   * throwing; every other path returns false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject,
      String componentName, String eventName, Object[] args) {
    SimpleSymbol fullname = misc.string$To$Symbol(componentName);
    // An unknown component name is unregistered for that event, so the dispatcher stops delegating
    // it here.
    if (!isBoundInFormEnvironment(fullname)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName,
          eventName);
      return false;
    }
    // The bound object must be the very component that fired. A different object under the same
    // name, for example after rebinding, makes the event be ignored.
    if (lookupInFormEnvironment(fullname) != componentObject) {
      return false;
    }
    // Builds the combined component-and-event name and fetches the handler bound by run.
    Object handler = lookupHandler(componentName, eventName);
    try {
      // Passes the event arguments as a Scheme list, so the handler receives them positionally;
      // GotProductDetails expects six and AfterPurchase one.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    } catch (Throwable ex) {
      androidLogForm(ex.getMessage());
      ex.printStackTrace();
      processException(ex);
    }
    return false;
  }

  /**
   * Null names become null strings before being combined; the resulting symbol is looked up with
   * FALSE as the not-found value.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher
        .makeFullEventName(componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString())));
  }

  /**
   * Performs the deferred setup in a fixed order. It runs the definitions, registers events, binds
   * global procedures, applies form properties, creates all components, sets their properties,
   * then calls each component's Initialize. Properties are set only once every widget exists, and
   * Initialize is called only once every property is set.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is reported but does not stop setup, so the screen is still built
        // from whatever was queued before the failure.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      Shop = this;
      // Binding the form under Shop lets the creation loop find the top-level container for
      // components whose container is Shop.
      addToFormEnvironment(shopSym, this);
      LList events = this.events$Mnto$Mnregister;
      Pair eventPair;
      // Each queued pair is cast to Pair. A malformed list cell raises WrongType instead of a bare
      // ClassCastException.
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
        // Queued last, so after reversal the null value is bound after p$add and p$exchange.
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
          // Calls the queued thunk and binds its result. The thunk is called here, not stored, so
          // the environment holds the procedure it returns.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair thunkPair;
        // Forces setFormProperties before the component loop, so orientation and title are set
        // before any widget exists.
        for (Object xs = lists.reverse(this.form$Mndo$Mnafter$Mncreation); xs != LList.Empty;
            xs = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) xs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, xs);
          }
          misc.force(thunkPair.getCar());
        }
        // The reversed list is kept and reused by the next two passes, so all three passes visit
        // components in declaration order.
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
          // The init-thunk slot is read and discarded; this pass only needs container, type and
          // name.
          lists.cadddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound. The top-level container is Shop itself, and
          // arrangements were bound earlier in this same loop because they precede their children.
          Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
          // Instantiates the component class by name with its container as the constructor
          // argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype,
              component$Mncontainer);
          // Stores the component in the same-named public field; a name with no matching field
          // fails here.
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
        // Second pass: runs each init thunk that is not FALSE, so billing, TinyDB and Notifier are
        // skipped.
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
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair initializePair;
        // Third pass: reads each component back from its field and calls its Initialize.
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

  /** The value bound to *the-null-value* in $define. */
  static Object theNullValue() {
    return null;
  }


  /**
   * Registers the module and creates one frame shared by every ModuleMethod. Each method gets its
   * own selector number together with a name and an argument-count value, so selectors must stay
   * unique. The static ModuleMethods are reassigned on every construction, so a later instance
   * replaces those held by an earlier one.
   */
  public Shop() {
    ModuleInfo.register(this);
    Shop$frame frame = new Shop$frame();
    frame.$main = this;
    // Helper procedures come first with selectors 1 to 14. Selector 4 is not used by any
    // ModuleMethod created here.
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSym, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvSym, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvSym, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvSym,
        4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvSym,
        8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSym, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSym, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSym, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10,
        addToFormDoAfterCreationSym, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSym, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSym, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSym, 8194);
    // The null-value thunk carries a source location used in error reports.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime670602045182988140.scm:553");
    // $define gets selector 16, placed after the null-value thunk and before the add and exchange
    // procedures.
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    addProcedure = new ModuleMethod(frame, 17, null, 8194);
    addBody = new ModuleMethod(frame, 18, null, 8194);
    addThunk = new ModuleMethod(frame, 19, null, 0);
    exchangeProcedure = new ModuleMethod(frame, 20, null, 12291);
    exchangeBody = new ModuleMethod(frame, 21, null, 12291);
    exchangeThunk = new ModuleMethod(frame, 22, null, 0);
    formPropertiesThunk = new ModuleMethod(frame, 23, null, 0);
    this.Shop$BackPressed = new ModuleMethod(frame, 24, shopBackPressedSym, 0);
    this.Shop$Initialize = new ModuleMethod(frame, 25, shopInitializeSym, 0);
    label1ReplInit = new ModuleMethod(frame, 26, null, 0);
    label1Init = new ModuleMethod(frame, 27, null, 0);
    arrangement1ReplInit = new ModuleMethod(frame, 28, null, 0);
    arrangement1Init = new ModuleMethod(frame, 29, null, 0);
    pc100ReplInit = new ModuleMethod(frame, 30, null, 0);
    pc100Init = new ModuleMethod(frame, 31, null, 0);
    this.pc100$Click = new ModuleMethod(frame, 32, pc100ClickSym, 0);
    arrangement2ReplInit = new ModuleMethod(frame, 33, null, 0);
    arrangement2Init = new ModuleMethod(frame, 34, null, 0);
    pc200ReplInit = new ModuleMethod(frame, 35, null, 0);
    pc200Init = new ModuleMethod(frame, 36, null, 0);
    this.pc200$Click = new ModuleMethod(frame, 37, pc200ClickSym, 0);
    pc500ReplInit = new ModuleMethod(frame, 38, null, 0);
    pc500Init = new ModuleMethod(frame, 39, null, 0);
    this.pc500$Click = new ModuleMethod(frame, 40, pc500ClickSym, 0);
    arrangement3ReplInit = new ModuleMethod(frame, 41, null, 0);
    arrangement3Init = new ModuleMethod(frame, 42, null, 0);
    pc1000ReplInit = new ModuleMethod(frame, 43, null, 0);
    pc1000Init = new ModuleMethod(frame, 44, null, 0);
    this.pc1000$Click = new ModuleMethod(frame, 45, pc1000ClickSym, 0);
    arrangement4ReplInit = new ModuleMethod(frame, 46, null, 0);
    arrangement4Init = new ModuleMethod(frame, 47, null, 0);
    bp3ReplInit = new ModuleMethod(frame, 48, null, 0);
    bp3Init = new ModuleMethod(frame, 49, null, 0);
    this.bp3$Click = new ModuleMethod(frame, 50, bp3ClickSym, 0);
    bp10ReplInit = new ModuleMethod(frame, 51, null, 0);
    bp10Init = new ModuleMethod(frame, 52, null, 0);
    this.bp10$Click = new ModuleMethod(frame, 53, bp10ClickSym, 0);
    bp25ReplInit = new ModuleMethod(frame, 54, null, 0);
    bp25Init = new ModuleMethod(frame, 55, null, 0);
    this.bp25$Click = new ModuleMethod(frame, 56, bp25ClickSym, 0);
    arrangement5ReplInit = new ModuleMethod(frame, 57, null, 0);
    arrangement5Init = new ModuleMethod(frame, 58, null, 0);
    bp50ReplInit = new ModuleMethod(frame, 59, null, 0);
    bp50Init = new ModuleMethod(frame, 60, null, 0);
    this.bp50$Click = new ModuleMethod(frame, 61, bp50ClickSym, 0);
    oneForHunReplInit = new ModuleMethod(frame, 62, null, 0);
    oneForHunInit = new ModuleMethod(frame, 63, null, 0);
    this.oneFORHun$Click = new ModuleMethod(frame, 64, oneForHunClickSym, 0);
    two50_3ReplInit = new ModuleMethod(frame, 65, null, 0);
    two50_3Init = new ModuleMethod(frame, 66, null, 0);
    this.Two50_3$Click = new ModuleMethod(frame, 67, two50_3ClickSym, 0);
    tenFor900ReplInit = new ModuleMethod(frame, 68, null, 0);
    tenFor900Init = new ModuleMethod(frame, 69, null, 0);
    this.TenFOR900$Click = new ModuleMethod(frame, 70, tenFor900ClickSym, 0);
    arrangement6ReplInit = new ModuleMethod(frame, 71, null, 0);
    arrangement6Init = new ModuleMethod(frame, 72, null, 0);
    t20For1800ReplInit = new ModuleMethod(frame, 73, null, 0);
    t20For1800Init = new ModuleMethod(frame, 74, null, 0);
    this.t20FOR1800$Click = new ModuleMethod(frame, 75, t20For1800ClickSym, 0);
    button1ReplInit = new ModuleMethod(frame, 76, null, 0);
    button1Init = new ModuleMethod(frame, 77, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 78, button1ClickSym, 0);
    this.In_App_Billing1$GotProductDetails = new ModuleMethod(frame, 79,
        billingGotProductDetailsSym, 24582);
    this.In_App_Billing1$AfterPurchase = new ModuleMethod(frame, 80, billingAfterPurchaseSym, 4097);
    adReplInit = new ModuleMethod(frame, 81, null, 0);
    adInit = new ModuleMethod(frame, 82, null, 0);
    this.AdMob_Interstitial1$AdLoaded = new ModuleMethod(frame, 83, adAdLoadedSym, 0);
    clock1ReplInit = new ModuleMethod(frame, 84, null, 0);
    clock1Init = new ModuleMethod(frame, 85, null, 0);
    this.Clock1$Timer = new ModuleMethod(frame, 86, clock1TimerSym, 0);
  }

  /**
   * Runs the screen body with output discarded by temporarily swapping in VoidConsumer. Any thrown
   * error is captured rather than propagated, and runCleanup receives it along with the original
   * consumer.
   */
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
   * Rethrows any Throwable, checked or not, without declaring it. The cast to the type parameter
   * is erased, so the compiler accepts a checked exception escaping here; the declared
   * RuntimeException return is never produced.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
