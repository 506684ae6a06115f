// Stand-in for Google's camera position builder (a renderer, not rebuilt): keeps the target and zoom.
package com.google.android.gms.maps.model;

public class c {
	public LatLng target;
	public float zoom;

	public c a(LatLng target) {
		this.target = target;
		return this;
	}

	public c a(float zoom) {
		this.zoom = zoom;
		return this;
	}

	/** Builds the position; the stand-in's position is the builder itself. */
	public c a() {
		return this;
	}
}
