// Stand-in for the Vungle (Liftoff) SDK: an ad object (none is ever loaded).
package com.vungle.ads;

public abstract class BaseAd {
}
