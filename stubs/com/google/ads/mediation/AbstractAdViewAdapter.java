// Stand-in for the ad service's base class of banner adapters.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
