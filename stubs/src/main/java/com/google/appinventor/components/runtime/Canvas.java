// Stand-in for the phone platform's Canvas (only what this app calls; nothing is drawn): holds
// its sprites and tells two of them when a move makes them touch.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Canvas extends Component {
  final List<Sprite> sprites = new ArrayList<>();
  /** The pairs of sprites that overlap now. */
  private final Set<Set<Sprite>> touching = new HashSet<>();

  public Canvas(Component container) {
    super(container, "BackgroundImage", "", "Height", -1, "LineWidth", 2, "PaintColor",
        0xff000000, "Width", -1);
  }

  /** Fires CollidedWith on both sprites of each pair that the move of sprite made overlap. */
  void moved(Sprite sprite) {
    for (Sprite other : new ArrayList<>(sprites)) {
      if (other == sprite) {
        continue;
      }
      Set<Sprite> pair = Set.of(sprite, other);
      if (!sprite.overlaps(other)) {
        touching.remove(pair);
      } else if (touching.add(pair)) {
        EventDispatcher.dispatchEvent(sprite, "CollidedWith", other);
        EventDispatcher.dispatchEvent(other, "CollidedWith", sprite);
      }
    }
  }
}
