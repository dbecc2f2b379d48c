/*
 * Stand-in for the outside com.letv.http library (not served by any registry): the hull that a
 * request hands back, holding the parsed bean and how the request ended.
 */
package com.letv.http.bean;

public class LetvDataHull<T> {

	/** The answer was parsed into a bean. */
	public static final int DATA_IS_INTEGRITY = 259;
	/** The parser took the answer but found no data in it, or the answer was empty. */
	public static final int DATA_IS_NULL = 263;
	/** The server could not be reached or answered with an HTTP error. */
	public static final int DATA_CONNECT_FAIL = 257;
	/** The parser refused the answer. */
	public static final int DATA_CAN_NOT_PARSE = 260;
	/** The parser failed on an answer it had accepted. */
	public static final int DATA_PARSE_EXCEPTION = 262;

	private int dataType;
	private T dataEntity;
	private int updataId;
	private int errMsg;

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public T getDataEntity() {
		return dataEntity;
	}

	public void setDataEntity(T dataEntity) {
		this.dataEntity = dataEntity;
	}

	public int getUpdataId() {
		return updataId;
	}

	public void setUpdataId(int updataId) {
		this.updataId = updataId;
	}

	public int getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(int errMsg) {
		this.errMsg = errMsg;
	}
}
