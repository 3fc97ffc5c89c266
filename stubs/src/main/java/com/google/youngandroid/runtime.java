// Stand-in for the phone platform's runtime library, com.google.youngandroid.runtime (only what
// this app calls): the current form's environments, coercion by type symbol, component property
// and method calls, and the primitives the screens' blocks use.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import device.Phone;
import gnu.expr.ModuleBody;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Random;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();
  /**
   * Fixed false in this stub, while App Inventor's runtime sets it when the app runs under the
   * blocks editor's REPL.
   */
  public static final Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  public static Object $Stthis$Mnform$St;
  /** What coerce gives for a value that can't be had as the type. */
  private static final Object BAD = new Object();
  private static final Random random = new Random();

  public static final Procedure get$Mnproperty = primitive(
      a -> component(a[0]).get(a[1].toString()));
  public static final Procedure yail$Mnequal$Qu = primitive(a -> yailEqual(a[0], a[1]));
  /** Both ends included. */
  public static final Procedure random$Mninteger = primitive(a -> {
    double x = ((Number) a[0]).doubleValue();
    double y = ((Number) a[1]).doubleValue();
    return IntNum.make(random.nextLong((long) Math.ceil(Math.min(x, y)),
        (long) Math.floor(Math.max(x, y)) + 1));
  });
  /** Exact when the division comes out even, else double. */
  public static final Procedure yail$Mndivide = primitive(a -> {
    Number x = (Number) a[0];
    Number y = (Number) a[1];
    if (y.doubleValue() == 0) {
      throw new YailRuntimeError("Trying to divide " + getDisplayRepresentation(x) + " by 0",
          "Division by zero");
    }
    return x instanceof IntNum && y instanceof IntNum && x.longValue() % y.longValue() == 0
        ? IntNum.make(x.longValue() / y.longValue()) : x.doubleValue() / y.doubleValue();
  });
  public static final Procedure open$Mnanother$Mnscreen = primitive(a -> {
    Phone.current.open(a[0].toString());
    return Values.empty;
  });
  public static final Procedure close$Mnscreen = primitive(a -> {
    Phone.current.close();
    return Values.empty;
  });

  public static final Procedure close$Mnapplication = primitive(a -> {
    Phone.current.end();
    return Values.empty;
  });
  public static final Procedure string$Mncontains = primitive(
      a -> a[0].toString().contains(a[1].toString()));
  public static final Procedure string$Mnreplace$Mnall = primitive(
      a -> a[0].toString().replace(a[1].toString(), a[2].toString()));

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    Environment env = environment("form$Mnenvironment");
    return env.isBound(name) ? env.get(name) : Boolean.FALSE;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    environment("form$Mnenvironment").put(name, value);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object notFound) {
    Environment env = environment("global$Mnvar$Mnenvironment");
    return env.isBound(name) ? env.get(name) : notFound;
  }

  /** Only the blocks editor's REPL adds components one at a time, and this phone has none. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name,
      Object init) {
    // This stub throws, while App Inventor's runtime makes the component in its container and
    // binds it in the form environment.
    throw new UnsupportedOperationException("no REPL on this phone");
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value,
      Object type) {
    Object coerced = coerce(value, type);
    if (coerced == BAD) {
      throw new YailRuntimeError("Property setter " + component + "." + property + " can't take "
          + getDisplayRepresentation(value), "Bad property value");
    }
    component(component).set(property.toString(), coerced);
    return Values.empty;
  }

  /** Calls the component's public method of that name and argument count. */
  public static Object callComponentMethod(Object component, Object method, Object args,
      Object types) {
    Object[] values = coerceAll(args, types, method.toString());
    Component target = component(component);
    for (Method m : target.getClass().getMethods()) {
      if (m.getName().equals(method.toString()) && m.getParameterCount() == values.length) {
        for (int i = 0; i < values.length; i++) {
          if (m.getParameterTypes()[i] == double.class) {
            values[i] = ((Number) values[i]).doubleValue();
          }
        }
        try {
          Object result = m.invoke(target, values);
          return m.getReturnType() == void.class ? Values.empty : result;
        } catch (InvocationTargetException e) {
          throw runtime.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new YailRuntimeError(component + " has no method " + method, "No such method");
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types,
      String name) throws Throwable {
    return ((Procedure) primitive).applyN(coerceAll(args, types, name));
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  /** An integral number shows no ".0"; nothing shows as the empty text. */
  public static String getDisplayRepresentation(Object value) {
    if (value instanceof Double && (Double) value == Math.rint((Double) value)
        && !((Double) value).isInfinite()) {
      return String.valueOf(((Double) value).longValue());
    }
    return value == null ? "" : value.toString();
  }

  /** Java numbers and text are already what the blocks use. */
  public static Object sanitizeComponentData(Object data) {
    // This stub hands back lists and collections unchanged as well, while App Inventor's runtime
    // turns them into YAIL lists.
    return data;
  }

  private static Object[] coerceAll(Object args, Object types, String name) {
    Object[] values = ((LList) args).toArray();
    Object[] typeNames = ((LList) types).toArray();
    Object[] coerced = new Object[values.length];
    boolean bad = false;
    for (int i = 0; i < values.length; i++) {
      coerced[i] = coerce(values[i], typeNames[i]);
      bad |= coerced[i] == BAD;
    }
    if (!bad) {
      return coerced;
    }
    StringBuilder message = new StringBuilder("The operation " + name
        + " cannot accept the arguments: ");
    for (Object value : values) {
      message.append(", [").append(getDisplayRepresentation(value)).append(']');
    }
    throw new YailRuntimeError(message.toString(), "Bad arguments to " + name);
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        return value instanceof Number ? value
            : value instanceof CharSequence ? parse(value.toString().trim()) : BAD;
      case "text":
        return value == null ? BAD : getDisplayRepresentation(value);
      case "boolean":
        return value instanceof Boolean ? value : BAD;
      // In this stub, every other type symbol, such as list or component, passes the value through
      // unchecked and unchanged, while App Inventor's runtime coerces it or refuses it.
      default:
        return value;
    }
  }

  private static Object parse(String text) {
    if (text.matches("[-+]?\\d{1,18}")) {
      return IntNum.make(Long.parseLong(text));
    }
    return text.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?") ? Double.valueOf(text) : BAD;
  }

  /** Numbers and numeric text compare by value, other text by text, anything else by identity. */
  private static Boolean yailEqual(Object x, Object y) {
    if (x == y) {
      return true;
    }
    if (!plain(x) || !plain(y)) {
      return false;
    }
    Object a = coerce(x, "number");
    Object b = coerce(y, "number");
    return a != BAD && b != BAD ? ((Number) a).doubleValue() == ((Number) b).doubleValue()
        : getDisplayRepresentation(x).equals(getDisplayRepresentation(y));
  }

  private static boolean plain(Object value) {
    return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
        || value instanceof Symbol;
  }

  private static Component component(Object name) {
    return (Component) lookupInCurrentFormEnvironment((Symbol) name);
  }

  /** The current form's environment held in its public field of that name. */
  private static Environment environment(String field) {
    try {
      return (Environment) $Stthis$Mnform$St.getClass().getField(field).get($Stthis$Mnform$St);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private interface Body {
    Object run(Object[] args) throws Throwable;
  }

  private static Procedure primitive(Body body) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        return body.run(args);
      }
    };
  }
}
