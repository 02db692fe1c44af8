// Stand-in for a future callback's failure side.
package callbacks;

public interface Callback {
}
