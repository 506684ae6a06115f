/*
 * Builds the ISD-code lookup screen. onCreateView inflates the layout, binds the search button,
 * input field and result list, loads every ISD code from LookupDatabase as autocomplete
 * suggestions, and hands button clicks to IsdCodeSearchClickListener. resultMaps holds the results
 * that CountryListAdapter reads row by row, and showError marks the input field with a red
 * message.
 */
package out.treu.caller.names.location.name;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class IsdCodeFragment extends Fragment
{
   private static final String COUNTRY_KEY = "country";
   
   private static final String ISD_CODE_KEY = "isdcodeval";
   
   Context context;
   
   Button searchButton;

   AutoCompleteTextView isdCodeInput;

   RelativeLayout resultLayout;

   ListView resultList;

   TextView errorView, headerView;

   int position;

   List matches;

   String[] isdCodes;

   LookupDatabase dbHelper;

   /**
    * CountryListAdapter.getView reads each entry as a map with the keys country and isdcodeval,
    * which match COUNTRY_KEY and ISD_CODE_KEY.
    */
   ArrayList resultMaps = new ArrayList();

   String[] isdCodeItems;

   int clickCount = 3;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
         Bundle savedInstanceState)
   {
      // Uses the activity's application context, so the fragment must be attached to an activity
      // when onCreateView runs.
      context = this.getActivity().getApplicationContext();
      View root = inflater.inflate(R.layout.foto_isdcode_fragment, container, false);
      try
      {
         searchButton = (Button) root.findViewById(R.id.search);
         
         resultLayout = (RelativeLayout) root.findViewById(R.id.rellayout2);
         
         isdCodeInput = (AutoCompleteTextView) root
               .findViewById(R.id.autoCompleteTvIsdCode);
         
         resultList = (ListView) root.findViewById(R.id.isd_list);
      }
      catch (Exception ae)
      {

      }
      // If the database or the query throws, the error is swallowed and isdCodeItems stays null.
      try
      {
         dbHelper = new LookupDatabase(context);
         
         isdCodeItems = dbHelper.getAllIsdCodes();
      }
      catch (Exception ae)
      {

      }

      isdCodeInput.setAdapter(new ArrayAdapter<String>(context,
            R.layout.single_item, isdCodeItems));

      searchButton.setOnClickListener(new IsdCodeSearchClickListener(this));
      return root;
   }

   protected void showError(boolean showError, String message)
   {
      try
      {
         ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
         SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
         // The span covers the whole message, from index 0 to its length. When showError is false
         // the span is built but nothing is shown, and a null message throws and is swallowed.
         ssbuilder.setSpan(fgcspan, 0, message.length(), 0);
         if (showError)
         {
            isdCodeInput.setError(ssbuilder);
         }
      }
      catch (Exception e)
      {

      }
   }
}
