/*
 * Hides both result areas, checks the input and resolves the contact name. It then derives a
 * prefix for the selected country and queries the lookup database. Only the first row is used: its
 * name, title and code fill the operator, state and icon, and its subtitle and note go to the map
 * as coordinates.
 */
package out.treu.caller.names.location.name;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

/**
 * Looks up the typed number for the selected country and shows its contact name, operator,
 * state, country, operator icon and map pin, or the "not found" alert.
 */
class SubmitClickListener implements View.OnClickListener {
	final Foto_Search_CallActivity activity;

	SubmitClickListener(Foto_Search_CallActivity activity) {
		this.activity = activity;
	}

	/**
	 * India: its 4-digit mobile series, by the recent calls' rule. USA and Canada: the area code
	 * after an optional +1 or 1. Pakistan: 03xx, after an optional +92, 92 or 0. Spaces and dashes
	 * are left out. Null when the number is too short.
	 */
	static String findPrefix(String country, String number) {
		// Keeps only digits and "+". For Pakistan, "+92 300-1234567" becomes "+923001234567", then
		// "3001234567", giving "0300".
		String digits = number.replaceAll("[^+0-9]", "");
		if ("INDIA".equals(country)) {
			return Foto_Recent_CallActivity.findNumberPrefix(digits);
		}
		if ("PAKISTAN".equals(country)) {
			digits = digits.replaceFirst("^(\\+92|92|0)", "");
			return digits.length() > 3 ? "0" + digits.substring(0, 3) : null;
		}
		// Every country other than INDIA and PAKISTAN takes this rule, including a null selection.
		// "+1 415 555 0100" gives "415", and three or fewer remaining digits give null.
		digits = digits.replaceFirst("^\\+?1", "");
		return digits.length() > 3 ? digits.substring(0, 3) : null;
	}

	@Override
	public void onClick(View view) {
		activity.mainLayout.setVisibility(View.GONE);
		activity.mapLayout.setVisibility(View.GONE);
		String number = activity.numberInput.getText().toString().trim();
		if (number.length() == 0) {
			activity.showError("Please enter a number");
			return;
		}
		// Runs before the lookup. Its contactName is read below, where null shows "Not in
		// contacts".
		activity.lookupContactName();
		String prefix = findPrefix(Foto_Search_CallActivity.selectedCountry, number);
		List<CodeEntry> entries = prefix == null ? null : new LookupDatabase(activity).findByPrefix(prefix);
		if (entries == null || entries.isEmpty()) {
			activity.alertBuilder = new AlertDialog.Builder(activity);
			activity.alertBuilder.setTitle("Not found");
			activity.alertBuilder.setMessage("Number not found.");
			activity.showAlert();
			return;
		}
		CodeEntry entry = entries.get(0);
		// Pakistan rows index stateIcons and all others index operatorIcons, using the entry's
		// code as the index.
		Integer[] icons = "PAKISTAN".equals(Foto_Search_CallActivity.selectedCountry) ? activity.stateIcons : activity.operatorIcons;
		activity.nameText.setText(activity.contactName != null ? activity.contactName : "Not in contacts");
		activity.operatorText.setText(entry.getName());
		activity.stateText.setText(entry.getTitle());
		activity.countryText.setText(Foto_Search_CallActivity.selectedCountry);
		activity.operatorImage.setImageResource(icons[entry.getCode()]);
		activity.mainLayout.setVisibility(View.VISIBLE);
		activity.mapLayout.setVisibility(View.VISIBLE);
		activity.showLocationOnMap(entry.getSubtitle(), entry.getNote(), entry.getTitle());
	}
}
