/*
 * Fills its two text views from the "name" and "number" extras and attaches a CallClickListener. A
 * subclass changes what the button does by replacing that listener after super.onCreate has run.
 */
package out.treu.caller.names.location.name;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows the name and number it is opened with; its button calls the number.
 */
public class Foto_CallActivity extends ActionBarActivity {
	TextView nameText, numberText;
	Button callButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_call_main);
		nameText = (TextView) findViewById(R.id.name);
		numberText = (TextView) findViewById(R.id.number);
		callButton = (Button) findViewById(R.id.call);
		nameText.setText(getIntent().getStringExtra("name"));
		numberText.setText(getIntent().getStringExtra("number"));
		// Subclasses rely on callButton being assigned here before they replace this listener.
		callButton.setOnClickListener(new CallClickListener(this));
	}
}
