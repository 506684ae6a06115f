/*
 * Shows the device call log as a list, newest first, with each number's operator and state found
 * by its dialling prefix, and lets a long-pressed row be called, messaged or added to a block
 * list. loadCallLogs reads CallLog.Calls through the content resolver, derives a prefix with
 * findNumberPrefix, looks it up in LookupDatabase and adds one HashMap per call to the shared
 * static callLogs list. The click listeners and onContextItemSelected read that list by index.
 * onCreate opens the BlockDatabase that the context menu writes to and onDestroy closes, and
 * starts a LoadCallLogsTask bound to this activity. onContextItemSelected reads the row at the
 * static selectedPosition, so that index must point into callLogs when a menu item is chosen.
 */
package out.treu.caller.names.location.name;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.InputStream;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressLint("NewApi")
public class Foto_Recent_CallActivity extends ActionBarActivity {

	//variable declaration and initialization
			TextView infoText;
			/**
			 * Application context, set in onCreate; loadCallLogs passes it to every LookupDatabase
			 * it creates, so it must be set before a load.
			 */
			public Context appContext;
			/**
			 * numberPrefix and phoneNumber are overwritten by loadCallLogs for every call log row
			 * it reads.
			 */
			String numberPrefix,callerName,phoneNumber,lastValue,pendingOperator,pendingState;
			AssetManager assetManager;
			InputStream inputStream;
			SharedPreferences preferences;
			SharedPreferences.Editor editor;
			/**
			 * Display text and number of the row a context menu item acts on, copied from
			 * callLogs; the two are equal when the call log had no cached name.
			 */
			String selectedName,selectedNumber;
			/**
			 * Index into callLogs of the chosen row; static, so every instance of this activity
			 * shares it.
			 */
			static  int selectedPosition;
			/**
			 * Opened in onCreate and closed in onDestroy; the block-list menu item writes to it in
			 * between.
			 */
			BlockDatabase blockList;		
			Intent intent;
			/**
			 * Result of the latest prefix lookup, a raw List whose elements are cast to CodeEntry.
			 */
			List operatorInfos;
			LookupDatabase operatorLookup;
			int callTypeIndex;
			// Keys of the call log entries
			static final String KEY_PHNO = "phno";
			static final String KEY_NO = "no";
			static final String KEY_DATE = "date";
			static final String KEY_DURATION = "duration";
			static final String KEY_CALL_TYPE = "calltype";
			static final String KEY_OPERATOR = "operator";
			static final String KEY_STATE = "state";
			/**
			 * KEY_ICON holds a drawable id from operatorIcons and KEY_CALL_TYPE one from
			 * callTypeIcons; the others hold strings.
			 */
			static final String KEY_ICON = "icon";
			private static final String KEY_PATH = "path";
			 
			ListView callLogList;
			ProgressDialog progressDialog;	
			/**
			 * Set true only when a call log row throws while loading; the share menu item returns
			 * it.
			 */
			Boolean hasLoaded=false;
			LayoutInflater inflater;
			/**
			 * This list is static, so all instances share it. Rows are HashMaps keyed by the KEY_
			 * constants above, and loadCallLogs fills it anew on each load.
			 */
			static ArrayList<HashMap<String, Object>> callLogs = null;
			// Google interstitial ad
			InterstitialAd adInterstitial; 
			
			static int listMode = 2;

			static {
				callLogs = new ArrayList<HashMap<String, Object>>();
			}

			 /**
			  * Built with this activity when the instance is constructed; onCreate loads it and
			  * onBackPressed forwards to it.
			  */
			 private StartAppAd startAppAd = new StartAppAd(this);
			 private ActionBar actionBarHelper;
			/**
			 * Per-row flags that loadCallLogs resets at the start of each row; numberValid records
			 * whether a prefix was found.
			 */
			Boolean lookupFailed = false;
			Boolean numberValid=true;
			int errorCount = 0;
	
	
			/**
			 * The lookup prefix of a number, or null when the number is too short for one. The recent
			 * calls, the search for India and the call receivers all find it here.
			 */
			static String findNumberPrefix(String phoneNumber) {
				String numberPrefix;
											// A null number throws here, outside the try, so
											// callers must pass a non-null string; empty numbers
											// and those of four characters or fewer get null.
											if(phoneNumber.length() > 0){														
												if(phoneNumber.length() > 4){													
													try{
														// Branches are tried in order and the first match
														// wins, and contains checks anywhere in the number.
														// Example: +919812345678 takes this branch and gives
														// substring(3,7) = 9812.
														if(phoneNumber.contains("+91")){ 
															numberPrefix = phoneNumber.substring(3, 7);
														} else if(phoneNumber.contains("+1")){															
															// Example: +12125551234 gives substring(2,5) = 212;
															// a +91 number never reaches here because the branch
															// above catches it.
															numberPrefix = phoneNumber.substring(2, 5);
														}else if(phoneNumber.contains("+001")){													
														  numberPrefix = phoneNumber.substring(4, 7);
														} else if((phoneNumber.substring(0,2)).contains("91")){															
												          // Without a plus sign, a leading 91 is dropped and
												          // four digits kept: 919812345678 gives 9812.
												          numberPrefix = phoneNumber.substring(2, 6);
											            } else if ((phoneNumber.substring(0,1)).contains("1")){																
												          // A leading 1 keeps the next three digits:
												          // 12125551234 gives 212.
												          numberPrefix = phoneNumber.substring(1, 4);
											            } else if ((phoneNumber.substring(0,3)).contains("001")){																
												          numberPrefix = phoneNumber.substring(3, 6);	
											          	} else if ((phoneNumber.substring(0,1)).contains("0")){
												          
												          // Any other leading 0 is dropped: 09812345678 gives
												          // 9812.
												          numberPrefix = phoneNumber.substring(1, 5);
											             } else if ((phoneNumber.substring(0,1)).contains("+")){
												          
											              // A plus sign not matched above is dropped:
											              // +923001234567 gives 9230.
											              numberPrefix = phoneNumber.substring(1, 5);
											             } else {
												          // Otherwise the first four characters are the
												          // prefix: 9812345678 gives 9812.
												          numberPrefix = phoneNumber.substring(0, 4);
											            }
													}
													catch(Exception e){
														// A number too short for its branch, such as +9112
														// where substring(3,7) runs past length 5, throws
														// and yields null.
														return null;									
													} 
												} else {
													return null;
												}
											} else {
												return null;
											}
								
				return numberPrefix;
			}

	//formatduration method
			private String formatDuration(long diffMillis) {
				String curTime = null;
				// Splits milliseconds into unpadded hours, minutes and seconds, dropping whole
				// days through the modulo 24. Examples: 3,725,000 ms gives 1:2:5, 65,000 ms gives
				// 00:1:5, 500 ms gives 00:00:00.
				int diffSeconds = (int) (diffMillis / 1000) % 60;
				int diffMinutes = (int) ((diffMillis / (60 * 1000)) % 60);
				int diffHours = (int) ((diffMillis / (60 * 60 * 1000)) % 24);		
		        if (diffHours >= 1){
					curTime = diffHours + ":" + diffMinutes + ":" + diffSeconds ;
				} else if(diffMinutes < 1){	        		
					if(diffSeconds < 1){
						curTime = "00:00:00";	        			
					} else {
						curTime = "00:00:" + diffSeconds;
					}	        			
				} else {	        			
					curTime = "00:" + diffMinutes + ":" + diffSeconds ;
				}        			
				return curTime;
	}	
			//loadbanner ad 
		    private void setupAds(){
		    	// Must run after setContentView, since the banner is found by id; the
		    	// interstitial's events go to an InterstitialAdListener bound to this activity.
		    	AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        		// Start loading the ad in the background.
            	adView.loadAd(new AdRequest.Builder().build());

        		// Create the interstitial.
            	adInterstitial = new InterstitialAd(this);
            	adInterstitial.setAdUnitId(this.getString(R.string.google_full_id));

        		// Create ad listener
            	adInterstitial.setAdListener(new InterstitialAdListener(this));

        		// Begin loading interstitial
            	adInterstitial.loadAd(new AdRequest.Builder().build());
	}
		    
		    //loadcallogs method
				final void loadCallLogs() {
					// Rebuilds callLogs from the call log. An exception inside one row drops only
					// that row and sets hasLoaded. One outside the loop, such as a null cursor,
					// ends the load silently.
					Integer[] callTypeIcons;
					Integer[] operatorIcons;
						try {
							
							callTypeIcons = new Integer[] {
			    					R.drawable.in,
			    					R.drawable.miscall,
			    					R.drawable.out
			    				};
		    				// The position in this array is the code a CodeEntry returns; index 0
		    				// is the icon used when no operator is found.
		    				operatorIcons  = new Integer[] {R.drawable.invalid,R.drawable.aircel,R.drawable.airtel,R.drawable.bsnlcdma,
		    						R.drawable.bsnlgsm,R.drawable.datacom,R.drawable.mtnldolphin,R.drawable.etisalatindia,
		    						R.drawable.idea,R.drawable.loopmobile,R.drawable.mtsindia,R.drawable.pingcdma,
		    						R.drawable.reliancemobilecdma,R.drawable.reliancemobilegsm,R.drawable.spicecommunications,
		    						R.drawable.stel,R.drawable.ttewntyfour,R.drawable.tatadocomo,R.drawable.tataindicom,
		    						R.drawable.uninor,R.drawable.virginmobilecdma,R.drawable.virginmobilegsm,R.drawable.vodafone,
		    						R.drawable.videoconmobile,R.drawable.reliancejio };	
							// Cleared first so that a reload replaces the rows rather than
							// appending to them.
							callLogs.clear();
							Cursor managedCursor = getApplicationContext().getContentResolver().query(CallLog.Calls.CONTENT_URI, null,
									null, null, android.provider.CallLog.Calls.DATE + " DESC");
							int name = managedCursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
			
							int number = managedCursor.getColumnIndex(CallLog.Calls.NUMBER);
							int type = managedCursor.getColumnIndex(CallLog.Calls.TYPE);							
							while (managedCursor.moveToNext()) {
								try{
								// Variable declarations
								numberValid = true;
								lookupFailed = false;
								errorCount = 0;
								String cName = managedCursor.getString(name);
								phoneNumber = managedCursor.getString(number);
								String rowType = managedCursor.getString(type);
								// java.sql.Date is used as a java.util.Date; the stored epoch
								// milliseconds are formatted in the default locale's date-time
								// style.
								String callDate = DateFormat.getDateTimeInstance().format(
										new Date(managedCursor.getLong(managedCursor
												.getColumnIndex(CallLog.Calls.DATE))));
								// The log stores the duration in seconds, hence the multiply by
								// 1000: 65 becomes 65,000 ms and then 00:1:5.
								String duration = formatDuration(1000 * managedCursor.getLong(managedCursor
										.getColumnIndex(CallLog.Calls.DURATION)));
								HashMap<String, Object> map = new HashMap<String, Object>();
																								
								// Prefix stripping
											numberPrefix = findNumberPrefix(phoneNumber);
											numberValid = numberPrefix != null;
											if(!numberValid){												
												map.put(KEY_OPERATOR, "Number not found.");
												map.put(KEY_STATE, "");
												map.put(KEY_ICON, operatorIcons[0] );
											} else {
												try{
												// A new LookupDatabase is opened for each row. With
												// several matches the loop overwrites the keys each
												// time, so the last entry wins. If the lookup
												// throws, the empty catch leaves the row without
												// operator, state or icon, and the row is still
												// added.
												operatorInfos = new LookupDatabase(appContext).findByPrefix(numberPrefix);
												if (operatorInfos.size() > 0) {
													Iterator it = operatorInfos.iterator();
													while (it.hasNext()) {
														CodeEntry operatorInfo = (CodeEntry) it.next();

														String toLog = "OperatorName: " + operatorInfo.getName()
														+ " ,State Name: " + operatorInfo.getTitle()
														+ " ,Icon Val: " + operatorInfo.getCode();
														map.put(KEY_OPERATOR, operatorInfo.getName());
														map.put(KEY_STATE,  operatorInfo.getTitle());
														map.put(KEY_ICON,   operatorIcons[operatorInfo.getCode()]);
														Log.d("Name: ",toLog);
													}
												} else {
													map.put(KEY_OPERATOR, "Number not found.");
													map.put(KEY_STATE, "");
													map.put(KEY_ICON, operatorIcons[0] );
												}
												}catch(Exception e){
												}
											}
								// Add contact/number
								
								if(cName != null){

									map.put(KEY_PHNO, cName);
								} else {
	
									map.put(KEY_PHNO, phoneNumber);
								}
								map.put(KEY_NO, phoneNumber);						
								map.put(KEY_DATE, callDate);
								map.put(KEY_DURATION, duration);
							
								// Call type icon
								switch (Integer.parseInt(rowType)) {
									case CallLog.Calls.INCOMING_TYPE:										
										map.put(KEY_CALL_TYPE, callTypeIcons[0]);
										break;
									case CallLog.Calls.MISSED_TYPE:										
										map.put(KEY_CALL_TYPE, callTypeIcons[1]);
										break;
									case CallLog.Calls.OUTGOING_TYPE:										
										map.put(KEY_CALL_TYPE, callTypeIcons[2]);
										break;
								}
								callLogs.add(map);
								}catch(Exception e){
									hasLoaded = true;
								}
							}
	
							managedCursor.close();
						} catch(Exception e) {
						}
					}
		
	
				//	Go Back on press
			@Override
			public void onBackPressed() {
				super.onBackPressed();
				startAppAd.onBackPressed();
			}
					
					
					//oncontextItemselected based on the option at longclick
			@Override
			public boolean onContextItemSelected(MenuItem item) {
				
				// Both values are read before the title is checked, so selectedPosition must be a
				// valid index even for items this method does not handle.
				selectedName=callLogs.get(selectedPosition).get(KEY_PHNO).toString();
				selectedNumber=callLogs.get(selectedPosition).get(KEY_NO).toString();
				  // Titles are compared by reference with ==, against the same literals that
				  // onCreateContextMenu passes to menu.add.
				  if (item.getTitle() =="Call")
				    {
					  try{
						  // ACTION_CALL places the call at once and needs the CALL_PHONE
						  // permission; any failure, such as a SecurityException, is swallowed.
						  Intent callIntent = new Intent(Intent.ACTION_CALL);				
						  callIntent.setData(Uri.parse("tel:" + selectedNumber));
						  startActivity(callIntent);
					  }catch(Exception e){
						   
					  }
				    }
				   else if(item.getTitle() =="Message") 
				   {
					   try{
						   
						       Intent intent = new Intent(Intent.ACTION_VIEW);
							   intent.putExtra("sms_body", "");
							   intent.putExtra("address", selectedNumber);
							   // Opens the messaging screen addressed to selectedNumber with an
							   // empty body; errors are swallowed.
							   intent.setType("vnd.android-dir/mms-sms");
							   startActivity(intent);
					   }catch(Exception e){
						   
					   }
					
				    }else if(item.getTitle() == "Add to Block list"){
				    	
				    	try{
				    	// With no cached name, KEY_PHNO held the number itself, so the entry is
				    	// stored under the name Unknown.
				    	if(selectedName.equals(selectedNumber)){
				        	  selectedName = "Unknown";
				        	  blockList.addBlockedContact(selectedName, selectedNumber);
				          } else {
				        	blockList.addBlockedContact(selectedName, selectedNumber);
				        	  
				          }
			    			Toast.makeText(getApplicationContext(),"Contact added to Blocklist.", Toast.LENGTH_SHORT).show();
				    	} catch(Exception e){			    		
			    			
			    		}				    	
				    	
				    	} else {
				    	
				    	// Unhandled items return false so the framework can pass them on.
				    	return false;
				    }				 	
				  return true;
				 
				}
				
			@Override
			protected void onCreate(Bundle savedInstanceState) {
				// Order matters: the layout must be set before views are looked up and setupAds
				// runs, and blockList must be open before the context menu can write to it.
				super.onCreate(savedInstanceState);
				// initial views for all the textviews and the list are initialised
				setContentView(R.layout.foto_allcall_logs);
				StartAppSDK.init(this, getString(R.string.ApplicationID), true);
				startAppAd.loadAd();
				appContext = getApplicationContext();
				preferences = PreferenceManager.getDefaultSharedPreferences(this);
				editor = preferences.edit();
				infoText = (TextView) findViewById(R.id.info);
				callLogList = (ListView) findViewById(R.id.calllog_listview);
				
				blockList  = new BlockDatabase(this);
		    	blockList.open();
		    	
		    	try {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					getSupportActionBar().setBackgroundDrawable(
							new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
				} catch (Exception e) {
				}
		    	
		    	setupAds();
		    	
		    	try {
					registerForContextMenu(callLogList);
					//Initial Set up!
					try {
						// Loading is started before the click listeners are set; the task and both
						// listeners get this activity, so they can reach its fields.
						new LoadCallLogsTask(this).execute();					
					} catch (Exception e) {
					} 
					// Click listeners
					callLogList.setOnItemLongClickListener(new CallLogLongClickListener(this));
					callLogList.setOnItemClickListener(new CallLogClickListener(this));
				} catch (Exception e) {
				}
				
			}//end of oncreate
			
			@Override
			protected void onDestroy() {
				// Closes the database opened in onCreate before the superclass tears the activity
				// down.
				blockList.close();
				super.onDestroy();
			}
			
			// create context menu for the list item
			@Override
			public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

				super.onCreateContextMenu(menu, v, menuInfo);
				
				menu.setHeaderTitle("Context Menu");
				// All three items share group 0, order 0 and the list view's id, so
				// onContextItemSelected can tell them apart only by title.
				menu.add(0, v.getId(), 0, "Call");
				menu.add(0, v.getId(), 0, "Message");
				menu.add(0, v.getId(), 0, "Add to Block list");
			}
			
			
			
			


	//openoptionmenu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		try{
			   // Inflation errors are ignored and true is still returned.
			   getMenuInflater().inflate(R.menu.share, menu);
		}catch(Exception e){	   
		}
		return true;
	 }
	
		
  //optionitemselect method
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
		case R.id.menu_like:
			// Shares the app's store page address, built from the package name, as plain text
			// through a chooser, then returns hasLoaded rather than a fixed true.
			String storeLink = "http://play.google.com/store/apps/details?id="+ getApplicationContext().getPackageName();		    	
	    	Intent commonIntent = new Intent(android.content.Intent.ACTION_SEND);
	    	commonIntent.setType("text/plain");
	    	commonIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
	    	commonIntent.putExtra(android.content.Intent.EXTRA_TEXT,storeLink);
	    	startActivity(Intent.createChooser(commonIntent, "Application Share"));
			return hasLoaded;

		
		default:
			return super.onOptionsItemSelected(item);
		}
		
	}
				
		
		
}
