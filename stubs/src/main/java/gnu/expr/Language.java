// Stand-in for Kawa's gnu.expr.Language (only what this app calls).
package gnu.expr;

public class Language {
  private static Language defaults;

  /** Makes lang the language that evaluation defaults to. */
  public static void setDefaults(Language lang) {
    defaults = lang;
  }
}
