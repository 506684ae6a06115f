// Stand-in for Google's map fragment (a renderer, not rebuilt): an empty view holding one map stand-in.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
	private final c map = new c();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A blank view, where Google's fragment returns the view that shows its map.
		return new View(getActivity());
	}

	/** The map of this fragment. */
	public c c() {
		return map;
	}
}
