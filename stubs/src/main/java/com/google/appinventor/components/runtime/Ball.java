// Stand-in for the phone platform's Ball (only what this app calls; nothing is drawn).
package com.google.appinventor.components.runtime;

public class Ball extends Sprite {
  public Ball(Canvas canvas) {
    super(canvas, "Enabled", true, "PaintColor", 0xff000000, "Radius", 5, "Visible", true, "X", 0,
        "Y", 0);
  }
}
