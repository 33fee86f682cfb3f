/*
 * Serializable abstract base that holds a label, a url, a count and six contact strings (email,
 * address, city, phone, zip, country), each with a plain getter and setter. Its toString dumps
 * fields by reflection, and logSelf writes that text to the debug log under logTag. The six
 * contact strings start from the same decoded value, label and url start null, and count starts at
 * 0.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Field;

public abstract class FormBean implements Serializable {
	public String label;
	public String email = StringDecoder.decodeText3(-1383972681, new byte[] {  }, -29422978, false);
	public int count = 0;
	public String url;
	public String address = StringDecoder.decodeText3(-1383972681, new byte[] {  }, -29422978, false);
	public String city = StringDecoder.decodeText3(-1383972681, new byte[] {  }, -29422978, false);
	public String phone = StringDecoder.decodeText3(-1383972681, new byte[] {  }, -29422978, false);
    public String zip = StringDecoder.decodeText3(-1383972681, new byte[] {  }, -29422978, false);
    public String country = StringDecoder.decodeText3(-1383972681, new byte[] {  }, -29422978, false);
	public final String logTag = "";
	
	/**
	 * Constructor
	 */
	public FormBean(){
	}
	
	public String getUrl() {
		return this.url;
	}
	
	public void setUrl(String _url) {
		this.url = _url;
		
	}
	
	public String getAddress() {
		return this.address;
	}

	public void setAddress(String _address) {
		this.address = _address;
	}
	
	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}
	
	public String getLabel() {
	    return this.label;	
	}
	
	public void setLabel(String _label) {
		this.label = _label;
	}
	
	public String getEmail() {
		return this.email;
	}
	
	public void setEmail(String _email) {
		this.email = _email;
	}
	
	public int getCount(){
		return count;
	}
	
	public void setCount(int i){
		this.count = i;
	}
	
	public String getCity(){
		return city;
	}
	
	public void setCity(String s){
		this.city = s;
	}
	
    public String getPhone(){
		return this.phone;
	}
	
	public void setPhone(String p){
		this.phone = p;
	}
	
	public String getZip(){
		return this.zip;
	}
	
	public void setZip(String z){
		this.zip = z;
	}
	
	/**
	 * Output comes from toString, so it covers only fields that the runtime subclass declares
	 * itself.
	 */
	public void logSelf() {
		LogUtil.debug(logTag, this.toString());
	}

	/**
	 * @method(toString)
	 * use java reflection to dump the object member fields
	 */
	@Override
	public String toString() {
		// Builds the result field by field. If reflection throws partway, the exception is logged
		// and the text gathered so far is still returned. Failures outside the inner try propagate
		// unchanged through sneakyThrow.
		try {

		StringBuffer result = new StringBuffer();
		
		try {
	        //determine fields declared in this class only (no fields of superclass)
			Field[] fields = this.getClass().getDeclaredFields();
		
		    //print field names paired with their values
	        for ( int i=Integer.parseInt(StringDecoder.decodeText2(new byte[] { 104 }, -208353183, -995996258, 1474569517, 823447947, false)) > 1 ? 1 : 0; i<fields.length; i++) {
	        	Field fld = fields[i];
			    // The flag comes from a decoded string, so whether non-public fields become
			    // readable depends on it. An IllegalAccessException from fld.get lands in the
			    // catch below, which ends the dump early.
			    fld.setAccessible(Integer.parseInt(StringDecoder.decodeText4(-875918334, -1409411429, 1424504343, new byte[] { 107 }, 331672525, false)) > 0);
	        	// Each entry is a decoded lead text, the field name, a decoded separator, the
	        	// declared type, another separator and the current value. String concatenation
	        	// prints a null value as "null".
	        	result.append(StringDecoder.decodeText5(382363398, 18546377, new byte[] { 23 }, 145376255, -1157027511, false) + fld.getName() + StringDecoder.decodeText4(-385107653, -570168305, 970718060, new byte[] {  }, -25755937, false) + fld.getType() + StringDecoder.decodeText6(new byte[] { -78 }, -994042753, 1623861619, 1069183592, false) + fld.get(this));
	        	// The closing separator is appended after every entry, including the last one.
	        	result.append(StringDecoder.decodeText4(190958082, -683509454, 1187957613, new byte[] { 44 }, 1527542937, false));
	        }
	        
		} catch (Exception ex) {
			// Logs an error under logTag made of a decoded prefix followed by the full stack trace
			// of the exception.
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeText7(1646950521, -97845082, new byte[] {  }, -1793515645, false);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(-875918334, -1409411429, 1424504343, new byte[] { 107 }, 331672525, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[] { 104 }, -208353183, -995996258, 1474569517, 823447947, false)) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.STRING_BUILDER_APPEND, prefixArgs);
			String trace = LogUtil.stackTraceToString(ex);
			Object[] traceArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(-875918334, -1409411429, 1424504343, new byte[] { 107 }, 331672525, false)) > 0 ? 1 : 0];
			traceArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[] { 104 }, -208353183, -995996258, 1474569517, 823447947, false)) > 1 ? 1 : 0] = trace;
			LogUtil.error(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withPrefix, OperationInvoker.STRING_BUILDER_APPEND, traceArgs), OperationInvoker.STRING_BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[] { 104 }, -208353183, -995996258, 1474569517, 823447947, false)) > 1 ? 1 : 0]));
		}
        // Returns the buffer's text through CallForwarder. After a reflection error this is only
        // the entries completed before the failure, and it may be empty.
        return (String) CallForwarder.forwardCall(result, CallForwarder.STRING_BUFFER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[] { 104 }, -208353183, -995996258, 1474569517, 823447947, false)) > 1 ? 1 : 0]);

		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions from the invoker without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
