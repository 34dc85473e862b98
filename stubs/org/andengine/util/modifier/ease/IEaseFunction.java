/* Stand-in for AndEngine's ease function type: maps elapsed time to a 0..1 share of a change. */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	public float getPercentage(float pSecondsElapsed, float pDuration);
}
