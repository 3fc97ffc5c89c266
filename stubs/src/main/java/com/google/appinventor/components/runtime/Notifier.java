// Stand-in for the phone platform's Notifier (only what this app calls): alerts and dialogs are
// printed lines, and the Phone's user answers a dialog by typing.
package com.google.appinventor.components.runtime;

import device.Phone;
import java.util.List;

public class Notifier extends Component {
  public Notifier(Component container) {
    super(container);
  }

  public void ShowAlert(String notice) {
    Phone.print("alert: " + notice);
  }

  /** "choose TEXT" answers it, with one of the buttons, or Cancel when cancelable. */
  public void ShowChooseDialog(String message, String title, String button1Text,
      String button2Text, boolean cancelable) {
    Phone.print("dialog: " + title + ": " + message + " [" + button1Text + "] [" + button2Text
        + "]" + (cancelable ? " [Cancel]" : ""));
    Phone.current.ask(this, "AfterChoosing", cancelable
        ? List.of(button1Text, button2Text, "Cancel") : List.of(button1Text, button2Text));
  }

  /** "type TEXT" answers it. */
  public void ShowTextDialog(String message, String title, boolean cancelable) {
    Phone.print("dialog: " + title + ": " + message + " [type]");
    Phone.current.ask(this, "AfterTextInput", null);
  }
}
