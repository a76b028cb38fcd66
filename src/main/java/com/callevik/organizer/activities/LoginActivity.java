/*
 * Collects a login and password, sends them with device details to LoginManager on a background
 * task, and routes the user to EventListActivity. A private "credentials" preferences file holds
 * an is_authenticated flag and an auth_token. If the flag is already set at creation, the screen
 * is skipped at once. After a successful login with a non-empty token, the token is stored the
 * first time only and is also handed to the GlobalVariableDepot application object. After a
 * rejected login or a connection failure, stored credentials still let the user through; otherwise
 * an error dialog is shown.
 */
package com.callevik.organizer.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.crittercism.app.Crittercism;
import com.callevik.ngapi.LoginManager;
import com.callevik.ngapi.ResultStatus;
import com.callevik.ngapi.ServerResponse;
import com.callevik.organizer.R;
import com.callevik.organizer.database.Database;
import com.callevik.organizer.syncmanager.GlobalVariableDepot;
import com.callevik.utilities.ELog;
import com.flurry.android.FlurryAgent;

/**
 *
 * On the first run after installation, the user must give his credentials.
 * On subsequent runs the application launches the list of events of the user.
 *
 */

public class LoginActivity extends Activity {

	/**
	 * Set by hasSavedCredentials from the stored token and by LoginTask from LoginManager.
	 * saveAuthToken writes whatever value it holds at the moment of the call.
	 */
	public String authToken;

	private EditText loginEditText;
	private EditText passwordEditText;
	/**
	 * These device descriptors are gathered once in onCreate and passed unchanged with every login
	 * request made in LoginTask.doInBackground.
	 */
	private String deviceId;
	private String deviceVersion;
	private String deviceModel;
	private String deviceMake;
	private String carrirName;
	/**
	 * Created in LoginTask.onPreExecute through displayProgressDialog, and dismissed on the
	 * failure paths of onPostExecute.
	 */
	private ProgressDialog progressDialog;
	private String appVersion;

	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        
        Crittercism.init(getApplicationContext(), "YOUR_CRITTERCISM_APP_ID", "YOUR_CRITTERCISM_KEY", "YOUR_CRITTERCISM_SECRET");
        
        loginEditText = (EditText) findViewById(R.id.loginET);
        passwordEditText = (EditText) findViewById(R.id.passwordET);
        passwordEditText.setTransformationMethod(new PasswordTransformationMethod());

        
        // Find Device ID
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID); 
        
		// Find Device version
        deviceVersion = "Android OS "+ String.valueOf(android.os.Build.VERSION.SDK_INT);
        
        // Find Device model
        deviceModel = android.os.Build.MODEL;
        
        // Find Device make
        deviceMake = android.os.Build.MANUFACTURER;
        
        // Find Carrier
        TelephonyManager telephonyManager = (TelephonyManager) 
        		getSystemService(Context.TELEPHONY_SERVICE);
        carrirName = telephonyManager.getNetworkOperatorName();
        
        // Find AppVersion
        appVersion = "undetectable";
        // If the package lookup throws, appVersion keeps "undetectable". Otherwise it is the
        // versionName prefixed with A, so versionName 2.1 gives "A2.1".
        try {
			appVersion = "A"+getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
        
        // This runs after every device field is filled. A stored is_authenticated flag sends the
        // user straight to the event list with no new login, and the check also loads authToken
        // from preferences.
        if (hasSavedCredentials()) {
        	startEventListActivity();
        }
    }
        
    
	@Override
	protected void onStart() {
		super.onStart();
		// start Flurry Analytics Session
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		// The application context is cast to GlobalVariableDepot, so this throws
		// ClassCastException unless the app's Application object is of that type. It records
		// foreground true here, tagged with the simple name "LoginActivity"; pause, stop and
		// destroy record false.
		GlobalVariableDepot gvd = (GlobalVariableDepot) this.getApplicationContext();
		gvd.setAppInForegroundStatus(true, this.getClass().getSimpleName());
	}

	
	@Override
	protected void onPause() {
		super.onPause();
		GlobalVariableDepot gvd = (GlobalVariableDepot) this.getApplicationContext();
		gvd.setAppInForegroundStatus(false, this.getClass().getSimpleName());
	}

	
	@Override
	protected void onStop() {
		super.onStop();
		GlobalVariableDepot gvd = (GlobalVariableDepot) this.getApplicationContext();
		gvd.setAppInForegroundStatus(false, this.getClass().getSimpleName());
		// end Flurry Analytics Session
		FlurryAgent.onEndSession(this);
	}

	
    /**
     * finish() takes LoginActivity off the back stack, so pressing back from the event list does
     * not return to the login form.
     */
    public void startEventListActivity() {
    		finish();
			Intent eventListActivityIntent = new Intent(this, EventListActivity.class);
			startActivity(eventListActivityIntent);
	}
    

    public void hideKeyBoard() {
    	InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    	imm.hideSoftInputFromWindow(loginEditText.getWindowToken(), 0);
    }
    


    
	/**
	 * Empty fields are rejected locally with a toast. Otherwise the login and password become
	 * param[0] and param[1] of LoginTask. Input is not trimmed, so a password of a single space
	 * passes this check.
	 */
	public void onClickLogin(View target) {
		String login;
		String password;
		
		login = loginEditText.getText().toString();
		password = passwordEditText.getText().toString();
		hideKeyBoard();
		
		if (login.equals("")||password.equals("")) {
			Toast.makeText(this, "Login and/or password empty", Toast.LENGTH_LONG).show();
		} else {
			new LoginTask().execute(login, password);
		}
	}
    
	
	public void onClickSignup(View target) {
        // Go to mobile signup form on Callevik website
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.callevik.com/signup?ref=mobilesignup"));
		startActivity(i);
	}
 
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		GlobalVariableDepot gvd = (GlobalVariableDepot) this.getApplicationContext();
		gvd.setAppInForegroundStatus(false, this.getClass().getSimpleName());

	}
	
	
	/**
	 * Returns the is_authenticated flag from the private credentials preferences. When the flag is
	 * set, it also copies the stored auth_token into authToken as a side effect, and that value is
	 * null if the key is absent.
	 */
	public boolean hasSavedCredentials() {
		boolean state = false;
		SharedPreferences credentials = getSharedPreferences("credentials", Context.MODE_PRIVATE);
		boolean savedState = credentials.getBoolean("is_authenticated", false);
		
		if (savedState){
			authToken = credentials.getString("auth_token", null);
			state=true;
		}
		
		return state;
	}

	/**
	 * Empties event_table, extendedbarcode_table and tickettable_table first. A database failure
	 * is only printed, and the preferences are still written. commit() writes synchronously on the
	 * calling UI thread.
	 */
	public void saveAuthToken() {
		// clean previously stored Database
		try {
			Database.getInstance(this).delete("event_table", null, null);
			Database.getInstance(this).delete("extendedbarcode_table", null, null);
			Database.getInstance(this).delete("tickettable_table", null, null);		
		} catch (SQLiteException sqliteException) {
			sqliteException.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		SharedPreferences settings = getSharedPreferences("credentials", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("is_authenticated", true);
		editor.putString("auth_token", authToken);
		editor.commit();
	}
	
	/**
	 * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
	 * thread. This lets the network login run without blocking the screen, while the results can
	 * still touch views and dialogs.
	 */
	class LoginTask extends AsyncTask<String, Integer, ServerResponse> {
		@Override
		protected void onPreExecute() {
			displayProgressDialog();
	    	InputMethodManager imm = (InputMethodManager) LoginActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
	    	imm.hideSoftInputFromWindow(loginEditText.getWindowToken(), 0);
			super.onPreExecute();
		}
		
		@Override
		protected ServerResponse doInBackground(String... param) {
			// param[0] is the login and param[1] the password, in the order onClickLogin passes
			// them to execute.
			return LoginManager.getInstance().login(
					param[0], param[1],
					deviceId, deviceVersion,
					deviceModel, deviceMake,
					carrirName, appVersion);
		}
		
		@Override
		protected void onPostExecute(ServerResponse sr) {
			ELog.d("LoginActivity.LoginTask.onPostExecute()", "sr : "+ sr.getServerResponseCode());
			// If the server replied with a Success
			if (sr.getServerResponseCode()==ResultStatus.SUCCESS) {
				// Gets the auth_token from LoginManager
				authToken = LoginManager.getAuthToken();

				// A success with a null or empty token skips both saving and the depot but still
				// opens the event list. Saving happens only when no credentials are stored yet,
				// while the depot receives the token on every non-empty success.
				if (authToken!=null) {
					if(authToken.length()>0) {
						// if the auth_token has never been saved
						if (!hasSavedCredentials()) {
							// save the auth_token
							saveAuthToken();
						}
						// Sets the auth_token to the GlobalVariableDepot (singleton buffer)
						GlobalVariableDepot depot = (GlobalVariableDepot) getApplicationContext();
						depot.setAuthToken(authToken);
					}
				}
				
				startEventListActivity();
				
			} else if ((sr.getServerResponseCode()==ResultStatus.INVALID_AUTHORIZATION)||(sr.getServerResponseCode()==ResultStatus.UNSUCCESS)){
				// The login and/or password values are invalid !
				progressDialog.dismiss();
				// Even when the server rejects the login, stored credentials let the user continue
				// with the previously saved session instead of seeing the error dialog.
				if (hasSavedCredentials()){
					startEventListActivity();
				} else {
					displayErrorLogin();
				}
				
			} else {
				// Any other result is treated as a connection problem
				if (hasSavedCredentials()){
					startEventListActivity();
				} else {
					progressDialog.dismiss();
					// Brings back the login form and hides the logging_screen view before the
					// connection error dialog, so the user can retry.
					LoginActivity.this.findViewById(R.id.login_layout).setVisibility(View.VISIBLE);
					LoginActivity.this.findViewById(R.id.logging_screen).setVisibility(View.GONE);
					displayErrorConnection();
				}
				
			}
		}
	}
	
	private void displayProgressDialog() {
    	// ProgressDialog.show returns the dialog it displays, and it is kept in the field so
    	// onPostExecute can dismiss it.
    	progressDialog = ProgressDialog.show(this, null, getText(R.string.logging_in));
	}
	
	private void displayErrorConnection() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getApplicationContext().getString(R.string.no_connection_dialog_text));
		builder.setTitle(getApplicationContext().getString(R.string.no_connection_dialog_title));
		builder.setNegativeButton(getText(R.string.ok), null);
		builder.create().show();
	}
	
	
	private void displayErrorLogin() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getApplicationContext().getString(R.string.wrong_loginpassword_dialog_text));
		builder.setTitle(getApplicationContext().getString(R.string.wrong_loginpassword_dialog_title));
		builder.setNegativeButton(getText(R.string.ok), null);
		builder.create().show();
		
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.xml.info_menu, menu);
		return true;
	}
	
	/**
	 * Every menu item opens the same help page in a browser. Returning false means the selection
	 * is not marked as consumed, so normal menu processing continues.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // Go to the help screen on the Callevik website
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.callevik.com/androidhelpscreen"));
        startActivity(i);
		return false;
	}

}
