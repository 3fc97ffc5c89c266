/*
 * Checks the Search lobby: each visit adds one to an online count kept in the phone's cloud store
 * for the run, Back removes the player and closes, Start replaces Search with Play, and a GotValue
 * for another tag changes nothing.
 */
package io.miredex.doriodocare.PABG;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SearchTest extends ScreenTest {
  private static Object players() {
    return ((Search) active()).Label2.get("Text");
  }

  @Test
  void joiningCountsThePlayerOnEachVisit() {
    start("Search", false);
    assertEquals("Players online: 1", players());
    // The cloud store outlives the screen on the same phone, so a second visit counts two.
    again("Search");
    assertEquals("Players online: 2", players());
  }

  @Test
  void backLeavesTheLobbyAndCloses() {
    start("Search", false);
    assertEquals("closed: Search\n", type("click Button2"));
    // Back already took this player off, so rejoining counts one.
    again("Search");
    assertEquals("Players online: 1", players());
  }

  @Test
  void theDispatchProcedureRunsTheEventsHandler() throws Throwable {
    start("Search", false);
    Search search = active();
    // Applying the screen's dispatch procedure to Button2's Click runs the handler and answers
    // true.
    assertEquals(Boolean.TRUE,
        search.dispatchEvent.apply4(search.Button2, "Button2", "Click", new Object[0]));
  }

  @Test
  void startOpensPlay() {
    start("Search", false);
    assertEquals("closed: Search\nscreen: Play\n", type("click Button1"));
    assertInstanceOf(Play.class, active());
  }

  @Test
  void theAdIsShownOnceLoaded() {
    assertTrue(start("Search", false).contains("ad: interstitial shown\n"));
  }

  @Test
  void anAnswerForAnotherTagChangesNothing() {
    start("Search", false);
    Search search = active();
    // A GotValue for the tag other with value 5 must leave both the label and the online variable
    // at 1.
    search.Firebase_DB1.GetValue("other", 5);
    assertEquals("Players online: 1", players());
    assertEquals(1, ((Number) search.global$Mnvar$Mnenvironment.get(Search.onlineVarSym))
        .intValue());
  }
}
