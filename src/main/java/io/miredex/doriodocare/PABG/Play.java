/*
 * Runs one screen of an App Inventor game: a sprite is steered with four on-screen buttons into a
 * ball that comes back smaller each round, and the player is sent to other screens on success, on
 * failure or when the network is down. run(CallContext) declares every global, form property,
 * component and event handler. Inside the live REPL it applies each one at once; otherwise it
 * queues them on lists that $define reverses and replays in declaration order. Component events
 * then arrive through dispatchEvent, which finds the handler in the form environment under its
 * Component$Event symbol. Handlers share state through the g$radius and g$reached globals and
 * through component properties.
 */
package io.miredex.doriodocare.PABG;

import com.google.appinventor.components.runtime.Ball;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.MakeroidFab;
import com.google.appinventor.components.runtime.Network;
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
import gnu.lists.PairWithPosition;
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

public class Play extends Form implements Runnable {
  /**
   * The instance that has finished $define. run sets it to null and $define assigns this after run
   * returns, so it is null while the declarations are being queued.
   */
  public static Play Play;
  /**
   * Procedure objects for thunks, property blocks and procedure bodies. They are static, but every
   * Play constructor assigns them again, so they point at the frame of the most recently built
   * instance.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod radiusInitThunk;
  static ModuleMethod reachedInitThunk;
  static ModuleMethod nextProcedure;
  static ModuleMethod nextProcedureBody;
  static ModuleMethod nextProcedureThunk;
  static ModuleMethod closeScreenProcedure;
  static ModuleMethod closeScreenBody;
  static ModuleMethod closeScreenThunk;
  static ModuleMethod failProcedure;
  static ModuleMethod failBody;
  static ModuleMethod failThunk;
  static ModuleMethod formPropertiesThunk;
  static ModuleMethod startCanvasReplInit;
  static ModuleMethod startCanvasInit;
  static ModuleMethod squarePugReplInit;
  static ModuleMethod squarePugInit;
  static ModuleMethod ball1ReplInit;
  static ModuleMethod ball1Init;
  static ModuleMethod shrinkReplInit;
  static ModuleMethod shrinkInit;
  static ModuleMethod lvlOverReplInit;
  static ModuleMethod lvlOverInit;
  static ModuleMethod upReplInit;
  static ModuleMethod upInit;
  static ModuleMethod downReplInit;
  static ModuleMethod downInit;
  static ModuleMethod leftReplInit;
  static ModuleMethod leftInit;
  static ModuleMethod rightReplInit;
  static ModuleMethod rightInit;
  /**
   * Interned symbols and constants built once in the static initializer and shared by every
   * instance. They name components, properties, methods and global variables for the runtime's
   * lookups by symbol.
   */
  static final SimpleSymbol anySym;
  static final SimpleSymbol lookupHandlerSym;
  static final SimpleSymbol dispatchEventSym;
  static final SimpleSymbol sendErrorSym;
  static final SimpleSymbol addToFormDoAfterCreationSym;
  static final SimpleSymbol addToGlobalVarsSym;
  static final SimpleSymbol addToComponentsSym;
  static final SimpleSymbol addToEventsSym;
  static final SimpleSymbol addToGlobalVarEnvSym;
  static final SimpleSymbol isBoundInFormEnvSym;
  static final SimpleSymbol lookupInFormEnvSym;
  static final SimpleSymbol addToFormEnvSym;
  static final SimpleSymbol androidLogFormSym;
  static final FString networkTypeName;
  static final SimpleSymbol rightClickSym;
  static final IntNum minus90;
  static final SimpleSymbol numberSym;
  /**
   * Type lists like this one hold one symbol per argument and tell runtime.callComponentMethod or
   * callYailPrimitive how to coerce each argument. Their length has to match the argument list
   * they are passed with.
   */
  static final PairWithPosition rightMoveToTypes;
  static final PairWithPosition rightPlusTypes;
  static final FString makeroidFabTypeName;
  static final SimpleSymbol leftClickSym;
  static final IntNum plus90;
  static final PairWithPosition leftMoveToTypes;
  static final PairWithPosition leftMinusTypes;
  static final IntNum int120;
  static final IntNum int65;
  static final SimpleSymbol downClickSym;
  static final IntNum int180;
  static final PairWithPosition downMoveToTypes;
  static final PairWithPosition downPlusTypes;
  static final SimpleSymbol clickSym;
  static final SimpleSymbol upClickSym;
  static final IntNum int0;
  static final SimpleSymbol headingSym;
  static final PairWithPosition upMoveToTypes;
  static final PairWithPosition upMinusTypes;
  static final SimpleSymbol rotationOnClickSym;
  static final IntNum int70;
  static final SimpleSymbol marginRightSym;
  static final SimpleSymbol marginBottomSym;
  static final SimpleSymbol iconNameSym;
  static final SimpleSymbol iconSym;
  static final FString tinyDbTypeName;
  static final SimpleSymbol lvlOverTimerSym;
  static final SimpleSymbol textSym;
  static final PairWithPosition lvlOverOpenHomeTypes;
  static final FString clockTypeName;
  static final IntNum int2000;
  static final SimpleSymbol timerAlwaysFiresSym;
  static final SimpleSymbol timerSym;
  static final SimpleSymbol shrinkTimerSym;
  static final PairWithPosition roundAlertTypes;
  static final PairWithPosition roundJoinTypes;
  static final PairWithPosition intervalDivideTypes;
  static final IntNum int1000;
  static final PairWithPosition randomIntervalTypes;
  static final IntNum int12500;
  static final IntNum int10000;
  static final PairWithPosition ball1MoveToTypes;
  static final PairWithPosition randomYTypes;
  static final PairWithPosition yMinusTypes;
  static final PairWithPosition getYTypes;
  static final PairWithPosition randomXTypes;
  static final PairWithPosition xMinusTypes;
  static final PairWithPosition getXTypes;
  static final SimpleSymbol getValueSym;
  static final SimpleSymbol tinyDb1Sym;
  static final IntNum int20;
  static final PairWithPosition radiusAtMostTypes;
  static final IntNum int30;
  static final PairWithPosition reachedEqualTypes;
  static final SimpleSymbol timerIntervalSym;
  static final SimpleSymbol afterChoosingSym;
  static final SimpleSymbol notifier1AfterChoosingSym;
  static final PairWithPosition openHomeTypes;
  static final PairWithPosition tiredEqualTypes;
  static final PairWithPosition openShootTypes;
  static final PairWithPosition boardEqualTypes;
  static final PairWithPosition openNewTypes;
  static final PairWithPosition skipEqualTypes;
  static final SimpleSymbol shrinkSym;
  static final PairWithPosition playNowEqualTypes;
  static final SimpleSymbol choiceSym;
  static final FString notifierTypeName;
  static final FString ballTypeName;
  static final IntNum int228;
  static final SimpleSymbol visibleSym;
  static final SimpleSymbol radiusSym;
  static final IntNum ballColor;
  static final SimpleSymbol collidedWithSym;
  static final SimpleSymbol squarePugCollidedWithSym;
  static final PairWithPosition reachedAlertTypes;
  static final SimpleSymbol showAlertSym;
  static final SimpleSymbol enabledSym;
  static final PairWithPosition radiusMinusTypes;
  static final IntNum int10;
  static final PairWithPosition ball1EqualTypes;
  static final SimpleSymbol ball1Sym;
  static final SimpleSymbol otherSym;
  static final FString imageSpriteTypeName;
  static final SimpleSymbol zSym;
  static final IntNum int170;
  static final SimpleSymbol ySym;
  static final SimpleSymbol xSym;
  static final IntNum int50;
  static final FString canvasTypeName;
  static final IntNum paintColor;
  static final SimpleSymbol paintColorSym;
  static final IntNum int5;
  static final SimpleSymbol lineWidthSym;
  static final IntNum minus1100;
  static final SimpleSymbol widthSym;
  static final SimpleSymbol heightSym;
  static final SimpleSymbol backgroundImageSym;
  static final SimpleSymbol startCanvasSym;
  static final SimpleSymbol initializeSym;
  static final SimpleSymbol playInitializeSym;
  static final PairWithPosition openLoadingTypes;
  static final IntNum int110;
  static final PairWithPosition squarePugMoveToTypes;
  static final PairWithPosition startRandomYTypes;
  static final IntNum int300;
  static final PairWithPosition startRandomXTypes;
  static final IntNum int200;
  static final IntNum int1;
  static final SimpleSymbol moveToSym;
  static final SimpleSymbol rightSym;
  static final SimpleSymbol leftSym;
  static final SimpleSymbol downSym;
  static final SimpleSymbol showSym;
  static final SimpleSymbol upSym;
  static final PairWithPosition connectedEqualTypes;
  static final SimpleSymbol isConnectedSym;
  static final SimpleSymbol network1Sym;
  static final SimpleSymbol titleVisibleSym;
  static final SimpleSymbol titleSym;
  static final SimpleSymbol showStatusBarSym;
  static final SimpleSymbol showOptionsMenuSym;
  static final SimpleSymbol screenOrientationSym;
  static final SimpleSymbol packageNameSym;
  static final SimpleSymbol appNameSym;
  static final SimpleSymbol booleanSym;
  static final SimpleSymbol timerEnabledSym;
  static final SimpleSymbol lvlOverSym;
  static final SimpleSymbol pictureSym;
  static final SimpleSymbol squarePugSym;
  static final SimpleSymbol failProcSym;
  static final SimpleSymbol closeScreenProcSym;
  static final PairWithPosition levelDialogTypes;
  static final SimpleSymbol showChooseDialogSym;
  static final SimpleSymbol notifier1Sym;
  static final SimpleSymbol nextProcSym;
  static final SimpleSymbol reachedVarSym;
  static final IntNum int100;
  static final SimpleSymbol radiusVarSym;
  static final SimpleSymbol nullValueSym;
  static final SimpleSymbol getMessageSym;
  static final SimpleSymbol playSym;
  /**
   * Debug flag; run sets it to FALSE.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are set to null in run and filled in $define by SlotSet using the component's
   * symbol. Each field name must therefore equal that symbol's string exactly, for example
   * Start_Canvas, Tiny_DB1, shrink or LVLOVER.
   */
  public Ball Ball1;
  public MakeroidFab DOWN;
  public MakeroidFab LEFT;
  public Clock LVLOVER;
  public Network Network1;
  public Notifier Notifier1;
  public MakeroidFab RIGHT;
  public ImageSprite SquarePug;
  public Canvas Start_Canvas;
  public TinyDB Tiny_DB1;
  public MakeroidFab UP;
  /**
   * Queue of four-element lists: container symbol, class name, component symbol, and init
   * procedure or FALSE. Entries are consed on, so the newest comes first; $define reverses the
   * queue before using it.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component . event) pairs that $define registers with EventDispatcher, newest first.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises that $define forces in declaration order once the globals exist; here the only one
   * wraps the form property block.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps handler symbols, component symbols and the form's own name to their objects. Event
   * dispatch and the container lookup in $define both read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the evaluated global variables, filled in $define from global$Mnvars$Mnto$Mncreate.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queue of (symbol thunk) lists; $define calls each thunk once to produce that variable's
   * initial value.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  public Clock shrink;
  /**
   * Procedure wrappers for this instance's methods, built in the constructor. The event-handler
   * wrappers are what run stores in the form environment under names such as UP$Click.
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
  public final ModuleMethod Play$Initialize;
  public final ModuleMethod SquarePug$CollidedWith;
  public final ModuleMethod Notifier1$AfterChoosing;
  public final ModuleMethod shrink$Timer;
  public final ModuleMethod LVLOVER$Timer;
  public final ModuleMethod UP$Click;
  public final ModuleMethod DOWN$Click;
  public final ModuleMethod LEFT$Click;
  public final ModuleMethod RIGHT$Click;

  static {
    try {
      // readResolve returns the interned symbol for the name, so these symbols are identical to
      // any symbol the runtime builds from the same string. The lookups by symbol in the form and
      // global environments depend on this.
      anySym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol(
          "add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvSym = (SimpleSymbol) new SimpleSymbol(
          "add-to-global-var-environment").readResolve();
      isBoundInFormEnvSym = (SimpleSymbol) new SimpleSymbol(
          "is-bound-in-form-environment").readResolve();
      lookupInFormEnvSym = (SimpleSymbol) new SimpleSymbol(
          "lookup-in-form-environment").readResolve();
      addToFormEnvSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      // Fully qualified class names passed to addToComponents or addComponentWithinRepl so the
      // component can be instantiated from its type.
      networkTypeName = new FString("com.google.appinventor.components.runtime.Network");
      rightClickSym = (SimpleSymbol) new SimpleSymbol("RIGHT$Click").readResolve();
      // Heading that RIGHT$Click gives SquarePug.
      minus90 = IntNum.make(-90);
      numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // (number number): the new X and Y passed to SquarePug.MoveTo in RIGHT$Click.
      rightMoveToTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              729294),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          729286);
      // (number number) for the X plus 5 addition in RIGHT$Click.
      rightPlusTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              729240),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          729232);
      makeroidFabTypeName = new FString("com.google.appinventor.components.runtime.MakeroidFab");
      leftClickSym = (SimpleSymbol) new SimpleSymbol("LEFT$Click").readResolve();
      // Heading that LEFT$Click gives SquarePug.
      plus90 = IntNum.make(90);
      leftMoveToTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              651468),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          651460);
      leftMinusTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              651415),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          651407);
      int120 = IntNum.make(120);
      int65 = IntNum.make(65);
      downClickSym = (SimpleSymbol) new SimpleSymbol("DOWN$Click").readResolve();
      int180 = IntNum.make(180);
      downMoveToTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              581838),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          581830);
      downPlusTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              581814),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          581806);
      clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      upClickSym = (SimpleSymbol) new SimpleSymbol("UP$Click").readResolve();
      int0 = IntNum.make(0);
      headingSym = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
      upMoveToTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              512204),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          512196);
      upMinusTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              512181),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          512173);
      rotationOnClickSym = (SimpleSymbol) new SimpleSymbol("RotationOnClick").readResolve();
      int70 = IntNum.make(70);
      marginRightSym = (SimpleSymbol) new SimpleSymbol("MarginRight").readResolve();
      marginBottomSym = (SimpleSymbol) new SimpleSymbol("MarginBottom").readResolve();
      iconNameSym = (SimpleSymbol) new SimpleSymbol("IconName").readResolve();
      iconSym = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      tinyDbTypeName = new FString("com.google.appinventor.components.runtime.TinyDB");
      lvlOverTimerSym = (SimpleSymbol) new SimpleSymbol("LVLOVER$Timer").readResolve();
      textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // A single text slot: the screen name passed to open another screen in LVLOVER$Timer.
      lvlOverOpenHomeTypes = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          421986);
      clockTypeName = new FString("com.google.appinventor.components.runtime.Clock");
      int2000 = IntNum.make(2000);
      timerAlwaysFiresSym = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
      timerSym = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      shrinkTimerSym = (SimpleSymbol) new SimpleSymbol("shrink$Timer").readResolve();
      roundAlertTypes = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          370203);
      // Three text slots for the join that builds the round alert from a prefix, the seconds value
      // and a suffix.
      roundJoinTypes = PairWithPosition.make(textSym,
          PairWithPosition.make(textSym,
              PairWithPosition.make(textSym, LList.Empty,
                  "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
                  370186),
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              370181),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          370175);
      // Types for dividing the shrink TimerInterval by 1000 to turn milliseconds into seconds.
      intervalDivideTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              370137),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          370129);
      int1000 = IntNum.make(1000);
      randomIntervalTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              369849),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          369841);
      // Upper and lower bounds, in milliseconds, of the random interval drawn for each round in
      // shrink$Timer.
      int12500 = IntNum.make(12500);
      int10000 = IntNum.make(10000);
      ball1MoveToTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              369714),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          369706);
      randomYTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              369678),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          369670);
      yMinusTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              369655),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          369647);
      // GetValue takes a text tag and a default of any type.
      getYTypes = PairWithPosition.make(textSym,
          PairWithPosition.make(anySym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              369636),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          369630);
      randomXTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              369428),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          369420);
      xMinusTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              369405),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          369397);
      getXTypes = PairWithPosition.make(textSym,
          PairWithPosition.make(anySym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              369386),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          369380);
      getValueSym = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      tinyDb1Sym = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
      // 20 is the ball's margin from the stored bounds and DOWN's bottom margin.
      int20 = IntNum.make(20);
      radiusAtMostTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              368859),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          368851);
      // Radius at or below which shrink$Timer ends the level.
      int30 = IntNum.make(30);
      // (any any): the equality test takes any types, so g$reached can be compared with the string
      // Yes.
      reachedEqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              368735),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          368730);
      timerIntervalSym = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      afterChoosingSym = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
      notifier1AfterChoosingSym = (SimpleSymbol) new SimpleSymbol(
          "Notifier1$AfterChoosing").readResolve();
      openHomeTypes = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          332727);
      tiredEqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              332615),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          332610);
      openShootTypes = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          332479);
      boardEqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              332366),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          332361);
      openNewTypes = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          332235);
      skipEqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              332124),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          332119);
      shrinkSym = (SimpleSymbol) new SimpleSymbol("shrink").readResolve();
      playNowEqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              331887),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          331882);
      // Used only to name the event parameter in the unbound-variable error text built in
      // Notifier1$AfterChoosing.
      choiceSym = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
      notifierTypeName = new FString("com.google.appinventor.components.runtime.Notifier");
      ballTypeName = new FString("com.google.appinventor.components.runtime.Ball");
      int228 = IntNum.make(228);
      visibleSym = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      radiusSym = (SimpleSymbol) new SimpleSymbol("Radius").readResolve();
      ballColor = IntNum.make(new int[] { -16537101, 0 });
      collidedWithSym = (SimpleSymbol) new SimpleSymbol("CollidedWith").readResolve();
      squarePugCollidedWithSym = (SimpleSymbol) new SimpleSymbol(
          "SquarePug$CollidedWith").readResolve();
      reachedAlertTypes = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          242075);
      showAlertSym = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      enabledSym = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
      radiusMinusTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              241891),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          241883);
      // Amount g$radius drops for each hit on Ball1.
      int10 = IntNum.make(10);
      ball1EqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              241778),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          241773);
      ball1Sym = (SimpleSymbol) new SimpleSymbol("Ball1").readResolve();
      // Used only to name the collision parameter in SquarePug$CollidedWith's unbound-variable
      // error text.
      otherSym = (SimpleSymbol) new SimpleSymbol("$other").readResolve();
      imageSpriteTypeName = new FString("com.google.appinventor.components.runtime.ImageSprite");
      zSym = (SimpleSymbol) new SimpleSymbol("Z").readResolve();
      int170 = IntNum.make(170);
      ySym = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
      xSym = (SimpleSymbol) new SimpleSymbol("X").readResolve();
      int50 = IntNum.make(50);
      canvasTypeName = new FString("com.google.appinventor.components.runtime.Canvas");
      paintColor = IntNum.make(new int[] { -12303292, 0 });
      paintColorSym = (SimpleSymbol) new SimpleSymbol("PaintColor").readResolve();
      int5 = IntNum.make(5);
      lineWidthSym = (SimpleSymbol) new SimpleSymbol("LineWidth").readResolve();
      // Value used for both the height and the width of Start_Canvas.
      minus1100 = IntNum.make(-1100);
      widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      backgroundImageSym = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      startCanvasSym = (SimpleSymbol) new SimpleSymbol("Start_Canvas").readResolve();
      initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      playInitializeSym = (SimpleSymbol) new SimpleSymbol("Play$Initialize").readResolve();
      openLoadingTypes = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          103279);
      int110 = IntNum.make(110);
      squarePugMoveToTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              103071),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          103063);
      startRandomYTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              103035),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          103027);
      int300 = IntNum.make(300);
      startRandomXTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              102936),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          102928);
      int200 = IntNum.make(200);
      int1 = IntNum.make(1);
      moveToSym = (SimpleSymbol) new SimpleSymbol("MoveTo").readResolve();
      rightSym = (SimpleSymbol) new SimpleSymbol("RIGHT").readResolve();
      leftSym = (SimpleSymbol) new SimpleSymbol("LEFT").readResolve();
      downSym = (SimpleSymbol) new SimpleSymbol("DOWN").readResolve();
      showSym = (SimpleSymbol) new SimpleSymbol("Show").readResolve();
      upSym = (SimpleSymbol) new SimpleSymbol("UP").readResolve();
      connectedEqualTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              102544),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          102539);
      isConnectedSym = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
      network1Sym = (SimpleSymbol) new SimpleSymbol("Network1").readResolve();
      titleVisibleSym = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      showStatusBarSym = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      showOptionsMenuSym = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      screenOrientationSym = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      packageNameSym = (SimpleSymbol) new SimpleSymbol("PackageName").readResolve();
      appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      timerEnabledSym = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      lvlOverSym = (SimpleSymbol) new SimpleSymbol("LVLOVER").readResolve();
      pictureSym = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      squarePugSym = (SimpleSymbol) new SimpleSymbol("SquarePug").readResolve();
      failProcSym = (SimpleSymbol) new SimpleSymbol("p$fail").readResolve();
      closeScreenProcSym = (SimpleSymbol) new SimpleSymbol("p$closeSCR").readResolve();
      // Five slots for ShowChooseDialog: message, title, two button labels and the cancelable
      // flag.
      levelDialogTypes = PairWithPosition.make(textSym,
          PairWithPosition.make(textSym,
              PairWithPosition.make(textSym,
                  PairWithPosition.make(textSym,
                      PairWithPosition.make(booleanSym, LList.Empty,
                          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
                          41207),
                      "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
                      41202),
                  "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
                  41197),
              "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
              41192),
          "/tmp/1535376244819_0.7353976584713972-0/youngandroidproject/../src/io/miredex/example/PABG/Play.yail",
          41186);
      showChooseDialogSym = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
      notifier1Sym = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      nextProcSym = (SimpleSymbol) new SimpleSymbol("p$nxt").readResolve();
      reachedVarSym = (SimpleSymbol) new SimpleSymbol("g$reached").readResolve();
      int100 = IntNum.make(100);
      radiusVarSym = (SimpleSymbol) new SimpleSymbol("g$radius").readResolve();
      // Name of the global that $define adds after run, holding the runtime's null value.
      nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      playSym = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
    } catch (Throwable undeclared$) {
      // rethrow$ lets a checked Throwable leave the initializer unchanged.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Declares the whole screen. Each block follows one pattern: when
   * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is not FALSE, the item is applied to the live form at
   * once and its value written to $result. Otherwise it is only queued with addToGlobalVars,
   * addToFormDoAfterCreation, addToFormEnvironment, addToEvents or addToComponents, for $define to
   * replay. The order is globals, form properties, the form's Initialize handler, then each
   * component followed by its handlers.
   */
  public final void run(CallContext $ctx) throws Throwable {
    // Outside the REPL this is the VoidConsumer installed by run(), so values written to it are
    // discarded.
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Two separate environments are used: one named after the form for components and handlers,
    // and one with a -global-vars suffix for globals, for example Play-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(playSym));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[] {
        misc.symbol$To$String(playSym), "-global-vars" }).toString());
    // Cleared here; $define sets it back to this after run has finished.
    Play = null;
    this.form$Mnname$Mnsymbol = playSym;
    // All four queues restart empty on each run, so running again rebuilds them instead of
    // appending to old entries.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // REPL: g$radius is stored at once as 100. Otherwise the symbol is queued together with
    // radiusInitThunk, which $define calls to produce the value.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(
          radiusVarSym, int100), $result);
    } else {
      addToGlobalVars(radiusVarSym, radiusInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(
          reachedVarSym, "Yes"), $result);
    } else {
      addToGlobalVars(reachedVarSym, reachedInitThunk);
    }
    // p$nxt, p$closeSCR and p$fail are globals that hold procedures. Handlers fetch them with
    // lookupGlobalVarInCurrentFormEnvironment and call them through Scheme.applyToArgs with no
    // arguments.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(
          nextProcSym, nextProcedure), $result);
    } else {
      addToGlobalVars(nextProcSym, nextProcedureThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(
          closeScreenProcSym, closeScreenProcedure), $result);
    } else {
      addToGlobalVars(closeScreenProcSym, closeScreenThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(
          failProcSym, failProcedure), $result);
    } else {
      addToGlobalVars(failProcSym, failThunk);
    }
    // In the REPL each form setter runs now. Otherwise the whole block is wrapped in a Promise,
    // which $define forces after the globals are evaluated and before any component is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(playSym, appNameSym, "PABG", textSym);
      runtime.setAndCoerceProperty$Ex(playSym, packageNameSym,
          "com.example.PABG", textSym);
      runtime.setAndCoerceProperty$Ex(playSym, screenOrientationSym,
          "landscape", textSym);
      runtime.setAndCoerceProperty$Ex(playSym, showOptionsMenuSym,
          Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(playSym, showStatusBarSym,
          Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(playSym, titleSym, "Play", textSym);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(playSym,
          titleVisibleSym, Boolean.FALSE, booleanSym), $result);
    } else {
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    // The handler is bound under Play$Initialize, the same name lookupHandler rebuilds from the
    // component name and event name when the event arrives.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(playInitializeSym, Play$Initialize);
    } else {
      addToFormEnvironment(playInitializeSym, Play$Initialize);
    }
    // REPL: the event is registered with EventDispatcher for the current form right away.
    // Otherwise the pair (Play . Initialize) is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Play", "Initialize");
    } else {
      addToEvents(playSym, initializeSym);
    }
    // Start_Canvas is queued before SquarePug and Ball1 because both name it as their container.
    // $define creates components in queue order and looks each container up in the form
    // environment, so a canvas queued later would not yet be bound there.
    this.Start_Canvas = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(playSym,
          canvasTypeName, startCanvasSym, startCanvasReplInit), $result);
    } else {
      addToComponents(playSym, canvasTypeName, startCanvasSym, startCanvasInit);
    }
    this.SquarePug = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(startCanvasSym,
          imageSpriteTypeName, squarePugSym, squarePugReplInit), $result);
    } else {
      addToComponents(startCanvasSym, imageSpriteTypeName, squarePugSym,
          squarePugInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(squarePugCollidedWithSym,
          SquarePug$CollidedWith);
    } else {
      addToFormEnvironment(squarePugCollidedWithSym, SquarePug$CollidedWith);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SquarePug",
          "CollidedWith");
    } else {
      addToEvents(squarePugSym, collidedWithSym);
    }
    this.Ball1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(startCanvasSym,
          ballTypeName, ball1Sym, ball1ReplInit), $result);
    } else {
      addToComponents(startCanvasSym, ballTypeName, ball1Sym, ball1Init);
    }
    // Notifier1 gets FALSE instead of an init procedure, so $define skips it in the property pass;
    // Tiny_DB1 and Network1 are declared the same way.
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(playSym,
          notifierTypeName, notifier1Sym, Boolean.FALSE), $result);
    } else {
      addToComponents(playSym, notifierTypeName, notifier1Sym, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(notifier1AfterChoosingSym,
          Notifier1$AfterChoosing);
    } else {
      addToFormEnvironment(notifier1AfterChoosingSym, Notifier1$AfterChoosing);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1",
          "AfterChoosing");
    } else {
      addToEvents(notifier1Sym, afterChoosingSym);
    }
    // shrink is the round clock; shrink$Timer drives each round of the game.
    this.shrink = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(playSym,
          clockTypeName, shrinkSym, shrinkReplInit), $result);
    } else {
      addToComponents(playSym, clockTypeName, shrinkSym, shrinkInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(shrinkTimerSym, shrink$Timer);
    } else {
      addToFormEnvironment(shrinkTimerSym, shrink$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "shrink", "Timer");
    } else {
      addToEvents(shrinkSym, timerSym);
    }
    // LVLOVER is the level-over clock; its init block leaves it disabled.
    this.LVLOVER = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(playSym,
          clockTypeName, lvlOverSym, lvlOverReplInit), $result);
    } else {
      addToComponents(playSym, clockTypeName, lvlOverSym, lvlOverInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(lvlOverTimerSym, LVLOVER$Timer);
    } else {
      addToFormEnvironment(lvlOverTimerSym, LVLOVER$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "LVLOVER", "Timer");
    } else {
      addToEvents(lvlOverSym, timerSym);
    }
    this.Tiny_DB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(playSym,
          tinyDbTypeName, tinyDb1Sym, Boolean.FALSE), $result);
    } else {
      addToComponents(playSym, tinyDbTypeName, tinyDb1Sym, Boolean.FALSE);
    }
    // The four direction buttons repeat the same three steps: queue the component, bind its Click
    // handler, register the event.
    this.UP = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(playSym,
          makeroidFabTypeName, upSym, upReplInit), $result);
    } else {
      addToComponents(playSym, makeroidFabTypeName, upSym, upInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(upClickSym, UP$Click);
    } else {
      addToFormEnvironment(upClickSym, UP$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "UP", "Click");
    } else {
      addToEvents(upSym, clickSym);
    }
    this.DOWN = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(playSym,
          makeroidFabTypeName, downSym, downReplInit), $result);
    } else {
      addToComponents(playSym, makeroidFabTypeName, downSym, downInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(downClickSym, DOWN$Click);
    } else {
      addToFormEnvironment(downClickSym, DOWN$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "DOWN", "Click");
    } else {
      addToEvents(downSym, clickSym);
    }
    this.LEFT = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(playSym,
          makeroidFabTypeName, leftSym, leftReplInit), $result);
    } else {
      addToComponents(playSym, makeroidFabTypeName, leftSym, leftInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(leftClickSym, LEFT$Click);
    } else {
      addToFormEnvironment(leftClickSym, LEFT$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "LEFT", "Click");
    } else {
      addToEvents(leftSym, clickSym);
    }
    this.RIGHT = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(playSym,
          makeroidFabTypeName, rightSym, rightReplInit), $result);
    } else {
      addToComponents(playSym, makeroidFabTypeName, rightSym, rightInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(rightClickSym, RIGHT$Click);
    } else {
      addToFormEnvironment(rightClickSym, RIGHT$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "RIGHT", "Click");
    } else {
      addToEvents(rightSym, clickSym);
    }
    this.Network1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(playSym,
          networkTypeName, network1Sym, Boolean.FALSE), $result);
    } else {
      addToComponents(playSym, networkTypeName, network1Sym, Boolean.FALSE);
    }
    // initRuntime runs last, after every declaration is in place.
    runtime.initRuntime();
  }

  /**
   * The same value, 100, that the REPL branch of run stores in g$radius.
   */
  static IntNum initialRadius() {
    return int100;
  }

  static String initialReached() {
    return "Yes";
  }

  static Object showLevelCompleteRepl() {
    Pair args = LList.list1(
        "Congratulations! You are Ready to Land now. Do you like to Board the flying Bus now?");
    LList.chain4(args, "Well done!", "Board Now", "No! I am Tired", Boolean.FALSE);
    return runtime.callComponentMethod(notifier1Sym, showChooseDialogSym, args,
        levelDialogTypes);
  }

  /**
   * Returns the procedure object itself instead of calling it, so the result can be stored in a
   * global and called later.
   */
  static Procedure nextProcedureValue() {
    return nextProcedureBody;
  }

  /**
   * Shows the same dialog as showLevelCompleteRepl.
   */
  static Object showLevelComplete() {
    Pair args = LList.list1(
        "Congratulations! You are Ready to Land now. Do you like to Board the flying Bus now?");
    LList.chain4(args, "Well done!", "Board Now", "No! I am Tired", Boolean.FALSE);
    return runtime.callComponentMethod(notifier1Sym, showChooseDialogSym, args,
        levelDialogTypes);
  }

  /**
   * Calls the runtime's close-screen primitive with no arguments; closeCurrentScreen does the
   * same.
   */
  static Object closeCurrentScreenRepl() throws Throwable {
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty,
        LList.Empty, "close screen");
  }

  static Procedure closeScreenProcedureValue() {
    return closeScreenBody;
  }

  static Object closeCurrentScreen() throws Throwable {
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty,
        LList.Empty, "close screen");
  }

  static Procedure failProcedureValue() {
    return failBody;
  }

  /**
   * Sets SquarePug's picture to rip.png and enables LVLOVER. With its 2000 ms interval,
   * LVLOVER$Timer then closes this screen and opens Home.
   */
  static Object markFailedRepl() {
    runtime.setAndCoerceProperty$Ex(squarePugSym, pictureSym, "rip.png", textSym);
    return runtime.setAndCoerceProperty$Ex(lvlOverSym, timerEnabledSym,
        Boolean.TRUE, booleanSym);
  }

  static Object markFailed() {
    runtime.setAndCoerceProperty$Ex(squarePugSym, pictureSym, "rip.png", textSym);
    return runtime.setAndCoerceProperty$Ex(lvlOverSym, timerEnabledSym,
        Boolean.TRUE, booleanSym);
  }

  /**
   * Form properties: app and package name, landscape orientation, options menu, status bar and
   * title bar hidden, and the title text Play.
   */
  static Object setFormProperties() {
    runtime.setAndCoerceProperty$Ex(playSym, appNameSym, "PABG", textSym);
    runtime.setAndCoerceProperty$Ex(playSym, packageNameSym,
        "com.example.PABG", textSym);
    runtime.setAndCoerceProperty$Ex(playSym, screenOrientationSym, "landscape",
        textSym);
    runtime.setAndCoerceProperty$Ex(playSym, showOptionsMenuSym, Boolean.FALSE,
        booleanSym);
    runtime.setAndCoerceProperty$Ex(playSym, showStatusBarSym, Boolean.FALSE,
        booleanSym);
    runtime.setAndCoerceProperty$Ex(playSym, titleSym, "Play", textSym);
    return runtime.setAndCoerceProperty$Ex(playSym, titleVisibleSym,
        Boolean.FALSE, booleanSym);
  }

  /**
   * Runs on the form's Initialize event. If Network1.IsConnected equals true, the four buttons are
   * shown, SquarePug moves to a random point with X in 1..200 and Y in 1..300, and g$radius
   * becomes 110. Otherwise this screen closes and Loading is opened.
   */
  public Object Play$Initialize() throws Throwable {
    // Each handler calls setThisForm first, so the runtime's lookups by symbol resolve against
    // this form.
    runtime.setThisForm();
    Object obj;
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callComponentMethod(network1Sym, isConnectedSym,
            LList.Empty, LList.Empty), Boolean.TRUE),
        connectedEqualTypes, "=") != Boolean.FALSE) {
      runtime.callComponentMethod(upSym, showSym, LList.Empty, LList.Empty);
      runtime.callComponentMethod(downSym, showSym, LList.Empty, LList.Empty);
      runtime.callComponentMethod(leftSym, showSym, LList.Empty, LList.Empty);
      runtime.callComponentMethod(rightSym, showSym, LList.Empty, LList.Empty);
      runtime.callComponentMethod(squarePugSym, moveToSym,
          LList.list2(
              runtime.callYailPrimitive(runtime.random$Mninteger,
                  LList.list2(int1, int200), startRandomXTypes, "random integer"),
              runtime.callYailPrimitive(runtime.random$Mninteger,
                  LList.list2(int1, int300), startRandomYTypes, "random integer")),
          squarePugMoveToTypes);
      // Replaces the declared 100 with 110 as the radius for the first round.
      obj = runtime.addGlobalVarToCurrentFormEnvironment(radiusVarSym, int110);
    } else {
      runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty,
          LList.Empty, "close screen");
      obj = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
          LList.list1("Loading"), openLoadingTypes, "open another screen");
    }
    return obj;
  }

  /**
   * Sets the background tile, both dimensions to minus1100, a line width of 5 and the paint color;
   * initStartCanvas applies the same five settings.
   */
  static Object initStartCanvasRepl() {
    runtime.setAndCoerceProperty$Ex(startCanvasSym, backgroundImageSym,
        "grass_tile2_600x600.png", textSym);
    runtime.setAndCoerceProperty$Ex(startCanvasSym, heightSym, minus1100,
        numberSym);
    runtime.setAndCoerceProperty$Ex(startCanvasSym, widthSym, minus1100,
        numberSym);
    runtime.setAndCoerceProperty$Ex(startCanvasSym, lineWidthSym, int5,
        numberSym);
    return runtime.setAndCoerceProperty$Ex(startCanvasSym, paintColorSym,
        paintColor, numberSym);
  }

  static Object initStartCanvas() {
    runtime.setAndCoerceProperty$Ex(startCanvasSym, backgroundImageSym,
        "grass_tile2_600x600.png", textSym);
    runtime.setAndCoerceProperty$Ex(startCanvasSym, heightSym, minus1100,
        numberSym);
    runtime.setAndCoerceProperty$Ex(startCanvasSym, widthSym, minus1100,
        numberSym);
    runtime.setAndCoerceProperty$Ex(startCanvasSym, lineWidthSym, int5,
        numberSym);
    return runtime.setAndCoerceProperty$Ex(startCanvasSym, paintColorSym,
        paintColor, numberSym);
  }

  /**
   * SquarePug starts 50 by 50 at X 5, Y 170 with Z 5; Play$Initialize then moves it to a random
   * point when the network check passes.
   */
  static Object initSquarePugRepl() {
    runtime.setAndCoerceProperty$Ex(squarePugSym, heightSym, int50, numberSym);
    runtime.setAndCoerceProperty$Ex(squarePugSym, widthSym, int50, numberSym);
    runtime.setAndCoerceProperty$Ex(squarePugSym, pictureSym, "preview_347.png",
        textSym);
    runtime.setAndCoerceProperty$Ex(squarePugSym, xSym, int5, numberSym);
    runtime.setAndCoerceProperty$Ex(squarePugSym, ySym, int170, numberSym);
    return runtime.setAndCoerceProperty$Ex(squarePugSym, zSym, int5, numberSym);
  }

  static Object initSquarePug() {
    runtime.setAndCoerceProperty$Ex(squarePugSym, heightSym, int50, numberSym);
    runtime.setAndCoerceProperty$Ex(squarePugSym, widthSym, int50, numberSym);
    runtime.setAndCoerceProperty$Ex(squarePugSym, pictureSym, "preview_347.png",
        textSym);
    runtime.setAndCoerceProperty$Ex(squarePugSym, xSym, int5, numberSym);
    runtime.setAndCoerceProperty$Ex(squarePugSym, ySym, int170, numberSym);
    return runtime.setAndCoerceProperty$Ex(squarePugSym, zSym, int5, numberSym);
  }

  /**
   * Fires when SquarePug touches another sprite, and only a hit on Ball1 counts. On such a hit
   * g$radius drops by 10 and g$reached becomes Yes, so the next shrink tick starts a new round
   * instead of failing. Ball1 is then disabled and an alert is shown. Any other sprite gives the
   * empty value.
   */
  public Object SquarePug$CollidedWith(Object $other) throws Throwable {
    // sanitizeComponentData prepares the raw event argument for comparison. A Package result is
    // treated as an unbound variable and raises a runtime error.
    Object $other2 = runtime.sanitizeComponentData($other);
    runtime.setThisForm();
    if ($other2 instanceof Package) {
      $other2 = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
          "The variable ", runtime.getDisplayRepresentation(otherSym),
          " is not bound in the current context" }), "Unbound Variable");
    }
    Object obj;
    // The argument is compared with the Ball1 object looked up by name, so a collision with any
    // other sprite goes to the else branch.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2($other2, runtime.lookupInCurrentFormEnvironment(ball1Sym)),
        ball1EqualTypes, "=") != Boolean.FALSE) {
      // Example: 110 becomes 100. If g$radius was never set, the lookup returns the runtime null
      // value.
      runtime.addGlobalVarToCurrentFormEnvironment(radiusVarSym,
          runtime.callYailPrimitive(AddOp.$Mn,
              LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(
                  radiusVarSym, runtime.$Stthe$Mnnull$Mnvalue$St), int10),
              radiusMinusTypes, "-"));
      // Yes marks the round as won for the next shrink$Timer tick.
      runtime.addGlobalVarToCurrentFormEnvironment(reachedVarSym, "Yes");
      // Ball1 stays disabled until shrink$Timer enables it again for the next round.
      runtime.setAndCoerceProperty$Ex(ball1Sym, enabledSym, Boolean.FALSE,
          booleanSym);
      obj = runtime.callComponentMethod(notifier1Sym, showAlertSym,
          LList.list1("You reached the Area!"), reachedAlertTypes);
    } else {
      obj = Values.empty;
    }
    return obj;
  }

  /**
   * Ball1 starts with radius 100, hidden, at X 228, Y 1, with its paint color; shrink$Timer later
   * resizes and moves it each round.
   */
  static Object initBall1Repl() {
    runtime.setAndCoerceProperty$Ex(ball1Sym, paintColorSym, ballColor,
        numberSym);
    runtime.setAndCoerceProperty$Ex(ball1Sym, radiusSym, int100, numberSym);
    runtime.setAndCoerceProperty$Ex(ball1Sym, visibleSym, Boolean.FALSE,
        booleanSym);
    runtime.setAndCoerceProperty$Ex(ball1Sym, xSym, int228, numberSym);
    return runtime.setAndCoerceProperty$Ex(ball1Sym, ySym, int1, numberSym);
  }

  static Object initBall1() {
    runtime.setAndCoerceProperty$Ex(ball1Sym, paintColorSym, ballColor,
        numberSym);
    runtime.setAndCoerceProperty$Ex(ball1Sym, radiusSym, int100, numberSym);
    runtime.setAndCoerceProperty$Ex(ball1Sym, visibleSym, Boolean.FALSE,
        booleanSym);
    runtime.setAndCoerceProperty$Ex(ball1Sym, xSym, int228, numberSym);
    return runtime.setAndCoerceProperty$Ex(ball1Sym, ySym, int1, numberSym);
  }

  public Object Notifier1$AfterChoosing(Object $choice) throws Throwable {
    Object $choice2 = runtime.sanitizeComponentData($choice);
    runtime.setThisForm();
    Object playChoice;
    // The Package check is repeated before each test. It can only raise an error, so the value
    // compared is always the sanitized choice.
    if ($choice2 instanceof Package) {
      playChoice = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
          "The variable ", runtime.getDisplayRepresentation(choiceSym),
          " is not bound in the current context" }), "Unbound Variable");
    } else {
      playChoice = $choice2;
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(playChoice, "I will Play Now"), playNowEqualTypes, "=") != Boolean.FALSE) {
      // When play starts, the round clock begins and the level-over clock is stopped.
      runtime.setAndCoerceProperty$Ex(shrinkSym, timerEnabledSym, Boolean.TRUE,
          booleanSym);
      runtime.setAndCoerceProperty$Ex(lvlOverSym, timerEnabledSym, Boolean.FALSE,
          booleanSym);
    }
    Object skipChoice;
    if ($choice2 instanceof Package) {
      skipChoice = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
          "The variable ", runtime.getDisplayRepresentation(choiceSym),
          " is not bound in the current context" }), "Unbound Variable");
    } else {
      skipChoice = $choice2;
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(skipChoice, "Skip"), skipEqualTypes, "=") != Boolean.FALSE) {
      // p$closeSCR is fetched from the global environment and called with no arguments before the
      // next screen opens.
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(
          closeScreenProcSym, runtime.$Stthe$Mnnull$Mnvalue$St));
      runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
          LList.list1("New"), openNewTypes, "open another screen");
    }
    Object boardChoice;
    if ($choice2 instanceof Package) {
      boardChoice = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
          "The variable ", runtime.getDisplayRepresentation(choiceSym),
          " is not bound in the current context" }), "Unbound Variable");
    } else {
      boardChoice = $choice2;
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(boardChoice, "Board Now"), boardEqualTypes, "=") != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(
          closeScreenProcSym, runtime.$Stthe$Mnnull$Mnvalue$St));
      runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
          LList.list1("Shoot"), openShootTypes, "open another screen");
    }
    if ($choice2 instanceof Package) {
      $choice2 = runtime.signalRuntimeError(strings.stringAppend(new Object[] {
          "The variable ", runtime.getDisplayRepresentation(choiceSym),
          " is not bound in the current context" }), "Unbound Variable");
    }
    Object obj;
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2($choice2, "No! I am Tired"), tiredEqualTypes, "=") != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(
          closeScreenProcSym, runtime.$Stthe$Mnnull$Mnvalue$St));
      obj = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
          LList.list1("Home"), openHomeTypes, "open another screen");
    } else {
      // A choice matching none of the four labels returns the empty value.
      obj = Values.empty;
    }
    return obj;
  }

  /**
   * shrink starts with a 10000 ms interval; shrink$Timer picks a new interval for each round.
   */
  static Object initShrinkRepl() {
    return runtime.setAndCoerceProperty$Ex(shrinkSym, timerIntervalSym,
        int10000, numberSym);
  }

  /**
   * Same setting as initShrinkRepl.
   */
  static Object initShrink() {
    return runtime.setAndCoerceProperty$Ex(shrinkSym, timerIntervalSym,
        int10000, numberSym);
  }

  /**
   * Runs once per round. If the last round was won (g$reached is Yes), it resets g$reached to No.
   * It then ends the level when g$radius is at most 30, by stopping the clock and calling p$nxt.
   * Otherwise it starts a new round: Ball1 is shown, enabled, sized to g$radius and placed at
   * random, and a new interval is drawn. If g$reached is still No, the round was missed and p$fail
   * is called.
   */
  public Object shrink$Timer() throws Throwable {
    runtime.setThisForm();
    Object obj;
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(reachedVarSym,
            runtime.$Stthe$Mnnull$Mnvalue$St), "Yes"),
        reachedEqualTypes, "=") != Boolean.FALSE) {
      // Cleared before the round starts, so only a collision with Ball1 during this round can set
      // it back to Yes.
      runtime.addGlobalVarToCurrentFormEnvironment(reachedVarSym, "No");
      // Trace from 110 when every round is won: rounds show radii 110, 100, ..., 40, each hit
      // subtracting 10. The tick after the 40 round sees 30 and ends the level.
      if (runtime.callYailPrimitive(Scheme.numLEq,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(radiusVarSym,
              runtime.$Stthe$Mnnull$Mnvalue$St), int30),
          radiusAtMostTypes, "<=") != Boolean.FALSE) {
        // The round clock stops before p$nxt is called, so no further tick follows.
        runtime.setAndCoerceProperty$Ex(shrinkSym, timerEnabledSym,
            Boolean.FALSE, booleanSym);
        obj = Scheme.applyToArgs.apply1(runtime
            .lookupGlobalVarInCurrentFormEnvironment(nextProcSym,
                runtime.$Stthe$Mnnull$Mnvalue$St));
      } else {
        // Ball1 starts hidden in its init block and first becomes visible here.
        runtime.setAndCoerceProperty$Ex(ball1Sym, visibleSym, Boolean.TRUE,
            booleanSym);
        runtime.setAndCoerceProperty$Ex(ball1Sym, enabledSym, Boolean.TRUE,
            booleanSym);
        runtime.setAndCoerceProperty$Ex(ball1Sym, radiusSym, runtime
            .lookupGlobalVarInCurrentFormEnvironment(radiusVarSym,
                runtime.$Stthe$Mnnull$Mnvalue$St), numberSym);
        // Each coordinate is a random integer from 20 up to the stored X or Y value minus 20, read
        // from Tiny_DB1 under the tags X and Y. With a stored X of 600, the ball's X falls in
        // 20..580.
        runtime.callComponentMethod(ball1Sym, moveToSym,
            LList.list2(
                runtime.callYailPrimitive(runtime.random$Mninteger,
                    LList.list2(int20,
                        runtime.callYailPrimitive(AddOp.$Mn,
                            LList.list2(runtime.callComponentMethod(tinyDb1Sym,
                                getValueSym, LList.list2("X", ""), getXTypes),
                                int20),
                            xMinusTypes, "-")),
                    randomXTypes, "random integer"),
                runtime.callYailPrimitive(runtime.random$Mninteger,
                    LList.list2(int20,
                        runtime.callYailPrimitive(AddOp.$Mn,
                            LList.list2(runtime.callComponentMethod(tinyDb1Sym,
                                getValueSym, LList.list2("Y", ""), getYTypes),
                                int20),
                            yMinusTypes, "-")),
                    randomYTypes, "random integer")),
            ball1MoveToTypes);
        // The next interval is drawn from 10000 to 12500 ms, giving the player 10 to 12.5 seconds
        // before the next tick.
        runtime.setAndCoerceProperty$Ex(shrinkSym, timerIntervalSym,
            runtime.callYailPrimitive(runtime.random$Mninteger,
                LList.list2(int10000, int12500), randomIntervalTypes, "random integer"),
            numberSym);
        // The interval is read back and divided by 1000. For example, 11250 gives the text Move to
        // the Blue area in 11.25 seconds.
        obj = runtime.callComponentMethod(notifier1Sym, showAlertSym,
            LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list3("Move to the Blue area in ",
                    runtime.callYailPrimitive(runtime.yail$Mndivide,
                        LList.list2(runtime.get$Mnproperty.apply2(shrinkSym,
                            timerIntervalSym), int1000),
                        intervalDivideTypes, "yail-divide"),
                    " seconds."),
                roundJoinTypes, "join")),
            roundAlertTypes);
      }
    } else {
      // The previous round ended without a Ball1 collision, so p$fail is called.
      obj = Scheme.applyToArgs.apply1(runtime
          .lookupGlobalVarInCurrentFormEnvironment(failProcSym,
              runtime.$Stthe$Mnnull$Mnvalue$St));
    }
    return obj;
  }

  /**
   * LVLOVER has a 2000 ms interval, starts disabled, and has TimerAlwaysFires set to false.
   */
  static Object initLvlOverRepl() {
    runtime.setAndCoerceProperty$Ex(lvlOverSym, timerAlwaysFiresSym,
        Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(lvlOverSym, timerEnabledSym, Boolean.FALSE,
        booleanSym);
    return runtime.setAndCoerceProperty$Ex(lvlOverSym, timerIntervalSym,
        int2000, numberSym);
  }

  static Object initLvlOver() {
    runtime.setAndCoerceProperty$Ex(lvlOverSym, timerAlwaysFiresSym,
        Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(lvlOverSym, timerEnabledSym, Boolean.FALSE,
        booleanSym);
    return runtime.setAndCoerceProperty$Ex(lvlOverSym, timerIntervalSym,
        int2000, numberSym);
  }

  /**
   * Runs when LVLOVER ticks: it calls the global p$closeSCR procedure, then opens the Home screen.
   */
  public Object LVLOVER$Timer() throws Throwable {
    runtime.setThisForm();
    Scheme.applyToArgs.apply1(runtime
        .lookupGlobalVarInCurrentFormEnvironment(closeScreenProcSym,
            runtime.$Stthe$Mnnull$Mnvalue$St));
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList
        .list1("Home"), lvlOverOpenHomeTypes, "open another screen");
  }

  /**
   * UP uses icon up.PNG, an empty icon name, bottom margin 110, right margin 70 and no rotation on
   * click. With DOWN at 20/70, LEFT at 65/120 and RIGHT at 65/20, the four buttons form a cross
   * around bottom 65, right 70.
   */
  static Object initUpRepl() {
    runtime.setAndCoerceProperty$Ex(upSym, iconSym, "up.PNG", textSym);
    runtime.setAndCoerceProperty$Ex(upSym, iconNameSym, "", textSym);
    runtime.setAndCoerceProperty$Ex(upSym, marginBottomSym, int110, numberSym);
    runtime.setAndCoerceProperty$Ex(upSym, marginRightSym, int70, numberSym);
    return runtime.setAndCoerceProperty$Ex(upSym, rotationOnClickSym,
        Boolean.FALSE, booleanSym);
  }

  /**
   * Same settings as initUpRepl.
   */
  static Object initUp() {
    runtime.setAndCoerceProperty$Ex(upSym, iconSym, "up.PNG", textSym);
    runtime.setAndCoerceProperty$Ex(upSym, iconNameSym, "", textSym);
    runtime.setAndCoerceProperty$Ex(upSym, marginBottomSym, int110, numberSym);
    runtime.setAndCoerceProperty$Ex(upSym, marginRightSym, int70, numberSym);
    return runtime.setAndCoerceProperty$Ex(upSym, rotationOnClickSym,
        Boolean.FALSE, booleanSym);
  }

  /**
   * Moves SquarePug 5 units toward smaller Y, for example from (5, 170) to (5, 165), and sets its
   * heading to 0.
   */
  public Object UP$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(squarePugSym, moveToSym, LList.list2(
        runtime.get$Mnproperty.apply2(squarePugSym, xSym),
        runtime.callYailPrimitive(AddOp.$Mn,
            LList.list2(runtime.get$Mnproperty.apply2(squarePugSym, ySym), int5),
            upMinusTypes, "-")), upMoveToTypes);
    return runtime.setAndCoerceProperty$Ex(squarePugSym, headingSym, int0,
        numberSym);
  }

  /**
   * DOWN sits 90 units below UP: bottom margin 20 against 110, with the same right margin of 70.
   */
  static Object initDownRepl() {
    runtime.setAndCoerceProperty$Ex(downSym, iconSym, "down.PNG", textSym);
    runtime.setAndCoerceProperty$Ex(downSym, iconNameSym, "", textSym);
    runtime.setAndCoerceProperty$Ex(downSym, marginBottomSym, int20, numberSym);
    runtime.setAndCoerceProperty$Ex(downSym, marginRightSym, int70, numberSym);
    return runtime.setAndCoerceProperty$Ex(downSym, rotationOnClickSym,
        Boolean.FALSE, booleanSym);
  }

  static Object initDown() {
    runtime.setAndCoerceProperty$Ex(downSym, iconSym, "down.PNG", textSym);
    runtime.setAndCoerceProperty$Ex(downSym, iconNameSym, "", textSym);
    runtime.setAndCoerceProperty$Ex(downSym, marginBottomSym, int20, numberSym);
    runtime.setAndCoerceProperty$Ex(downSym, marginRightSym, int70, numberSym);
    return runtime.setAndCoerceProperty$Ex(downSym, rotationOnClickSym,
        Boolean.FALSE, booleanSym);
  }

  /**
   * Moves SquarePug 5 units toward larger Y, for example from (5, 170) to (5, 175), and sets its
   * heading to 180.
   */
  public Object DOWN$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(squarePugSym, moveToSym, LList.list2(
        runtime.get$Mnproperty.apply2(squarePugSym, xSym),
        runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(runtime.get$Mnproperty.apply2(squarePugSym, ySym), int5),
            downPlusTypes, "+")), downMoveToTypes);
    return runtime.setAndCoerceProperty$Ex(squarePugSym, headingSym, int180,
        numberSym);
  }

  /**
   * LEFT sits to the left of the cross's centre line: right margin 120 against UP's 70.
   */
  static Object initLeftRepl() {
    runtime.setAndCoerceProperty$Ex(leftSym, iconSym, "left.PNG", textSym);
    runtime.setAndCoerceProperty$Ex(leftSym, iconNameSym, "", textSym);
    runtime.setAndCoerceProperty$Ex(leftSym, marginBottomSym, int65, numberSym);
    runtime.setAndCoerceProperty$Ex(leftSym, marginRightSym, int120, numberSym);
    return runtime.setAndCoerceProperty$Ex(leftSym, rotationOnClickSym,
        Boolean.FALSE, booleanSym);
  }

  static Object initLeft() {
    runtime.setAndCoerceProperty$Ex(leftSym, iconSym, "left.PNG", textSym);
    runtime.setAndCoerceProperty$Ex(leftSym, iconNameSym, "", textSym);
    runtime.setAndCoerceProperty$Ex(leftSym, marginBottomSym, int65, numberSym);
    runtime.setAndCoerceProperty$Ex(leftSym, marginRightSym, int120, numberSym);
    return runtime.setAndCoerceProperty$Ex(leftSym, rotationOnClickSym,
        Boolean.FALSE, booleanSym);
  }

  /**
   * Moves SquarePug 5 units toward smaller X, for example from (5, 170) to (0, 170), and sets its
   * heading to 90.
   */
  public Object LEFT$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(squarePugSym, moveToSym, LList.list2(
        runtime.callYailPrimitive(AddOp.$Mn,
            LList.list2(runtime.get$Mnproperty.apply2(squarePugSym, xSym), int5),
            leftMinusTypes, "-"),
        runtime.get$Mnproperty.apply2(squarePugSym, ySym)), leftMoveToTypes);
    return runtime.setAndCoerceProperty$Ex(squarePugSym, headingSym, plus90,
        numberSym);
  }

  /**
   * RIGHT also starts invisible; Play$Initialize shows it together with the other three when the
   * network check passes.
   */
  static Object initRightRepl() {
    runtime.setAndCoerceProperty$Ex(rightSym, iconSym, "right.PNG", textSym);
    runtime.setAndCoerceProperty$Ex(rightSym, iconNameSym, "", textSym);
    runtime.setAndCoerceProperty$Ex(rightSym, marginBottomSym, int65, numberSym);
    runtime.setAndCoerceProperty$Ex(rightSym, marginRightSym, int20, numberSym);
    runtime.setAndCoerceProperty$Ex(rightSym, rotationOnClickSym,
        Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(rightSym, visibleSym, Boolean.FALSE,
        booleanSym);
  }

  static Object initRight() {
    runtime.setAndCoerceProperty$Ex(rightSym, iconSym, "right.PNG", textSym);
    runtime.setAndCoerceProperty$Ex(rightSym, iconNameSym, "", textSym);
    runtime.setAndCoerceProperty$Ex(rightSym, marginBottomSym, int65, numberSym);
    runtime.setAndCoerceProperty$Ex(rightSym, marginRightSym, int20, numberSym);
    runtime.setAndCoerceProperty$Ex(rightSym, rotationOnClickSym,
        Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(rightSym, visibleSym, Boolean.FALSE,
        booleanSym);
  }

  /**
   * Moves SquarePug 5 units toward larger X, for example from (5, 170) to (10, 170), and sets its
   * heading to -90.
   */
  public Object RIGHT$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(squarePugSym, moveToSym, LList.list2(
        runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(runtime.get$Mnproperty.apply2(squarePugSym, xSym), int5),
            rightPlusTypes, "+"),
        runtime.get$Mnproperty.apply2(squarePugSym, ySym)), rightMoveToTypes);
    return runtime.setAndCoerceProperty$Ex(squarePugSym, headingSym, minus90,
        numberSym);
  }

  /**
   * The body is empty, so messages passed here are dropped.
   */
  public void androidLogForm(Object msg) {
  }

  /**
   * Formats a log line for androidLogForm, whose body is empty, then binds the symbol and replaces
   * any earlier binding of it.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0,
        new Object[] { "Adding ~A to env ~A with value ~A", symbol,
            this.form$Mnenvironment, value }));
    this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns notFound when the environment has not been created yet or the symbol is unbound.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object notFound) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)
        ? this.form$Mnenvironment.get(symbol) : notFound;
  }

  /**
   * Uses FALSE as the not-found result.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Reads form$Mnenvironment without a null check, so run must have created the environment before
   * this is called.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Same as addToFormEnvironment, but binds in the global-variable environment.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0,
        new Object[] { "Adding ~A to env ~A with value ~A", symbol,
            this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Conses onto the front, so the list ends up in reverse order of addition.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(
        lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Each entry is (container, type, name, init) in that order; $define reads the fields back with
   * car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype,
      Object component$Mnname2, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(
        LList.list4(container$Mnname, component$Mntype, component$Mnname2,
            init$Mnthunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk),
        this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk,
        this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null instead of being turned into text.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reads the exception's message through Kawa's named-part lookup, so any object with a
   * getMessage method works. It then shows a RuntimeErrorAlert titled with the YailRuntimeError's
   * error type, or Runtime Error for other throwables, with an End Application button.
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
   * Entry point for component events. The component name must still be bound in the form
   * environment; otherwise the registration is dropped and false is returned. It must also be
   * bound to this exact component object. The handler is then looked up under the Component$Event
   * name and applied to the event arguments; true means it ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject,
      String componentName, String eventName, Object[] args) {
    SimpleSymbol fullname = misc.string$To$Symbol(componentName);
    if (!isBoundInFormEnvironment(fullname)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName,
          eventName);
      return false;
    }
    // Reference comparison: a different object holding the same name is not handled.
    if (lookupInFormEnvironment(fullname) != componentObject) {
      return false;
    }
    Object handler = lookupHandler(componentName, eventName);
    try {
      // args becomes a Scheme list spread over the handler's parameters: one element for
      // CollidedWith or AfterChoosing, none for Click or Timer.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    } catch (Throwable ex) {
      // A failing handler is logged, its stack trace printed and an alert shown; the method then
      // returns false.
      androidLogForm(ex.getMessage());
      ex.printStackTrace();
      processException(ex);
    }
    return false;
  }

  /**
   * Builds the full event name from both parts, matching names such as UP$Click bound in run, and
   * returns the bound handler or FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher
        .makeFullEventName(componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString())));
  }

  /**
   * Brings the form to life, in an order that matters. run builds the queues, and the form binds
   * itself under its own name so components whose container is Play can find it. Then events are
   * registered, globals are evaluated in declaration order and the property promise is forced.
   * Next every component is created and stored, and only then do init blocks run, so any init can
   * refer to any component. Last, each component gets its Initialize call.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is reported, and $define carries on with whatever was queued
        // before the failure.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // Assigned only after run has built the queues.
      Play = this;
      addToFormEnvironment(playSym, this);
      LList events = this.events$Mnto$Mnregister;
      Pair eventPair;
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
        // Added last, so after the reverse below it is evaluated after the form's own globals.
        addToGlobalVars(nullValueSym, nullValueThunk);
        // Reversing restores declaration order: g$radius, g$reached, p$nxt, p$closeSCR, p$fail,
        // then the null value.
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
          // The thunk is called with no arguments, and its result becomes the variable's value.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair thunkPair;
        for (Object xs = lists.reverse(this.form$Mndo$Mnafter$Mncreation); xs != LList.Empty; xs = thunkPair
            .getCdr()) {
          try {
            thunkPair = (Pair) xs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, xs);
          }
          // misc.force evaluates each promise; a Promise keeps its value, so forcing it again
          // would not run the block a second time.
          misc.force(thunkPair.getCar());
        }
        // Reversed once and reused by the three passes below, so creation, property setting and
        // Initialize calls all follow declaration order.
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
          // The init procedure is read here but only used in the next pass.
          lists.cadddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container is looked up by symbol: Play for most components, Start_Canvas for
          // SquarePug and Ball1.
          Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the named class with the container as its one constructor
          // argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype,
              component$Mncontainer);
          // Stores the object in the field whose name equals the component symbol, then binds the
          // same object in the form environment for dispatchEvent's identity check.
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
          // FALSE marks a component with no design-time properties to set.
          if (init$Mnthunk != Boolean.FALSE) {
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
          // Reads each component back from its field and passes it to the form's callInitialize.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
        return;
      } catch (YailRuntimeError ex) {
        // Only a YailRuntimeError is shown as an alert here; other throwables leave through
        // rethrow$.
        processException(ex);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Joins the names of the given symbols into one interned symbol, for example UP and $Click give
   * UP$Click. The names are collected into a list in reverse, reversed in place and passed to
   * string-append. A non-symbol argument raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] args) {
    try {
      LList list = LList.Empty;
      Object rest = LList.makeList(args, 0);
      while (rest != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        rest = pair.getCdr();
        Object car = pair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol) car;
        } catch (ClassCastException e) {
          throw new WrongType(e, "symbol->string", 1, car);
        }
        list = Pair.make(misc.symbol$To$String(symbol), list);
      }
      Object result = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
      CharSequence sequence;
      try {
        sequence = (CharSequence) result;
      } catch (ClassCastException e) {
        throw new WrongType(e, "string->symbol", 1, result);
      }
      return misc.string$To$Symbol(sequence);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Supplies Java null as a value.
   */
  static Object theNullValue() {
    return null;
  }

  /**
   * Registers the module with Kawa, creates the frame that carries out calls for this instance,
   * and builds one ModuleMethod per callable. Each ModuleMethod pairs the frame with a selector
   * index that the frame uses to route the call. The static ones are assigned here too, so
   * building a second Play rebinds them to the new frame.
   */
  public Play() {
    ModuleInfo.register(this);
    Play$frame frame = new Play$frame();
    // The frame calls back into this instance through $main.
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSym,
        4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2,
        addToFormEnvSym, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3,
        lookupInFormEnvSym, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5,
        isBoundInFormEnvSym, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6,
        addToGlobalVarEnvSym, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSym, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8,
        addToComponentsSym, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSym,
        8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10,
        addToFormDoAfterCreationSym, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSym, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12,
        "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSym,
        16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSym,
        8194);
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location",
        "/tmp/runtime670602045182988140.scm:553");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    radiusInitThunk = new ModuleMethod(frame, 17, null, 0);
    reachedInitThunk = new ModuleMethod(frame, 18, null, 0);
    nextProcedure = new ModuleMethod(frame, 19, null, 0);
    nextProcedureBody = new ModuleMethod(frame, 20, null, 0);
    nextProcedureThunk = new ModuleMethod(frame, 21, null, 0);
    closeScreenProcedure = new ModuleMethod(frame, 22, null, 0);
    closeScreenBody = new ModuleMethod(frame, 23, null, 0);
    closeScreenThunk = new ModuleMethod(frame, 24, null, 0);
    failProcedure = new ModuleMethod(frame, 25, null, 0);
    failBody = new ModuleMethod(frame, 26, null, 0);
    failThunk = new ModuleMethod(frame, 27, null, 0);
    formPropertiesThunk = new ModuleMethod(frame, 28, null, 0);
    this.Play$Initialize = new ModuleMethod(frame, 29, playInitializeSym, 0);
    startCanvasReplInit = new ModuleMethod(frame, 30, null, 0);
    startCanvasInit = new ModuleMethod(frame, 31, null, 0);
    squarePugReplInit = new ModuleMethod(frame, 32, null, 0);
    squarePugInit = new ModuleMethod(frame, 33, null, 0);
    this.SquarePug$CollidedWith = new ModuleMethod(frame, 34,
        squarePugCollidedWithSym, 4097);
    ball1ReplInit = new ModuleMethod(frame, 35, null, 0);
    ball1Init = new ModuleMethod(frame, 36, null, 0);
    this.Notifier1$AfterChoosing = new ModuleMethod(frame, 37,
        notifier1AfterChoosingSym, 4097);
    shrinkReplInit = new ModuleMethod(frame, 38, null, 0);
    shrinkInit = new ModuleMethod(frame, 39, null, 0);
    this.shrink$Timer = new ModuleMethod(frame, 40, shrinkTimerSym, 0);
    lvlOverReplInit = new ModuleMethod(frame, 41, null, 0);
    lvlOverInit = new ModuleMethod(frame, 42, null, 0);
    this.LVLOVER$Timer = new ModuleMethod(frame, 43, lvlOverTimerSym, 0);
    upReplInit = new ModuleMethod(frame, 44, null, 0);
    upInit = new ModuleMethod(frame, 45, null, 0);
    this.UP$Click = new ModuleMethod(frame, 46, upClickSym, 0);
    downReplInit = new ModuleMethod(frame, 47, null, 0);
    downInit = new ModuleMethod(frame, 48, null, 0);
    this.DOWN$Click = new ModuleMethod(frame, 49, downClickSym, 0);
    leftReplInit = new ModuleMethod(frame, 50, null, 0);
    leftInit = new ModuleMethod(frame, 51, null, 0);
    this.LEFT$Click = new ModuleMethod(frame, 52, leftClickSym, 0);
    rightReplInit = new ModuleMethod(frame, 53, null, 0);
    rightInit = new ModuleMethod(frame, 54, null, 0);
    this.RIGHT$Click = new ModuleMethod(frame, 55, rightClickSym, 0);
  }

  /**
   * Swaps in a VoidConsumer so the values run(CallContext) writes are discarded, and runs it while
   * catching any Throwable. It then passes the error, or null, and the saved consumer to
   * ModuleBody.runCleanup.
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
   * Throws any Throwable without declaring it as checked: the cast to T is erased at run time. The
   * RuntimeException return type lets callers write throw rethrow$(e), so Java treats the branch
   * as ending there.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
