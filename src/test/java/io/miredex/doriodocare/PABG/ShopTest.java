/*
 * Checks the Shop's balance label, purchases, the back button and key, and ad reloads. Billing
 * answers unpaid unless a test sets it paid; the flag is static, so the paid test resets it in
 * finally to keep every later test unpaid. Balances come from TinyDB1's store on the phone, so
 * writing there and visiting again shows them in Label1.
 */
package io.miredex.doriodocare.PABG;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appinventor.components.runtime.Billing;
import gnu.math.IntNum;
import java.util.List;
import org.junit.jupiter.api.Test;

class ShopTest extends ScreenTest {
  private static String balances() {
    return (String) ((Shop) active()).Label1.get("Text");
  }

  private List<String> lines(String... commands) {
    return type(commands).lines().toList();
  }

  @Test
  void sh1ShowsTheStoredBalances() {
    start("Shop", false);
    // Written straight into the phone's store; the screen reads it on the next visit.
    phone.store("TinyDB TinyDB1").put("BP", IntNum.make(7));
    again("Shop");
    assertEquals("Coins: 0  BP: 7  Crates: 0", balances());
    assertEquals(List.of("Label1.FontSize = 18", "Label1.Text = Coins: 0  BP: 7  Crates: 0"),
        lines("show Label1"));
  }

  @Test
  void sh2Sh5UnpaidPackShowsItsDetailsAndIsNotGranted() {
    start("Shop", false);
    // Even unpaid, the product details event fires and alerts the product id; billing then reports
    // it unpaid and the balances stay at zero.
    assertEquals(List.of("alert: pc100 ", "billing: pc100 not paid"), lines("click pc100"));
    assertEquals("Coins: 0  BP: 0  Crates: 0", balances());
  }

  @Test
  void sh2Sh3PaidPacksAreGrantedAndCoinsBuyCrates() {
    start("Shop", false);
    Billing.paid(true);
    try {
      assertEquals(List.of("alert: pc500 ", "alert: bp25 "), lines("click pc500", "click bp25"));
      assertEquals("Coins: 500  BP: 25  Crates: 0", balances());
      // TenFOR900 is refused with 500 coins; Two50_3 takes 250 of them, 500 - 250 = 250, and adds
      // 3 crates.
      assertEquals(List.of("alert: Not enough coins"), lines("click TenFOR900"));
      assertEquals("Coins: 500  BP: 25  Crates: 0", balances());
      assertEquals(List.of("alert: You got 3 Crates"), lines("click Two50_3"));
      assertEquals("Coins: 250  BP: 25  Crates: 3", balances());
    } finally {
      Billing.paid(false);
    }
  }

  @Test
  void sh4BackButtonAndBackKeyCloseTheShop() {
    start("Shop", false);
    assertEquals(List.of("closed: Shop"), lines("click Button1"));
    again("Shop");
    // The phone's back key closes the Shop just as Button1 does.
    assertEquals(List.of("closed: Shop"), lines("back"));
  }

  @Test
  void sh6AdIsShownOnceLoadedAndReloadedOnEachTick() {
    assertTrue(start("Shop", false).contains("ad: interstitial shown"));
    // Each Clock1 tick loads the ad again, and since it loads at once, one more ad line is
    // printed.
    assertEquals(List.of("ad: interstitial shown"), lines("tick Clock1"));
  }
}
