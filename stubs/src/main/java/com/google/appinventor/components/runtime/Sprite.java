// Stand-in for the phone platform's Sprite (only what this app calls; nothing is drawn): a shape
// on a Canvas whose moves the Canvas checks for collisions once the screen has initialized it.
package com.google.appinventor.components.runtime;

public abstract class Sprite extends Component {
  private boolean initialized;

  Sprite(Canvas canvas, Object... defaults) {
    super(canvas, defaults);
    canvas.sprites.add(this);
  }

  /** Called once the screen has set the designer properties; moves count from here on. */
  public void Initialize() {
    initialized = true;
  }

  public void MoveTo(double x, double y) {
    properties.put("X", x);
    set("Y", y);
  }

  /** A move, or disabling, which unpairs the sprite from those it touched, is checked. */
  @Override
  void changed(String name) {
    if (initialized && (name.equals("X") || name.equals("Y")
        || name.equals("Enabled") && !on("Enabled"))) {
      ((Canvas) container).moved(this);
    }
  }

  /**
   * Whether both are visible and enabled and their boxes overlap; a ball's box is 2 Radius wide
   * and high.
   */
  boolean overlaps(Sprite other) {
    double[] a = box();
    double[] b = other.box();
    return on("Visible") && other.on("Visible") && on("Enabled") && other.on("Enabled")
        && a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
  }

  private double[] box() {
    double x = number("X");
    double y = number("Y");
    boolean ball = properties.containsKey("Radius");
    return new double[] { x, y, x + (ball ? 2 * number("Radius") : number("Width")),
        y + (ball ? 2 * number("Radius") : number("Height")) };
  }

  private double number(String name) {
    return ((Number) properties.get(name)).doubleValue();
  }
}
