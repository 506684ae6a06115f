/*
 * Holds one call's country name, ISD code and phone number, each starting as an empty string. It
 * also keeps two class-wide lists of countries and codes that every instance shares.
 */
package out.treu.caller.names.location.name;

import java.util.ArrayList;

public class CallData {

	String countryName="";
	String isdCode="";
	String phoneNumber="";
	/**
	 * These are raw lists shared by all instances, and setCountries and setCodes replace the list
	 * reference instead of copying its contents.
	 */
	public  static ArrayList countries=new ArrayList();
	public  static ArrayList codes=new ArrayList();
	public static ArrayList getCountries() {
		return countries;
	}

	public static void setCountries(ArrayList countries) {
		CallData.countries = countries;
	}

	public static ArrayList getCodes() {
		return codes;
	}

	public static void setCodes(ArrayList codes) {
		CallData.codes = codes;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setIsdCode(String isdCode) {
		this.isdCode = isdCode;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getIsdCode() {
		return isdCode;
	}
	
}
