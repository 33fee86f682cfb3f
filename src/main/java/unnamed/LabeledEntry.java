/*
 * A Serializable holder for five strings that are set in the constructor and read back through
 * getters; because the fields are public, callers can also change them directly.
 */
package unnamed;

import java.io.Serializable;

public class LabeledEntry implements Serializable
{
	public String key;
	public String label;
	public String value;
	public String extra;
	public String note;
    public LabeledEntry(String key, String label, String value, String extra, String note){
		this.key = key;
		this.label = label;
		this.value = value;
		this.extra = extra;
		this.note = note;
    }
    
    public String getNote()
	{
		return note;
	}
	public String getLabel()
	{
		return label;
	}
	public String getKey()
	{
		return key;
	}
	public String getExtra() {
		return extra;
	}
	public String getValue(){
    	return value;
    }
}
