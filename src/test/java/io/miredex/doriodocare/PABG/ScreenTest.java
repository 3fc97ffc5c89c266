package io.miredex.doriodocare.PABG;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import device.Phone;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Starts screens on a phone and types commands as a player would, returning what it printed. */
abstract class ScreenTest {
  private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
  Phone phone;

  /** Starts the screen on a new phone. */
  String start(String screen, boolean offline) {
    phone = new Phone(new PrintStream(shown, true), offline);
    return again(screen);
  }

  /** Starts the screen on the same phone, as a later visit in the same run. */
  String again(String screen) {
    return during(() -> phone.start(screen));
  }

  String type(String... lines) {
    return during(() -> {
      for (String line : lines) {
        phone.command(line);
      }
    });
  }

  /** What the phone printed while action ran. */
  String during(Runnable action) {
    int from = shown.size();
    action.run();
    return shown.toString().substring(from);
  }

  static double number(Component component, String property) {
    return ((Number) component.get(property)).doubleValue();
  }

  @SuppressWarnings("unchecked")
  static <T extends Form> T active() {
    return (T) Form.getActiveForm();
  }
}
