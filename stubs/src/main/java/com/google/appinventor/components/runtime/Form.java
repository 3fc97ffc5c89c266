// Stand-in for the phone platform's Form (only what this app calls; no Android, no drawing): the
// screen that each of the app's screen classes extends. The Phone keeps the open screens.
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import device.Phone;
import gnu.math.IntNum;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public abstract class Form extends Component implements HandlesEventDispatching {
  protected Form() {
    super(null, "AppName", "", "Height", IntNum.make(Phone.HEIGHT), "PackageName", "",
        "ScreenOrientation", "unspecified", "ShowOptionsMenu", false, "ShowStatusBar", true,
        "Title", "", "TitleVisible", true, "Width", IntNum.make(Phone.WIDTH));
  }

  public static Form getActiveForm() {
    List<Form> screens = Phone.current.screens;
    return screens.isEmpty() ? null : screens.get(screens.size() - 1);
  }

  /** Declares the screen's components and events; each screen overrides it. */
  public void $define() {
  }

  /** Runs the component's Initialize() if it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // Only some components have something to do once their properties are set.
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /** Width and Height are the phone's screen and can't be set. */
  @Override
  public void set(String name, Object value) {
    if (name.equals("Width") || name.equals("Height")) {
      throw new YailRuntimeError(name + " of a screen can't be set", "Read-only property");
    }
    super.set(name, value);
  }
}
