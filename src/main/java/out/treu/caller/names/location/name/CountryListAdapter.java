/*
 * Feeds rows of country name and ISD code to a list view. The row count and getItem come from the
 * list passed to the constructor, but each row's text is read from the fragment's resultMaps at
 * the same position. Both lists must therefore stay aligned by index.
 */
package out.treu.caller.names.location.name;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CountryListAdapter extends BaseAdapter
{
	final IsdCodeFragment fragment;
	private LayoutInflater inflater;
	private ArrayList items;

	public CountryListAdapter(IsdCodeFragment isdCodeFragment,
			Context context, ArrayList search_results)
	{
		this.fragment = isdCodeFragment;
		items = search_results;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The position doubles as the id, so an item's id changes if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		CountryViewHolder holder;
		// A new row is inflated only when no old view is offered, and its holder is stored as the
		// tag so later calls skip findViewById.
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.foto_country_list, null);

			holder = new CountryViewHolder(this);

			holder.codeView = (TextView) convertView.findViewById(R.id.tv2);
			holder.countryView = (TextView) convertView.findViewById(R.id.tv1);

			convertView.setTag(holder);
		}
		else
		{
			holder = (CountryViewHolder) convertView.getTag();
		}

		@SuppressWarnings("rawtypes")
		HashMap data = null;

		try
		{
			// Each entry must be a map with the keys isdcodeval and country. A missing key, a
			// non-map entry or an index past resultMaps throws and is swallowed, and the row keeps
			// its existing text.
			data = (HashMap) fragment.resultMaps.get(position);

			holder.codeView.setText(data.get("isdcodeval").toString());

			holder.countryView.setText(data.get("country").toString());
		}
		catch (Exception ae)
		{

		}

		return convertView;
	}
}
