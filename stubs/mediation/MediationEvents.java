// Stand-in for the ads mediation listener; only held beside its adapter.
package mediation;

public interface MediationEvents {
}
