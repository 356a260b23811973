/*
 * Builds four column definitions, prints the MySQL column list that PlatformSqlUnits makes from
 * them, and then writes an HTML snippet as a PDF to the file named by the first argument.
 */
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.dradavik.common.utils.PDFUtils;
import org.dradavik.platfiorm.PlatformSqlUnits;
import org.dradavik.platfiorm.bean.TableFieldBean;

/** Prints a MySQL column list, then writes a two-page landscape PDF to the path given. */
public class Example {

    public static void main(String[] args) throws Exception {
        // Each row holds the name, type, length and comment, in the order the setters below read
        // them.
        String[][] fields = {{"userName", "VAR", "", "user's name"}, {"remark", "TEXT", "", "备注"},
                {"loginCount", "INT", "11", "logins"}, {"totalPrice", "DOUBLE", "10", "price"}};
        List<TableFieldBean> fieldList = new ArrayList<>();
        for (String[] f : fields) {
            TableFieldBean bean = new TableFieldBean();
            bean.setFieldName(f[0]);
            bean.setFieldType(f[1]);
            bean.setFieldLength(f[2]);
            bean.setComment(f[3]);
            fieldList.add(bean);
        }
        System.out.println(new PlatformSqlUnits().makeCreateTableSql("MYSQL", fieldList));

        // If no argument is given, args[0] throws ArrayIndexOutOfBoundsException after the SQL has
        // already been printed. Try-with-resources closes the file even when the PDF write fails.
        try (FileOutputStream os = new FileOutputStream(args[0])) {
            // The page-break-before style puts the second paragraph on a new page, the same markup
            // PDFUtilsTest checks for two pages.
            PDFUtils.writeStringToOutputStreamAsPDF("<h1>用户协议</h1><p>有效期 2026&ndash;2027</p>"
                    + "<p style=\"page-break-before: always\">第二部分：签字页</p>", os);
        }
    }
}
