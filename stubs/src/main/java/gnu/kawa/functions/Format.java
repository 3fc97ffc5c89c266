// Stand-in for Kawa's gnu.kawa.functions.Format (only what this app calls): each ~A of the format
// becomes the next argument's display form.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int column, Object[] formatAndArgs) {
    String format = formatAndArgs[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      if (format.startsWith("~A", i) && next < formatAndArgs.length) {
        out.append(formatAndArgs[next++]);
        i++;
      } else {
        out.append(format.charAt(i));
      }
    }
    return out.toString();
  }
}
