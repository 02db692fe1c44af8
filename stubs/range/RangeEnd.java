// Stand-in for one end of a range; held as given.
package range;

public class RangeEnd {
}
