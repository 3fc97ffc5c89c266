/*
 * Drives the Loading screen with typed commands and checks its printed lines and component
 * properties for greeting, progress and the stored play area. The name typed into the first text
 * dialog stays on the phone, so a later visit through again() in the same test greets the player
 * back without asking. Each "tick Clock1" is one timer tick, and the tests expect ten of them to
 * take Label2 from 10% to 100%.
 */
package io.miredex.doriodocare.PABG;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LoadingTest extends ScreenTest {
  /**
   * The exact line the name dialog prints, newline included; tests compare a printout with it or
   * check that a printout ends with it.
   */
  static final String ASK = "dialog: Welcome: Enter your name [type]\n";

  @Test
  void storesTheScreenSizeThatPlayShrinksInside() {
    start("Loading", false);
    Loading loading = active();
    assertEquals("640", loading.Tiny_DB1.GetValue("X", "").toString());
    assertEquals("360", loading.Tiny_DB1.GetValue("Y", "").toString());
    // Play opens on the same phone so it reads the X and Y that Loading stored; with the 20
    // margin, Ball1 must land from 20 to 620 across and from 20 to 340 down.
    again("Play");
    String shown = type("tick shrink");
    assertFalse(shown.contains("error:"), shown);
    Play play = active();
    double x = number(play.Ball1, "X");
    double y = number(play.Ball1, "Y");
    assertTrue(x >= 20 && x <= 620 && y >= 20 && y <= 340, x + ", " + y);
  }

  @Test
  void asksANewPlayersNameAndGreetsThemBackNextTime() {
    assertTrue(start("Loading", false).endsWith(ASK));
    Loading loading = active();
    // Answering with a name prints nothing and starts Clock1.
    assertEquals("", type("type Ana"));
    assertEquals("Welcome, Ana", loading.Label3.get("Text"));
    assertEquals(true, loading.Clock1.get("TimerEnabled"));
    // The name is already stored, so the second visit must print no dialog.
    String shown = again("Loading");
    assertFalse(shown.contains("dialog:"), shown);
    loading = active();
    assertEquals("Welcome back, Ana", loading.Label3.get("Text"));
    assertEquals(true, loading.Clock1.get("TimerEnabled"));
  }

  @Test
  void asksAgainForAnEmptyName() {
    start("Loading", false);
    Loading loading = active();
    // An empty answer prints the same dialog again and leaves the label blank and the clock
    // stopped.
    assertEquals(ASK, type("type"));
    assertEquals("", loading.Label3.get("Text"));
    assertEquals(false, loading.Clock1.get("TimerEnabled"));
    assertEquals("", type("type Ana"));
    assertEquals("Welcome, Ana", loading.Label3.get("Text"));
  }

  @Test
  void tenTicksReachOneHundredPercentAndOpenSearch() {
    start("Loading", false);
    Loading loading = active();
    type("type Ana");
    // Nine ticks of ten each give 10% through 90% with nothing printed; the tenth, below, reaches
    // 100%, stops Clock1 and replaces Loading with Search.
    for (int percent = 10; percent < 100; percent += 10) {
      assertEquals("", type("tick Clock1"));
      assertEquals(percent + "%", loading.Label2.get("Text"));
    }
    String shown = type("tick Clock1");
    assertEquals("100%", loading.Label2.get("Text"));
    assertEquals(false, loading.Clock1.get("TimerEnabled"));
    assertTrue(shown.startsWith("closed: Loading\nscreen: Search\n"), shown);
  }

  @Test
  void showsTheInterstitialOnceLoaded() {
    String shown = start("Loading", false);
    // The ad loads as soon as it is asked for, so its line comes right after the screen line and
    // before the name dialog.
    assertEquals("screen: Loading\nad: interstitial shown\n" + ASK, shown);
  }
}
