/*
 * Builds MySQL column definitions for a CREATE TABLE statement from field beans.
 * makeCreateTableSql calls makeCreateFieldSql for each field and joins the non-empty results with
 * commas. makeCreateFieldSql maps the field types VAR, TEXT, INT and DOUBLE to column types,
 * quotes the column name with backticks and checks that lengths are ASCII digits. Other database
 * types and unknown field types yield an empty string, so they drop out of the joined list.
 */
package org.dradavik.platfiorm;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dradavik.common.utils.StrTools;
import org.dradavik.platfiorm.bean.TableFieldBean;

/**
 * 功能描述: 平台sql语句生成工具类
 * 
 */


public class PlatformSqlUnits {

	public String makeCreateTableSql(String dbType, List<TableFieldBean> fieldList) {
		List<String> fieldStrList = new ArrayList<String>();
		for (int i = 0; i < fieldList.size(); i++) {
			String fieldSql = makeCreateFieldSql(dbType, fieldList.get(i));
			if (!fieldSql.isEmpty()) {
				fieldStrList.add(fieldSql);
			}
		}
		// Column definitions only, without parentheses or a table name. Fields that give no SQL are
		// left out, so an empty list yields "".
		return String.join(",", fieldStrList);
	}

	public String makeCreateFieldSql(String dbType, TableFieldBean tableFieldBean) {
		String fieldSql = "";
		if(dbType.equals("MYSQL")){
			// The converted name is wrapped in backticks, with any backtick inside it doubled: a`b
			// becomes `a``b`.
			String fieldName=quoteMysqlIdentifier(StrTools.upperCharToUnderLine(tableFieldBean.getFieldName()));
			String fieldLength=tableFieldBean.getFieldLength();
			if(StringUtils.isBlank(fieldLength)){
				fieldLength="50";
			}
			// A blank length defaults to 50. Otherwise the value is trimmed and checked, so " 12 "
			// becomes "12" while "12a" throws IllegalArgumentException.
			fieldLength=requireDigits(fieldLength.trim());
			// 转义注释中的反斜杠和单引号，防止破坏SQL语句
			String comment=StringUtils.replace(StringUtils.replace(tableFieldBean.getComment(), "\\", "\\\\"), "'", "''");
			if(tableFieldBean.getFieldType().equals("VAR")){
				fieldSql = fieldName + " varchar(" + fieldLength + ") DEFAULT NULL COMMENT '"+comment+"'";
			}else if(tableFieldBean.getFieldType().equals("TEXT")){
				fieldSql = fieldName + " TEXT DEFAULT NULL COMMENT '"+comment+"'";
			}else if(tableFieldBean.getFieldType().equals("INT")){
				fieldSql = fieldName + " INT("+fieldLength+") DEFAULT NULL COMMENT '"+comment+"'";
			}else if(tableFieldBean.getFieldType().equals("DOUBLE")){
				String floatLength=tableFieldBean.getFloatLength();
				// Blank decimal places default to 2, so a DOUBLE with length 10 and no float
				// length becomes DOUBLE(10,2).
				if(StringUtils.isBlank(floatLength)){
					floatLength="2";
				}
				floatLength=requireDigits(floatLength.trim());
				fieldSql = fieldName + " DOUBLE("+fieldLength+","+floatLength+") DEFAULT NULL COMMENT '"+comment+"'";
			}
		} else if (dbType.equals("ORACLE")) {

		} else if (dbType.equals("SQLSERVER")) {

		} else if (dbType.equals("HSQL")) {

		} else if (dbType.equals("OTHER")) {

		}
		return fieldSql;
	}

	private static String quoteMysqlIdentifier(String name) {
		return "`" + StringUtils.replace(name, "`", "``") + "`";
	}

	private static String requireDigits(String value) {
		// StringUtils.isNumeric treats an empty string as numeric, so the isEmpty check is needed.
		// Any Unicode digit passes isNumeric too, so isAsciiPrintable keeps only ASCII 0-9.
		if (!StringUtils.isNumeric(value) || value.isEmpty() || !StringUtils.isAsciiPrintable(value)) {
			throw new IllegalArgumentException("Invalid field length: " + value);
		}
		return value;
	}

}
