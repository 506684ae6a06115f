// Stand-in for Google's camera update factory (a renderer, not rebuilt): an update that holds the position to move to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.c;

public class b {
	public final c position;

	private b(c position) {
		this.position = position;
	}

	public static b a(c position) {
		return new b(position);
	}
}
