/*
 * Checks the Over screen's thank-you text, its ad line, and that Exit closes the open screens.
 */
package io.miredex.doriodocare.PABG;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import org.junit.jupiter.api.Test;

class OverTest extends ScreenTest {
  @Test
  void thanksPlayerWhenNoNameIsStored() {
    start("Over", false);
    // "show Label2" prints one line per property; only the Text line is compared.
    assertEquals("Label2.Text = Thanks for playing, Player!",
        type("show Label2").lines().filter(l -> l.contains("Text")).findFirst().get());
  }

  @Test
  void thanksTheNameLoadingStoredEarlierInTheRun() {
    start("Loading", false);
    type("type Ann");
    // The name typed on Loading stays on the phone, so a later Over in the same run reads it.
    again("Over");
    assertEquals("Thanks for playing, Ann!", ((Over) active()).Label2.get("Text"));
  }

  @Test
  void showsTheAdOnceLoaded() {
    assertEquals(List.of("screen: Over", "ad: interstitial shown"),
        start("Over", false).lines().toList());
  }

  @Test
  void exitEndsTheApp() {
    start("Over", false);
    again("Over");
    // Two visits leave two Over screens open; one Exit click closes both, so no form is active
    // afterwards.
    assertEquals(List.of("closed: Over", "closed: Over"), type("click Exit").lines().toList());
    assertNull(active());
  }
}
