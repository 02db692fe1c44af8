// Stand-in for a cancellation signal's listener: finishes the work in progress.
package signal;

public interface CancelListener {
    void finishAnimation();
}
