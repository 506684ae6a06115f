/*
 * Reads the typed ISD code, queries the lookup database for matching countries and fills the
 * fragment's resultMaps and result list, or shows an error through the fragment. Each click
 * rewrites the shared fragment fields clickCount, dbHelper, matches and resultMaps.
 */
package out.treu.caller.names.location.name;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Runs one search per click. Any exception ends in a short toast, not a crash.
 */
class IsdCodeSearchClickListener implements OnClickListener {

	final IsdCodeFragment fragment;
	
	IsdCodeSearchClickListener(IsdCodeFragment isdCodeFragment) {
		this.fragment = isdCodeFragment;
	}
	@Override
	public void onClick(View v) {
		try
      {
			// Counted before validation, so empty and failed searches also raise clickCount.
			fragment.clickCount = fragment.clickCount + 1;

			// Hide old results and drop their rows first, so an empty or failed search shows
			// nothing from the last one.
			fragment.resultLayout.setVisibility(View.GONE);

			fragment.resultMaps.clear();

			String isdCode = fragment.isdCodeInput.getText().toString().trim();

			if (isdCode.length() > 0)
			{
				// Each search builds a new helper, replacing the one made in onCreateView.
				fragment.dbHelper = new LookupDatabase(fragment.context);
				
				// The query casts the text to an integer, so "091" matches a stored 91. Several
				// countries can share one code and so give several rows.
				fragment.matches = fragment.dbHelper.findByIsdCode(isdCode);

				if (fragment.matches.size() > 0)
				{
					Iterator it = fragment.matches.iterator();

					while (it.hasNext())
					{
						CodeEntry element = (CodeEntry) it.next();

						@SuppressWarnings("rawtypes")
						HashMap caller_info = new HashMap();

						caller_info.put("country", element.getTitle());

						// Every row carries the typed code, not one read from the entry.
						caller_info.put("isdcodeval", isdCode);

						fragment.resultMaps.add(caller_info);

						// The area becomes visible only once at least one row exists.
						fragment.resultLayout.setVisibility(View.VISIBLE);

					}

					// A new adapter is set once, after all the rows are added.
					fragment.resultList.setAdapter(new CountryListAdapter(fragment, fragment.context,
							fragment.resultMaps));
				}
				else
				{
					fragment.showError(true, "Invalid ISD code.");
				}
			}
			else
			{
				fragment.showError(true, "Enter any ISD code.");
			}
      }
      catch (Exception ae)
      {
         // Any failure, database errors included, ends here, and results hidden earlier stay
         // hidden.
         Toast.makeText(fragment.getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
      }

	}

}
