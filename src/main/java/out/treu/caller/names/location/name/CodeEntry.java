/*
 * Plain data holder for one lookup row: an integer code with its title, plus an optional id, name,
 * subtitle and note, filled through either constructor or the setters. The search listeners here
 * call getCode to display results.
 */
package out.treu.caller.names.location.name;

public class CodeEntry {

	int id;

	String name;
	String title;
	/**
	 * Held as an int, so leading zeros are lost; the city search adds a 0 prefix when it displays
	 * the code.
	 */
	int code;
	String subtitle;
	String note;

	public CodeEntry() {
	}

	public CodeEntry(int id, String name, String title, int code,
			String subtitle, String note) {
		this.id = id;
		this.name = name;
		this.title = title;
		this.code = code;
		this.subtitle = subtitle;
		this.note = note;

	}

	/**
	 * Short form for a title and code only; the other fields stay null or 0.
	 */
	public CodeEntry(String title, int code) {
		this.title = title;
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

}
