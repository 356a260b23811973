/*
 * Converts an HTML string into a landscape A4 PDF and writes it to the output stream the caller
 * supplies. It first rewrites a fixed set of named HTML entities to literal Unicode characters. It
 * then builds a font provider from the standard PDF fonts plus SimSun read from the classpath, or
 * a fonts directory if that read throws. The HTML is turned into layout elements, which are added
 * one by one to a document whose close completes the PDF. Any exception is wrapped in a
 * RuntimeException.
 */
package org.dradavik.common.utils;

import com.itextpdf.html2pdf.ConverterProperties;
import com.itextpdf.html2pdf.HtmlConverter;
import com.itextpdf.html2pdf.attach.impl.layout.HtmlPageBreak;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.IBlockElement;
import com.itextpdf.layout.element.IElement;
import com.itextpdf.layout.font.FontProvider;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

/**
 * 功能描述: 将HTML字符串转换为横向A4版式的pdf文档，写入给定的输出流。
 *
 */

public class PDFUtils{

    /**
     * 作用:将String流文档对象转换成pdf
     */
    public static void writeStringToOutputStreamAsPDF(String html, OutputStream os) {
        try {
            //将&nbsp;替换为空格
            String agreementBody = html;
            // The entities are rewritten before conversion so each reaches the PDF as its literal
            // character, for example "a&nbsp;b" becomes "a b". No replacement produces an
            // ampersand, so the order of these calls does not change the result.
            agreementBody = agreementBody.replace("&nbsp;", " ");
            //连接符 enDash 8211
            agreementBody = agreementBody.replace("&ndash;", "\u2013");//'\u2013' is '–'
            //破折符 emDash 8212
            agreementBody = agreementBody.replace("&mdash;", "\u2014");//'\u2014' is '—'

            agreementBody = agreementBody.replace("&lsquo;", "\u2018");//'\u2018' is '‘'  8216
            agreementBody = agreementBody.replace("&rsquo;", "\u2019");//'\u2019' is '’' 8217
            agreementBody = agreementBody.replace("&sbquo;", "\u201a");//'\u201a' is '‚' 8218
            agreementBody = agreementBody.replace("&ldquo;", "\u201c");//'\u201c' is '“'
            agreementBody = agreementBody.replace("&rdquo;", "\u201d");//'\u201d' is '”'
            agreementBody = agreementBody.replace("&bdquo;", "\u201e");//'\u201e' is '„'
            agreementBody = agreementBody.replace("&prime;", "\u2032");//'\u2032' is '′'
            agreementBody = agreementBody.replace("&Prime;", "\u2033");//'\u2033' is '″'
            agreementBody = agreementBody.replace("&lsaquo;", "\u2039");//'\u2039' is '‹'
            agreementBody = agreementBody.replace("&rsaquo;", "\u203a");//'\u203a' is '›'
            agreementBody = agreementBody.replace("&oline;", "\u203e");//'\u203e' is '‾'

            ConverterProperties converterProperties = new ConverterProperties();
            //配置字体，使pdf中的中文能正常显示
            FontProvider fontProvider = new FontProvider();

            // The standard PDF fonts are registered before SimSun, so Latin text has faces
            // whichever SimSun source ends up being used.
            fontProvider.addStandardPdfFonts();
            try{
                //从classpath中加载SimSun字体
                Resource resource = new ClassPathResource("fonts/SimSun.ttf");
                try (InputStream SimSunFont = resource.getInputStream()) {
                    // The font is copied into memory in 1 KB chunks because this addFont overload
                    // takes the whole font as a byte array. Only rc bytes of each read are
                    // written, and read returns -1 at the end of the stream.
                    ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
                    byte[] buff = new byte[1024];
                    int rc = 0;
                    while ((rc = SimSunFont.read(buff)) != -1) {
                        swapStream.write(buff, 0, rc);
                    }
                    fontProvider.addFont(swapStream.toByteArray());
                }
            }catch (Exception e) {
                //加载失败时改用/fonts目录下的字体
                String path = PDFUtils.class.getResource("/fonts").getPath();
                // If the classpath read throws, every font file found in that directory is
                // registered instead of the single SimSun file.
                fontProvider.addDirectory(path);
            }
            converterProperties.setFontProvider(fontProvider);

            // Converting to elements rather than straight to a PDF is what lets the page size and
            // orientation be chosen on the Document below.
            List<IElement> elements = HtmlConverter.convertToElements(agreementBody, converterProperties);
            /** 创建PDF文档 */
            PdfWriter writer = new PdfWriter(os);
            PdfDocument pdf = new PdfDocument(writer);
            // Rotating A4 gives landscape pages, and false turns off immediate flushing, so pages
            // are laid out before they are written.
            Document document = new Document(pdf, PageSize.A4.rotate(), false);
            // Page breaks come back as HtmlPageBreak elements and go through their own add
            // overload. Every other element is cast to IBlockElement.
            for (IElement element : elements) {
                // 如果是换页
                if (element instanceof HtmlPageBreak) {
                    // 添加换页
                    document.add((HtmlPageBreak)element);
                    continue;
                }
                document.add((IBlockElement)element);
            }
            // Closing the document writes the remaining pages to os, so the PDF is incomplete
            // until this call returns.
            document.close();
        } catch (Exception e) {
            // Any failure reaches the caller, as os may hold partial output.
            throw new RuntimeException("Failed to write the HTML as PDF", e);
        }
    }
}
