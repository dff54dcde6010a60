// Stand-in for the over-scroll library xander.elasticity (not served by any registry): told each
// time the over-scroll state (IElasticity.STATE_*) changes.
package xander.elasticity;

public interface IElasticityStateListener {

    void onOverScrollStateChange(IElasticity elasticity, int oldState, int newState);
}
