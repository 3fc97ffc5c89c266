// Stand-in for Kawa's gnu.lists.PairWithPosition (only what this app calls): a Pair that keeps
// the source position it was read from.
package gnu.lists;

public class PairWithPosition extends Pair {
  final String fileName;
  final int position;

  private PairWithPosition(Object car, Object cdr, String fileName, int position) {
    super(car, cdr);
    this.fileName = fileName;
    this.position = position;
  }

  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr, fileName, position);
  }
}
