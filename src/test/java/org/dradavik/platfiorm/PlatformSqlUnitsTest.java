/*
 * Checks the column SQL that PlatformSqlUnits builds from TableFieldBean lists: default lengths,
 * quoting of names and comments, rejected lengths, and the empty result for another database.
 */
package org.dradavik.platfiorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.dradavik.platfiorm.bean.TableFieldBean;
import org.junit.Test;

public class PlatformSqlUnitsTest {

	private final PlatformSqlUnits units = new PlatformSqlUnits();

	/**
	 * Leaves floatLength unset, so every case here relies on its default.
	 */
	private static TableFieldBean field(String name, String type, String length, String comment) {
		TableFieldBean bean = new TableFieldBean();
		bean.setFieldName(name);
		bean.setFieldType(type);
		bean.setFieldLength(length);
		bean.setComment(comment);
		return bean;
	}

	@Test
	public void makesMysqlColumnListWithDefaultLengths() {
		// VAR with an empty length gives varchar(50), TEXT gets no length, " 11 " is trimmed to
		// INT(11), and DOUBLE with null gives (50,2). Columns are joined by bare commas with no
		// trailing one.
		String sql = units.makeCreateTableSql("MYSQL", Arrays.asList(
				field("userName", "VAR", "", "user's name"),
				field("remark", "TEXT", null, "a\\b"),
				field("loginCount", "INT", " 11 ", "n"),
				field("totalPrice", "DOUBLE", null, "p")));
		// Quotes in a comment are doubled and so are backslashes, so user's becomes 'user''s' and
		// a\b becomes 'a\\b' in the SQL.
		assertEquals("`user_name` varchar(50) DEFAULT NULL COMMENT 'user''s name',"
				+ "`remark` TEXT DEFAULT NULL COMMENT 'a\\\\b',"
				+ "`login_count` INT(11) DEFAULT NULL COMMENT 'n',"
				+ "`total_price` DOUBLE(50,2) DEFAULT NULL COMMENT 'p'", sql);
	}

	@Test
	public void rejectsLengthsThatAreNotAsciiDigits() {
		// Full-width digits pass Character.isDigit, so this case ties the rule to ASCII 0-9 only.
		for (String length : new String[] {"5a", "\uff15\uff10"}) {
			try {
				units.makeCreateFieldSql("MYSQL", field("name", "VAR", length, "c"));
				fail("accepted " + length);
			} catch (IllegalArgumentException expected) {
			}
		}
	}

	@Test
	public void givesNothingForOtherDatabasesAndDoublesBackticks() {
		// ORACLE gives an empty string rather than an exception.
		assertEquals("", units.makeCreateFieldSql("ORACLE", field("name", "VAR", "", "c")));
		// A backtick inside the name is doubled, and a`b has no upper-case letter, so no
		// underscore is added.
		assertEquals("`a``b` TEXT DEFAULT NULL COMMENT 'c'",
				units.makeCreateFieldSql("MYSQL", field("a`b", "TEXT", "", "c")));
	}
}
