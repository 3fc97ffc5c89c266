/*
 * Plays the Play screen with typed arrow clicks and timer ticks, then checks SquarePug's and
 * Ball1's places, the global radius, and the alerts and dialogs printed. startWithArea stores the
 * play area in TinyDB as Loading does, because the shrink tick reads it. away and hit steer
 * SquarePug so that a round is won or missed on purpose. finishLevel wins eight rounds in a row,
 * each taking ten off the radius, to reach the level end.
 */
package io.miredex.doriodocare.PABG;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import gnu.math.IntNum;
import kawa.lib.misc;
import org.junit.jupiter.api.Test;

class PlayTest extends ScreenTest {
  /**
   * Key of the global radius in the screen's variable environment, read to follow the rounds.
   */
  static final Symbol RADIUS = misc.string$To$Symbol("g$radius");

  /** Play online, with a play area stored as width by height, as Loading stores it. */
  Play startWithArea(int width, int height) {
    start("Play", false);
    Play play = active();
    // Stored after start and before any shrink tick; with nothing stored, the shrink tick fails.
    play.Tiny_DB1.StoreValue("X", IntNum.make(width));
    play.Tiny_DB1.StoreValue("Y", IntNum.make(height));
    return play;
  }

  /** Walks SquarePug to the left edge and down, away from where a 40 x 40 area puts Ball1. */
  void away(Play play) {
    // Each click moves five, so these loops stop at the first place at or past the bound.
    while (number(play.SquarePug, "X") > 20) {
      type("click LEFT");
    }
    while (number(play.SquarePug, "Y") < 400) {
      type("click DOWN");
    }
  }

  /** One round in a 40 x 40 area: the tick puts Ball1 at (20, 20), SquarePug walks up into it. */
  String hit(Play play) {
    away(play);
    String shown = type("tick shrink");
    // The loop also stops at the top edge, so a round that can't be won ends rather than looping
    // forever; callers assert the alert to tell the two outcomes apart.
    while (!shown.contains("alert: You reached the Area!") && number(play.SquarePug, "Y") > 0) {
      shown += type("click UP");
    }
    return shown;
  }

  /** Plays the eight rounds from radius 110 down to exactly 30, then ticks once more. */
  String finishLevel() {
    Play play = startWithArea(40, 40);
    // Eight hits at ten each take the radius from 110 to 110 - 80 = 30.
    for (int round = 0; round < 8; round++) {
      assertTrue(hit(play).contains("alert: You reached the Area!"));
    }
    assertEquals(IntNum.make(30), play.global$Mnvar$Mnenvironment.get(RADIUS));
    // With the radius at 30, this tick is expected to end the level rather than start a round.
    return type("tick shrink");
  }

  @Test
  void startsOnlineWithArrowsShownAndSquarePugPlaced() {
    assertEquals("screen: Play\n", start("Play", false));
    Play play = active();
    assertEquals(true, play.RIGHT.get("Visible"));
    double x = number(play.SquarePug, "X");
    double y = number(play.SquarePug, "Y");
    // Only a range is checked for SquarePug's starting place.
    assertTrue(x >= 1 && x <= 200 && y >= 1 && y <= 300, x + ", " + y);
    assertEquals(IntNum.make(110), play.global$Mnvar$Mnenvironment.get(RADIUS));
  }

  @Test
  void startsOfflineByClosingPlayForLoading() {
    // Offline, Play closes itself at once and opens Loading.
    assertTrue(start("Play", true).startsWith("screen: Play\nclosed: Play\nscreen: Loading\n"));
  }

  @Test
  void arrowsMoveSquarePugByFiveAndTurnIt() {
    start("Play", false);
    Play play = active();
    double x = number(play.SquarePug, "X");
    double y = number(play.SquarePug, "Y");
    type("click UP");
    // Up takes 5 off Y and sets heading 0; right adds 5 to X and sets -90; down then left return
    // to the start, with heading 90 from the last click.
    assertEquals(y - 5, number(play.SquarePug, "Y"));
    assertEquals(0, number(play.SquarePug, "Heading"));
    type("click RIGHT");
    assertEquals(x + 5, number(play.SquarePug, "X"));
    assertEquals(-90, number(play.SquarePug, "Heading"));
    type("click DOWN", "click LEFT");
    assertEquals(x, number(play.SquarePug, "X"));
    assertEquals(y, number(play.SquarePug, "Y"));
    assertEquals(90, number(play.SquarePug, "Heading"));
  }

  @Test
  void shrinkTickShowsBall1InsideTheAreaAndAnnouncesTheRound() {
    Play play = startWithArea(640, 360);
    String shown = type("tick shrink");
    assertEquals(true, play.Ball1.get("Visible"));
    assertEquals(110, number(play.Ball1, "Radius"));
    double x = number(play.Ball1, "X");
    double y = number(play.Ball1, "Y");
    assertTrue(x >= 20 && x <= 620 && y >= 20 && y <= 340, x + ", " + y);
    long interval = ((Number) play.shrink.get("TimerInterval")).longValue();
    assertTrue(interval >= 10000 && interval <= 12500, "" + interval);
    // The alert gives the interval in seconds, as a whole number when it divides by 1000: 11000
    // prints as 11 and 11500 as 11.5.
    String seconds = interval % 1000 == 0 ? "" + interval / 1000 : "" + interval / 1000.0;
    assertTrue(shown.contains("alert: Move to the Blue area in " + seconds + " seconds.\n"), shown);
  }

  @Test
  void touchingBall1ReachesTheAreaAndShrinksTheNextRound() {
    Play play = startWithArea(40, 40);
    assertTrue(hit(play).contains("alert: You reached the Area!"));
    // One touch drops the radius to 100 and disables Ball1 until the next shrink tick enables it
    // again at radius 100.
    assertEquals(IntNum.make(100), play.global$Mnvar$Mnenvironment.get(RADIUS));
    assertEquals(false, play.Ball1.get("Enabled"));
    type("tick shrink");
    assertEquals(100, number(play.Ball1, "Radius"));
    assertEquals(true, play.Ball1.get("Enabled"));
  }

  @Test
  void disabledBall1IsNotReachedAgainInTheSameRound() {
    Play play = startWithArea(40, 40);
    hit(play);
    away(play);
    String shown = "";
    // Ball1 is disabled after the hit and a disabled sprite never overlaps, so walking through the
    // same spot again prints nothing and leaves the radius at 100.
    while (number(play.SquarePug, "Y") > 0) {
      shown += type("click UP");
    }
    assertEquals("", shown);
    assertEquals(IntNum.make(100), play.global$Mnvar$Mnenvironment.get(RADIUS));
  }

  @Test
  void missedRoundShowsRipAndLvloverLeavesForHome() {
    Play play = startWithArea(40, 40);
    // Before any round is missed, an LVLOVER tick prints nothing.
    assertEquals("", type("tick LVLOVER"));
    away(play);
    // SquarePug is away from Ball1, so the second tick ends a round that was never won: SquarePug
    // shows rip.png and LVLOVER starts.
    type("tick shrink", "tick shrink");
    assertEquals("rip.png", play.SquarePug.get("Picture"));
    assertEquals(true, play.LVLOVER.get("TimerEnabled"));
    // The phone knows no Home screen, so Play closes and the not-found error is printed.
    assertEquals("closed: Play\nerror: Screen not found: Home\n", type("tick LVLOVER"));
  }

  @Test
  void playingNowStartsTheRoundsAndStaysOnPlay() {
    Play play = startWithArea(40, 40);
    // Choosing to play now starts the shrink timer and leaves LVLOVER idle.
    EventDispatcher.dispatchEvent(play.Notifier1, "AfterChoosing", "I will Play Now");
    assertEquals(true, play.shrink.get("TimerEnabled"));
    assertEquals("", type("tick LVLOVER"));
  }

  @Test
  void levelEndsAtRadiusThirtyAndBoardingOpensShoot() {
    String shown = finishLevel();
    assertTrue(shown.contains("dialog: Well done!: Congratulations! You are Ready to Land now. Do"
        + " you like to Board the flying Bus now? [Board Now] [No! I am Tired]\n"), shown);
    assertEquals(false, ((Play) active()).shrink.get("TimerEnabled"));
    // Boarding closes Play and asks for Shoot, which the phone doesn't know either.
    assertEquals("closed: Play\nerror: Screen not found: Shoot\n", type("choose Board Now"));
  }

  @Test
  void tiredAtTheLevelEndLeavesForHome() {
    finishLevel();
    assertEquals("closed: Play\nerror: Screen not found: Home\n", type("choose No! I am Tired"));
  }

  @Test
  void shrinkTickWithoutStoredAreaAlertsTheError() {
    start("Play", false);
    assertEquals("error: Bad arguments to -: The operation - cannot accept the arguments: , [],"
        + " [20]\n", type("tick shrink"));
  }

  @Test
  void frameRefusesAWronglyTypedArgument() throws Throwable {
    start("Play", false);
    Play play = active();
    // The lookup procedure takes a symbol; a plain string with the same name is refused with
    // WrongType naming argument 1.
    assertSame(play.UP, play.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("UP")));
    WrongType refused = assertThrows(WrongType.class,
        () -> play.lookup$Mnin$Mnform$Mnenvironment.apply1("UP"));
    assertTrue(refused.getMessage().contains("#1 (UP) to 'lookup-in-form-environment'"));
  }

  @Test
  void dispatchEventServesOnlyTheObjectBoundToTheName() {
    Play play = startWithArea(640, 360);
    Symbol reached = misc.string$To$Symbol("g$reached");
    // LVLOVER is not the object bound to shrink, so no handler runs and false comes back, while
    // reached still reads Yes.
    assertFalse(play.dispatchEvent(play.LVLOVER, "shrink", "Timer", new Object[0]));
    assertEquals("Yes", play.global$Mnvar$Mnenvironment.get(reached));
    // An unbound name is unregistered: bound later, it no longer gets the event.
    EventDispatcher.registerEventForDelegation(play, "Ghost", "Timer");
    assertFalse(play.dispatchEvent(play.shrink, "Ghost", "Timer", new Object[0]));
    // Ghost is now bound to shrink with UP's click as its Timer handler; if it still got shrink's
    // Timer, SquarePug would move up on the tick, and Y staying the same shows it doesn't.
    play.addToFormEnvironment(misc.string$To$Symbol("Ghost"), play.shrink);
    play.addToFormEnvironment(misc.string$To$Symbol("Ghost$Timer"), play.UP$Click);
    double y = number(play.SquarePug, "Y");
    type("tick shrink");
    assertEquals(true, play.Ball1.get("Visible"));
    assertEquals(y, number(play.SquarePug, "Y"));
  }

  @Test
  void collisionWithAnythingButBall1ChangesNothing() {
    start("Play", false);
    Play play = active();
    // Neither a name string nor the canvas is Ball1, so nothing prints, the radius stays 110 and
    // Ball1 stays enabled.
    assertEquals("", during(() -> {
      EventDispatcher.dispatchEvent(play.SquarePug, "CollidedWith", "Ball1");
      EventDispatcher.dispatchEvent(play.SquarePug, "CollidedWith", play.Start_Canvas);
    }));
    assertEquals(IntNum.make(110), play.global$Mnvar$Mnenvironment.get(RADIUS));
    assertEquals(true, play.Ball1.get("Enabled"));
  }
}
