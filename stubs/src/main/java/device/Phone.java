// Stand-in for the phone itself: its launcher, which starts the app's screens, and its user, who
// types a command a line: click NAME, tick NAME, choose TEXT, type TEXT, back, show NAME, quit.
// It prints what the screens show: "screen: NAME", "closed: NAME", alerts, dialogs and errors.
package device;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Phone {
  /** The app's package, where a screen's class has the screen's name. */
  public static final String APP = "io.miredex.doriodocare.PABG";
  public static final int WIDTH = 640;
  public static final int HEIGHT = 360;
  public static Phone current;
  /** The open screens, the active one last. */
  public final List<Form> screens = new ArrayList<>();
  /** The phone's storage, kept for the app's run: one map per store name. */
  private final Map<String, Map<String, Object>> storage = new HashMap<>();
  public final boolean offline;
  private final PrintStream out;
  /** Screen changes wait until the running event returns. */
  private final List<Runnable> pending = new ArrayList<>();
  private Component dialog;
  private String dialogEvent;
  private List<String> answers;

  public Phone(PrintStream out, boolean offline) {
    this.out = out;
    this.offline = offline;
    current = this;
  }

  public static void print(String line) {
    current.out.println(line);
  }

  /** The store of that name, empty at first. */
  public Map<String, Object> store(String name) {
    return storage.computeIfAbsent(name, n -> new HashMap<>());
  }

  /** Starts the screen NAME; says whether the app still runs. */
  public boolean start(String name) {
    launch(name);
    return settle();
  }

  public void open(String name) {
    pending.add(() -> launch(name));
  }

  public void close() {
    pending.add(this::closeActive);
  }

  /** Closes every screen, and nothing waiting after this runs. */
  public void end() {
    pending.add(() -> {
      while (!screens.isEmpty()) {
        closeActive();
      }
      pending.clear();
    });
  }

  /** A dialog that waits for one of answers (any text when null), then fires event on from. */
  public void ask(Component from, String event, List<String> answers) {
    dialog = from;
    dialogEvent = event;
    this.answers = answers;
  }

  /** Runs one typed command; says whether the app still runs. */
  public boolean command(String line) {
    String[] words = line.trim().split(" ", 2);
    String arg = words.length > 1 ? words[1] : "";
    Form form = Form.getActiveForm();
    switch (words[0]) {
      case "":
        break;
      case "quit":
        return false;
      case "back":
        if (!EventDispatcher.dispatchEvent(form, "BackPressed")) {
          close();
        }
        break;
      case "choose":
      case "type":
        String event = words[0].equals("choose") ? "AfterChoosing" : "AfterTextInput";
        Component from = dialog;
        if (from == null || !event.equals(dialogEvent) || answers != null && !answers.contains(arg)) {
          print("no dialog takes: " + line);
        } else {
          dialog = null;
          EventDispatcher.dispatchEvent(from, event, arg);
        }
        break;
      case "click":
      case "tick":
      case "show":
        Component component = find(form, arg);
        if (component == null) {
          print("no component: " + arg);
        } else if (words[0].equals("show")) {
          component.properties().forEach((name, value) -> print(arg + "." + name + " = "
              + runtime.getDisplayRepresentation(value)));
        } else if (words[0].equals("tick") ? component instanceof Clock
            && component.on("TimerEnabled") : component.on("Visible") && component.on("Enabled")) {
          EventDispatcher.dispatchEvent(component, words[0].equals("tick") ? "Timer" : "Click");
        }
        break;
      default:
        print("unknown command: " + line);
    }
    return settle();
  }

  public static void main(String[] args) throws IOException {
    if (args.length == 0) {
      System.out.println("usage: device.Phone SCREEN [--offline]");
      return;
    }
    Phone phone = new Phone(System.out, Arrays.asList(args).contains("--offline"));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    boolean running = phone.start(args[0]);
    String line;
    while (running && (line = in.readLine()) != null) {
      running = phone.command(line);
    }
  }

  /** Makes the screen's class, makes it active, builds it and fires its Initialize. */
  private void launch(String name) {
    Form form;
    try {
      form = (Form) Class.forName(APP + "." + name).getConstructor().newInstance();
    } catch (ClassNotFoundException e) {
      print("error: Screen not found: " + name);
      return;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    screens.add(form);
    print("screen: " + name);
    form.$define();
    EventDispatcher.dispatchEvent(form, "Initialize");
  }

  private void closeActive() {
    if (!screens.isEmpty()) {
      print("closed: " + screens.remove(screens.size() - 1).getClass().getSimpleName());
    }
  }

  /** Runs the waiting screen changes; the app runs while a screen is open. */
  private boolean settle() {
    while (!pending.isEmpty()) {
      pending.remove(0).run();
    }
    return !screens.isEmpty();
  }

  private static Component find(Form form, String name) {
    try {
      Object value = form.getClass().getField(name).get(form);
      return value instanceof Component ? (Component) value : null;
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }
}
