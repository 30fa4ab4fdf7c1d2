package app.common.util;

/**
 * 操作系统类型
 *
 */
public enum OsType {
	NOT_FOUND((byte)0, "其它操作系统"),
	ANDROID((byte)1, "安卓"),
	IOS((byte)2, "IOS");
	/**
	 * The display name passed to the constructor is not stored. Only the code is kept.
	 */
	public byte code;
	
	private OsType(byte code,String name){
		this.code=code;
		
	}
	public byte getCode() {
		return code;
	}
	
}
