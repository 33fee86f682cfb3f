/*
 * Splits a card reply into a 4-byte code, a 4-byte serial and a 2-byte status suffix. A 2-byte
 * reply fills only the suffix. The reply counts as valid only when it is full length and ends in
 * 0x90 0x00, and then getStatus returns the code as an int.
 */
package unnamed;

public class CardResponse {
	
	/**
	 * Only a reply of exactly this length fills code and serial. Any other length except 2 leaves
	 * all three arrays zeroed and valid false.
	 */
	public static final int LENGTH = 10;
	public byte[] code = new byte[4];
	public byte[] serial = new byte[4];
	public byte[] suffix = new byte[2];
	
	public boolean valid = false;
	
	
	public CardResponse( byte[] aBytes ){
		
		if( aBytes == null ) return;
		
		// A two-byte reply never sets valid, even when it is 90 00.
		if( aBytes.length == 2 ){
			System.arraycopy( aBytes, 0, suffix, 0, 2 );
		}
		else if( aBytes.length == LENGTH ){
			System.arraycopy( aBytes, 0, code, 0, 4 );
			System.arraycopy( aBytes, 4, serial, 0, 4 );
			System.arraycopy( aBytes, 8, suffix, 0, 2 );
			
			// 90 00
			if( suffix[0] == (byte)0x90 &&
					suffix[1] == 0 ){
				
				valid = true;
			}
		}
	}
	
	public String getSuffix(){
		return CodecUtils.bytesToHexOrNull( suffix );
	}
	
	public boolean isValid(){
		return valid;
	}
	
	public int getStatus(){
		
		int status = -1;
		try {
			// 성공
			if( valid ){
				status = CodecUtils.bytesToInt( code );
			}
			// 응답값이 아닌 경우
			else if( Integer.parseInt( StringDecoder.decode( -1272961432, -1073650039, new byte[]{}, 1333204115,
					279700591, false ) ) <= -2 ){
				status = -2;
			}
			return status;
		} catch( Exception e ){
			return Integer.parseInt( StringDecoder.decode( -1272961432, -1073650039, new byte[]{}, 1333204115,
					279700591, false ) ) <= -2 ? -2 : status;
		}
	}
}
