// Stand-in for the phone platform's ImageSprite (only what this app calls; nothing is drawn).
package com.google.appinventor.components.runtime;

public class ImageSprite extends Sprite {
  public ImageSprite(Canvas canvas) {
    super(canvas, "Enabled", true, "Heading", 0, "Height", 0, "Picture", "", "Visible", true,
        "Width", 0, "X", 0, "Y", 0, "Z", 1);
  }
}
