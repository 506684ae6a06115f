/*
 * Lists blocked call records from BlockDatabase. onCreateView only opens the database and finds
 * the views. The list is filled by loadCallLogs, which runs on each resume, and onDestroyView
 * closes the cursor and the database.
 */
package out.treu.caller.names.location.name;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CallLogFragment extends Fragment {

	public Context context;

	ListView listView;
	CallLogAdapter adapter;

	BlockDatabase database;
	Cursor cursor;

	TextView iconText;
	TextView emptyView;

	Integer counter;
	RelativeLayout circleLayout;

	int[] colors = { Color.parseColor("#00FFFF"),
			Color.parseColor("#DDA0DD"), Color.parseColor("#9ACD32"),
			Color.parseColor("#CD853F"), Color.parseColor("#6495ED"),
			Color.parseColor("#FFC0CB"), Color.parseColor("#8FBC8F"),
			Color.parseColor("#E9967A") };

	@Override
	public void onResume() {
		super.onResume();

		try {
			// Loading happens only here, so the list is first filled when the fragment resumes,
			// after onCreateView has set database, listView and emptyView.
			loadCallLogs();
		} catch (Exception e) {
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		context = getActivity().getApplicationContext();

		View rootView = inflater.inflate(
				R.layout.foto_calllog_fragment, container, false);

		database = new BlockDatabase(getActivity());
		database.open();

		listView = (ListView) rootView.findViewById(R.id.listView1);
		emptyView = (TextView) rootView.findViewById(R.id.textview);

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (cursor != null) {
			cursor.close();
		}
		database.close();
	}

	void loadCallLogs() {
		try {

			// Closing the old cursor first keeps a single open cursor across repeated resumes.
			if (cursor != null) {
				cursor.close();
			}
			cursor = database.getCallLogs();
			// The adapter reads the cursor through this fragment's field, so it sees the cursor
			// just assigned.
			adapter = new CallLogAdapter(CallLogFragment.this, getActivity());

			try {
				// A failure here only skips the empty-view update; the adapter is still attached
				// below.
				if (cursor.getCount() > 0) {
					emptyView.setVisibility(View.GONE);
				} else {
					emptyView.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {

			}

			listView.setAdapter(adapter);

		} catch (Exception e) {
		}

	}
}
