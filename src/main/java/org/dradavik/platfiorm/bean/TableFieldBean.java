/*
 * Holds one column definition as plain strings, set through setters and read back through getters,
 * and passed in lists to PlatformSqlUnits by the tests and the example.
 */
package org.dradavik.platfiorm.bean;

/**
 * 功能描述: 数据表字段定义
 * 
 */


public class TableFieldBean {

	/**
	 * Camel-case name that comes out as an underscore column name, such as login_count.
	 */
	private String fieldName;
	private String fieldType;
	/**
	 * Kept as text: the tests show surrounding spaces trimmed, null or empty replaced by a
	 * default, and anything but ASCII digits rejected.
	 */
	private String fieldLength;
	private String floatLength;
	private String comment;

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldType() {
		return fieldType;
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}

	public String getFieldLength() {
		return fieldLength;
	}

	public void setFieldLength(String fieldLength) {
		this.fieldLength = fieldLength;
	}

	public String getFloatLength() {
		return floatLength;
	}

	public void setFloatLength(String floatLength) {
		this.floatLength = floatLength;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

}
