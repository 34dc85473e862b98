/*
 * Declares a single callback, MostrarInterstitial, for an implementing class to supply.
 */
package com.garvevo.maviantheexplorer;

public interface Banners {
    public void MostrarInterstitial();
}
