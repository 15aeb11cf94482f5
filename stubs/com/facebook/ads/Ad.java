// Stand-in for Audience Network's Ad: what every ad listener event names as its source.
package com.facebook.ads;

public interface Ad {
}
