/*
 * Looks up a number typed by the user. A country spinner and a submit button hand control to
 * CountrySelectedListener and SubmitClickListener, which get this activity and work through its
 * fields and helpers. lookupContactName resolves the entered number to a contact display name.
 * showError marks the input field in red, showAlert shows a dialog built from alertBuilder, and
 * showLocationOnMap pins a position on the embedded map. onCreate wires the views and the map and
 * hides both the map layout and the main layout. alertBuilder is not assigned anywhere in this
 * class, so it must be set before showAlert is called.
 */
package out.treu.caller.names.location.name;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBar;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

public class Foto_Search_CallActivity extends ActionBarActivity  {

	//	variable declaration and initialization
	ImageView operatorImage;		
	/**
	 * Static, so these survive across instances of this activity.
	 */
	static String selectedOperator ,selectedCountry;
	TextView nameText,stateText,operatorText,countryText;
	AlertDialog.Builder alertBuilder;
	SharedPreferences sharedPrefs;
	String contactName,countryName;
	String enteredNumber,operatorName,stateName;
	int countryIndex,operatorIndex;
	List operatorList;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	Context appContext;
	EditText numberInput;
	Button submitButton;
	public Context context;
	public static String searchNumber;
	/**
	 * Spinner entries; onCreate builds the spinner adapter from this array, so spinner positions
	 * follow its order.
	 */
	String[] countryNames = { "INDIA", "USA", "CANADA", "PAKISTAN" };
	Spinner countrySpinner;
	int selectedCountryIndex;
	AssetManager assetManager;
	int defaultIndex = 2;
	ProgressDialog progressDialog;	
	RelativeLayout mapLayout,mainLayout;
	String searchCountry;	
	/**
	 * Same order as operatorIcons in Foto_Recent_CallActivity, where a CodeEntry code indexes the
	 * array and 0 is the not-found icon.
	 */
	Integer[] operatorIcons = {R.drawable.invalid,R.drawable.aircel,R.drawable.airtel,R.drawable.bsnlcdma,
			R.drawable.bsnlgsm,R.drawable.datacom,R.drawable.mtnldolphin,R.drawable.etisalatindia,
			R.drawable.idea,R.drawable.loopmobile,R.drawable.mtsindia,R.drawable.pingcdma,
			R.drawable.reliancemobilecdma,R.drawable.reliancemobilegsm,R.drawable.spicecommunications,
			R.drawable.stel,R.drawable.ttewntyfour,R.drawable.tatadocomo,R.drawable.tataindicom,
			R.drawable.uninor,R.drawable.virginmobilecdma,R.drawable.virginmobilegsm,R.drawable.vodafone,
			R.drawable.videoconmobile,R.drawable.reliancejio};	
	/**
	 * Another icon table that also starts with the not-found icon at index 0.
	 */
	Integer[] stateIcons = {R.drawable.invalid,
			R.drawable.moblink,R.drawable.telenor,R.drawable.ufone,R.drawable.warid,R.drawable.zong };	
	/**
	 * Set in onCreate from the map fragment; it stays null if that fails, and showLocationOnMap's
	 * catch then absorbs the error.
	 */
	com.google.android.gms.maps.c googleMap;
	String stateValue;
	Boolean liked = false;
	Intent intent;
	private ActionBar actionBarHelper;
	private StartAppAd startAppAd =  new StartAppAd(this);
		// SHOW PIN in Google Maps
	void showLocationOnMap(String lat,String lon ,String title) {
		try {
			// Without a network only a toast is shown, and the method still goes on to place the
			// pin.
			if(!isNetworkAvailable()){
				Toast.makeText(this, "Please connect Internet to view the Maps ", Toast.LENGTH_SHORT).show();
			}
			// Coordinates arrive as text; a non-numeric value throws here and the catch ends the
			// method with no marker.
			Double latitude = Double.parseDouble(lat);
			Double longitude = Double.parseDouble(lon);	
			
				googleMap.n().a(true);
				googleMap.n().b(true);
				googleMap.n().h(true);
				googleMap.n().f(true);							
				googleMap.f();
			
			googleMap.a(new MarkerOptions().a(new LatLng(latitude, longitude))
	                .a(title));
	        googleMap.b(com.google.android.gms.maps.b
	                .a(new com.google.android.gms.maps.model.c()
	                        .a(new LatLng(latitude, longitude))
	                        .a(5.0F).a()));	       
		} catch (Exception e) {
		}
	}

		
		 
//loadbanner ad
	
	private void loadBannerAd(){
		
		AdView adView = (AdView) findViewById(R.id.google_ad_banner);
			// Start loading the ad in the background.
	        adView.loadAd(new AdRequest.Builder().build());
	}
	
	//check internet connection
private boolean isNetworkAvailable() {

		
		// Reports true whenever there is an active network, even one not yet connected; if the
		// service lookup throws, networkInfo stays null and the result is false.
		NetworkInfo networkInfo = null;
		try{
		   ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		   networkInfo = connectivityManager.getActiveNetworkInfo();
		}catch(Exception e){
			
		}
		return networkInfo != null;
		
	}

//errorhandling
	protected void showError(String error){
 	        try {
		        // The span runs from 0 to the message length, so setError shows the whole text in
		        // red.
		        ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
		        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(error);
		        ssbuilder.setSpan(fgcspan, 0, error.length(), 0);
		        numberInput.setError(ssbuilder);
	        } catch (Exception e) {
	    		
	    	}
	    }
	//Go Back on press
		  @Override
			public void onBackPressed() {
				super.onBackPressed();
				    startAppAd.onBackPressed();
			}
	
			
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must come before every findViewById. Because of the outer try, any
		// failure skips the rest of the setup, including the spinner and button listeners.
		super.onCreate(savedInstanceState);
		
		// initial views for all the textviews,edittext ,imageview ,and layout are initialised
		setContentView(R.layout.foto_call_search);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();
		try{
		appContext = getApplicationContext();
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();	
			try{						
				operatorText = (TextView) findViewById(R.id.operator);
				operatorImage = (ImageView) findViewById(R.id.operatorImage);
				stateText = (TextView) findViewById(R.id.state);
				nameText = (TextView) findViewById(R.id.name);
				countryText = (TextView) findViewById(R.id.country);
				mapLayout = (RelativeLayout) findViewById(R.id.maplay);
				mainLayout = (RelativeLayout) findViewById(R.id.mainviewlay);
				numberInput = (EditText) findViewById(R.id.et1);
				submitButton = (Button) findViewById(R.id.submit);
				countrySpinner = (Spinner) findViewById(R.id.spincountry);				
				
				try{
					
			        // If the fragment is missing, googleMap stays null and the nested catch lets
			        // setup continue.
			        googleMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).c();
	          		
			        // normal map type
			        googleMap.a(1);
				}catch(Exception e){
					
				}
		        try {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					getSupportActionBar().setBackgroundDrawable(
							new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
				} catch (Exception e) {
				}
			}catch(Exception e){
				
			}
             
      	// Any result but SUCCESS means Google Play Services are unavailable, so the map is hidden and a
      	// notice is shown.
      	if(GooglePlayServicesUtil.isGooglePlayServicesAvailable(appContext)!=ConnectionResult.SUCCESS)         	 
         { // Google Play Services are not available
       	   mapLayout.setVisibility(View.GONE);  		        	
       	   Toast.makeText(getApplicationContext(), "Sorry, 3D Maps are not Supported your Device", Toast.LENGTH_SHORT).show();
     }
      	// Both layouts are hidden whatever the Play Services result, so the screen starts with
      	// only the input, spinner and button.
      	mapLayout.setVisibility(View.GONE);
      	mainLayout.setVisibility(View.GONE);
	        loadBannerAd();
	
	        // AdapterFactory builds the spinner adapter from countryNames, so each spinner
	        // position matches an index in that array.
	        countrySpinner.setAdapter(new AdapterFactory().centeredAdapter(countryNames, getApplicationContext()));
     // Country selection listener.
	
			countrySpinner.setOnItemSelectedListener(new CountrySelectedListener(this));
	        // Both listeners receive this activity and act through its fields and methods.
	        submitButton.setOnClickListener(new SubmitClickListener(this));
	        
		}catch(Exception e){
			
		}
	     
	}//end of oncreate
	
	
	
	//Option menu Oncreate
	
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			
			   // Unlike the recent calls screen, inflation is not wrapped in a try.
			   getMenuInflater().inflate(R.menu.share, menu);
			   
			    return true;
			 }
			  
			 //on option Itemselect
			@Override
			public boolean onOptionsItemSelected(MenuItem item) {
				
				switch (item.getItemId()) {
				case R.id.menu_like:
					// Shares the store page address as plain text and returns liked, which this
					// class never sets, so the result stays false.
					String storeLink = "http://play.google.com/store/apps/details?id="+ getApplicationContext().getPackageName();		    	
			    	Intent commonIntent = new Intent(android.content.Intent.ACTION_SEND);
			    	commonIntent.setType("text/plain");
			    	commonIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
			    	commonIntent.putExtra(android.content.Intent.EXTRA_TEXT,storeLink);
			    	startActivity(Intent.createChooser(commonIntent, "Application Share"));
					return liked;

				
				default:
					return super.onOptionsItemSelected(item);
				}
				
			}
		
	//function for alert

	 protected void showAlert(){
	    try {
		    // The OK button is handled by an AlertDismissListener bound to this activity; if
		    // alertBuilder is null the call throws and nothing is shown.
		    alertBuilder.setNeutralButton("OK",
		            new AlertDismissListener(this));	    
		    alertBuilder.show();
	    } catch (Exception e) {
		}
	}
		        
//lookupcontactfunction
	public void lookupContactName(){
		try{
 	// Reset first so a failed or empty lookup leaves contactName null rather than the previous
 	// result.
 	contactName = null;
 	enteredNumber = numberInput.getText().toString().trim();
		// The filter URI carries the number in its path, so the query needs no selection. The
		// trimmed input is URI-encoded, so a leading + becomes %2B.
		Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(enteredNumber));
		String[] projection = new String[] { ContactsContract.Data.DISPLAY_NAME };
		// the number is already part of the lookup URI
		String selection = null;
		String[] selectionArgs = null;
		String sortOrder = null;
		
		ContentResolver contentResolver = getApplicationContext().getContentResolver();
		Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
			// Only the first matching contact's name is kept; with no match contactName stays
			// null.
			if (cursor.moveToFirst()) {		        
		        contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));		        
		    }		    
		    cursor.close();	
		}catch(Exception e){
			contactName = null;
		}
		
 }



	
}
