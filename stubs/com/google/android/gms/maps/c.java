// Stand-in for Google's map (a renderer, not rebuilt): draws nothing, keeps its map type, markers and camera.
package com.google.android.gms.maps;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.model.MarkerOptions;

public class c {
	public int mapType;
	public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
	public b camera;

	public void a(int mapType) {
		this.mapType = mapType;
	}

	/** The map's UI settings. */
	public UiSettings n() {
		return new UiSettings();
	}

	/** Clears the markers. */
	public void f() {
		markers.clear();
	}

	/** Adds a marker. */
	public void a(MarkerOptions marker) {
		markers.add(marker);
	}

	/** Moves the camera. */
	public void b(b update) {
		camera = update;
	}

	/** Gesture and control switches; the stand-in has no controls to switch. */
	public static class UiSettings {
		public void a(boolean enabled) {
		}

		public void b(boolean enabled) {
		}

		public void f(boolean enabled) {
		}

		public void h(boolean enabled) {
		}
	}
}
